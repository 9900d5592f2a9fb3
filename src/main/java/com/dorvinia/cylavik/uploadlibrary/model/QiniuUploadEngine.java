/*
 * Runs queued BaseUploads one at a time through a single UploadClient that is shared by every
 * engine. enqueue stores the item, adds it to the queue held by AbstractUploadEngine, and starts
 * it only when no upload is current. upload registers progress and status callbacks. On success,
 * the next item starts only when notifyUploadSuccess is called, which the engine does itself only
 * when no UploadManager2 listener is set. A failure or cancel of the current item moves on to the
 * next, while pause clears the current item without starting another. tasks maps each item's
 * localId to the client's task id so pause and cancel can reach the running task.
 */
package com.dorvinia.cylavik.uploadlibrary.model;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppInfo;
import com.dorvinia.cylavik.uploadlibrary.UploadManager2;
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;
import com.zentezo.component.quasafen.base.QuasaFen;
import com.zentezo.component.quasafen.upload.model.UploadConfig;
import com.zentezo.component.quasafen.upload.model.UploadStatus;
import com.zentezo.component.quasafen.upload.observer.StatusObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import upload.QuasaFenUploadKt;
import upload.UploadClient;

/**
 * The object-store engine (platforms 2 and 4): sends one item at a time through the quasafen
 * upload client and, when the app has taken a success, goes on with the next queued item.
 */
public class QiniuUploadEngine extends AbstractUploadEngine {

    /**
     * Created once by init and shared across all engines.
     */
    private static UploadClient client;
    /**
     * The most recently constructed engine; notifyUploadSuccess advances this one only.
     */
    private static QiniuUploadEngine active;
    /**
     * Guarded by its own monitor because the status observer reaches forget outside the engine's
     * lock.
     */
    private final Map<Long, String> tasks = new HashMap<>();

    /** Builds the upload client for the app's id and upload hosts. */
    public static synchronized UploadClient init() {
        // synchronized, so concurrent first callers share one client.
        if (client == null) {
            UploadConfig config = new UploadConfig.Builder()
                    .defaultHosts(new ArrayList<>(java.util.Collections.singletonList("https://upload.example")))
                    .build();
            client = QuasaFenUploadKt.createUploadClient(QuasaFen.Companion.get(String.valueOf(AppInfo.appId), null), config);
        }
        return client;
    }

    /** The app has finished with the running item: the engine is free for the next one. */
    public static void notifyUploadSuccess() {
        QiniuUploadEngine engine = active;
        if (engine != null) {
            engine.next();
        }
    }

    public QiniuUploadEngine() {
        active = this;
    }

    /** Writes the item to the upload table and queues it; starts it at once when nothing runs. */
    public synchronized void enqueue(BaseUpload upload) {
        // An item that is already queued is ignored.
        if (upload == null || findUpload(upload) != null) {
            return;
        }
        upload.uploadStatus = BaseUpload.STATUS_WAITING;
        // The row is saved as waiting before the item joins the queue.
        upload.replaceUpload();
        addUpload(upload);
        if (UploadManager2.uploadStatusListener != null) {
            UploadManager2.uploadStatusListener.onPending(upload);
        }
        // When an upload is running, the item waits until that one finishes, fails or is
        // cancelled.
        if (currentUpload == null) {
            next();
        }
    }

    synchronized void next() {
        BaseUpload upload = pollUpload();
        if (upload != null) {
            upload(upload);
        }
    }

    public void retryUpload(BaseUpload upload) {
        if (UploadManager2.uploadStatusListener != null) {
            UploadManager2.uploadStatusListener.onRetry(upload, 1, false);
        }
        enqueue(upload);
    }

