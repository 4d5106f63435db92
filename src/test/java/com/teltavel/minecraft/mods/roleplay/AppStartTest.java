/*
 * Starts MainActivity and advances the main looper until the splash destination is left. It then
 * prints the destination reached, draws the window into a bitmap saved as a PNG, and finally
 * asserts that the survival list is showing.
 */
package com.teltavel.minecraft.mods.roleplay;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The start (README; left out of the test run): launches App and MainActivity from the manifest, lets the splash finish, writes target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
  @Test
  public void splashMovesOnToSurvival() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    NavController nav = Navigation.findNavController(activity, R.id.mainNavigation);
    // The loop runs up to 30 one-second steps of looper time while the splash is current, so it
    // ends as soon as navigation leaves the splash. The idle that follows drains work posted by
    // that move.
    for (int i = 0; i < 30 && nav.getCurrentDestination().getId() == R.id.splashFragment; i++) {
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
    ShadowLooper.idleMainLooper();
    System.out.println("Destination: " + activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId()));
    View root = activity.getWindow().getDecorView();
    // Native graphics mode makes draw produce real pixels, and the fixed qualifiers keep the
    // window, and so the image, the same size on every run.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The file is written before the assertion, so a screenshot exists even when the destination
    // is wrong.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    assertEquals(R.id.survivalFragment, nav.getCurrentDestination().getId());
  }
}
