// Stand-in for React Native's ReactRootView: a surface's view and what it was opened with.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
  private final String mJSModuleName;
  private final Bundle mAppProperties;

  /**
   * React Native's ReactRootView gets these through startReactApplication, not its constructor.
   */
  public ReactRootView(Context context, String moduleName, Bundle appProperties) {
    super(context);
    mJSModuleName = moduleName;
    mAppProperties = appProperties;
  }

  public String getJSModuleName() {
    return mJSModuleName;
  }

  public Bundle getAppProperties() {
    return mAppProperties;
  }
}
