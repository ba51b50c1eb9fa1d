/*
 * Robolectric tests of what the app does at start: each test launches the app through AppStart,
 * waits on what the screen shows or on the services started, and then checks the main screen's
 * feed or the forced update download. Versions are put into the server's store before the launch
 * so that the start can find them. updateStarted scans the services Robolectric recorded as
 * started, so it gives null until the app starts UpdateService.
 */
package com.daltedor.painting;

import android.app.Activity;
import android.content.Intent;

import com.daltedor.painting.view.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import site.site8.updateapk.updateapp.UpdateService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher passes the splash and settles on the main screen, whose feed tab loads from the server. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherSettlesOnMainScreenWithTheFeed() throws Exception {
        // launch() must hand back the activity that is left in front, so a splash that did not
        // move on to MainActivity fails the instanceof check.
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof MainActivity);
        // The feed text comes from the server, so the test polls for it instead of checking once
        // right after the launch.
        waitFor(() -> visibleTexts(activity).contains("第一次画猫"));
        assertNull("no version stored, nothing to download", updateStarted());
    }

    /** J54: with newer versions on the server, the start runs the forced download of the highest one's package. */
    @Test
    public void aStoredVersionIsDownloadedAtStart() throws Exception {
        // 2.10.0 is inserted first, and the URL expected is its package; only a numeric compare of
        // each part ranks it above 2.9.0, since as text "2.9.0" sorts after "2.10.0".
        for (String[] stored : new String[][]{{"2.10.0", "app-update.apk"}, {"2.9.0", "app-older.apk"}}) {
            JsonObject version = new JsonObject();
            version.addProperty("version", stored[0]);
            version.addProperty("downloadUrl", "http://www.painting.example/static/app/" + stored[1]);
            version.addProperty("force", true);
            server.store().insert("versions", version);
        }
        AppStart.launch();
        // The service can be started only after the versions are read, so the test polls until it
        // shows up.
        waitFor(() -> updateStarted() != null);
        assertEquals("http://www.painting.example/static/app/app-update.apk", updateStarted().getStringExtra("url"));
        // The default of false means that a missing isForce extra fails the check, just as a false
        // one does.
        assertTrue(updateStarted().getBooleanExtra("isForce", false));
    }

    /** The intent of the update download service the app started, if any. */
    private static Intent updateStarted() {
        // Returns the first started-service intent whose target class name is UpdateService, in
        // the order Robolectric recorded them.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices())
            if (UpdateService.class.getName().equals(i.getComponent().getClassName())) return i;
        return null;
    }
}
