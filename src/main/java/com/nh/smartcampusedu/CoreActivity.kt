/*
 * Hosts the React Native component named "SmartCampus" in an Android activity, turning on Fabric
 * only when the default new-architecture flag allows.
 */
package com.nh.smartcampusedu

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate

class CoreActivity : ReactActivity() {

  /**
   * This name has to match the component name the JavaScript bundle registers.
   */
  override fun getMainComponentName(): String = "SmartCampus"

  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)
}
