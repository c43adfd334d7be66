/*
 * Drives the app the way a user would, from the launcher activity to the Home screen, under
 * Robolectric. It resolves the launch intent from the package manager and starts each activity
 * through start. It waits for the splash screen's start view, taps it and starts whatever activity
 * that click requested. It then renders Home's window into a PNG file.
 */
package com.calnera.gpsmaps.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: launches the activity the manifest names as launcher, follows it to
 * Home and writes a picture of the screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
public class AppRun {
    @Test
    public void startToHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);
        View go = splash.findViewById(R.id.start);
        // The start view is not visible at once, so the click waits until it is; clicking it
        // earlier would start nothing.
        TestServer.waitFor(() -> go.getVisibility() == View.VISIBLE);
        go.performClick();
        Activity home = start(shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class, home.getClass());
        // Runs three seconds of queued main-thread work, including delayed posts, so Home has
        // settled before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        View screen = home.getWindow().getDecorView();
        // NATIVE graphics mode is what makes draw produce real pixels; with the 411x820 dp, xhdpi
        // qualifiers the window is about 822 by 1640 pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target directory must already
        // exist or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Builds the activity class named by the intent's component and takes it through setup,
     * meaning create, start and resume; the intent must name a component, and the class must
     * extend Activity or asSubclass throws ClassCastException.
     */
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
