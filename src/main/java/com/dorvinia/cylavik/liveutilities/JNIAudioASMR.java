/*
 * Wraps a native processor from the audioasmr library, loaded when the class initializes; init
 * returns the handle that the other calls take and that release frees. process cuts the input into
 * 512-sample frames, sends each frame through the native call into left and right buffers, and
 * interleaves the two into the output. The frame buffers are instance fields, so one instance must
 * not run process on two threads at once.
 */
package com.dorvinia.cylavik.liveutilities;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.LibraryLoader;

public class JNIAudioASMR {

    private int FARAMELEN = 512;
    private int CHANNELS = 2;

    private short[] databuf = new short[FARAMELEN];
    private short[] outLeft = new short[FARAMELEN];
    private short[] outRight = new short[FARAMELEN];

    static {
        LibraryLoader.loadLibrary("audioasmr");
    }

    /**
     * native method
     **/

    private native long init(int sampleRate, int frameSamples);

    private native int process(long handle, short[] left, int lenght, short[] outl, short[] outr);

    public native void setDistance(long handle, float distance);

    public native void setDiraction(long handle, int dirction);

    public native int getDiraction(long handle);

    public native void setRotate(long handle, boolean trackBall, boolean rotate);

    public native void release(long handle);



    public long init(int sampleRate) {
        BlockTracer2.enter(24460);
        long handle = init(sampleRate, FARAMELEN);
        BlockTracer2.exit(24460);
        return handle;
    }

    public int process(long handle, short[] input, int lenght, short[] output) {
        BlockTracer2.enter(24461);
        // Only whole frames are processed: for a length of 1100, count is 2, samples 1024 to 1099
        // are never read, and 1100 is still returned. The output array needs at least count * 2 *
        // 512 entries.
        int count = lenght / FARAMELEN;
        for (int i = 0; i < count; i++) {
            System.arraycopy(input, i * FARAMELEN, databuf, 0, FARAMELEN);
            process(handle, databuf, FARAMELEN, outLeft, outRight);
            for (int j = 0; j < FARAMELEN; j++) {
                // Stereo output is interleaved: sample j of frame i goes to i*1024 + j*2 for left
                // and one slot after for right; for example, i=1, j=3 gives 1030 and 1031.
                output[i * CHANNELS * FARAMELEN + j * CHANNELS] = outLeft[j];
                output[i * CHANNELS * FARAMELEN + j * CHANNELS + 1] = outRight[j];
            }
        }
        BlockTracer2.exit(24461);
        return lenght;
    }

}
