/*
 * Runs each download as a Task on a fixed pool of daemon threads, with a tag-to-task map shared by
 * addTask, pause, cancel, isDownloading and the task itself. addTask claims the tag and queues the
 * task. The task sends a GET, adding a Range header when it resumes its ".tmp" file, and streams
 * into that file while reporting progress in whole percents. It then checks the md5, renames the
 * file, unzips it if asked and reports completion. pause and cancel only set flags that the worker
 * checks between reads, and every listener callback runs on a pool thread. init should come before
 * the first addTask, or the pool takes the default size.
 */
package com.dorvinia.cylavik.download;

import android.content.Context;

import com.dorvinia.cylavik.sdk.platformtools.ZipUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs downloads by tag, at most the configuration's maxConcurrentNum at a time. A task writes to
 * "<file>.tmp" and renames it when complete (after the md5 check); pause keeps the partial file,
 * cancel and stop delete it. A request that asks to unzip is unpacked into its unzip path before it completes.
 */
public final class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * Holds tasks that are queued or running; an entry leaves when its run ends or when cancel
     * removes it.
     */
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private volatile ExecutorService executor;
    private volatile DownloadConfiguration configuration;

    private static final class Task implements Runnable {
        final String tag;
        final DownloadRequest request;
        final DownloadListener listener;
        /**
         * Set by pause or cancel on the caller's thread and read by the worker between reads,
         * hence volatile.
         */
        volatile boolean paused;
        volatile boolean canceled;

        Task(String tag, DownloadRequest request, DownloadListener listener) {
            this.tag = tag;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void run() {
            try {
                download();
            } finally {
                // Removes the entry only if it still maps to this task: after a cancel, a new task
                // with the same tag may already be queued, and a plain remove would drop it.
                INSTANCE.tasks.remove(tag, this);
            }
        }

        private void download() {
            // A task canceled while still queued reports the cancel without opening a connection.
            if (canceled) {
                listener.onDownloadCanceled(tag);
                return;
            }
            listener.onStarted(tag);
            File target = request.getFile();
            File partial = new File(target.getPath() + ".tmp");
            File folder = request.getDestination();
            if (!folder.isDirectory() && !folder.mkdirs()) {
                listener.onFailed(tag, new DownloadException(DownloadException.ERROR_IO, "cannot create " + folder));
                return;
            }
            // Resumes only when allowResume, the request's rangeSupported flag and an existing
            // partial file all hold. A 3,000,000-byte partial gives offset 3000000 and the header
            // "bytes=3000000-".
            long offset = request.isAllowResume() && request.isRangeSupported() && partial.isFile() ? partial.length() : 0;
            // When not resuming, a leftover partial is deleted first; if that fails, the task
            // fails with ERROR_IO.
            if (offset == 0 && partial.exists() && !partial.delete()) {
                listener.onFailed(tag, new DownloadException(DownloadException.ERROR_IO, "cannot reset " + partial));
                return;
            }
            HttpURLConnection connection = null;
            try {
                listener.onConnecting(tag);
                connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
                connection.setConnectTimeout(DownloadConstants.NetworkConstants.CONNECT_TIMEOUT);
                connection.setReadTimeout(DownloadConstants.NetworkConstants.READ_TIMEOUT);
                connection.setRequestMethod(DownloadConstants.NetworkConstants.METHOD_GET);
                if (offset > 0) {
                    connection.setRequestProperty("Range", "bytes=" + offset + "-");
                }
                int code = connection.getResponseCode();
                // A 200 means the server sent the whole file, so offset drops to 0 and the partial
                // is overwritten rather than appended. A 206 keeps the offset, and any other code
                // fails with ERROR_HTTP.
                if (code == HttpURLConnection.HTTP_OK) {
                    offset = 0;
                } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                    listener.onFailed(tag, new DownloadException(DownloadException.ERROR_HTTP, "HTTP " + code));
                    return;
                }
                long length = connection.getContentLengthLong();
                // For a 206 the content length counts only the remaining bytes: offset 3,000,000
                // plus 2,000,000 gives a total of 5,000,000. An unknown length gives -1.
                long total = length < 0 ? -1 : offset + length;
                listener.onConnected(tag, total, code == HttpURLConnection.HTTP_PARTIAL);
                long finished = offset;
                int lastProgress = -1;
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(partial, offset > 0)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // The flags are checked after each read, so the chunk just read is not
                        // written and the partial file holds only whole earlier chunks.
                        if (canceled || paused) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        finished += read;
                        // 2,500,000 of 5,000,000 gives 50. Reports go out only when the percent
                        // changes, and with an unknown total the percent stays 0.
                        int progress = total > 0 ? (int) (finished * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onProgress(tag, finished, total, progress);
                        }
                    }
                }
                if (canceled) {
                    partial.delete();
                    listener.onDownloadCanceled(tag);
                    return;
                }
                if (paused) {
                    listener.onDownloadPaused(tag);
                    return;
                }
                // With an unknown length, a final 100% is reported using the bytes received as the
                // total.
                if (total <= 0) {
                    listener.onProgress(tag, finished, finished, 100);
                }
                String md5 = request.getMd5();
                // A null or empty md5 skips the check. The comparison ignores case against md5Of's
                // lowercase hex, and a mismatch deletes the partial so the next attempt starts
                // over.
                if (md5 != null && !md5.isEmpty() && !md5.equalsIgnoreCase(md5Of(partial))) {
                    partial.delete();
                    listener.onFailed(tag, new DownloadException(DownloadException.ERROR_MD5, "md5 mismatch"));
                    return;
                }
                // An existing target is deleted first; the downloaded file keeps its place after
                // unzipping.
                if ((target.exists() && !target.delete()) || !partial.renameTo(target)) {
                    listener.onFailed(tag, new DownloadException(DownloadException.ERROR_IO, "cannot move to " + target));
                    return;
                }
                if (request.isUnzip()) {
                    try {
                        ZipUtils.unzipFile(target, request.getUnzipPath());
                    } catch (IOException e) {
                        listener.onFailed(tag, new DownloadException(DownloadException.ERROR_IO, "cannot unzip " + target, e));
                        return;
                    }
                }
                listener.onCompleted(tag);
            } catch (IOException e) {
                // Any IOException from connecting, reading or writing the partial file ends here.
                // String.valueOf turns a null message into "null".
                listener.onFailed(tag, new DownloadException(DownloadException.ERROR_NETWORK, String.valueOf(e.getMessage()), e));
            } finally {
                // Runs on every path, including the early returns above.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /** Sets the configuration; the first call (or the first task) fixes how many run at once. */
    public synchronized void init(Context context, DownloadConfiguration configuration) {
        this.configuration = configuration;
        executor();
    }

    private synchronized ExecutorService executor() {
        if (executor == null) {
            // Without a configuration the default count is used; a configured 0 or less becomes 1.
            int threads = configuration == null ? DownloadConfiguration.DEFAULT_MAX_CONCURRENT_NUM
                    : Math.max(1, configuration.getMaxConcurrentNum());
            executor = Executors.newFixedThreadPool(threads, r -> {
                Thread thread = new Thread(r, "DownloadManager");
                // Daemon threads do not keep the process alive on their own.
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }

    /** Queues the request under tag; false when a task with that tag is already queued or running. */
    public boolean addTask(DownloadRequest request, String tag, DownloadListener listener) {
        Task task = new Task(tag, request, listener);
        // putIfAbsent is atomic, so of two concurrent addTask calls with the same tag, only one
        // queues a task.
        if (tasks.putIfAbsent(tag, task) != null) {
            return false;
        }
        // Creates the pool here if init was never called.
        executor().execute(task);
        return true;
    }

    public boolean isDownloading(String tag) {
        // True while queued or running. It turns false right after cancel, even while the worker
        // is still stopping.
        return tasks.containsKey(tag);
    }

    /** Stops the task and keeps its partial file, so a resumable request can go on later. */
    public void pause(String tag) {
        Task task = tasks.get(tag);
        if (task != null) {
            // An unknown tag is ignored, and a paused task stays in the map until its run ends.
            task.paused = true;
        }
    }

    /** Stops the task and deletes its partial file. */
    public void cancel(String tag) {
        // Removing at once frees the tag for a new addTask before the canceled task has stopped.
        Task task = tasks.remove(tag);
        if (task != null) {
            task.canceled = true;
        }
    }

    public void stop(String tag) {
        cancel(tag);
    }

    /**
     * Returns lowercase hex with two digits per byte, 32 characters in all.
     */
    static String md5Of(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is one of the algorithms every Java platform must provide.
            throw new IllegalStateException(e);
        }
    }
}
