/*
 * Runs the app from its launcher activity as a plain program and reports each screen it reaches.
 * main hands the nested Run class to JUnit, so Robolectric builds the Android environment around
 * Run.start. start opens each activity in turn, prints the shown texts of its view tree, then
 * turns the main looper until that activity starts another one. It stops after 10 s with no new
 * activity, and the last screen drawn is saved as a PNG.
 */
package com.app.equalizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start command (not a test): starts the Application and the launcher activity named in
 * the manifest under Robolectric, runs the main looper through the splash's timed advance and follows
 * each started activity, printing its name and the texts on its screen; the last screen is written
 * to target/last-screen.png.
 *
 * mvn -B -q test-compile exec:java -Dexec.mainClass=com.app.equalizer.StartApp -Dexec.classpathScope=test
 */
public class StartApp {
    public static void main(String[] args) {
        // Set before the runner is created, since Robolectric reads this property when it loads
        // the Android framework classes.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status lets a shell or build step see success (0) or any failure (1).
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {
        @Test
        public void start() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            // The launch intent is built from the manifest's launcher entry; if there is none it
            // is null and no activity is started.
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<? extends Activity> controller = null;
            Activity activity = null;
            while (next != null) {
                // An activity that called finish() is taken through pause, stop and destroy before
                // the next one is built; one still running is left in its resumed state.
                if (activity != null && activity.isFinishing()) controller.pause().stop().destroy();
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the activity through create, start, post-create, resume and making
                // its window visible, so its views exist before print reads them.
                controller = Robolectric.buildActivity(type, next).setup();
                activity = controller.get();
                print(activity);
                // A null result means 10 s passed with no new activity, which ends the loop;
                // activity then still holds the last screen for writePng.
                next = runUntilNextActivity(activity);
            }
            writePng(activity, new File("target/last-screen.png"));
        }

        /**
         * Runs the main looper in steps of 100 ms, in step with the clock (the splash's progress runs
         * on its own thread), for up to 10 s or until the activity starts another.
         */
        private static Intent runUntilNextActivity(Activity activity) throws InterruptedException {
            // There are 100 steps of 100 ms, giving at most 10 s.
            for (int step = 0; step < 100; step++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // getNextStartedActivity removes the intent from the shadow's queue, so each start
                // is seen once.
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) return next;
            }
            return null;
        }

        private static void print(Activity activity) {
            System.out.println("== " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView());
        }

        private static void printTexts(View view) {
            // isShown is false when this view or any ancestor is not visible, so whole hidden
            // subtrees are skipped.
            if (!view.isShown()) return;
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) System.out.println("   " + text);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                // The walk is depth-first in child order, so texts print in layout order.
                for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
            }
        }

        private static void writePng(Activity activity, File file) throws Exception {
            View root = activity.getWindow().getDecorView();
            // The bitmap has the decor view's laid-out size, which must be above zero in both
            // directions for createBitmap.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Last screen written to " + file.getPath());
        }
    }
}
