package com.dorvinia.cylavik.common.base.utils;

/**
 * Bit flags as the server sends them: a flag word and a check word that says which bits it sets.
 */
public final class FlagUtils {

    private FlagUtils() {
    }

    /** The bits named in checkFlag come from flag; every other bit keeps its old value. */
    public static long mergeFlag(long oldFlag, long flag, long checkFlag) {
        return (oldFlag & ~checkFlag) | (flag & checkFlag);
    }

    /** Whether bit number index is set. */
    public static boolean hasFlag(long flag, int index) {
        return (flag & (1L << index)) != 0;
    }
}
