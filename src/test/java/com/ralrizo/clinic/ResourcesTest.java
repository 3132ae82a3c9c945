/*
 * Robolectric tests that start the app in a simulated Android runtime, check its manifest label,
 * icons and theme, and then reflect over every nested class of R. Each generated ID must map back
 * to its type and entry name, and its value must load.
 */
package com.ralrizo.clinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void appStartsWithItsLabelIconsAndTheme() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("com.ralrizo.clinic", app.getPackageName());
    assertEquals("clinic", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void everyIdResolvesToItsTypeNameAndValue() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Style fields use underscores where the resource names use dots, so a field named
        // AppTheme_X is checked against the entry "AppTheme.X".
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(name, res.getResourceEntryName(id));
        // Types without a case here, such as id or layout, are checked only by type name and entry
        // name.
        switch (type.getSimpleName()) {
          case "color": res.getColor(id, null); break;
          case "drawable": case "mipmap": assertNotNull(res.getDrawable(id, null)); break;
          case "integer": res.getInteger(id); break;
          // Opening and then closing the stream shows the raw file can be opened without reading
          // its contents.
          case "raw": try (InputStream in = res.openRawResource(id)) {} break;
          case "string": res.getString(id); break;
          case "style": res.newTheme().applyStyle(id, true); break;
        }
      }
    }
  }
}
