package com.dorvinia.cylavik.liveinteractive.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/** The device facts the engine reports at start: the CPU and the hardware codecs the device has. */
public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    public static String getCpuModel() {
        return Build.HARDWARE;
    }

    /** The name of the first hardware H.264 encoder, or "" when there is none. */
    public static String getHwEncodeType() {
        for (MediaCodecInfo info : codecs()) {
            if (info.isEncoder() && info.isHardwareAccelerated()) {
                for (String type : info.getSupportedTypes()) {
                    if ("video/avc".equalsIgnoreCase(type)) {
                        return info.getName();
                    }
                }
            }
        }
        return "";
    }

    /** The names of the hardware codecs, comma-separated, or "" when there are none. */
    public static String getHwCodecList() {
        List<String> names = new ArrayList<>();
        for (MediaCodecInfo info : codecs()) {
            if (info.isHardwareAccelerated()) {
                names.add(info.getName());
            }
        }
        return TextUtils.join(",", names);
    }

    private static MediaCodecInfo[] codecs() {
        try {
            return new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        } catch (RuntimeException e) {
            return new MediaCodecInfo[0];
        }
    }
}
