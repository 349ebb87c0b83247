// Stand-in for React Native's ReactHost; it runs no JavaScript and renders nothing.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import com.facebook.react.bridge.ReactApplicationContext;

public interface ReactHost {
  ReactApplicationContext getCurrentReactContext();

  /**
   * React Native's ReactHost returns a ReactSurface here, not a view.
   */
  ReactRootView createSurface(Context context, String moduleName, Bundle initialProps);
}
