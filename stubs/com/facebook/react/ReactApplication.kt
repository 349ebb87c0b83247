package com.facebook.react

/** Stand-in for React Native's ReactApplication: the app's ReactHost. */
interface ReactApplication {
  val reactHost: ReactHost?
}
