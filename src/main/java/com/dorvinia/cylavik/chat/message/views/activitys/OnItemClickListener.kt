/*
 * Callback for a tap on an invitation row, given that row's item.
 */
package com.dorvinia.cylavik.chat.message.views.activitys

import com.dorvinia.cylavik.chat.message.models.bean.InvitationLiveItem

interface OnItemClickListener {
    fun onClick(data: InvitationLiveItem)
}
