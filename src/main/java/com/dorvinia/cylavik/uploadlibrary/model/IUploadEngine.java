/*
 * Declares the operations every upload engine offers: queueing, stop, pause, cancel and remove.
 * Its uploadQueue field is implicitly static and final, so a single list is shared by every
 * implementation and all of their instances.
 */
package com.dorvinia.cylavik.uploadlibrary.model;

import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;

import java.util.LinkedList;

public interface IUploadEngine {

    /* 待上传队列 */
    LinkedList<BaseUpload> uploadQueue = new LinkedList<BaseUpload>();

    /**
     * 向引擎添加一个上传条目。
     *
     * @param upload 需要上传的条目。
     */
    void upload(BaseUpload upload);

    /**
     * 停止介质上传
     */
    void stop(BaseUpload currentUpload);

    /**
     * 暂停上传
     */
    void pause(BaseUpload upload);

    /**
     * 取消上传
     */
    void cancel(BaseUpload upload, boolean removeFile);

    /**
     * remove upload
     */
    void removeUpload(BaseUpload upload);
}
