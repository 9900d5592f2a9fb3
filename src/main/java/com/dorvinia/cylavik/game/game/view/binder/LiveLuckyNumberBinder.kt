/*
 * Supplies the content part for a LiveUserInfoBinderBase subclass: createContentView builds a
 * LiveLuckyNumberView and bindContent passes it the LiveComment, each step between BlockTracer2
 * begin and end calls with its own id.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.view.View
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveLuckyNumberBinder : LiveUserInfoBinderBase() {
    override fun bindContent(view: View, data: LiveComment) {
        BlockTracer2.begin(74362)
        (view as? LiveLuckyNumberView)?.apply {
            bind(data)
        }
        BlockTracer2.end(74362)
    }

    override fun createContentView(parent: ViewGroup): View {
        BlockTracer2.begin(74360)
        val view = LiveLuckyNumberView(parent.context)
        BlockTracer2.end(74360)
        return view
    }
}
