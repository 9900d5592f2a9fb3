package com.dorvinia.cylavik.uploadlibrary;

import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.uploadlibrary.db.AbsUploadStorage;
import com.dorvinia.cylavik.uploadlibrary.db.BaseUploadStorage;
import com.dorvinia.cylavik.uploadlibrary.listener.OnNotificationUploadListener;
import com.dorvinia.cylavik.uploadlibrary.listener.OnUploadStatusListener;
import com.dorvinia.cylavik.uploadlibrary.model.AbstractUploadEngine;
import com.dorvinia.cylavik.uploadlibrary.model.QiniuUploadEngine;
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;

import java.util.ArrayList;
import java.util.List;

/**
 * The upload queue's owner: the upload table, the listeners the app installs, and the engine that
 * sends the queued items.
 */
public class UploadManager2 {

    public static OnUploadStatusListener uploadStatusListener;
    public static OnNotificationUploadListener notificationUploadListener;

    private static final UploadManager2 instance = new UploadManager2();

    private final QiniuUploadEngine engine = new QiniuUploadEngine();
    private BaseUploadStorage storage;

    public static UploadManager2 getInstance() {
        return instance;
    }

    /** The upload table, registered with the app database. */
    public static BuildTable getUploadTable() {
        return new AbsUploadStorage.UploadTableBuilder();
    }

    public static void setOnUploadStatusListener(OnUploadStatusListener listener) {
        uploadStatusListener = listener;
    }

    public static void setOnNotificationUploadListener(OnNotificationUploadListener listener) {
        notificationUploadListener = listener;
    }

    /** The logged-in user, whose uploads these are (0 when nobody is logged in). */
    public static long getCurrentJockeyId() {
        SessionDBHelper session = SessionStorage.getSessionDBHelper();
        return session != null && session.isLoggedIn() ? session.getCurrentUid() : 0L;
    }

    public synchronized BaseUploadStorage getStorage() {
        if (storage == null) {
            storage = new BaseUploadStorage(SqliteDB.getInstance());
        }
        return storage;
    }

    /** Queues the item (written to the upload table first) and sends it when the engine is free. */
    public void upload(BaseUpload upload) {
        engine.enqueue(upload);
    }

    /**
     * Pauses the running item and every queued one of the given media type (-1 for all) and marks
     * all unfinished rows paused.
     */
    public void stopAll(int mediaType) {
        List<BaseUpload> stopped = new ArrayList<>();
        BaseUpload current = AbstractUploadEngine.currentUpload;
        if (current != null && (mediaType < 0 || current.mediaType == mediaType)) {
            engine.pause(current);
        }
        synchronized (engine) {
            for (BaseUpload item : engine.getUploadQueue()) {
                if (mediaType < 0 || item.mediaType == mediaType) {
                    stopped.add(item);
                }
            }
            engine.getUploadQueue().removeAll(stopped);
        }
        for (BaseUpload item : stopped) {
            item.pauseUpload();
            if (uploadStatusListener != null) {
                uploadStatusListener.onPause(item);
            }
        }
        getStorage().stopAllUploads();
    }
}
