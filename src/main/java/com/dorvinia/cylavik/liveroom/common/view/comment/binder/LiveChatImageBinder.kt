/*
 * Binds image chat comments: createContent builds a LiveChatImageContent and keeps it in a field,
 * and bindContent later passes each comment to that same view.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveChatImageBinder : LiveUserInfoBinderBase() {

    private var imageContent: LiveChatImageContent? = null

    override fun createContent(parent: ViewGroup): View {
        return LiveChatImageContent(parent.context).also {
            imageContent = it
        }
    }

    override fun bindContent(v: View, data: LiveComment) {
        imageContent?.bindComment(data)
    }


}
