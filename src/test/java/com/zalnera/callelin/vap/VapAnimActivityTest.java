package com.zalnera.callelin.vap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.zalnera.callelin.vap.demo.VapAnimActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The VAP test screen plays its video again after each completed play and closes after the
 * retry limit.
 */
@RunWith(RobolectricTestRunner.class)
public class VapAnimActivityTest {

    private static void runPlays(ActivityController<VapAnimActivity> controller) throws InterruptedException {
        // The file is prepared on a background thread, then each play starts 500 ms after the last.
        for (int i = 0; i < 400 && !controller.get().isFinishing(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Test
    public void playsUntilTheRetryLimitThenCloses() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(application.getFilesDir(), "vap.mp4"))) {
            out.write(new byte[]{0, 0, 0, 24});
        }
        ActivityController<VapAnimActivity> controller = Robolectric.buildActivity(VapAnimActivity.class).setup();
        runPlays(controller);
        assertTrue(controller.get().isFinishing());
        assertEquals("完成测试", ShadowToast.getTextOfLatestToast());
    }
}
