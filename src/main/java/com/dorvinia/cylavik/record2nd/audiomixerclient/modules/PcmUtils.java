package com.dorvinia.cylavik.record2nd.audiomixerclient.modules;

import java.util.Arrays;

/**
 * 提供简单的PCM帧混合能力
 */
public class PcmUtils {

    /** 静音值，用于填充静音帧 */
    private static short silenceValue = 0x0000;

    /**
     * 将整个数组填充为静音
     * @param data 待填充的数据
     */
    public static void fillSilence(short[] data) {
        // Null or empty arrays are ignored.
        if (data != null && data.length > 0) {
            Arrays.fill(data, silenceValue);
        }
    }

    /**
     * 将 source 以指定增益混合到 target 中（饱和裁剪）
     * @param trg 目标数组（会被就地修改）
     * @param src 源
     * @param gain 增益
     * @param len  长度（样本数）
     */
    public static void mixInto(short[] trg, short[] src, float gain, int len) {
        // len must not exceed the length of either array.
        for (int i = 0; i < len; i++) {
            // Summing in float lets out-of-range results clip instead of wrapping. Example: 30000
            // + 10000 * 0.5 = 35000 becomes 32767.
            float v = trg[i] + src[i] * gain;
            if (v > Short.MAX_VALUE) v = Short.MAX_VALUE;
            if (v < Short.MIN_VALUE) v = Short.MIN_VALUE;
            trg[i] = (short) v;
        }
    }

    /**
     * 单声道转立体声（输出为交错数组，长度应为 len * 2）
     * @param mono 输入单声道
     * @param stereo 输出立体声
     * @param len 单声道样本数
     */
    public static void monoToStereo(short[] mono, short[] stereo, int len) {
        // stereo must hold at least 2 * len samples.
        int out = 0;
        for (int i = 0; i < len; i++) {
            stereo[out++] = mono[i];
            stereo[out++] = mono[i];
        }
    }

    /**
     * 简单增益处理（饱和裁剪）
     * @param data 待处理数组
     * @param gain 增益
     * @param len 长度
     */
    public static void applyGain(short[] data, float gain, int len) {
        for (int i = 0; i < len; i++) {
            // Example: -20000 * 2 = -40000 clips to -32768. The cast drops any fraction toward
            // zero.
            float v = data[i] * gain;
            if (v > Short.MAX_VALUE) v = Short.MAX_VALUE;
            if (v < Short.MIN_VALUE) v = Short.MIN_VALUE;
            data[i] = (short) v;
        }
    }

}
