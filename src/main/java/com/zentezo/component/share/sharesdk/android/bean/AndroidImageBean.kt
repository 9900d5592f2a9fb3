/*
 * Holds a title and a local image path; init sets platform type 6, the value the other Android
 * beans use.
 */
package com.zentezo.component.share.sharesdk.android.bean

import com.zentezo.component.share.lzsharebase.bean.LzShareBean
import java.io.Serializable

/** A system-share message for a local image file. */
class AndroidImageBean : LzShareBean(), Serializable {
    var title: String? = null

    var imageLocalPath: String? = null

    init {
        platformType = 6
    }

    override fun toString(): String = "AndroidImageBean(title=$title, imageLocalPath=$imageLocalPath)"
}
