package com.zentezo.im5.fileduallane.base

import com.zentezo.im5.fileduallane.bean.HeadInfo

/**
 * The file upload settings: the uploader's header and the short-link host.
 */
class Configure private constructor() {
    @Volatile
    var headInfo: HeadInfo = HeadInfo()
        private set

    @Volatile
    var shortLinkHost: String = ""

    fun setHeadInfo(headInfo: HeadInfo) {
        this.headInfo = headInfo
    }

    companion object {
        private val INSTANCE = Configure()

        @JvmStatic
        fun getInstance(): Configure = INSTANCE
    }
}
