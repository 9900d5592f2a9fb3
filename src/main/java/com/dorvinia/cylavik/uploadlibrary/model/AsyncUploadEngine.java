/*
 * Sends uploads to the network core as UploadScene objects, starting each send on a cached thread
 * pool that is also handed to the scene. upload checks that the file exists first; if it does not,
 * it reports failure and completion to the shared listener and deletes the upload record. pause
 * acts only when the upload matches currentUpload, and it cancels and releases the scene held in
 * uploadScene. cancel calls removeUpload and then findUpload, and it sends a second scene of kind
 * 2 only for platform 1 uploads with a nonzero id.
 */
package com.dorvinia.cylavik.uploadlibrary.model;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.uploadlibrary.R;
import com.dorvinia.cylavik.uploadlibrary.UploadManager2;
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;
import com.dorvinia.cylavik.uploadlibrary.network.scene.UploadScene;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncUploadEngine extends AbstractUploadEngine {


    /**
     * A cached pool reuses idle threads and creates new ones on demand, so concurrent sends do not
     * queue behind one another.
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * This holds only the most recently started upload scene, because each upload overwrites it,
     * so pause can reach only the latest one.
     */
    private UploadScene uploadScene;
    private UploadScene cancelScene;

    @Override
    public void upload(final BaseUpload upload) {
        if(upload != null){
            Logz.tag("AsyncUpload").i("LZUploadEngine upload id=%d", upload.uploadId);
        }

        // The existence check runs on the caller's thread, so a missing file is reported
        // synchronously and never reaches the executor.
        File uploadFile = new File(upload.uploadPath);
        if (!(uploadFile.exists())) {
            LegacyLog.error("LZUploadManager uploadFile not exist");
            if (UploadManager2.uploadStatusListener != null) {
                final String errString = AppContext.getContext().getString(R.string.error_file_not_exist);
                UploadManager2.uploadStatusListener.onFailed(upload, false, errString);
                UploadManager2.uploadStatusListener.onComplete(upload);
            }
            upload.deleteUpload();
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The scene is built inside the task, so uploadScene is assigned on a pool thread,
                // after upload has already returned.
                uploadScene = new UploadScene(upload, 0, false, executor);
                NetworkHelper.getNetCore().send(uploadScene);
            }
        });
    }

    @Override
    public void stop(BaseUpload upload) {
        // stop calls removeAll and then removeUpload for the given upload, and it sends no cancel
        // scene.
        removeAll();
        removeUpload(upload);
    }

    @Override
    public void pause(BaseUpload upload) {
        // currentUpload is read once into a local, so the id comparison and pauseUpload use the
        // same object.
        BaseUpload baseUpload = currentUpload;
        if (baseUpload != null && upload != null && baseUpload.uploadId == upload.uploadId) {
            baseUpload.pauseUpload();
            if (UploadManager2.uploadStatusListener != null) {
                UploadManager2.uploadStatusListener.onPause(currentUpload);
            }
            // The scene is cancelled on itself and in the net core, then released and nulled, so a
            // later pause skips this block.
            if (uploadScene != null) {
                Logz.tag("AsyncUpload").i("LzUploadManager cancelUploadScene");
                uploadScene.cancel();
                NetworkHelper.getNetCore().cancel(uploadScene);
                uploadScene.release();
                uploadScene = null;
            }
        }
    }

    @Override
    public void cancel(BaseUpload upload, boolean removeFile) {
        //先移除，然后再发送cancel场景
        removeUpload(upload);
        // findUpload runs after removeUpload, so a cancel scene is sent only when findUpload still
        // returns a record.
        BaseUpload upload1 = findUpload(upload);
        if (upload1 != null) {
            sendCancelScene(upload1, removeFile);
        }
    }

    private void sendCancelScene(BaseUpload upload, boolean deleteFile) {
        if (upload != null) {
            Logz.tag("AsyncUpload").i("LzUploadManager sendCancelAsyncUploadScene delete=%s,uploadId=%s", deleteFile, upload.uploadId);
        }
        // For example, a platform 1 upload with id 0 sends nothing, and so does any other
        // platform.
        if (upload.platform == 1 && upload.uploadId != 0) {
            cancelScene = new UploadScene(upload, 2, deleteFile, executor);
            NetworkHelper.getNetCore().send(cancelScene);
        }
    }

}
