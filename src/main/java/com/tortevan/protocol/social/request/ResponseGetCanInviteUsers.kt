/*
 * Holds a page of SocialUserInfo with a Prompt and performanceId; isLastPage is nullable, so an
 * absent value is null, not false.
 */
package com.tortevan.protocol.social.request

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.social.bean.SocialUserInfo
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetCanInviteUsers(
    @JvmField var prompt: Prompt?,
    @JvmField var isLastPage: Boolean?,
    @JvmField var performanceId: String?,
    @JvmField var userInfos: List<SocialUserInfo>?
):Struct
