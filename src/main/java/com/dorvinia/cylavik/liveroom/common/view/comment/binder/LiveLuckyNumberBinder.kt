/*
 * Binds lucky-number comments by keeping the LiveLuckyNumberView built in createContent and
 * passing each comment to it; until createContent runs, bindContent does nothing.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveLuckyNumberBinder : LiveUserInfoBinderBase() {

    private var luckyNumberView: LiveLuckyNumberView? = null

    override fun createContent(parent: ViewGroup): View {
        return LiveLuckyNumberView(parent.context).also {
            luckyNumberView = it
        }
    }

    override fun bindContent(v: View, data: LiveComment) {
        luckyNumberView?.bindComment(data)
    }
}
