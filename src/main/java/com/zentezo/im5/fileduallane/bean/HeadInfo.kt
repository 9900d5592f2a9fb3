package com.zentezo.im5.fileduallane.bean

/**
 * Who uploads: sent with each file upload.
 */
class HeadInfo {
    var clientVersion: String = ""
    var deviceId: String = ""
    var deviceType: String = ""
    var appKey: String? = null
    var uniqId: Long = 0
    var uin: Long = 0
    var session: String? = ""
}
