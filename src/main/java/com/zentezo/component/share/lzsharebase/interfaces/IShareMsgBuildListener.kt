package com.zentezo.component.share.lzsharebase.interfaces

/** Receives a share message once it is built (null when building failed). */
interface IShareMsgBuildListener {
    fun buildFinish(shareIntent: Any?)
}
