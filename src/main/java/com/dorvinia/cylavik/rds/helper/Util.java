package com.dorvinia.cylavik.rds.helper;

/**
 * Reporting for the RDS binding, on standard error as the binding has no logger of its own yet.
 */
public final class Util {

    private Util() {
    }

    public static String safeGetSystemProperty(String key) {
        try {
            return System.getProperty(key);
        } catch (SecurityException e) {
            return null;
        }
    }

    public static void report(String msg) {
        System.err.println("RDS: " + msg);
    }

    public static void report(String msg, Throwable t) {
        System.err.println("RDS: " + msg);
        System.err.println("RDS: Reported exception:");
        t.printStackTrace();
    }
}
