package com.telrorex.renewal;

import static com.telrorex.renewal.AppHarness.nextStarted;
import static com.telrorex.renewal.AppHarness.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as a launcher would: the stub backend on this machine, then the manifest's
 * launcher activity with the real Application, following each screen it opens and saving a PNG of
 * each under target/screenshots. It stops at a screen that opens nothing more (the login screen
 * when nobody is signed in).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppHarness.JobQueue.class, qualifiers = "w360dp-h640dp-mdpi")
public class AppStart {
    /**
     * Caps how many screens are followed, so two screens that open each other in turn cannot loop
     * forever.
     */
    private static final int MAX_SCREENS = 8;

    @Test
    public void start() throws Exception {
        System.out.println("Stub backend at " + AppHarness.stub().getBaseUrl());
        AppHarness.resetApp();
        File folder = new File("target/screenshots");
        folder.mkdirs();
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity; the loop then takes no screenshots.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            // setup() takes the activity through to resumed and visible, so its decor view has a
            // size before it is drawn.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Two-digit numbers keep the files in order, e.g. screen 3 of MainActivity gives
            // "03-MainActivity.png".
            File file = new File(folder, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
            save(activity.getWindow().getDecorView(), file);
            System.out.println("Screen " + screen + ": " + activity.getClass().getName() + " -> " + file);
            intent = next(activity);
        }
    }

    /** The activity the screen opens by itself within a few seconds, or null. */
    private static Intent next(Activity activity) {
        try {
            // A timeout or any failure while waiting counts as no next screen, which ends the
            // loop.
            waitFor(() -> nextStarted(activity) != null);
            return shadowOf(activity).getNextStartedActivity();
        } catch (Exception | AssertionError e) {
            return null;
        }
    }

    private static void save(View view, File file) throws Exception {
        // createBitmap rejects a width or height of 0, so a view that was never laid out makes
        // this throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
