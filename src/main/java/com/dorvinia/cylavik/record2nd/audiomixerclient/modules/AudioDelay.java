/*
 * Delays a stream by whole slices of 4096 shorts, kept as a ring in delayBuffer with writePos
 * marking the oldest slice. Each process call returns the slice stored delaySlices calls earlier
 * and puts the new input in its place. resetMusicDelaySlices only records a new size and sets
 * resetPending. The next process call, under the same lock, rebuilds the ring at that size and
 * keeps the newest audio.
 */
package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.util.Arrays;

public class AudioDelay {
    private short[] delayBuffer = null;
    private int delaySlices;
    private int previousDelaySlices;

    /**
     * Slot index of the oldest slice. It is read out, overwritten, then advanced, wrapping at
     * delaySlices.
     */
    private int writePos;

    private AudioController controller = null;


    private int maxDelaySlices;
    private boolean resetPending;

    short[] scratchBuffer;


    public AudioDelay(AudioController controller, int maxDelaySlices) {

        LegacyLog.info("AudioDelay AudioDelay maxDelaySlices = " + maxDelaySlices);
        this.controller = controller;
        // each slice holds 4096 samples
        this.delayBuffer = new short[maxDelaySlices * 4096];
        this.maxDelaySlices = maxDelaySlices;
        this.delaySlices = maxDelaySlices;
        scratchBuffer = new short[4096];
        clearBuffer(delayBuffer);


        writePos = 0;

    }

    private void clearBuffer(short[] buffer) {
        if ((buffer != null)  && (buffer.length > 0)) {
            Arrays.fill(buffer, (short) 0);
            return;
        }
    }

    /**
     * inSamples is not used: each call moves exactly 4096 shorts each way, so both arrays must
     * hold at least that many.
     */
    public synchronized void process(int inSamples, short[] inBuffer, short[] outBuffer) {
        int c;
        int slicesToCopy;

        if (resetPending) {

            short[] tempBuffer;

            tempBuffer = new short[maxDelaySlices * 2048 * 2];
            slicesToCopy = maxDelaySlices;

            // Growing keeps every old slice, and the extra slots stay zero. Example: going from 3
            // to 5 copies 3 slices, writePos becomes 3, and the next two calls return silence.
            if (maxDelaySlices > previousDelaySlices) {
                slicesToCopy = previousDelaySlices;
            } else if (maxDelaySlices <= previousDelaySlices) {
                for (c = 0; c < (previousDelaySlices - maxDelaySlices); c++) {
                    writePos++;
                    if (writePos >= delaySlices) {
                        writePos = 0;
                    }
                }
            } else {
                slicesToCopy = 0;
            }

            for (c = 0; c < slicesToCopy; c++) {
                System.arraycopy(delayBuffer, writePos * 4096, tempBuffer, c * 4096, 4096);

                writePos++;
                if (writePos >= delaySlices) {
                    writePos = 0;
                }
            }

            this.delayBuffer = new short[maxDelaySlices * 2048 * 2];
            System.arraycopy(tempBuffer, 0, this.delayBuffer, 0, maxDelaySlices * 2048 * 2);
            delaySlices = maxDelaySlices;
            // The kept slices now lie oldest first from 0; next comes the first slice after them.
            writePos = slicesToCopy;

            if (writePos >= delaySlices) {
                writePos = 0;
            }
            resetPending = false;
        }

        if (maxDelaySlices <= 0) {
            return;
        }

        System.arraycopy(delayBuffer, writePos * 4096, outBuffer, 0, 4096);
        System.arraycopy(inBuffer, 0, delayBuffer, writePos * 4096, 4096);
        writePos++;
        if (writePos >= delaySlices) {
            writePos = 0;
        }
    }

    /**
     * The array named dropped is all zeros and is fed in as input, while zeroes only takes the
     * discarded output. Two full passes fill the ring with silence. slices must be at least 4096,
     * because process copies that many.
     */
    public void prime(int slices) {
        short[] zeroes = new short[slices];
        short[] dropped = new short[slices];

        clearBuffer(dropped);
        for (int c = 0; c < (delaySlices * 2); c++) {
            this.process(0, dropped, zeroes);
        }
    }


    /**
     * The parameter delaySlices shadows the field. The target is that parameter plus delayTime
     * times ten, truncated: 4 and 0.35 give 4 + 3 = 7. An equal current size needs no rebuild.
     */
    public synchronized void resetMusicDelaySlices(float delayTime, int delaySlices) {

        LegacyLog.info("AudioDelay resetMusicDelaySlices position = " + delayTime);
        LegacyLog.info("AudioDelay resetMusicDelaySlices targetSlice = " + delaySlices);
        int slices = delaySlices + (int)(delayTime * 10);

        if (slices == this.delaySlices) {
            return;
        }
        previousDelaySlices = maxDelaySlices;
        this.delaySlices = maxDelaySlices;
        maxDelaySlices = slices;
        resetPending = true;
    }
}
