/*
 * Static helpers for 16-bit PCM sample arrays: zero-fill, whole-array copy, scaled mixing,
 * mono-to-stereo duplication and gain. Mixing and gain clamp each result to the short range before
 * storing it back.
 */
package com.dorvinia.cylavik.record.audiomixerclient.modules;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.Arrays;

public class ShortArrayUtils {


    public static void clear(short[] array) {
        BlockTracer2.begin(31770);
        if (array == null) {
            BlockTracer2.end(31770);
            return;
        }
        if (array.length <= 0) {
            BlockTracer2.end(31770);
            return;
        }
        Arrays.fill(array, (short) 0);
        BlockTracer2.end(31770);
    }

    /**
     * Copies all of from, so to must be at least from.length long; a null or empty target returns
     * without copying.
     */
    public static void copy(short[] from, short[] to) {
        BlockTracer2.begin(31771);
        if (to == null) {
            BlockTracer2.end(31771);
            return;
        }
        if (to.length <= 0) {
            BlockTracer2.end(31771);
            return;
        }

        System.arraycopy(from, 0, to, 0, from.length);
        BlockTracer2.end(31771);
    }

    // mixes "to" scaled by ratio into "from", clamped to the 16-bit range
    public static void mix(short[] from, short[] to, float ratio, int len) {
        for (int i = 0; i < len; i++) {
            // Example: from 30000 plus to 10000 at ratio 0.5 gives 35000, which is clamped to
            // 32767. Values in range are cut toward zero, so 100.7 becomes 100.
            float f = ((float) from[i]) + (((float) to[i]) * ratio);
            if (f > 3.2767E4f) {
                f = 3.2767E4f;
            }
            if (f < -3.2768E4f) {
                f = -3.2768E4f;
            }
            from[i] = (short) ((int) f);
        }
    }

    /**
     * steroData must hold 2 * monoLen samples; each mono sample fills one left and one right slot.
     */
    public static void monoToStereo(short[] mono, short[] steroData, int monoLen) {
        int steroIndex = 0;
        for (int i = 0; i < monoLen; i++) {
            int steroIndex2 = steroIndex + 1;
            steroData[steroIndex] = mono[i];
            steroIndex = steroIndex2 + 1;
            steroData[steroIndex2] = mono[i];
        }
    }

    /**
     * Applies the gain in place to the first len samples; for example, 20000 at ratio 2 clamps to
     * 32767, and -20000 clamps to -32768.
     */
    public static void scale(short[] data, float ratio, int len) {
        for (int i = 0; i < len; i++) {
            float f = ((float) data[i]) * ratio;
            if (f > 3.2767E4f) {
                f = 3.2767E4f;
            }
            if (f < -3.2768E4f) {
                f = -3.2768E4f;
            }
            data[i] = (short) ((int) f);
        }
    }


}
