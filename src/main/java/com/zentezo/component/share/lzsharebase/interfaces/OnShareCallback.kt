package com.zentezo.component.share.lzsharebase.interfaces

/** The outcome of one share, told with the platform type that it went to. */
interface OnShareCallback {
    fun onShareFailed(platform: Int, msg: String?)

    fun onShareCanceled(platform: Int, msg: String?)

    fun onShareSucceeded(platform: Int, msg: String?)
}
