/*
 * Defines what each comment row binder does: createView builds the view and bind fills it. The
 * recycle, state, show and hide callbacks do nothing by default.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

abstract class LiveCommentBinder {

    var needDivideSide = true

    abstract fun createView(parent: ViewGroup): View

    abstract fun bind(v: View, data: LiveComment)

    open fun onRecycle() {
    }

    open fun onStateChanged(state: Int) {
    }

    open fun onShow() {
    }

    open fun onHide() {
    }

    protected fun Context.isActivityFinishing(): Boolean {
        // True only for an Activity that is finishing or destroyed; any other Context gives false.
        return this is Activity && (isFinishing || isDestroyed)
    }


}
