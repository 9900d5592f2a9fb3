/*
 * Runs one blocking HTTP download per URL and passes its outcome to every listener registered for
 * that URL. download claims the URL in the shared running map under the class lock, and a later
 * download or attach call for the same URL only adds its listener to that list, which the first
 * call's loops read. The entry is removed before the final callbacks, so isDownloading is already
 * false when a listener hears 1 or the failure.
 */
package com.dorvinia.cylavik.common.managers.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Downloads a file over HTTP on the calling thread and tells its listeners the progress (below 1
 * while the bytes come, 1 once the file is complete) or the failure. The bytes go to "<file>.tmp",
 * which becomes the file only when it is complete, so a file that exists is a finished download.
 * While a URL downloads, more listeners can attach to it.
 */
public class FileDownloader {

    public interface OnDownloadListener {
        void onDownloadFailed(Exception e);

        void onProgressChanged(float progress);
    }

    /**
     * Listener lists by URL for downloads in progress, read and changed under the class lock; the
     * lists are copy-on-write, so listeners added mid-download are seen by the next loop.
     */
    private static final Map<String, List<OnDownloadListener>> running = new HashMap<>();

    /**
     * Checks only for a non-empty regular file and never looks at the .tmp file.
     */
    public static boolean isDownloaded(File file) {
        return file.isFile() && file.length() > 0;
    }

    public static synchronized boolean isDownloading(String url) {
        return running.containsKey(url);
    }

    /**
     * Does nothing when url has no running download, so the caller checks isDownloading first or
     * calls download instead.
     */
    public static synchronized void attach(String url, OnDownloadListener listener) {
        List<OnDownloadListener> listeners = running.get(url);
        if (listeners != null) {
            listeners.add(listener);
        }
    }

    public static void download(String url, File file, OnDownloadListener listener) {
        List<OnDownloadListener> listeners = new CopyOnWriteArrayList<>();
        listeners.add(listener);
        // Checking and putting under one lock stops two threads from both starting the same URL;
        // the second one only joins.
        synchronized (FileDownloader.class) {
            if (running.containsKey(url)) {
                running.get(url).add(listener);
                return;
            }
            running.put(url, listeners);
        }
        File part = new File(file.getPath() + ".tmp");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                // This is -1 when the server sends no length, and then percent stays -1, so no
                // progress below 1 is reported.
                long total = connection.getContentLengthLong();
                File dir = file.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int told = -1;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // With total 200 and done 50, percent is 25 and listeners get 0.25; told
                        // keeps each percent from being sent twice, and 100 waits for the rename.
                        int percent = total > 0 ? (int) (done * 100 / total) : -1;
                        if (percent > told && percent < 100) {
                            told = percent;
                            for (OnDownloadListener each : listeners) {
                                each.onProgressChanged(percent / 100f);
                            }
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot move " + part + " to " + file);
            }
            // A listener that calls download for this URL from its callback therefore starts a
            // fresh download.
            finish(url);
            for (OnDownloadListener each : listeners) {
                each.onProgressChanged(1f);
            }
        } catch (Exception e) {
            part.delete();
            finish(url);
            for (OnDownloadListener each : listeners) {
                each.onDownloadFailed(e);
            }
        }
    }

    private static synchronized void finish(String url) {
        running.remove(url);
    }
}
