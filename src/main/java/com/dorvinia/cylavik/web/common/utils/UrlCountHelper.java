package com.dorvinia.cylavik.web.common.utils;

import com.dorvinia.cylavik.lzlogan.Logz;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reports an action's click and exposure counting URLs: when the action asks to be counted, the
 * URL is requested once (GET) in the background. {@code countSDK} names a third-party counting
 * SDK; none is bundled, so every URL goes out directly.
 */
public final class UrlCountHelper {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private UrlCountHelper() {
    }

    public static void countClickUrl(boolean isCount, String url, int countSDK) {
        count(isCount, url, "click");
    }

    public static void countExposeUrl(boolean isCount, String url, int countSDK) {
        count(isCount, url, "expose");
    }

    public static void countThirdAdExpose(boolean isCount, String url, int playId) {
        count(isCount, url, "thirdExpose");
    }

    private static void count(boolean isCount, String url, String kind) {
        if (!isCount || url == null || url.isEmpty()) {
            return;
        }
        EXECUTOR.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                Logz.debug("UrlCountHelper %s %s -> %s", kind, url, connection.getResponseCode());
            } catch (Exception e) {
                Logz.error(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }
}
