/*
 * Holds the helpers that the tests and the start command share. start opens a launcher entry the
 * way a home screen would, and surface digs out the React root view it shows. call invokes a
 * native module method by its React names and reports how its promise ended. launcherEntries and
 * mediaStore read back package manager and content resolver state. run is itself a Robolectric
 * test driven by the entry and call system properties. nextImageBytes must come before a save so
 * that row 1 has a stream to write into.
 */
package com.nh.smartcampusedu;

import static android.content.pm.PackageManager.MATCH_DISABLED_COMPONENTS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactMethod;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** The start command (README): opens -Dentry and calls -Dcall; the tests use its parts. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  /** Opens a launcher entry by its launcher intent, even one that is off. */
  static Activity start(String entry) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Prefixing the package name turns a relative entry such as .ApolloIconActivity into a full
    // component name.
    Intent launcher = launcher().setClassName(app, app.getPackageName() + entry);
    // Disabled components are included, so entries that changeIcon switched off can still be
    // opened.
    ActivityInfo info =
        app.getPackageManager().getActivityInfo(launcher.getComponent(), MATCH_DISABLED_COMPONENTS);
    // An alias carries its target in targetActivity and has no class of its own, so the target
    // class is the one built.
    String activity = info.targetActivity != null ? info.targetActivity : info.name;
    // setup runs create, start and resume, so the React surface is in place when this returns.
    return Robolectric.buildActivity(Class.forName(activity).asSubclass(Activity.class), launcher)
        .setup().get();
  }

  static ReactRootView surface(Activity activity) {
    // The surface must be the first child of the content frame, where setContentView placed it;
    // any other layout makes this cast fail.
    return (ReactRootView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  /** Calls a @ReactMethod by its JavaScript names; answers how its promise ended. */
  static String call(String module, String method, String... args) throws Exception {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    // If no module has that name this is null, and getClass below throws a NullPointerException.
    NativeModule nativeModule = app.getReactHost().getCurrentReactContext().getNativeModule(module);
    // A one-element array lets the anonymous promise write into it. It stays pending if no method
    // matches or the promise is not settled before invoke returns.
    String[] outcome = {"pending"};
    // Copies the string arguments and adds one more slot at the end, where the promise goes as the
    // last parameter.
    Object[] params = Arrays.copyOf(args, args.length + 1, Object[].class);
    params[args.length] = new Promise() {
      @Override
      public void resolve(Object value) {
        outcome[0] = "resolved " + value;
      }

      @Override
      public void reject(String code, String message) {
        outcome[0] = "rejected " + code + ": " + message;
      }

      @Override
      public void reject(String code, String message, Throwable throwable) {
        // The throwable is dropped; only the code and message reach the outcome.
        reject(code, message);
      }
    };
    // Every public @ReactMethod with that name is invoked with the same parameters. The argument
    // count must fit, or invoke throws IllegalArgumentException.
    for (Method reactMethod : nativeModule.getClass().getMethods()) {
      if (reactMethod.getName().equals(method)
          && reactMethod.isAnnotationPresent(ReactMethod.class)) {
        reactMethod.invoke(nativeModule, params);
      }
    }
    return outcome[0];
  }

  static List<String> launcherEntries() {
    Context app = RuntimeEnvironment.getApplication();
    List<String> entries = new ArrayList<>();
    for (ResolveInfo info : app.getPackageManager()
        .queryIntentActivities(launcher().setPackage(app.getPackageName()), 0)) {
      // Strips the package prefix, so com.nh.smartcampusedu.MainActivity becomes .MainActivity.
      // Flags 0 leave out disabled entries, so only enabled ones are listed.
      entries.add(info.activityInfo.name.substring(app.getPackageName().length()));
    }
    return entries;
  }

  /** The device's media store writes the next image row's bytes here. */
  static ByteArrayOutputStream nextImageBytes() {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The first image row the shadow resolver inserts is .../media/1, so only the first saved
    // image lands in this stream.
    Uri row = Uri.parse(MediaStore.Images.Media.getContentUri("external_primary") + "/1");
    mediaStore().registerOutputStream(row, bytes);
    return bytes;
  }

  static ShadowContentResolver mediaStore() {
    return shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
  }

  private static Intent launcher() {
    return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
  }

  @Test
  public void run() throws Exception {
    String entry = System.getProperty("entry", ".MainActivity");
    Activity activity = start(entry);
    ReactRootView surface = surface(activity);
    System.out.println(entry + " opened " + activity.getClass().getSimpleName() + " showing "
        + surface.getJSModuleName() + " " + surface.getAppProperties());
    // An empty call property splits into a single empty string, which has no dot, so nothing is
    // called.
    String[] call = System.getProperty("call", "").trim().split("\\s+");
    if (call[0].contains(".")) {
      // Registered before the call so the bytes of the saved image are captured.
      ByteArrayOutputStream bytes = nextImageBytes();
      String[] name = call[0].split("\\.");
      String[] args = Arrays.copyOfRange(call, 1, call.length);
      System.out.println(call[0] + ": " + call(name[0], name[1], args));
      ShadowContentResolver rows = mediaStore();
      rows.getInsertStatements()
          .forEach(row -> System.out.println("inserted " + row.getContentValues()));
      rows.getUpdateStatements()
          .forEach(row -> System.out.println("updated " + row.getContentValues()));
      System.out.println("bytes written: " + bytes.size());
    }
    System.out.println("launcher entries on: " + launcherEntries());
  }
}
