/*
 * Binds emotion comments to a LiveCommentEmotionView that is created once and kept in a field, so
 * both bindContent and play-state changes reach the same view.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveEmotionBinder : LiveUserInfoBinderBase() {

    private var emotionView: LiveCommentEmotionView? = null

    override fun createContent(parent: ViewGroup): View {
        return run {
            LiveCommentEmotionView(parent.context).also {
                emotionView = it
            }
        }
    }

    /**
     * Base state handling runs first, then the state goes to the emotion view for playback.
     */
    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        emotionView?.setPlayState(state)
    }

    override fun bindContent(v: View, data: LiveComment) {
        emotionView?.bindComment(data)
    }
}
