package com.dorvinia.cylavik.store.common.view.dialog.bean

import androidx.annotation.Keep

/**
 * 通用 dialog
 */

@Keep
data class CommonDialogBean(
    val headName: String?,
    val descs: MutableList<Desc>
)
