/*
 * Holds nullable text and an image address for one dialog entry; @Keep stops shrinking from
 * removing it.
 */
package com.dorvinia.cylavik.store.common.view.dialog.bean

import androidx.annotation.Keep

@Keep
data class Desc(
    //描述文案
    val textDesc: String?,
    //图片地址
    val imageUrl: String?
)
