package com.dorvinia.cylavik.sdk.platformtools.http;

/**
 * One rule of the app config's "urlReplace" list (read with Gson): every match of the regular
 * expression pattern in a URL is replaced by to.
 */
public class UrlReplace {
    public String pattern;
    public String to;

    @Override
    public String toString() {
        return "UrlReplace{pattern=" + pattern + ", to=" + to + "}";
    }
}
