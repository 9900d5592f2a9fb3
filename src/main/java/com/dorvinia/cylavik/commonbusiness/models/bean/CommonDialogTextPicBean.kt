package com.dorvinia.cylavik.commonbusiness.models.bean

import androidx.annotation.Keep

/**
 *  function ： 通用的图文支持动图弹窗-数据对象
 */
@Keep
data class CommonDialogTextPicBean(
    val headName: String?,
    val descs: List<Desc>
)
