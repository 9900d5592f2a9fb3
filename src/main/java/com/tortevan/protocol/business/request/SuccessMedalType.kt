/*
 * Groups a list of medal entries under a type code, name and description, and all of them may be
 * null.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class SuccessMedalType(
    @JvmField
    public var medalType: Int?,
    @JvmField
    public var medalTypeName: String?,
    @JvmField
    public var description:String?,
    @JvmField
    public var medalList:List<SuccessMedalVo>?
):Struct
