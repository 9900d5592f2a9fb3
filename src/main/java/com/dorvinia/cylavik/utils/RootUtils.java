/*
 * Reports whether the device appears rooted, using two checks in order: the ro.secure system
 * property, read through reflection, and then a fixed list of su file paths. Either check coming
 * back positive gives true, and a property that cannot be read counts as secure.
 */
package com.dorvinia.cylavik.utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.File;

/**
 * app防止root的工具类
 */
public class RootUtils {

    public static boolean isDeviceRooted() {
        BlockTracer2.enter(62144);
        // ro.secure equal to "0" decides the result at once, and the file checks are skipped.
        if (getRoSecureFlag() == 0) {
            BlockTracer2.exit(62144);
            return true;
        }
        boolean flag = hasSuBinary();
        BlockTracer2.exit(62144);
        return flag;
    }

    /**
     * Check if ro.secure is set to 0
     */
    private static int getRoSecureFlag() {
        BlockTracer2.enter(62145);
        // Defaults to 1 so a missing or unreadable property is treated as secure; any value other
        // than exactly "0" also maps to 1.
        int ret = 1;
        String roSecureObj = getSystemProperty("ro.secure");
        if (roSecureObj != null) {
            ret = "0".equals(roSecureObj) ? 0 : 1;
        }
        BlockTracer2.exit(62145);
        return ret;
    }

    /**
     * Getting a system property using reflection
     *
     * @param propName Name of the property
     */
    private static String getSystemProperty(String propName) {
        BlockTracer2.enter(62146);
        String line;
        try {
            // android.os.SystemProperties is a hidden platform class, so get(String) is found and
            // invoked statically by reflection with a null receiver.
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, propName);
            line = value != null ? (String) value : null;
        } catch (Throwable ex) {
            BlockTracer2.exit(62146);
            return null;
        }
        BlockTracer2.exit(62146);
        return line;
    }

    private static boolean hasSuBinary() {
        BlockTracer2.enter(62147);
        String[] paths = {"/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su"};
        // Stops at the first path that exists; the file is only checked for existence, never run.
        for (String path : paths) {
            if (new File(path).exists()) {
                BlockTracer2.exit(62147);
                return true;
            }
        }
        BlockTracer2.exit(62147);
        return false;
    }
}
