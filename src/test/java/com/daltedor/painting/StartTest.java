package com.daltedor.painting;

import android.app.Activity;

import com.daltedor.painting.view.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** J1: the launcher passes the splash and settles on the main screen, whose feed tab loads from the server. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherSettlesOnMainScreenWithTheFeed() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof MainActivity);
        waitFor(() -> visibleTexts(activity).contains("第一次画猫"));
    }
}
