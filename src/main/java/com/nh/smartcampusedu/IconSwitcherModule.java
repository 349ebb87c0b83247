/*
 * Exposes a React Native native module that picks which one of a fixed set of app components is
 * enabled, so only the chosen one stays on. changeIcon walks the list, enables the entry whose
 * suffix equals the given name, disables every other entry, and reports the outcome through the
 * promise.
 */
package com.nh.smartcampusedu;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class IconSwitcherModule extends ReactContextBaseJavaModule {

    private final ReactApplicationContext reactContext;

    public IconSwitcherModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript looks the module up under this name, as NativeModules.IconSwitcher.
        return "IconSwitcher";
    }

    @ReactMethod
    public void changeIcon(String iconName, Promise promise) {
        try {
            PackageManager pm = reactContext.getPackageManager();
            String packageName = reactContext.getPackageName();
            
            // Array of all possible activities
            String[] activities = {
                ".MainActivity",
                ".ApolloIconActivity",
                ".BrighterStarIconActivity",
                ".FutureDreamsIconActivity",
                ".MarvellousIconActivity",
                ".SmartCampusWhiteIconActivity",
                ".DefaultSchoolIconActivity"
            };

            // Enable the selected activity and disable all others
            for (String activity : activities) {
                ComponentName componentName = new ComponentName(packageName, packageName + activity);
                // iconName must match a suffix exactly, leading dot included:
                // ".ApolloIconActivity" enables com.nh.smartcampusedu.ApolloIconActivity. A name
                // that matches no suffix, null included, disables every listed component.
                int newState = activity.equals(iconName) 
                    ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED 
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

                // DONT_KILL_APP asks the system not to stop the running process when the component
                // state changes.
                pm.setComponentEnabledSetting(
                    componentName,
                    newState,
                    PackageManager.DONT_KILL_APP
                );
            }

            promise.resolve("Icon changed successfully");
        } catch (Exception e) {
            // The loop is not undone on failure, so components changed before the exception keep
            // their new state.
            promise.reject("ICON_CHANGE_ERROR", "Failed to change icon: " + e.getMessage());
        }
    }
}
