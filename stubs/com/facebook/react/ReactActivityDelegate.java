// Stand-in for React Native's ReactActivityDelegate: shows the surface the app's host opens.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {
  private final Activity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected boolean isFabricEnabled() {
    return false;
  }

  public void onCreate(Bundle savedInstanceState) {
    Bundle launchOptions = new Bundle();
    launchOptions.putBoolean("concurrentRoot", isFabricEnabled());
    ReactHost reactHost = ((ReactApplication) mActivity.getApplication()).getReactHost();
    // React Native's delegate also starts the React app in this surface; here it stays an empty
    // view.
    mActivity.setContentView(reactHost.createSurface(mActivity, mMainComponentName, launchOptions));
  }
}
