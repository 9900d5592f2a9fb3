package com.dorvinia.cylavik.liveinteractive.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The one HTTP client of the interactive engine's own requests (dispatch, polling, push
 * compensation, the ipv4 probe), and the engine's server addresses that it talks to.
 */
public class HttpClientHelper {

    private static final HttpClientHelper INSTANCE = new HttpClientHelper();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    private final List<String> hosts = new ArrayList<>();

    public static HttpClientHelper getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** The engine's server addresses (base URLs), replacing those set before. */
    public synchronized void setHosts(List<String> addresses) {
        hosts.clear();
        if (addresses != null) {
            hosts.addAll(addresses);
        }
    }

    /** The host (with its port when the URL names one) of a URL; "" for a URL that does not parse. */
    public static String getHost(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            return "";
        }
        boolean defaultPort = parsed.port() == HttpUrl.defaultPort(parsed.scheme());
        return defaultPort ? parsed.host() : parsed.host() + ":" + parsed.port();
    }
}
