/*
 * Holds a title name, title image URL and nested DetailDescription, all nullable and mutable.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct

data class FragmentDescription(
    @JvmField var titleName:String?,
    @JvmField var titleImgUrl:String?,
    @JvmField var detailDes: DetailDescription?
):Struct
