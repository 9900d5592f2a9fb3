/*
 * Rewrites a URL by applying each regex replacement from AppConfig's list in order, each to the
 * previous result, and returns the input unchanged when the list or the URL is null.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig;
import com.dorvinia.cylavik.sdk.platformtools.http.UrlReplace;

import java.util.List;

public class HttpRedirectUtils {

    private static final String TAG = "HttpRedirectUtils";

    public static String redirectUrl(String url) {
        BlockTracer2.begin(76663);
        String newUrl = url;
        try {
            List<UrlReplace> urlReplaces = AppConfig.getInstance().getUrlReplaceList();
            Logz.debug(TAG + " urlReplaces=%s", urlReplaces);
            if (urlReplaces != null && url != null) {
                for (UrlReplace urlReplace : urlReplaces) {
                    Logz.debug(TAG + " urlReplace=%s", urlReplace);
                    // pattern is a regular expression and to may use group references such as $1;
                    // a malformed pattern throws and stops the remaining rules.
                    newUrl = newUrl.replaceAll(urlReplace.pattern, urlReplace.to);
                }
                if (!url.equals(newUrl)) {
                    Logz.debug(TAG+" redirect before:%s after:%s",url, newUrl);
                }
            }
        } catch (Exception e) {
            // The failure is only logged at debug level, and the caller still gets a URL back.
            Logz.debug(e);
        }
        // keeps the replacements applied before any failure
        url = newUrl;
        BlockTracer2.end(76663);
        return url;
    }
}
