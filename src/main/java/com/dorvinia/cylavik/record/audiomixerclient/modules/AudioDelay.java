/*
 * Delays a stream of fixed 4096-sample slices by holding them in a ring buffer. Each process call
 * returns the slice stored sliceCount calls earlier and stores the new slice in its place.
 * resetMusicDelaySlices only records a new target length and sets a flag. The next process call,
 * under the same lock, rebuilds the ring and keeps the newest audio. prime pushes silence through
 * so that the first outputs are zeros.
 */
package com.dorvinia.cylavik.record.audiomixerclient.modules;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.record.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.util.Arrays;

public class AudioDelay {

    private short[] buffer = null;
    /**
     * Set by resetMusicDelaySlices and cleared once process has rebuilt the ring.
     */
    private boolean resizePending;
    private int previousDelaySlices;
    /**
     * Current ring length in slices, used for wrap-around; it differs from delaySlices only while
     * a resize is pending.
     */
    private int sliceCount;
    private int delaySlices;
    /**
     * Slot that process reads out and then overwrites, which holds the oldest stored slice.
     */
    private int writeIndex;
    short[] scratch;
    private AudioController controller = null;

    public AudioDelay(AudioController acc, int delaySlices) {
        LegacyLog.info("AudioDelay AudioDelay maxDelaySlices = " + delaySlices);
        this.controller = acc;
        // Each slice holds 4096 samples, so the ring spans delaySlices slices.
        buffer = new short[(delaySlices * 4096)];
        this.delaySlices = delaySlices;
        sliceCount = delaySlices;
        scratch = new short[4096];
        clearBuffer(buffer);
        writeIndex = 0;
    }

    private void clearBuffer(short[] shortArray) {
        BlockTracer2.begin(31792);
        if (shortArray == null) {
            BlockTracer2.end(31792);
            return;
        }
        if (shortArray.length <= 0) {
            BlockTracer2.end(31792);
            return;
        }

        Arrays.fill(shortArray, (short) 0);
        BlockTracer2.end(31792);
    }

    public void prime(int len) {
        BlockTracer2.begin(31791);
        short[] output = new short[len];
        short[] priming = new short[len];
        clearBuffer(priming);
        // Runs twice the ring length in zero slices, so every slot is overwritten with silence.
        for (int i = 0; i < sliceCount * 2; i++) {
            process(0, priming, output);
        }
        BlockTracer2.end(31791);
    }

    public synchronized void process(int len, short[] micData, short[] dataSlice) {
        BlockTracer2.begin(31789);

        if (resizePending) {
            // rebuild the ring buffer for the new delay, keeping the most recent slices
            int newSize = delaySlices * 2048 * 2;
            short[] newBuffer = new short[newSize];

            // Growing keeps all old slices and leaves the new tail zeroed. E.g. 3 to 5 copies the
            // three slices oldest first into slots 0 to 2 and sets writeIndex to 3, so the next
            // two outputs are silent and the delay grows by two slices. Shrinking first skips the
            // oldest slices. E.g. 5 to 3 with writeIndex 1 moves writeIndex to 3, then copies
            // slots 3, 4 and 0.
            int count = delaySlices;
            if (delaySlices > previousDelaySlices) {
                count = previousDelaySlices;
            } else if (delaySlices <= previousDelaySlices) {
                for (int i = 0; i < previousDelaySlices - delaySlices; i++) {
                    writeIndex += 1;
                    if (writeIndex >= sliceCount) {
                        writeIndex = 0;
                    }
                }
            } else {
                count = 0;
            }

            int slicesCopied = 0;
            while (slicesCopied < count) {
                System.arraycopy(
                        buffer,
                        4096 * writeIndex,
                        newBuffer,
                        4096 * slicesCopied,
                        4096
                );
                writeIndex += 1;
                slicesCopied += 1;
                if (writeIndex >= sliceCount) {
                    writeIndex = 0;
                }
            }

            buffer = new short[(delaySlices * 2048 * 2)];
            System.arraycopy(newBuffer, 0, buffer, 0, newSize);
            sliceCount = delaySlices;
            // The kept slices now lie oldest first from 0; next comes the first slot after them,
            // or slot 0 when they fill the smaller ring.
            writeIndex = count;
            if (writeIndex >= sliceCount) {
                writeIndex = 0;
            }
            resizePending = false;
        }
        // With no delay the ring is empty, so dataSlice is left untouched.
        if (delaySlices <= 0) {
            BlockTracer2.end(31789);
            return;
        }

        // Reads before writing, so the output is the slice stored sliceCount calls ago and the
        // incoming slice then takes its slot.
        System.arraycopy(buffer,
                writeIndex * 4096,
                dataSlice,
                0,
                4096);

        System.arraycopy(micData,
                0,
                buffer,
                writeIndex * 4096,
                4096);

        writeIndex += 1;
        if (writeIndex >= sliceCount) {
            writeIndex = 0;
        }
        BlockTracer2.end(31789);
    }

    public synchronized void resetMusicDelaySlices(float resetPosition, int recordDalySlice) {
        BlockTracer2.begin(31790);
        LegacyLog.info("AudioDelay resetMusicDelaySlices position = " + resetPosition);
        LegacyLog.info("AudioDelay resetMusicDelaySlices targetSlice = " + recordDalySlice);

        // Each tenth of resetPosition adds one slice. E.g. 0.35 and 2 give (int) 3.5 + 2 = 5
        // slices.
        int resizeToSlice = ((int) (resetPosition * 10)) + recordDalySlice;

        if (sliceCount == resizeToSlice) {
            BlockTracer2.end(31790);
            return;
        }

        previousDelaySlices = delaySlices;
        // Pins the ring length to the old size so that process can walk the existing ring during
        // the rebuild.
        sliceCount = previousDelaySlices;
        delaySlices = resizeToSlice;
        resizePending = true;
        BlockTracer2.end(31790);
    }

}
