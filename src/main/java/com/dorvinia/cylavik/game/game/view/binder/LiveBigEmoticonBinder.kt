/*
 * Binds big-emoticon comments by creating a LiveBigEmoticonView as the content view and keeping a
 * reference to it. Each comment goes to playEmoticon, and each state change goes to setState after
 * the base class handles it.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.view.View
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

class LiveBigEmoticonBinder : LiveUserInfoBinderBase() {
    /**
     * Holds only the most recently created view. It is null until createContentView runs, so
     * bindContent and onStateChanged skip the view before then.
     */
    private var bigEmoticonView: LiveBigEmoticonView? = null
    override fun onStateChanged(state: Int) {
        BlockTracer2.begin(73247)
        super.onStateChanged(state)
        bigEmoticonView?.setState(state)
        BlockTracer2.end(73247)
    }
    override fun bindContent(v: View, data: LiveComment) {
        BlockTracer2.begin(73246)
        bigEmoticonView?.run {
            playEmoticon(data)
        }
        BlockTracer2.end(73246)
    }

    override fun createContentView(parent: ViewGroup): View {
        BlockTracer2.begin(73245)
        val view = LiveBigEmoticonView(parent.context).also {
            bigEmoticonView = it
        }
        BlockTracer2.end(73245)
        return view
    }
}
