package com.dorvinia.cylavik.sdk.platformtools.http;

import android.text.TextUtils;

import com.dorvinia.cylavik.sdk.platformtools.PlatformFlags;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import location.LocationModel;

/**
 * Plain HttpURLConnection requests on the calling thread: the caller's listener reads the opened
 * connection. Also this device's public IP: the body of the IP service ({"code":0,"data":{"ip":..,
 * "city":..}}) is kept in PlatformFlags' net IP cache, and a listener hears when a request finds
 * another IP than the cached one.
 */
public class PlatformHttpUtils {

    public interface OnUrlConnectionOpenListener {
        void onUrlConnnectionOpen(HttpURLConnection connection) throws Exception;
    }

    private static volatile OnNetIpChangeListener onNetIpChangeListener;

    public static void setOnNetIpChangeListener(OnNetIpChangeListener listener) {
        onNetIpChangeListener = listener;
    }

    /** Opens a GET connection and hands it to the listener; the connection is closed afterwards. */
    public static void openUrlConnection(String url, String userAgent, Map<String, String> headers, int connectTimeout,
                                         int readTimeout, OnUrlConnectionOpenListener listener) throws Exception {
        HttpURLConnection connection = open(url, userAgent, headers, connectTimeout, readTimeout);
        try {
            if (listener != null) listener.onUrlConnnectionOpen(connection);
        } finally {
            connection.disconnect();
        }
    }

    /** POSTs the bytes and hands the connection to the listener. */
    public static void post(String url, String userAgent, Map<String, String> headers, byte[] content,
                            OnUrlConnectionOpenListener listener) throws Exception {
        HttpURLConnection connection = open(url, userAgent, headers, 15000, 15000);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (content != null) {
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(content);
                }
            }
            if (listener != null) listener.onUrlConnnectionOpen(connection);
        } finally {
            connection.disconnect();
        }
    }

    /** POSTs the text as UTF-8 JSON (unless the headers name another content type). */
    public static void httpPost(String url, String userAgent, Map<String, String> headers, String body,
                                OnUrlConnectionOpenListener listener) throws Exception {
        if (headers == null || !headers.containsKey("Content-Type")) {
            headers = headers == null ? new java.util.HashMap<>() : new java.util.HashMap<>(headers);
            headers.put("Content-Type", "application/json; charset=utf-8");
        }
        post(url, userAgent, headers, body == null ? null : body.getBytes(StandardCharsets.UTF_8), listener);
    }

    /** The response text with its \\uXXXX escapes turned into the characters they stand for. */
    public static String decodeResponse(String response) {
        if (response == null) return null;
        Matcher matcher = Pattern.compile("\\\\u(\\p{XDigit}{4})").matcher(response);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            char c = (char) Integer.parseInt(matcher.group(1), 16);
            matcher.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(c)));
        }
        matcher.appendTail(out);
        return out.toString().trim();
    }

    /**
     * This device's public IP and city. Unless forced, the cached answer is used when there is one;
     * otherwise the IP service at url is asked (nothing is asked with an empty url). An answer with
     * another IP than the cached one is cached and told to the net IP listener.
     */
    public static LocationModel getLocation(boolean force, String url) {
        String cached = PlatformFlags.getNetIpCache();
        LocationModel cachedModel = parseLocation(cached);
        if ((!force && !TextUtils.isEmpty(cachedModel.ip)) || TextUtils.isEmpty(url)) {
            return cachedModel;
        }
        OnNetIpChangeListener listener = onNetIpChangeListener;
        long start = System.currentTimeMillis();
        String host = "";
        try {
            host = new URL(url).getHost();
            HttpURLConnection connection = open(url, "", null, 10000, 10000);
            try {
                int code = connection.getResponseCode();
                String body = code == 200 ? readString(connection.getInputStream()) : null;
                LocationModel model = parseLocation(body);
                long cost = System.currentTimeMillis() - start;
                if (TextUtils.isEmpty(model.ip)) {
                    if (listener != null) listener.onNetIpChange(code, connection.getResponseMessage(), cost, host, null);
                    return cachedModel;
                }
                PlatformFlags.saveNetIpCache(body);
                if (listener != null && !model.ip.equals(cachedModel.ip)) {
                    listener.onNetIpChange(code, connection.getResponseMessage(), cost, host, model.ip);
                }
                return model;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            if (listener != null) listener.onFail(e);
            return cachedModel;
        }
    }

    private static LocationModel parseLocation(String body) {
        LocationModel model = new LocationModel();
        if (TextUtils.isEmpty(body)) return model;
        try {
            JSONObject root = new JSONObject(decodeResponse(body));
            JSONObject data = root.optJSONObject("data");
            if (data == null) data = root;
            model.ip = data.optString("ip", null);
            model.city = data.optString("city", null);
        } catch (Exception ignored) {
            // not an answer of the IP service: no location
        }
        return model;
    }

    private static HttpURLConnection open(String url, String userAgent, Map<String, String> headers, int connectTimeout,
                                          int readTimeout) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        if (!TextUtils.isEmpty(userAgent)) connection.setRequestProperty("User-Agent", userAgent);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        return connection;
    }

    private static String readString(InputStream in) throws Exception {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
