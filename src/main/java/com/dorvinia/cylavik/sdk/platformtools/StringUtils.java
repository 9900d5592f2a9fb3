/*
 * Static string helpers with no shared state. They test for emptiness and blankness, escape text
 * for JSON string bodies, format byte counts, upgrade protocol-relative URLs, and split a query
 * string into a decoded map that keeps its order.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Checks and small conversions on strings.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    /** True for null, "" or only whitespace. */
    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        // Stops at the first non-whitespace char; Character.isWhitespace counts tabs and newlines
        // but not the no-break space U+00A0.
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrBlank(CharSequence s) {
        return isBlank(s);
    }

    /**
     * Escapes the text for use inside a JSON string literal (without the quotes).
     */
    public static String escapeJson(String s) {
        if (s == null) {
            return "";
        }
        // The 16 extra chars leave room for a few escapes before the builder has to grow.
        StringBuilder out = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        out.append(String.format(Locale.US, "\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.toString();
    }

    /**
     * A byte count as text: "512B", "1.5KB", "3.25MB", "1.00GB".
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            // Negative counts print as 0B.
            return Math.max(bytes, 0) + "B";
        }
        if (bytes < 1024L * 1024) {
            // Float division rounded to one decimal: 1536 gives 1.5KB, while 1048575 is still
            // under the MB limit and rounds to 1024.0KB.
            return String.format(Locale.US, "%.1fKB", bytes / 1024f);
        }
        if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", bytes / (1024f * 1024));
        }
        // Everything from 1024^3 up stays in GB, so 2^40 bytes prints as 1024.00GB.
        return String.format(Locale.US, "%.2fGB", bytes / (1024f * 1024 * 1024));
    }

    /**
     * A protocol-relative address ("//host/a.png") gets https; anything else comes back as given.
     */
    public static String toUrl(String file) {
        if (file == null) {
            return null;
        }
        String s = file.trim();
        return s.startsWith("//") ? "https:" + s : s;
    }

    /**
     * "a=1&b=x%20y" gives {a=1, b=x y}; a key without "=" maps to "".
     */
    public static Map<String, String> parseQuery(String query) {
        // LinkedHashMap keeps keys in query order; a repeated key stays in its first position but
        // takes its last value.
        Map<String, String> result = new LinkedHashMap<>();
        if (isEmpty(query)) {
            return result;
        }
        // split drops trailing empty strings, and the empty pieces that "&&" produces are skipped
        // below.
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // Only the first = splits the pair, so "a=b=c" maps a to "b=c".
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(decode(key), decode(value));
        }
        return result;
    }

    private static String decode(String s) {
        try {
            // URLDecoder also turns + into a space.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // Malformed escapes such as a lone % throw IllegalArgumentException; in that case the
            // raw text is kept.
            return s;
        }
    }
}
