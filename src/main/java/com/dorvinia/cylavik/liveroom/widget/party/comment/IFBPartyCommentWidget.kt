/*
 * Contract for the comment widget, which can refresh an image message's status by comment id.
 */
package com.dorvinia.cylavik.liveroom.widget.party.comment

import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

interface IFBPartyCommentWidget : ILiveWidget {
    fun updateImageMessageStatus(commentId: Long)
}
