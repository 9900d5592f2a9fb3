package com.dorvinia.cylavik.utilities;

/**
 * The empty-text checks of sdk.platformtools.StringUtils, under the name these callers use.
 */
public final class Utilities {
    private Utilities() {
    }

    public static boolean isEmpty(CharSequence s) {
        return com.dorvinia.cylavik.sdk.platformtools.StringUtils.isEmpty(s);
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return com.dorvinia.cylavik.sdk.platformtools.StringUtils.isEmpty(s);
    }
}
