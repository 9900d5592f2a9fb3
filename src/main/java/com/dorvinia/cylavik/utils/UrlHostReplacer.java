/*
 * Swaps the scheme, host and port of a URL for a new base while keeping the rest of the URL. A
 * null or empty URL gives null, and an empty base returns the URL unchanged.
 */
package com.dorvinia.cylavik.utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.net.URI;

public class UrlHostReplacer {

    /**
     * replace base uri
     * @param fullUrl url whose base is replaced
     * @param apiBase new base url
     */
    public static String replaceBaseUrl(String fullUrl, String apiBase) {
        BlockTracer2.enter(62114);
        if (StringUtils.isNullOrEmpty(fullUrl)) {
            BlockTracer2.exit(62114);
            return null;
        }
        if(StringUtils.isNullOrEmpty(apiBase)) {
            BlockTracer2.exit(62114);
            return fullUrl;
        }

        if (!apiBase.startsWith("http")) {
            apiBase = "http://" + apiBase;
        }
        if (!apiBase.endsWith("/")) {
            apiBase += "/";
        }
        // URI.create throws IllegalArgumentException for a URL that is not a valid URI.
        URI uri = URI.create(fullUrl);
        String protocolAndHost = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "") + "/";

        // replaceFirst reads the prefix as a regular expression and the base as a replacement
        // pattern; a URL with no slash after the host does not match and is returned unchanged.
        fullUrl = fullUrl.replaceFirst(protocolAndHost, apiBase);
        BlockTracer2.exit(62114);
        return fullUrl;
    }
}
