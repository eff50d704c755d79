/*
 * Resolves the launcher activity from the app's own manifest through the package manager, starts
 * it with the inherited start helper, checks the collected texts of its window and then renders
 * the decor view into a PNG. The native graphics mode makes the drawing produce real pixels, and
 * the fixed qualifiers keep the screen size repeatable.
 */
package com.torlalin.hajjguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command: starts the manifest's launcher, prints what the home screen shows and
 * writes a screenshot to target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends AppTest {

    @Test
    public void startsTheLauncherAndShowsTheHomeScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // Exactly one launcher activity must match; none or several fails here, before any class
        // is loaded.
        assertEquals(1, launchers.size());
        // asSubclass throws ClassCastException if the resolved class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        // setClassName makes the intent explicit, aimed at the resolved activity.
        Activity home = start(screen, launch.setClassName(RuntimeEnvironment.getApplication(), screen.getName()));

        List<String> shown = texts(home.getWindow().getDecorView());
        System.out.println("Home screen: " + String.join(" | ", shown));
        assertTrue(shown.contains("Hajj Guide"));
        assertTrue(shown.contains("Steps of Hajj"));
        assertTrue(shown.contains("Share"));

        View root = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, whose target folder must exist
        // or FileOutputStream throws.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
