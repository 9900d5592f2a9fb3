/*
 * Hashes strings (as UTF-8) or byte arrays with MD5 and writes the 16-byte digest as 32 lower-case
 * hex characters; null input gives an empty string. toBytes turns such hex text back into bytes.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public final class Md5Utils {
    private Md5Utils() {
    }

    public static String md5(String text) {
        return text == null ? "" : md5(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String md5(byte[] data) {
        if (data == null) {
            return "";
        }
        try {
            // A new MessageDigest is made for each call, so no digest state is shared between
            // threads.
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder out = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte gives two digits, high nibble first; the & 0xF undoes sign extension,
                // so byte -1 gives (-1 >> 4) & 0xF = 15 and 15, which is "ff".
                out.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so the checked exception is rethrown unchecked
            // rather than handled.
            throw new IllegalStateException(e);
        }
    }

    public static String getMD5String(String text) {
        return md5(text);
    }

    /**
     * Hex text back to bytes ("0aff" gives {10, -1}); null or odd-length text gives an empty array.
     */
    public static byte[] toBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            // One non-hex character makes the whole result empty rather than a partial array.
            if (hi < 0 || lo < 0) {
                return new byte[0];
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
