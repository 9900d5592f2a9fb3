/*
 * Holds a title and a local audio path; init sets platform type 6, the value the other Android
 * beans use.
 */
package com.zentezo.component.share.sharesdk.android.bean

import com.zentezo.component.share.lzsharebase.bean.LzShareBean
import java.io.Serializable

/** A system-share message for a local music file. */
class AndroidMusicBean : LzShareBean(), Serializable {
    var title: String? = null

    var audioLocalPath: String? = null

    init {
        platformType = 6
    }

    override fun toString(): String = "AndroidMusicBean(title=$title, audioLocalPath=$audioLocalPath)"
}
