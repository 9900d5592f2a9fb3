/*
 * Sets the base contract for comment binders: createView builds a view and bindData fills it from
 * a LiveComment. The onStateChanged, onShow, onHide and onRecycle hooks do nothing unless a
 * subclass overrides them.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

abstract class CommentBinder {
    var enabled = true

    abstract fun createView(parent: ViewGroup): View
    abstract fun bindData(v: View, data: LiveComment)

    /**
     * Returns true only when the receiver is an Activity that is finishing or destroyed. Any other
     * Context yields false.
     */
    protected fun Context.isFinishingOrDestroyed(): Boolean {
        BlockTracer2.begin(73240)
        val result = (this as? Activity)?.run {
            isFinishing || isDestroyed
        } ?: false
        BlockTracer2.end(73240)
        return result
    }

    open fun onStateChanged(state: Int) {}

    open fun onShow() {

    }

    open fun onHide() {

    }

    open fun onRecycle() {

    }
}
