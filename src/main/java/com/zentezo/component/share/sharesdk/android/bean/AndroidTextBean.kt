/*
 * Carries a share's title and text and sets platformType to 6 at construction; being Serializable
 * lets it be placed in Intent extras.
 */
package com.zentezo.component.share.sharesdk.android.bean

import com.zentezo.component.share.lzsharebase.bean.LzShareBean
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.io.Serializable

open class AndroidTextBean : LzShareBean(), Serializable {

    // The text of this share

    var text: String? = null

    // The title of this share

    var title: String? = null

    init {
        platformType = 6
    }

    override fun toString(): String {
        BlockTracer2.enter(8089)
        val result = "AndroidTextBean(title=$title, text=$text)"
        BlockTracer2.exit(8089)
        return result
    }
}
