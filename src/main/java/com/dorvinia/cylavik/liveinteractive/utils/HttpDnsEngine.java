package com.dorvinia.cylavik.liveinteractive.utils;

import android.net.Uri;
import android.text.TextUtils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves the hosts of the stream URLs before a pull, keeps the addresses found per host, and
 * rewrites a URL onto its first address.
 */
public class HttpDnsEngine {
    public interface IHttpDnsListen {
        void onHttpDnsResult(String url, ArrayList<String> ips);
    }

    private static final HttpDnsEngine INSTANCE = new HttpDnsEngine();
    private final Map<String, ArrayList<String>> cache = new HashMap<>();

    public static HttpDnsEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void reset() {
        cache.clear();
    }

    /** Looks up the host of url on a background thread and tells the listener what it found. */
    public void resolve(final String dnsUrl, final String url, final IHttpDnsListen listener) {
        new Thread(() -> {
            ArrayList<String> ips = lookup(host(url));
            if (listener != null) {
                listener.onHttpDnsResult(url, ips);
            }
        }, "HttpDnsEngine").start();
    }

    private ArrayList<String> lookup(String host) {
        ArrayList<String> ips = new ArrayList<>();
        if (TextUtils.isEmpty(host)) {
            return ips;
        }
        try {
            for (InetAddress a : InetAddress.getAllByName(host)) {
                ips.add(a.getHostAddress());
            }
        } catch (Exception e) {
            // unknown host: no addresses
        }
        synchronized (this) {
            cache.put(host, ips);
        }
        return ips;
    }

    private static String host(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).getHost();
    }

    /** The first address known for the host of url, or "" when none is known. */
    public synchronized String getCdnNodeIp(String url) {
        ArrayList<String> ips = cache.get(host(url));
        return ips == null || ips.isEmpty() ? "" : ips.get(0);
    }

    /** url with its host replaced by the first address known for it; url itself when none is known. */
    public String resolveIp(String url) {
        String host = host(url);
        String ip = getCdnNodeIp(url);
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(ip)) {
            return url;
        }
        return url.replaceFirst(java.util.regex.Pattern.quote(host), ip.indexOf(':') >= 0 ? "[" + ip + "]" : ip);
    }
}
