/*
 * Carries one page of AddFriendInfo records with paging data in isLastPage and totalCount; both
 * are nullable, so a null isLastPage says nothing either way.
 */
package com.tortevan.protocol.social.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.AddFriendInfo
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseAddFriendsList(
    @JvmField
    var performanceId:String?,
    @JvmField
    var applicationRecordList:MutableList<AddFriendInfo>?,
    @JvmField
    var prompt: Prompt?,
    @JvmField
    var isLastPage:Boolean?,
    @JvmField
    var totalCount:Int?
):Struct
