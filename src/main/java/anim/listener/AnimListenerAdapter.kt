/*
 * Gives IAnimListener implementations a base whose callbacks do nothing, so subclasses override
 * only the events they need. onVideoConfigReady returns whatever the interface's default
 * implementation returns, wrapped in trace enter and exit calls.
 */
package anim.listener

import com.zentezo.component.tekiapm.tracer.block.TraceMethodHelper
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

open class AnimListenerAdapter : IAnimListener {
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        TraceMethodHelper.enter(38200)
        val result=super.onVideoConfigReady(config)
        TraceMethodHelper.exit(38200)
        return  result
    }

    override fun onVideoStart() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
    }

}
