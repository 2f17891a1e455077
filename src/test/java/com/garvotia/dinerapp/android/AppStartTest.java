/*
 * Boots the app under Robolectric with native graphics and a local stub backend started once for
 * the class, then follows the splash activity to whatever screen it launches. That screen's
 * visible texts are gathered depth-first and printed, and the test fails if there are none. The
 * decor view is then drawn into a PNG under target.
 */
package com.garvotia.dinerapp.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvotia.dinerapp.android.splash.SplashActivity;
import com.garvotia.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric runs the manifest's Application and its launcher activity, with the backend
 * stand-in on localhost:8080, follows the launcher to the first screen, prints that screen's texts and
 * saves it as target/first-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Started once per class, before any activity is built, so that requests made during
        // startup have a server to answer them.
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void launcherOpensTheFirstScreen() throws IOException {
        assertTrue(org.robolectric.RuntimeEnvironment.getApplication() instanceof MainApplication);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper runs any work the splash posted there, so an activity it starts
        // after setup is recorded before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the launcher opens a screen", next);

        // The intent is passed to the builder so the first screen receives the extras the splash
        // gave it.
        Activity first = Robolectric.buildActivity(activityClass(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = first.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("First screen: " + first.getClass().getSimpleName() + " " + texts);
        assertTrue(first.getClass().getSimpleName() + " shows text", !texts.isEmpty());
        save(root, new File("target/first-screen.png"));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Resolves the activity class from the intent's explicit component name. A class that
            // cannot be loaded becomes an AssertionError and fails the test.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are hidden or gone are skipped, along with everything beneath them.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty text views are left out, so a screen with only blank labels still counts as
        // showing no text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private static void save(View root, File file) throws IOException {
        // Width and height are clamped to at least 1 because createBitmap rejects a zero size,
        // which a view that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // Creates the target directory if it is missing. The return value is ignored because
        // mkdirs also returns false when the directory already exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
