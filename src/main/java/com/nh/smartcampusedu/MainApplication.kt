/*
 * Sets up React Native for the whole app: the host is built on first use from the autolinked
 * packages plus two local ones.
 */
package com.nh.smartcampusedu

import android.app.Application
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint.loadReactNative
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost

class MainApplication : Application(), ReactApplication {

  override val reactHost: ReactHost by lazy {
    // The two local packages are appended to the autolinked list so that their native modules are
    // registered with the host too.
    val pkgs = PackageList(this).packages.apply {
      add(IconSwitcherPackage())
      add(MediaStorePackage())
    }
    getDefaultReactHost(applicationContext, pkgs)
  }

  override fun onCreate() {
    super.onCreate()
    loadReactNative(this)
  }
}
