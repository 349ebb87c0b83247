/*
 * Gives a new, modifiable list holding one new MainReactPackage on every getPackages call, so a
 * caller may append its own packages; the Application argument is never stored.
 */
package com.facebook.react;

import android.app.Application;
import com.facebook.react.shell.MainReactPackage;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * What React Native's autolinking writes into the app's build: the core package followed by each
 * linked library's package. No library package is linked.
 */
public class PackageList {
  public PackageList(Application application) {}

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(new MainReactPackage()));
  }
}
