// Stand-in for React Native's ReactApplicationContext: finds modules by their JS names.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ReactApplicationContext extends ContextWrapper {
  public ReactApplicationContext(Context base) {
    super(base);
  }

  public abstract NativeModule getNativeModule(String moduleName);
}
