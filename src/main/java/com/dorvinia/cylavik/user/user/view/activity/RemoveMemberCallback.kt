/*
 * Reloads the live info after a remove-member request, even when the response is null.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.tortevan.protocol.live.response.ResponseRemoveMember

/**
 * remove member 回调
 */
internal class RemoveMemberCallback(private val activity: GeneralUserCardActivity) : (ResponseRemoveMember?) -> Unit {
    override fun invoke(response: ResponseRemoveMember?) {
        activity.findLiveInfo()
    }
}
