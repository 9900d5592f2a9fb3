package com.dorvinia.cylavik.uploadlibrary.model.datamodel;

import com.dorvinia.cylavik.uploadlibrary.UploadManager2;

/**
 * One upload and its row in the upload table ("lz_uploads"). uploadStatus: 1 waiting, 2 uploading,
 * 4 paused, 8 suspended, 32 done, 64 to check. Each state change is written through the upload
 * storage, matched by localId.
 */
public class BaseUpload {
    public static final int STATUS_WAITING = 1;
    public static final int STATUS_UPLOADING = 2;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_DONE = 32;
    public static final int STATUS_CHECK = 64;

    public long localId;
    public long uploadId;
    public long jockey;
    public long createTime;
    public long size;
    public long currentSize;
    public long lastModifyTime;
    public int uploadStatus;
    public String uploadPath;
    public long timeout;
    public int type;
    /** 0 is a photo. */
    public int mediaType;
    /** The upload platform: 1 the app's own server, 2 and 4 the object store. */
    public long platform;
    public String key;
    public String token;
    public int priority;

    public boolean deleteUpload() {
        return UploadManager2.getInstance().getStorage().deleteById(localId);
    }

    public boolean pauseUpload() {
        uploadStatus = STATUS_PAUSED;
        return UploadManager2.getInstance().getStorage().markPaused(this);
    }

    public boolean runUpload() {
        uploadStatus = STATUS_UPLOADING;
        return UploadManager2.getInstance().getStorage().markUploading(this);
    }

    /** Back to waiting; with clearProgress the bytes sent so far are dropped too. */
    public boolean resetUpload(boolean clearProgress) {
        uploadStatus = STATUS_WAITING;
        if (clearProgress) {
            currentSize = 0;
        }
        return UploadManager2.getInstance().getStorage().replaceUpload(this);
    }

    public boolean checkUpload() {
        uploadStatus = STATUS_CHECK;
        return UploadManager2.getInstance().getStorage().markChecked(this);
    }

    public boolean successUpload() {
        uploadStatus = STATUS_DONE;
        currentSize = size;
        return UploadManager2.getInstance().getStorage().replaceUpload(this);
    }

    /** Writes the whole item; a new item (localId 0) is inserted and takes its row id. */
    public boolean replaceUpload() {
        if (localId == 0) {
            localId = UploadManager2.getInstance().getStorage().insertUpload(this);
            return localId > 0;
        }
        return UploadManager2.getInstance().getStorage().replaceUpload(this);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{localId=" + localId + ", uploadId=" + uploadId + ", jockey=" + jockey
                + ", status=" + uploadStatus + ", mediaType=" + mediaType + ", platform=" + platform
                + ", path=" + uploadPath + ", " + currentSize + "/" + size + "}";
    }
}
