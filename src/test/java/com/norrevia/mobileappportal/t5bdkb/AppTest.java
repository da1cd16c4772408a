/*
 * Checks under Robolectric that the generated resource table matches the app's resources, and that
 * the launch entry opens MainActivity under the splash theme, which is replaced by AppTheme once
 * created.
 */
package com.norrevia.mobileappportal.t5bdkb;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdOfRNamesItsResource() throws Exception {
    Resources res = app.getResources();
    // Each nested class of R is one resource type, so its simple name must equal the type name
    // reported for each of its ids.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so no instance is needed.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Names such as Theme.App.SplashScreen appear in R as Theme_App_SplashScreen, so dots are
        // mapped before comparing.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void launcherOpensMainActivityUnderAppTheme() throws Exception {
    PackageManager pm = app.getPackageManager();
    Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
    ActivityInfo info = pm.getActivityInfo(launch.getComponent(), 0);
    assertEquals(MainActivity.class.getName(), info.name);
    // The manifest gives the splash theme; the checks below show onCreate replacing it.
    assertEquals(R.style.Theme_App_SplashScreen, info.theme);
    assertEquals(app.getString(R.string.app_name), info.loadLabel(pm).toString());
    assertEquals(R.mipmap.ic_launcher, info.getIconResource());

    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    TypedArray theme = activity.obtainStyledAttributes(
        new int[] {android.R.attr.colorPrimary, android.R.attr.windowSplashScreenAnimatedIcon});
    assertEquals(app.getColor(R.color.colorPrimary), theme.getColor(0, 0));
    // Zero means the theme in force after setup resolves no resource for the splash icon
    // attribute.
    assertEquals(0, theme.getResourceId(1, 0));
  }
}
