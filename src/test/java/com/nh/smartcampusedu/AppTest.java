/*
 * Robolectric tests that drive the app from the outside through StartApp. They open each launcher
 * entry and check the activity, icon and React surface it shows. They call the IconSwitcher and
 * MediaStoreModule methods the way JavaScript would, then read back which launcher entries are on
 * and which media store rows were written. Each test relies on a fresh application, so only
 * .MainActivity starts enabled and the first image row inserted is always .../images/media/1.
 */
package com.nh.smartcampusedu;

import static android.content.pm.PackageManager.MATCH_DISABLED_COMPONENTS;
import static com.nh.smartcampusedu.StartApp.call;
import static com.nh.smartcampusedu.StartApp.launcherEntries;
import static com.nh.smartcampusedu.StartApp.mediaStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.net.Uri;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PipedOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * This is a relative path, so the tests must run with the module folder as working directory.
   * The same image is used as a local file and as an HTTP body.
   */
  private static final File PNG = new File("src/main/res/mipmap/apollo_icon.png");
  /**
   * The field initializer runs for every test instance, so each test registers a new stream for
   * row 1 before it calls the module; assertSaved decodes what lands there.
   */
  private final ByteArrayOutputStream written = StartApp.nextImageBytes();

  @Test
  public void eachLauncherEntryShowsTheMainComponentThroughTheAppsHost() throws Exception {
    String[] entries = {".MainActivity", ".ApolloIconActivity", ".BrighterStarIconActivity",
        ".FutureDreamsIconActivity", ".MarvellousIconActivity", ".SmartCampusWhiteIconActivity",
        ".DefaultSchoolIconActivity"};
    // Paired with entries by index; index 0 is the main entry with the default launcher icon.
    int[] icons = {R.mipmap.ic_launcher, R.mipmap.apollo_icon, R.mipmap.brighter_star_icon,
        R.mipmap.future_dreams_icon, R.mipmap.marvellous_may_icon,
        R.mipmap.smart_campus_white_icon, R.mipmap.default_school_icon};
    for (int i = 0; i < entries.length; i++) {
      Activity activity = StartApp.start(entries[i]);
      // Only .MainActivity opens its own class. Every other entry has CoreActivity as its target,
      // which start reaches through targetActivity.
      assertEquals(i == 0 ? MainActivity.class : CoreActivity.class, activity.getClass());
      // Disabled entries are looked up too, since only one launcher entry is on at a time.
      assertEquals(icons[i], activity.getPackageManager().getActivityInfo(
          activity.getComponentName(), MATCH_DISABLED_COMPONENTS).getIconResource());
      ReactRootView surface = StartApp.surface(activity);
      assertEquals("SmartCampus", surface.getJSModuleName());
      assertEquals(BuildConfig.IS_NEW_ARCHITECTURE_ENABLED,
          surface.getAppProperties().getBoolean("concurrentRoot"));
    }
    ReactApplicationContext context = ((MainApplication) RuntimeEnvironment.getApplication())
        .getReactHost().getCurrentReactContext();
    assertTrue(context.getNativeModule("IconSwitcher") instanceof IconSwitcherModule);
    assertTrue(context.getNativeModule("MediaStoreModule") instanceof MediaStoreModule);
    // Opening entries changes nothing about which are enabled: only .MainActivity is still on
    // afterwards.
    assertEquals(List.of(".MainActivity"), launcherEntries());
  }

  @Test
  public void changeIconLeavesOnlyTheChosenEntryOn() throws Exception {
    // changeIcon resolves with a fixed message and leaves the named entry as the only one enabled.
    assertEquals("resolved Icon changed successfully",
        call("IconSwitcher", "changeIcon", ".ApolloIconActivity"));
    assertEquals(List.of(".ApolloIconActivity"), launcherEntries());
    call("IconSwitcher", "changeIcon", ".MainActivity");
    assertEquals(List.of(".MainActivity"), launcherEntries());
    // Without the leading dot the name matches no entry, and every entry ends up off.
    call("IconSwitcher", "changeIcon", "ApolloIconActivity");
    assertEquals(List.of(), launcherEntries());
  }

  @Test
  public void localImageIsSavedAsJpegRow() throws Exception {
    assertSaved(call("MediaStoreModule", "saveImageToGallery", "file://" + PNG.getAbsolutePath()));
  }

  @Test
  public void imageServedOverHttpIsSaved() throws Exception {
    byte[] png = Files.readAllBytes(PNG.toPath());
    // Port 0 lets the system pick a free port, which is read back below to build the URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // Declaring the exact length sends a fixed-length body rather than a chunked one.
      exchange.sendResponseHeaders(200, png.length);
      exchange.getResponseBody().write(png);
      exchange.close();
    });
    server.start();
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";

    assertSaved(call("MediaStoreModule", "saveImageToGallery", url));
    server.stop(0);
  }

  @Test
  public void failedSaveRejectsAndLeavesNoRow() throws Exception {
    // A missing file rejects before any row is inserted.
    assertEquals("rejected FILE_NOT_FOUND: Image file not found: /no/a.png",
        call("MediaStoreModule", "saveImageToGallery", "file:///no/a.png"));
    // A bare path without a scheme is accepted, but this file is not an image, so decoding fails.
    assertEquals("rejected DECODE_ERROR: Failed to decode image",
        call("MediaStoreModule", "saveImageToGallery", "src/main/AndroidManifest.xml"));
    // Neither failure above inserted a row.
    assertTrue(mediaStore().getInsertStatements().isEmpty());
    Uri row = Uri.parse("content://media/external_primary/images/media/1");
    // This replaces the stream that the written field registered for row 1. The unconnected pipe
    // throws on the first write, so the compress step fails after the row exists.
    mediaStore().registerOutputStream(row, new PipedOutputStream()); // fails as a full disk does
    assertEquals("rejected SAVE_ERROR: Failed to save image: Failed to compress image",
        call("MediaStoreModule", "saveImageToGallery", PNG.getPath()));
    // After a failed write the inserted row is deleted, so no half-written image row stays behind.
    assertEquals(List.of(row), mediaStore().getDeletedUris());
  }

  /**
   * Checks the whole save: a row inserted as pending with a JPEG name under Pictures/SmartCampus,
   * then updated to not pending, and bytes that really are JPEG.
   */
  private void assertSaved(String outcome) {
    assertEquals("resolved content://media/external_primary/images/media/1", outcome);
    String row = mediaStore().getInsertStatements().get(0).getContentValues().toString();
    // The \d+ accepts any number in the file name; the regex also fixes the order in which
    // ContentValues prints its keys.
    assertTrue(row, row.matches("_display_name=IMG_\\d+\\.jpg mime_type=image/jpeg is_pending=1 "
        + "relative_path=Pictures/SmartCampus"));
    assertEquals("is_pending=0", mediaStore().getUpdateStatements().get(0).getContentValues() + "");
    BitmapFactory.Options decoded = new BitmapFactory.Options();
    // Decoding fills outMimeType from the bytes themselves, so this checks the format actually
    // written, not just the declared mime type.
    BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size(), decoded);
    assertEquals("image/jpeg", decoded.outMimeType);
  }
}
