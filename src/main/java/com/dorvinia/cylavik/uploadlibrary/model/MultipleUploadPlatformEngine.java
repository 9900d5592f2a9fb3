/*
 * Routes each upload to one of two inner engines by its platform value: 2 or 4 go to qiniuEngine,
 * and every other value goes to asyncEngine. addIfEffective validates an upload, sets its status
 * to 1, saves it through replaceUpload and appends it to uploadQueue. An upload already at status
 * 64 is handed to qiniuEngine.retryUpload instead and is not queued. upload, stop, pause and
 * cancel return on null and otherwise forward to the chosen engine, and upload and pause first
 * update the record's own state.
 */
package com.dorvinia.cylavik.uploadlibrary.model;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.uploadlibrary.UploadManager2;
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;

import java.io.File;

public class MultipleUploadPlatformEngine extends AbstractUploadEngine {
    /**
     * Both inner engines are created eagerly with this wrapper, and asyncEngine brings its own
     * thread pool.
     */
    private QiniuUploadEngine qiniuEngine = new QiniuUploadEngine();
    private AsyncUploadEngine asyncEngine = new AsyncUploadEngine();

    // 平台2和4走七牛上传
    private boolean isQiniuPlatform(BaseUpload upload) {
        // For example, platform 2 or 4 gives true, while 1 or 3 gives false and is sent to
        // asyncEngine.
        boolean isQiniu = upload.platform == 2 || upload.platform == 4;
        Logz.tag("AsyncUpload").i("isQiniuUploadPlatform = " + isQiniu);
        return isQiniu;
    }

    public boolean addIfEffective(BaseUpload upload) {
        // On failure, checkUploadFile has already notified the listener and deleted the record, so
        // only the boolean matters here.
        boolean isEffective = checkUploadFile(upload);
        Logz.tag("AsyncUpload").i("MultipleUploadPlatformEngine isArgEffective: %b", isEffective);
        if (isEffective) {
            // Status 64 returns false even though a retry starts, so callers see it as not added
            // to the queue.
            if (upload.uploadStatus != 64) {
                upload.uploadStatus = 1;
                upload.replaceUpload();
                uploadQueue.add(upload);
                return true;
            } else {
                qiniuEngine.retryUpload(upload);
                return false;
            }
        }
        return false;
    }

    private boolean checkUploadFile(BaseUpload upload) {
        // A null upload, or one already present in uploadQueue, is rejected; for a duplicate the
        // listener gets the same failure text as a missing file and the record is deleted.
        if (upload == null || uploadQueue.contains(upload)) {
            if (UploadManager2.uploadStatusListener != null && upload != null) {
                UploadManager2.uploadStatusListener.onFailed(upload, false, "file not exist");
                UploadManager2.uploadStatusListener.onComplete(upload);
            }
            if (upload != null) {
                upload.deleteUpload();
            }
            return false;
        }
        File file = new File(upload.uploadPath);
        // In this branch the log line is written only when a listener is set, while deleteUpload
        // runs regardless.
        if (!file.exists()) {
            if (UploadManager2.uploadStatusListener != null) {
                UploadManager2.uploadStatusListener.onFailed(upload, false, "file not exist");
                UploadManager2.uploadStatusListener.onComplete(upload);
                Logz.tag("AsyncUpload").i("MultipleUploadPlatformEngine addUpload: file not exist " + upload.uploadPath);
            }

            upload.deleteUpload();
            return false;
        }
        return true;
    }

    @Override
    public void upload(BaseUpload upload) {
        Logz.tag("AsyncUpload").i("MultipleUploadPlatformEngine add upload = " + upload);
        if (upload == null) {
            return;
        }

        // runUpload marks the record before dispatch, whichever engine takes it.
        upload.runUpload();
        if (isQiniuPlatform(upload)) {
            qiniuEngine.upload(upload);
        } else {
            asyncEngine.upload(upload);
        }
    }

    @Override
    public void stop(BaseUpload currentUpload) {
        if (currentUpload == null) {
            return;
        }
        if (isQiniuPlatform(currentUpload)) {
            qiniuEngine.stop(currentUpload);
        } else {
            asyncEngine.stop(currentUpload);
        }
    }

    @Override
    public void pause(BaseUpload upload) {
        if (upload == null) {
            return;
        }
        // The record is paused here first, and asyncEngine.pause pauses it again only when it
        // matches that engine's currentUpload.
        upload.pauseUpload();
        if (isQiniuPlatform(upload)) {
            qiniuEngine.pause(upload);
        } else {
            asyncEngine.pause(upload);
        }
    }

    @Override
    public void cancel(BaseUpload upload, boolean removeFile) {
        if (upload == null) {
            return;
        }
        // Routing uses the same platform test as upload, so the engine that started an upload also
        // cancels it, as long as its platform value is unchanged.
        if (isQiniuPlatform(upload)) {
            qiniuEngine.cancel(upload, removeFile);
        } else {
            asyncEngine.cancel(upload, removeFile);
        }
    }

    @Override
    public void removeUpload(BaseUpload upload) {
        // This delegates unchanged to the base removal and does not call either inner engine.
        super.removeUpload(upload);
    }
}
