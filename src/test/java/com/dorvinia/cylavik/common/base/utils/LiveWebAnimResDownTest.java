/*
 * Builds a zip in memory that holds one index.html entry and serves it from a local CDN server for
 * each effect id. It then drives the LiveWebAnimResDown singleton, either with a single download
 * and a listener or with a queue of effects, and checks the zip and unzip folders named in
 * LiveWebAnimEffect. The downloads finish off the test thread, so await polls with real sleeps,
 * and the listener collects results in a CopyOnWriteArrayList. Each effect's md5 is chosen by the
 * test, which decides whether its check passes.
 */
package com.dorvinia.cylavik.common.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvinia.cylavik.common.base.models.bean.live.AnimEffect;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect;
import com.dorvinia.cylavik.download.DownloadException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import android.app.Application;
import org.robolectric.annotation.Config;
import server.CdnStandInServer;

/**
 * A web animation effect is fetched from a local server, checked against its md5, unzipped into
 * the effect's folder, and the queue goes on past an effect that fails.
 */
@RunWith(RobolectricTestRunner.class)
// the queue on its own: after the start's CDN detection every effect URL goes to the image CDN's host
@Config(application = Application.class, instrumentedPackages = {"sandbox.unstarted"})
public class LiveWebAnimResDownTest {

    // The server is started in setUp and stopped in tearDown, cdnBase is the base URL that start
    // returns, and zip holds the archive bytes that every effect path serves.
    private CdnStandInServer cdn;
    private String cdnBase;
    private byte[] zip;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try block closes the stream, which writes the archive's closing records. toByteArray
        // therefore runs after the block, so it gets a complete zip.
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<html></html>".getBytes("UTF-8"));
            out.closeEntry();
        }
        zip = bytes.toByteArray();
        // Port 0 lets the server take any free port, and start reports the base URL for it.
        cdn = new CdnStandInServer(0);
        cdnBase = cdn.start();
        com.dorvinia.cylavik.sdk.platformtools.AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        cdn.stop();
    }

    // Registers the same zip under /effect<id>.zip and points the effect's url at it, so every
    // effect downloads identical bytes.
    private AnimEffect effect(long id, String md5) {
        AnimEffect effect = new AnimEffect();
        effect.effectId = id;
        cdn.file("/effect" + id + ".zip", zip);
        effect.url = cdnBase + "/effect" + id + ".zip";
        effect.md5 = md5;
        return effect;
    }

    // Each digest byte becomes two lowercase hex digits, for example 10 becomes "0a" and -1
    // becomes "ff", which gives 32 characters for MD5.
    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    // Polls every 10 ms for up to 10 s without running any looper, since the work is done on other
    // threads.
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    // The unzip folder is the constant prefix followed by the id, with index.html inside it.
    private static File unzipped(long id) {
        return new File(LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_UNZIP + id, "index.html");
    }

    @Test
    public void downloadedEffectIsUnzippedIntoItsFolderAndReported() throws Exception {
        List<String> completed = new CopyOnWriteArrayList<>();
        LiveWebAnimResDown.getInstance().downloadEffect(effect(7101, md5(zip)),
                new LiveWebAnimResDown.OnDownloadStateChangeListener() {
                    @Override
                    public void onStart(String downloadUrl) {
                    }

                    @Override
                    public void onFailed(String downloadUrl, DownloadException exception) {
                    }

                    @Override
                    public void onCompleted(String downloadUrl) {
                        completed.add(downloadUrl);
                    }
                });

        await("completion", () -> !completed.isEmpty());
        // The listener reports the effect id as a string rather than the URL.
        assertEquals("7101", completed.get(0));
        assertTrue(unzipped(7101).isFile());
        // The downloaded archive stays in the zip folder as <id>.zip.
        assertTrue(new File(LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_ZIP, "7101.zip").isFile());

        LiveWebAnimResDown.deleteUnzip(7101);
        LiveWebAnimResDown.deleteZip(7101);
        assertFalse(unzipped(7101).exists());
        assertFalse(new File(LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_ZIP, "7101.zip").exists());
    }

    @Test
    public void queueSkipsAnEffectWhoseMd5FailsAndFetchesTheNext() throws Exception {
        // The first effect carries a fixed md5 string instead of the zip's computed digest, and
        // the second carries the real digest.
        LiveWebAnimResDown.getInstance().enqueueEffects(Arrays.asList(
                effect(7201, "00000000000000000000000000000000"), effect(7202, md5(zip))));

        // Waiting on the second effect shows that the queue moved on past the first.
        await("second effect", () -> unzipped(7202).isFile());
        assertFalse(unzipped(7201).exists());
        // The failed effect leaves neither its archive nor an unzipped folder behind.
        assertFalse(new File(LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_ZIP, "7201.zip").exists());
    }
}
