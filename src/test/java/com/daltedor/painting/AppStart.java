/*
 * Runs the app from its launcher entry under Robolectric and reports where it ends up. launch
 * resolves the launcher activity, builds it, and calls settle to move the clock until that
 * activity starts another one, repeating for every activity started; the last activity built is
 * returned. screenshot then draws the settled window into a bitmap and writes it as a PNG.
 * AccountTest reuses launch so its journeys begin from the real start screen.
 */
package com.daltedor.painting;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): launches the manifest's launcher activity with the real
 * AppApplication against the stub server, follows the app to the screen it settles on, prints that
 * activity and its visible texts, and writes a PNG of the screen to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Settled on: " + activity.getClass().getName());
        System.out.println("Visible texts: " + visibleTexts(activity));
        File png = screenshot(activity, "start.png");
        System.out.println("Screen: " + png.getPath());
    }

    /** Starts the launcher activity and follows each started activity until none is started. */
    static Activity launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first activity that matches the launcher intent inside the app's own package.
        String launcher = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL)
                .get(0).activityInfo.name;
        intent.setClassName(context, launcher);
        Activity activity = null;
        // At most 10 hops. For example, a splash screen that starts a guide, which in turn starts
        // the main screen, takes three hops; the loop ends when settle returns null for the main
        // screen.
        for (int hops = 0; hops < 10 && intent != null; hops++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            activity = controller.get();
            intent = settle(activity);
        }
        return activity;
    }

    /** Lets timers and network answers run; returns the next activity the app starts, if any. */
    static Intent settle(Activity activity) {
        // Up to 50 rounds: 5 s of looper time and about 1 s of wall time, stopping at the first
        // activity started.
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                // The real sleep gives background network threads time to post their answers to
                // the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so a window that has not been laid
        // out still gets a 1×1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap)); // starts the pictures' fade-in, which the clock then finishes
        // 500 ms of looper time lets the fade-in that the first draw started reach its end.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
