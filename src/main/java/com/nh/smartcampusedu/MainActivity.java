package com.nh.smartcampusedu;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;

/**
 * This class is the ".MainActivity" entry in IconSwitcherModule, so it is disabled whenever
 * another icon is chosen.
 */
public class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "SmartCampus";
  }

  /**
   * Returns the instance of the {@link ReactActivityDelegate}. We use {@link
   * DefaultReactActivityDelegate} with Fabric enabled as reported by
   * {@link DefaultNewArchitectureEntryPoint}.
   */
  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    // The Fabric flag is read from the entry point when the activity starts, so rendering follows
    // whatever it reports.
    return new DefaultReactActivityDelegate(this, getMainComponentName(),
    DefaultNewArchitectureEntryPoint.getFabricEnabled());
  }
}
