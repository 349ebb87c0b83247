// Stand-in for React Native's NativeModule.
package com.facebook.react.bridge;

public interface NativeModule {
  /** The name that JavaScript uses for the module. */
  String getName();
}
