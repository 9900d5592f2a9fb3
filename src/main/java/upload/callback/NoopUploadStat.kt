/*
 * Implements UploadStat with three callbacks that ignore their property maps, for callers that
 * need an upload statistics object but record nothing.
 */
package upload.callback

import com.dorvinia.cylavik.lzlogan.upload.stat.UploadStat

/**
 * 空实现的上传统计
 */
class NoopUploadStat : UploadStat {
    override fun onUploadStart(properties: HashMap<String, Any?>) {
        // 空实现
    }

    override fun onUploadSuccess(properties: HashMap<String, Any?>) {
        // 空实现
    }

    override fun onUploadFail(properties: HashMap<String, Any?>) {
        // 空实现
    }
}
