/*
 * Shows big-emoticon comments inside the user-info frame from LiveUserInfoBinderBase. It keeps the
 * created LiveBigEmoticonView so that comments and play-state changes can reach it.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveBigEmoticonBinder: LiveUserInfoBinderBase() {

    private var bigEmoticonView: LiveBigEmoticonView? = null

    /**
     * Runs the base handling first, then forwards the same state to the emoticon view.
     */
    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        bigEmoticonView?.applyPlayState(state)
    }

    override fun bindContent(v: View, data: LiveComment) {
        bigEmoticonView?.bindComment(data)
    }

    override fun createContent(parent: ViewGroup): View {
        return LiveBigEmoticonView(parent.context).also {
            bigEmoticonView = it
        }
    }
}
