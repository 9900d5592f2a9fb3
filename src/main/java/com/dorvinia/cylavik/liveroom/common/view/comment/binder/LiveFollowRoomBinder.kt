/*
 * Binds follow-room comments to a single LiveChatFollowRoomContent view created here, and ties
 * that view's event listener to the row's visibility.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveFollowRoomBinder : LiveCommentBinder() {

    private var followRoomContent: LiveChatFollowRoomContent? = null

    override fun createView(parent: ViewGroup): View {
        return LiveChatFollowRoomContent(parent.context).also {
            followRoomContent = it
        }
    }

    override fun bind(v: View, data: LiveComment) {
        followRoomContent?.bindData(data)
    }

    override fun onShow() {
        super.onShow()
        // Registers the listener while the row is shown and unregisters it on hide, so onShow and
        // onHide are expected to come in pairs.
        followRoomContent?.registerEventListener(true)
    }

    override fun onHide() {
        super.onHide()
        followRoomContent?.registerEventListener(false)
    }
}
