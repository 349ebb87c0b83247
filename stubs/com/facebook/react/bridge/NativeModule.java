package com.facebook.react.bridge;

/** Stand-in for React Native's NativeModule. */
public interface NativeModule {
  /** The name that JavaScript uses for the module. */
  String getName();
}
