/*
 * Runs CallelinDownloadDecisioner against a loopback HttpServer that serves one small zip holding
 * index.svga. /effect.zip answers at once; /held.zip blocks on a latch until the test releases it,
 * so the download can be seen in flight before it finishes. Each trigger asks for an immediate
 * gift with a DownloadCallback that logs state changes and readiness as "id:state" strings. The
 * test polls for those strings while draining the main looper.
 */
package com.zalnera.callelin.download;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalnera.callelin.download.bean.AnimEffect;
import com.zalnera.callelin.download.downloader.CallelinDownloadDecisioner;
import com.zalnera.callelin.download.downloader.DownloadCallback;
import com.zalnera.callelin.download.downloader.DownloadState;
import com.zalnera.callelin.download.unit.AnimEffectStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * An effect asked for through the download decisioner goes to CallelinDownLoadService, is fetched
 * from a local web server, unzipped into the effect folder, and reported back.
 */
@RunWith(RobolectricTestRunner.class)
public class CallelinDownLoadServiceTest {

    private HttpServer http;
    private byte[] zip;
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * A single count: released by the test partway through a download and again in tearDown, where
     * counting down an open latch does nothing, so a failed test never leaves a server thread
     * blocked.
     */
    private final CountDownLatch gate = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Built in memory before each test, so the md5 passed for /effect.zip is the digest of
        // exactly the bytes served.
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("index.svga"));
            out.write("svga".getBytes("UTF-8"));
            out.closeEntry();
        }
        zip = bytes.toByteArray();
        // Port 0 lets the system choose a port; trigger reads the real one back from the server
        // address.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/effect.zip", exchange -> {
            // A known length sends a Content-Length header with the body.
            exchange.sendResponseHeaders(200, zip.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(zip);
            }
        });
        http.createContext("/held.zip", exchange -> {
            try {
                // Holds the reply until gate is counted down; the interrupt flag is restored if
                // the wait is cut short.
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, zip.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(zip);
            }
        });
        http.start();

        // What the program start does (AppShell is not in yet): the app context is set.
        com.dorvinia.cylavik.sdk.platformtools.AppContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        gate.countDown();
        http.stop(0);
    }

    /**
     * Lowercase hex of the digest, two characters per byte, 32 in all, the same form as the
     * literal used for 502.
     */
    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * Fails with a named timeout after 10 seconds; the looper is drained on every turn so
     * callbacks posted there get to run.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void trigger(long effectId, String path, String md5) {
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + path;
        CallelinDownloadDecisioner.Companion.getInstance().triggerImmediateGift(new AnimEffect(effectId, url, md5), true,
                new DownloadCallback() {
                    @Override
                    public void onStateChanged(int state, String effectId) {
                        events.add(effectId + ":" + state);
                    }

                    @Override
                    public void onEffectStarted(String effectId) {
                        events.add(effectId + ":ready");
                    }
                });
    }

    @Test
    public void effectIsDownloadedAndUnzippedThroughTheService() throws Exception {
        trigger(501, "/effect.zip", md5(zip));
        // Waiting for ready, then checking that both the start and completed states also came
        // through.
        await("effect ready", () -> events.contains("501:ready"));
        assertTrue(events.contains("501:" + DownloadState.START));
        assertTrue(events.contains("501:" + DownloadState.COMPLETED));
        // The folder path is the root path with the id appended directly, with no separator added
        // here.
        File folder = new File(AnimEffectStorage.INSTANCE.getEffectRootPath() + 501);
        assertTrue(new File(folder, "index.svga").isFile());
        // The downloaded zip no longer exists once it has been unzipped.
        assertFalse(new File(AnimEffectStorage.INSTANCE.getDownloadDir(), "501.zip").exists());

        // A file that does not match its md5 fails: its callback is dropped unanswered and no
        // effect folder is made.
        CallelinDownloadDecisioner decisioner = CallelinDownloadDecisioner.Companion.getInstance();
        // This md5 differs from the zip's digest, so the check fails once the body arrives.
        trigger(502, "/held.zip", "0123456789abcdef0123456789abcdef");
        // While the reply is held, the decisioner keeps the callback for 502 and counts 502 as
        // immediate.
        await("download under way", () -> decisioner.getCallback(502) != null && decisioner.isImmediateId(502));
        gate.countDown();
        // Both are cleared once the download fails, which ends this wait.
        await("failure", () -> decisioner.getCallback(502) == null && !decisioner.isImmediateId(502));
        // A last drain, so that any callback posted to the main looper has run before the negative
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(events.contains("502:ready"));
        assertFalse(new File(AnimEffectStorage.INSTANCE.getDownloadDir(), "502.zip").exists());
        assertFalse(new File(AnimEffectStorage.INSTANCE.getEffectRootPath() + 502).exists());
    }
}
