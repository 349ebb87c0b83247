// Stand-in for React Native's DefaultReactHost: keeps each native module under its JS name.
package com.facebook.react.defaults;

import android.content.Context;
import android.os.Bundle;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DefaultReactHost {
  /**
   * Builds a new host on every call, unlike React Native, which keeps and returns the first host
   * it built.
   */
  public static ReactHost getDefaultReactHost(
      Context context, List<? extends ReactPackage> packageList) {
    Map<String, NativeModule> modules = new HashMap<>();
    ReactApplicationContext reactContext =
        new ReactApplicationContext(context) {
          @Override
          public NativeModule getNativeModule(String moduleName) {
            return modules.get(moduleName);
          }
        };
    for (ReactPackage reactPackage : packageList) {
      for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
        modules.put(module.getName(), module);
      }
    }
    return new ReactHost() {
      @Override
      public ReactApplicationContext getCurrentReactContext() {
        return reactContext;
      }

      @Override
      public ReactRootView createSurface(Context context, String moduleName, Bundle initialProps) {
        return new ReactRootView(context, moduleName, initialProps);
      }
    };
  }
}
