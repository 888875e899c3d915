/*
 * start does all the work in a fixed order: server, optional skin, launcher activity, settling,
 * drawing, printing. printTexts is its only helper and reports whether it printed anything, so
 * start can print a placeholder when the screen shows no text.
 */
package com.galvanex.zy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * The README's start command: brings up the stand-in server with its data file, starts the
 * manifest's launcher activity under Robolectric as the host does, saves a PNG of the screen to target/screen.png and prints the texts it shows.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before the launcher activity, so that activity's first requests find the server.
        StandInServer.start(new File("stubs/standin/data.json"));
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Read from a -D system property; when it is absent, the stored skin is left alone.
        String skin = System.getProperty("skin");
        if (skin != null) {
            // The skin a user picked, kept where the skin library keeps it (template1: -Dskin=template1).
            app.getSharedPreferences("skin_pref", android.content.Context.MODE_PRIVATE).edit().putString("skin_suffix", skin).commit();
        }
        // Asks the package manager for this package's MAIN/LAUNCHER activities, as a home screen
        // would; get(0) takes the first and throws if the manifest declares none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Twenty rounds of draining the main looper with 100 ms pauses give background answers
        // about two seconds to arrive and be shown.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view's laid-out width and height, which setup() has given it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName() + ", saved to " + png.getAbsolutePath());
        if (!printTexts(root)) {
            System.out.println("Texts: none");
        }
    }

    /**
     * Walks the tree depth first. isShown is false when the view or any ancestor is hidden, so a
     * hidden group's whole subtree is skipped. The result is true if this view or any descendant
     * printed, which the |= keeps across the children.
     */
    private static boolean printTexts(View view) {
        if (!view.isShown()) {
            return false;
        }
        boolean printed = false;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
            printed = true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printed |= printTexts(group.getChildAt(i));
            }
        }
        return printed;
    }
}
