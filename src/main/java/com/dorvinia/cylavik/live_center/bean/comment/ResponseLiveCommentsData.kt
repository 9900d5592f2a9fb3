/*
 * Turns a protocol comment wrapper into a list of LiveComment objects, each tagged with the live
 * id and its bubble effect, and can append one extra comment after them.
 */
package com.dorvinia.cylavik.live_center.bean.comment

import com.tortevan.protocol.live.bean.LiveCommentsWrapper
import com.dorvinia.cylavik.commonbusiness.bean.LiveCommentEffect

class ResponseLiveCommentsData(
    liveCommentsWrapperData: LiveCommentsWrapper?,
    liveId: Long,
    liveComment: LiveComment? = null
) {
    var liveCommentsWrapperData: LiveCommentsWrapper? = null
    val liveComments: ArrayList<LiveComment> = ArrayList()

    init {
        this.liveCommentsWrapperData = liveCommentsWrapperData
        // If the wrapper or its comment list is null or empty, no converted comments are added, so
        // the list holds only the optional extra comment, if one was given.
        liveCommentsWrapperData?.liveComments?.let { rawComments ->
            if (rawComments.isNotEmpty()) {
                liveComments.clear()
                rawComments.forEach { rawComment ->
                    LiveComment(rawComment).apply {
                        this.liveId = liveId
                        // A raw comment with no effect gets bubble effect id 0.
                        this.bubbleEffectId = rawComment.commentEffect?.bubbleEffectId ?: 0L
                        this.commentEffect = LiveCommentEffect(rawComment.commentEffect)
                    }.also {
                        liveComments.add(it)
                    }
                }
            }
        }
        // The extra comment always goes last, after every converted comment.
        liveComment?.let(liveComments::add)
    }
}
