package com.zentezo.component.quasafen.upload.model

/** The outcome of applying for an upload session: the server's status code (200 is granted). */
class SessionVoucherResult {
    var code: Int = 0
    var msg: String? = null
    var cost: Long = 0
    var session: SessionVoucher? = null
}
