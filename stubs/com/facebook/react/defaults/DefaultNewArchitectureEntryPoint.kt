package com.facebook.react.defaults

/** Stand-in for React Native's DefaultNewArchitectureEntryPoint: load() turns Fabric on. */
object DefaultNewArchitectureEntryPoint {
  @JvmStatic
  var fabricEnabled: Boolean = false
    private set

  @JvmStatic
  fun load() {
    fabricEnabled = true
  }
}
