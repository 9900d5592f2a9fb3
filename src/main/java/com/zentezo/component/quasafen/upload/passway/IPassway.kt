/*
 * Declares the operations an upload channel offers for one UploadTask2: start, pause, resume and
 * cancel, with task events reported through PassEventListener and, for upload and resume, progress
 * through ProgressListener.
 */
package com.zentezo.component.quasafen.upload.passway

import com.zentezo.component.quasafen.upload.common.UploadTask2
import com.zentezo.component.quasafen.upload.observer.ProgressListener

interface IPassway {

    /**
     * 上传
     */
    fun upload(task: UploadTask2, eventListener: PassEventListener?, progressListener: ProgressListener?)

    /**
     * 暂停
     */
    fun pause(task: UploadTask2, eventListener: PassEventListener?)

    /**
     * 恢复
     */
    fun resume(task: UploadTask2, eventListener: PassEventListener?, progressListener: ProgressListener?)

    /**
     * 取消
     */
    fun cancel(task: UploadTask2, eventListener: PassEventListener?)

}
