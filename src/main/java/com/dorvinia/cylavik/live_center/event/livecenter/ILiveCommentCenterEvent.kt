package com.dorvinia.cylavik.live_center.event.livecenter

import com.dorvinia.cylavik.live_center.bean.comment.ResponseLiveCommentsData

/** The live centre's comment events: the latest comments, a removed comment, a comment sent here. */
interface ILiveCommentCenterEvent : ILiveCenterEvent {
    fun onLiveCenterLatestComments(comments: ResponseLiveCommentsData, isFirstRequest: Boolean) {}
    fun onRemoveComments(commentId: Long) {}
    fun onAddLocalCommentId(commentId: Long) {}
}
