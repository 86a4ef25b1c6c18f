/*
 * Robolectric tests check that the installed package reports the same identity as the generated
 * build constants, and that named strings, an id, drawables and a translucent theme resolve. Both
 * tests read one application context from the Robolectric runtime and need no call order.
 */
package com.tortania.ojisan;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void reportsBuildIdentity() throws Exception {
    // Flags of 0 ask for no optional sections; only the basic name and version fields are
    // compared.
    var info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void resolvesResourceIds() {
    var res = context.getResources();
    assertEquals("Ojisan", res.getString(R.string.app_name));
    assertEquals("Game view", res.getString(R.string.game_view_content_description));
    assertEquals("unitySurfaceView", res.getResourceEntryName(R.id.unitySurfaceView));
    assertNotNull(res.getDrawable(R.drawable.unity_static_splash));
    assertNotNull(res.getDrawable(R.mipmap.app_icon));
    var theme = res.newTheme();
    theme.applyStyle(R.style.UnityThemeSelector_Translucent, true);
    // The array order fixes the indices read below: 0 is translucency, 1 is the background.
    var window = theme.obtainStyledAttributes(
        new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowBackground});
    // The false default makes an unset attribute fail.
    assertTrue(window.getBoolean(0, false));
    assertEquals(R.drawable.unity_static_splash, window.getResourceId(1, 0));
  }
}
