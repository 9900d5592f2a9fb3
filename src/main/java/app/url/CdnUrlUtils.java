/*
 * Rewrites image URLs so they point at a CDN host chosen by a listener on the shared
 * ImageLoaderConfig instance, then fixes the scheme. replaceWithCdn and replaceUrlWithCdn do
 * nothing when no listener is set; otherwise, when the input began with "https", they pass the
 * listener's result through toHttps. toHttps uses isIpAddress to pick plain http for IP hosts and
 * https for other hosts. Each method pairs a BlockTracer2 enter with an exit of the same id on
 * every return path.
 */
package app.url;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.library.ImageLoaderConfig;
import com.dorvinia.cylavik.library.ImageLogger;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

public class CdnUrlUtils {

    /**
     * Each octet allows 0-199 or 200-255, and four dot-separated octets are required.
     */
    private static String ipv4Regex = "((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}";
    private static Pattern ipv4Pattern = Pattern.compile(ipv4Regex);

    /**
     * replaceByCdn.
     */
    @Nullable
    public static String replaceWithCdn(String url, String imageSize) {
        BlockTracer2.enter(64877);
        if (ImageLoaderConfig.getInstance().getValidCdnHostListener() == null) {
            BlockTracer2.exit(64877);
            return url;
        }
        String orgUrl = url;
        // The listener's result replaces url, and it may be null, which matches the @Nullable
        // return.
        url = ImageLoaderConfig.getInstance().getValidCdnHostListener().useValidCdnHost(url, imageSize);
        if(orgUrl != null && orgUrl.startsWith("https")){
            try {
                // If this throws, url keeps the listener's result unchanged.
                url = CdnUrlUtils.toHttps(url);
            } catch (Exception e) {
                ImageLogger.errorThrowable(e);
            }
        }
        ImageLogger.debugArgs("CustomHttpUrlFetcher after replaceByCdn  url = %s ", url);
        BlockTracer2.exit(64877);
        return url;
    }

    /**
     * Replaces the url's host with a valid cdn host.
     *
     * @param url url
     * @return URL
     */
    @Deprecated
    public static URL replaceUrlWithCdn(URL url) {
        BlockTracer2.enter(64878);
        if (ImageLoaderConfig.getInstance().getValidCdnHostListener() == null) {
            BlockTracer2.exit(64878);
            return url;
        }
        URL newUrl = url;
        try {
            // If the listener returns something URL cannot parse, newUrl stays as the original
            // URL.
            newUrl = new URL(ImageLoaderConfig.getInstance().getValidCdnHostListener().useValidCdnHost(url.toString(), null));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The scheme is checked on the input, not on the CDN result.
        if(url.toString().startsWith("https")){
            try {
                newUrl = new URL(CdnUrlUtils.toHttps(newUrl.toString()));
            } catch (Exception e) {
                ImageLogger.errorThrowable(e);
            }
        }
        ImageLogger.debugArgs("CustomHttpUrlFetcher after replaceByCdn  url = %s ", newUrl.toString());
        BlockTracer2.exit(64878);
        return newUrl;
    }


    /**
     * Rewrites the url to https, or to http when it contains an IP address.
     * @param  strUrl
     */
    public static String toHttps(String strUrl){
        BlockTracer2.enter(64879);
        if(StringUtils.isEmpty(strUrl)){
            BlockTracer2.exit(64879);
            return strUrl;
        }
        URL url;
        try {
            url = new URL(strUrl);
        } catch (MalformedURLException e) {
            BlockTracer2.exit(64879);
            return strUrl;
        }
        if(isIpAddress(url.getHost())){
            String httpUrl = "http://"+url.getHost()
                    +(url.getPort() != -1?":"+url.getPort():"")
                    +url.getPath()
                    +(url.getQuery() != null?"?"+url.getQuery():"");
            BlockTracer2.exit(64879);
            return httpUrl;
        }
        // An https URL is returned exactly as given, so it is not rebuilt.
        if ("https".equals(url.getProtocol())) {
            BlockTracer2.exit(64879);
            return strUrl;
        }

        String httpsUrl = "https://"+url.getHost()
                +(url.getPort() != -1?":"+url.getPort():"")
                +url.getPath()
                +(url.getQuery() != null?"?"+url.getQuery():"");
        BlockTracer2.exit(64879);
        return httpsUrl;
    }

    /**
     * isIpAddress.
     * @param url
     */
    public static boolean isIpAddress(String url) {
        BlockTracer2.enter(64880);
        // find() searches rather than matching the whole string, so a host such as
        // "1.2.3.4.example.com" also counts as an IP address.
        boolean find = ipv4Pattern.matcher(url).find();
        BlockTracer2.exit(64880);
        return find;
    }
}