    @Override
    public void upload(final BaseUpload upload) {
        if (upload == null) {
            return;
        }
        // Set before the file check so that fail sees this item as current and moves on to the
        // next.
        currentUpload = upload;
        if (upload.uploadPath == null || !new File(upload.uploadPath).exists()) {
            fail(upload, "file not exist");
            return;
        }
        upload.runUpload();
        if (UploadManager2.uploadStatusListener != null) {
            UploadManager2.uploadStatusListener.onStart(upload);
        }
        UploadClient uploadClient = init();
        String taskId = uploadClient.uploadFile(upload.uploadPath, null, null,
                com.zentezo.component.quasafen.upload.model.UploadAccessControl.PUBLIC).getTaskId();
        synchronized (tasks) {
            // Recorded before the listeners are attached, so pause and cancel can find the task
            // from the moment it starts.
            tasks.put(upload.localId, taskId);
        }
        uploadClient.addTaskProgressListener(taskId, (id, sent, total) -> {
            upload.currentSize = sent;
            upload.size = total;
            // The total > 0 check avoids dividing by zero; for example, 512 of 2048 bytes reports
            // 0.25.
            if (UploadManager2.uploadStatusListener != null && total > 0) {
                UploadManager2.uploadStatusListener.onProgress(upload, sent * 1f / total, 0f);
            }
        });
        uploadClient.addTaskStatusObserver(taskId, new StatusObserver() {
            @Override
            public void onStatusChange(String id, UploadStatus status) {
                onChange(id, status);
            }

            @Override
            public void onChange(String id, UploadStatus status) {
                if (status == UploadStatus.SUCCESS) {
                    // The key becomes the id the observer reports.
                    forget(upload);
                    upload.key = id;
                    if (UploadManager2.uploadStatusListener != null) {
                        UploadManager2.uploadStatusListener.onSuccess(upload);
                        UploadManager2.uploadStatusListener.onComplete(upload);
                    } else {
                        // With a listener set, the app must call notifyUploadSuccess for the queue
                        // to continue.
                        notifyUploadSuccess();
                    }
                } else if (status == UploadStatus.FAIL) {
                    forget(upload);
                    fail(upload, status.getMsg());
                }
            }
        });
    }

    private void forget(BaseUpload upload) {
        synchronized (tasks) {
            tasks.remove(upload.localId);
        }
    }

    private void fail(BaseUpload upload, String error) {
        Logz.tag("AsyncUpload").i("QiniuUploadEngine failed %s: %s", upload, error);
        if (UploadManager2.uploadStatusListener != null) {
            UploadManager2.uploadStatusListener.onFailed(upload, false, error);
            UploadManager2.uploadStatusListener.onComplete(upload);
        }
        // Only a failure of the running item starts the next one.
        if (currentUpload == upload) {
            next();
        }
    }

    @Override
    public void stop(BaseUpload upload) {
        removeAll();
        removeUpload(upload);
    }

    @Override
    public void pause(BaseUpload upload) {
        String taskId;
        synchronized (tasks) {
            // Removing the task id means a second pause of the same item does nothing.
            taskId = upload == null ? null : tasks.remove(upload.localId);
        }
        if (taskId != null) {
            init().stopTask(taskId);
            upload.pauseUpload();
            if (UploadManager2.uploadStatusListener != null) {
                UploadManager2.uploadStatusListener.onPause(upload);
            }
            if (currentUpload == upload) {
                // The next item is not started, so the queue stays idle until the next enqueue.
                currentUpload = null;
            }
        }
    }

    @Override
    public void cancel(BaseUpload upload, boolean removeFile) {
        String taskId;
        synchronized (tasks) {
            taskId = upload == null ? null : tasks.remove(upload.localId);
        }
        // The item leaves the queue whether or not it was running.
        removeUpload(upload);
        if (taskId != null) {
            init().cancelTask(taskId);
        }
        if (UploadManager2.uploadStatusListener != null) {
            UploadManager2.uploadStatusListener.onCancel(upload, removeFile);
        }
        if (currentUpload == upload) {
            next();
        }
    }
}
