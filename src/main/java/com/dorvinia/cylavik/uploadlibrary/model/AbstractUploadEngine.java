/*
 * Holds the queue and current-item logic that both concrete engines inherit. Items wait in the
 * interface's uploadQueue, pollUpload moves the head into currentUpload, and findUpload and
 * removeUpload match items by uploadId rather than by identity. Because currentUpload is static
 * and uploadQueue is an interface constant, every engine instance reads and writes the same state.
 */
package com.dorvinia.cylavik.uploadlibrary.model;

import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.uploadlibrary.UploadManager2;
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;

import java.util.LinkedList;

public abstract class AbstractUploadEngine implements IUploadEngine {

    /**
     * 当前正在上传的条目
     */
    public static BaseUpload currentUpload;

    /**
     * 根据id查找当前上传的条目或队列里的条目。
     *
     * @param upload 要查找的上传item。
     * @return 找到的条目，不存在则为null。
     */
    public BaseUpload findUpload(BaseUpload upload) {
        // The static field is read once into a local, so the null check and the id comparison see
        // the same object; the running item is checked before the queue.
        BaseUpload baseUpload = currentUpload;
        if (baseUpload != null && baseUpload.uploadId == upload.uploadId) {
            return baseUpload;
        }

        for (BaseUpload item : uploadQueue) {
            if (item.uploadId == upload.uploadId) return item;
        }
        return null;
    }

    /**
     * Each waiting item is paused and reported through onPause before the queue is emptied;
     * currentUpload is left unchanged.
     */
    public synchronized void removeAll() {
        LegacyLog.debug("LzUploadManager removeAll");
        for (BaseUpload baseUpload : uploadQueue) {
            baseUpload.pauseUpload();
            if (UploadManager2.uploadStatusListener != null) {
                UploadManager2.uploadStatusListener.onPause(baseUpload);
            }
        }
        uploadQueue.clear();
    }

    /**
     * 移除一个上传条目。
     *
     * @param upload 上传的item
     */
    public void removeUpload(BaseUpload upload) {
        // 先暂停后删除
        pause(upload);
        // pause dispatches to the subclass, so a running item is stopped there first. The queue
        // entry is then matched by uploadId, and the argument, not the matched entry, is paused
        // and reported.
        BaseUpload find = null;
        for (BaseUpload item : uploadQueue) {
            if (item.uploadId == upload.uploadId) {
                find = item;
                break;
            }
        }
        if (find != null) {
            upload.pauseUpload();
            if (UploadManager2.uploadStatusListener != null) {
                UploadManager2.uploadStatusListener.onPause(upload);
            }
            LegacyLog.error("LzUploadManager remove for uploadId=%s", find.uploadId);
            uploadQueue.remove(find);
        }
    }

    /**
     * 从等待队列第一位取出并移除上传的item，并设为当前上传的条目
     *
     * @return 上传的item
     */
    public BaseUpload pollUpload() {
        // LinkedList.poll returns null on an empty queue, so currentUpload becomes null when
        // nothing is waiting.
        currentUpload = uploadQueue.poll();
        return currentUpload;
    }

    /**
     * 向等待队列添加一个BaseUpload。
     *
     * @param upload 要保存的上传item。
     */
    public void addUpload(BaseUpload upload) {
        uploadQueue.add(upload);
    }

    public BaseUpload getCurrentUpload() {
        return currentUpload;
    }

    /**
     * Returns the live shared list, not a copy.
     */
    public LinkedList<BaseUpload> getUploadQueue() {
        return uploadQueue;
    }
}
