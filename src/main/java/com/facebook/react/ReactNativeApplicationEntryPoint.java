/*
 * Calls the new-architecture load only when the build flag IS_NEW_ARCHITECTURE_ENABLED is true;
 * otherwise loadReactNative does nothing, and the context argument is never read.
 */
package com.facebook.react;

import android.content.Context;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.nh.smartcampusedu.BuildConfig;

/** What React Native's Gradle plugin writes into the app's build: loads React Native at start. */
public class ReactNativeApplicationEntryPoint {
  public static void loadReactNative(Context context) {
    if (BuildConfig.IS_NEW_ARCHITECTURE_ENABLED) {
      DefaultNewArchitectureEntryPoint.load();
    }
  }
}
