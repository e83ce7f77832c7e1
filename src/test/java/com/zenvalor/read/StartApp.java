/*
 * Runs the app's start path end to end under Robolectric and provides the helpers that the other
 * tests import. main starts the backend, runs the start test through JUnitCore, prints the failure
 * traces, stops the backend and exits with 0 or 1. start gives the device an id, launches the
 * launcher activity, agrees to the privacy dialog and closes the splash ad. It then takes the two
 * activities the splash started and launches the home screen from them. until and idle drive the
 * main looper while other threads post work back to it, texts reads what the screen shows, and
 * screenshot writes a PNG either by drawing the view or by repainting the view tree by hand.
 */
package com.zenvalor.read;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvalor.read.app.TestBackend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.book.dialog.PrivacyDialogs;
import server.StubServer;

/**
 * The README's start command: starts the stand-in backend, boots the app under Robolectric,
 * launches the launcher, agrees to the privacy terms, closes the splash ad, follows the app to the
 * home screen, prints what it shows and saves a screenshot (target/start-home.png).
 */
@RunWith(RobolectricTestRunner.class)
// a tall phone screen, so that the recommend tab lays out its book rows below the topics
@Config(qualifiers = "w360dp-h1600dp")
public class StartApp {

    /**
     * Called directly rather than by a test runner, so the backend is started and stopped here;
     * StartFlowTest gets this from extending TestBackend.
     */
    public static void main(String[] args) throws Exception {
        TestBackend.startBackend();
        System.out.println("backend: " + StubServer.baseUrl());
        // JUnitCore honours the RunWith annotation, so the test still runs under Robolectric.
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        TestBackend.stopBackend();
        // The exit code follows the result: 0 only when every test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        giveDeviceAnId(app);
        // Robolectric only records the activities an app starts, so launch builds the launcher
        // activity itself from the manifest's launch intent.
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // privacyDialog is a static field that is filled in while posted work runs, so the test
        // pumps the looper until it is set.
        until(() -> PrivacyDialogs.privacyDialog != null);
        System.out.println("splash, consent dialog: " + texts(PrivacyDialogs.privacyDialog.getWindow().getDecorView()));
        PrivacyDialogs.privacyDialog.findViewById(R.id.argee).performClick();
        closeSplashAd(splash, "Ad jd_91");
        System.out.println("splash ad shown and closed");

        // the home screen and, on the first run, the reading preference over it (in either order)
        Intent first = nextStarted(app);
        // Each nextStarted call removes an intent from the started queue, so the two calls return
        // the two different activities.
        Intent second = nextStarted(app);
        // Whichever intent is not the home screen is taken as the preference screen.
        boolean homeFirst = first.getComponent().getClassName().endsWith(".HomeActivity");
        Intent toHome = homeFirst ? first : second;
        Intent preference = homeFirst ? second : first;
        Activity home = launch(toHome);
        System.out.println("first run: " + preference.getComponent().getShortClassName() + " opens over the home screen");
        // Waits until the visible text of the home screen includes this string, that is, until the
        // tab has loaded its data.
        until(() -> texts(home.getWindow().getDecorView()).contains("山门外的少年"));
        closeSplashAd(home, "Ad jd_93");
        System.out.println("the strategy's double-splash interstitial shown over the home screen and closed");
        System.out.println(home.getClass().getSimpleName() + " shows: " + texts(home.getWindow().getDecorView()));
        File png = new File("target/start-home.png");
        screenshot(home.getWindow().getDecorView(), png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** Builds and shows the activity the intent names, as the system would on a start. */
    static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws a ClassCastException when the component named in the intent is not an
        // Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, post-create and resume, and makes it
        // visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The user taps the close mark of the splash ad (the ad networks' stand-ins show its title) once it shows. */
    public static void closeSplashAd(Activity splash, String title) throws InterruptedException {
        // The close control is found by its "close" tag; findViewWithTag returns null when no view
        // carries it, and the click then throws.
        until(() -> texts(splash.getWindow().getDecorView()).contains(title));
        splash.getWindow().getDecorView().findViewWithTag("close").performClick();
    }

    /** The device's android id, which the guest login is made with. */
    static void giveDeviceAnId(Application app) {
        // The fixed value gives the same android id on every run, and the guest login is made with
        // it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0d2e7b4a61");
    }

    /**
     * Runs the main looper until the condition holds: the HTTP answers and ARouter's interceptors
     * come from other threads and post back to it.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // Each round idles the looper before it checks, so work posted by other threads runs
        // first; 1000 rounds with a 10 ms sleep each bound the wait at about 10 s of sleeping.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        // fail throws an AssertionError, which ends the test.
        fail("timed out");
    }

    /**
     * Pumps the looper without any condition; for example idle(20) gives about 200 ms for late
     * posts to land before a test asserts that nothing more happened.
     */
    static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static Intent nextStarted(Application app) throws InterruptedException {
        Intent[] next = new Intent[1];
        // A one-element array holds the result because a lambda cannot assign a local variable;
        // the intent is kept inside the condition, since getNextStartedActivity removes it from
        // the queue.
        until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The texts of the shown text views, in the order of the view tree. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Text views with empty text add nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /**
     * With NATIVE graphics the view draws itself. Robolectric's default (legacy) graphics draw
     * nothing, so there the picture is made from the view tree: each view's background colour and
     * each text at its place on the screen.
     */
    public static void screenshot(View root, File png) throws Exception {
        png.getParentFile().mkdirs();
        // The graphics mode is read from the system property that selects Robolectric's graphics
        // mode.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // The root must already be laid out, because createBitmap throws when the width or
            // height is zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return;
        }
        // Math.max(1, ...) keeps BufferedImage from throwing on an unlaid root; the image starts
        // white, so views without a colour background show white.
        BufferedImage image = new BufferedImage(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        paint(root, g);
        g.dispose();
        ImageIO.write(image, "png", png);
    }

    private static void paint(View view, Graphics2D g) {
        // isShown also checks the ancestors, so views inside a hidden parent are never painted.
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) return;
        int[] at = new int[2];
        // Window coordinates place every view at its absolute position, so the recursion needs no
        // offsets.
        view.getLocationInWindow(at);
        if (view.getBackground() instanceof ColorDrawable) {
            // The true flag keeps the alpha channel of the Android ARGB colour.
            g.setColor(new Color(((ColorDrawable) view.getBackground()).getColor(), true));
            g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            g.setColor(new Color(text.getCurrentTextColor(), true));
            // The text size is in pixels, and fonts are kept at 8 px or more so small texts stay
            // readable.
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, Math.max(8, (int) text.getTextSize())));
            // drawString places the text by its baseline, so the top padding plus the text size
            // stands in for it; for example a view at y=100 with padding 8 and size 40 draws at
            // y=148.
            g.drawString(text.getText().toString(), at[0] + text.getPaddingLeft(), at[1] + text.getPaddingTop() + (int) text.getTextSize());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) paint(group.getChildAt(i), g);
        }
    }
}
