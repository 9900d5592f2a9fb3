/*
 * Drives SimpleRecordProcess with 16-bit samples written into an AudioBuffer that the process
 * reads. A listener records start and segment callbacks, and tests wait on those lists, the buffer
 * and the cache directory. Each test waits with waitFor, then calls stopProcess and join before
 * asserting on events and files.
 */
package com.dorvinia.cylavik.record.simplerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dorvinia.cylavik.livebroadcast.AudioBuffer;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The voice-activated recorder's processing thread: VAD start, silence end, manual finish. */
@RunWith(RobolectricTestRunner.class)
public class SimpleRecordProcessTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Callbacks arrive from the processing thread while the test thread reads, so copy-on-write
     * lists are used.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<String> segments = new CopyOnWriteArrayList<>();

    private final VadRecordEngine.VadRecordEngineListener listener = new VadRecordEngine.VadRecordEngineListener() {
        @Override public void onRecordCurrentVolume(float volume) { }
        @Override public void onRecordCurrentVadState(int currentVadState) { }
        @Override public void onRecordOneVadSegment(int index, String path, VadRecordEngine.VadEndType type) {
            segments.add(path);
            events.add("segment:" + type);
        }
        @Override public void onRecordOneVadStarted() { events.add("started"); }
        @Override public void onRecordPermissionProhibited() { }
    };

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Each sample steps the sine by 0.3 radians, a period of about 21 samples, and amplitude 8000
     * gives peaks near ±8000.
     */
    private static short[] tone(int samples, int amplitude) {
        short[] s = new short[samples];
        for (int i = 0; i < samples; i++) s[i] = (short) (amplitude * Math.sin(i * 0.3));
        return s;
    }

    /**
     * Returns once the condition holds or after 10 s; it never fails itself, so the assertions
     * that follow report a timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(5);
    }

    private SimpleRecordProcess start(boolean vad, AudioBuffer in) throws Exception {
        SimpleRecordProcess process = new SimpleRecordProcess();
        process.setEnableVad(vad);
        process.setCacheDir(tmp.getRoot().getAbsolutePath());
        process.setMaxSilence(512);
        process.setProcessListener(listener);
        process.initProcess(in, null);
        return process;
    }

    @Test
    public void speechOpensASegmentAndSilenceClosesIt() throws Exception {
        // Capacity of 64000 samples holds the 35200 written below (3200 + 16000 + 16000) without
        // overflow.
        AudioBuffer in = new AudioBuffer(16000 * 4);
        SimpleRecordProcess process = start(true, in);
        in.write(new short[3200], 3200);            // 200 ms of silence: nothing starts
        in.write(tone(16000, 8000), 16000);         // 1 s of speech
        in.write(new short[16000], 16000);          // 1 s of silence ends the segment
        waitFor(() -> !segments.isEmpty());
        process.stopProcess();
        process.join(5000);

        assertEquals("started", events.get(0));
        assertEquals("segment:Vad_End_Normal", events.get(1));
        // Exactly two events: one segment started and ended, and the trailing silence opened
        // nothing new.
        assertEquals(2, events.size());
        File file = new File(segments.get(0));
        // The segment file is written directly into the cache directory given by start.
        assertTrue(file.getParentFile().equals(tmp.getRoot()));
        assertTrue(file.length() > 0);
    }

    @Test
    public void finishingWithoutWriteDropsTheFileWhenVadIsOff() throws Exception {
        AudioBuffer in = new AudioBuffer(16000);
        SimpleRecordProcess process = start(false, in);
        // 3840 samples over 12 frames gives 320 samples per frame.
        in.write(new short[3840], 3840);            // 12 VAD frames; without VAD even silence is recorded
        // Waits until the process has drained the buffer and written exactly one non-empty file.
        waitFor(() -> in.available() == 0 && tmp.getRoot().listFiles().length == 1
                && tmp.getRoot().listFiles()[0].length() > 0);
        File[] files = tmp.getRoot().listFiles();
        assertNotNull(files);
        assertEquals(1, files.length);
        Thread.sleep(20);
        process.finishSegment(false);
        process.stopProcess();
        process.join(5000);

        // files is the listing taken before finishing, so this checks that the earlier file was
        // deleted.
        assertFalse(files[0].exists());
        // The started callback fires without VAD too, but no segment callback follows a finish
        // that does not write.
        assertEquals("[started]", events.toString());
        assertTrue(segments.isEmpty());
    }
}
