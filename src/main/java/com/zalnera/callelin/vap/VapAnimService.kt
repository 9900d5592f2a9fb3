/*
 * Adapts the VAP animation player to the Callelin animation service: it creates
 * CallelinVapAnimView instances, plays, replays and stops them, and routes the player's log output
 * to an optional delegate. play() installs a listener on the view before starting it. That
 * listener's start, complete and error callbacks are posted to the view's message queue, where
 * they notify the listener returned by getAnimListeners and report to CallelinReporter with the
 * entity's userData. dispatchError translates player error codes before they reach either. Each
 * method and callback body is bracketed by a BlockTracer2 enter/exit pair with its own id.
 */
package com.zalnera.callelin.vap

import android.content.Context
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zalnera.callelin.bridge.IAnimListener
import com.zalnera.callelin.bridge.widgets.IAnimView
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.common.utils.ICallelinLog
import com.zalnera.callelin.common.widget.ICallelinView
import com.zalnera.callelin.vap.widgets.CallelinVapAnimView
import com.tencent.qgame.animplayer.util.ALog
import com.tencent.qgame.animplayer.util.IALog
import effect.EffectParams
import callelin.anim.AbstractCallelinAnimService
import callelin.anim.CallelinCodes
import callelin.core.CallelinReporter

class VapAnimService : AbstractCallelinAnimService () {


    /**
     * Only enabling installs a sink, and it forwards each level to the delegate. Disabling turns
     * off ALog debug output without calling setLog, so any sink set earlier stays in place. A null
     * delegate drops every message.
     */
    override fun setLogEnable(enable: Boolean, delegate: ICallelinLog?) {
        BlockTracer2.enter(38543)
        ALog.setDebug(enable)
        if (enable) {
            ALog.setLog(object : IALog {
                override fun i(tag: String, msg: String) {
                    BlockTracer2.enter(38341)
                    delegate?.i(tag, msg)
                    BlockTracer2.exit(38341)
                }

                override fun d(tag: String, msg: String) {
                    BlockTracer2.enter(38342)
                    delegate?.d(tag, msg)
                    BlockTracer2.exit(38342)
                }

                override fun e(tag: String, msg: String) {
                    BlockTracer2.enter(38343)
                    delegate?.e(tag, msg)
                    BlockTracer2.exit(38343)
                }

                override fun e(tag: String, msg: String, e: Throwable) {
                    BlockTracer2.enter(38344)
                    delegate?.e(tag, msg , e)
                    BlockTracer2.exit(38344)
                }
            })
        }
        BlockTracer2.exit(38543)
    }

    /**
     * When lp is null, the view keeps whatever layout params it was constructed with.
     */
    override fun getAnimView(context: Context, lp: ViewGroup.LayoutParams?): IAnimView {
        BlockTracer2.enter(38544)
        val view = CallelinVapAnimView(context)
        if (lp != null) {
            view.layoutParams = lp
        }
        BlockTracer2.exit(38544)
        return view
    }

    override fun play(animView: IAnimView, entity: EffectParams) {
        BlockTracer2.enter(38545)

        // The listener is set before animView.play(entity), so a start callback fired during play
        // is not missed.
        animView.setAnimViewListenter(object : IAnimListener {

            override fun onStart(aniview: IAnimView?, callelinView: ICallelinView?) {
                BlockTracer2.enter(38324)
                // Posting moves the notification and the report onto the view's message queue, so
                // they run after onStart returns and on the view's thread, not the player's.
                animView.getView().post {
                    BlockTracer2.enter(38322)
                    getAnimListeners(callelinView)?.onAnimationStart()
                    CallelinReporter.reportStartPlay(entity.userData)
                    BlockTracer2.exit(38322)
                }
                BlockTracer2.exit(38324)
            }

            override fun onComplete(aniview: IAnimView?, callelinView: ICallelinView?) {
                BlockTracer2.enter(38325)
                // On completion, the listener is notified before the report is sent, as in
                // onStart.
                animView.getView().post (object : Runnable {
                    override fun run() {
                        BlockTracer2.enter(38229)
                        getAnimListeners(callelinView)?.onAnimationEnd()
                        CallelinReporter.reportPlayComplete(entity.userData)
                        BlockTracer2.exit(38229)
                    }
                })
                BlockTracer2.exit(38325)
            }

            override fun onError(aniview: IAnimView?, callelinView: ICallelinView?, errorType: Int, errorMsg: String?) {
                BlockTracer2.enter(38326)
                animView.getView().post(object : Runnable {
                    override fun run() {
                        BlockTracer2.enter(38315)
                        // The code is mapped first, so the listener and the failure report receive
                        // the same Callelin code.
                        dispatchError(errorType, errorMsg) { errorCode, msg ->
                            BlockTracer2.enter(38270)
                            getAnimListeners(callelinView)?.onError(errorCode, msg)
                            CallelinReporter.reportPlayFail(entity.userData, errorCode, msg)
                            BlockTracer2.exit(38270)
                        }
                        BlockTracer2.exit(38315)
                    }
                })

                BlockTracer2.exit(38326)
            }

        })
        animView.play(entity)
        BlockTracer2.exit(38545)
    }


    // Maps the VAP player's error codes to Callelin error codes; unknown codes pass through unchanged.
    private fun dispatchError(sourceCode : Int, errorMsg: String?, result : (errorCode: Int,  errorMsg: String?) -> Unit){
        BlockTracer2.enter(38546)
        // The callback runs exactly once, synchronously, on the caller's thread. For example,
        // sourceCode 10003 yields getCode11003() with the same message, while an unlisted code
        // such as 42 is passed on as 42.
        when (sourceCode) {
            10001 -> {
                result(CallelinCodes.getCode11001(), errorMsg)
            }
            10002 -> {
                result(CallelinCodes.getCode11002(), errorMsg)
            }
            10003 -> {
                result(CallelinCodes.getCode11003(), errorMsg)
            }
            10004 -> {
                result(CallelinCodes.getCode11004(), errorMsg)
            }
            10005 -> {
                result(CallelinCodes.getCode11005(), errorMsg)
            }
            10006 -> {
                result(CallelinCodes.getCode11006(), errorMsg)
            }
            10007 -> {
                result(CallelinCodes.getCode10008(), errorMsg)
            }

            else ->  {
                result(sourceCode, errorMsg)
            }

        }
        BlockTracer2.exit(38546)
    }



    /**
     * A replay request on a view that is not running is ignored.
     */
    override fun replay(animView: IAnimView, speed : Float) {
        BlockTracer2.enter(38548)
        if (animView.isRunning()) {
            animView.replay(speed)
        }
        BlockTracer2.exit(38548)
    }



    override fun stop(animView: IAnimView) {
        BlockTracer2.enter(38547)
        // The cancel notification is only queued for a running view, and it runs after the
        // synchronous animView.stop() below. Listeners therefore hear of the cancel after playback
        // has already stopped.
        if(animView.isRunning() ) {
            animView.getView().post {
                BlockTracer2.enter(38357)
                // The listener is looked up from animView.getCallelinView(), not from a callback argument
                // as in play().
                getAnimListeners(animView.getCallelinView())?.onAnimationCancel()
                BlockTracer2.exit(38357)
            }
        }
        // stop() is forwarded even when the view reports it is not running.
        animView.stop()
        BlockTracer2.exit(38547)
    }


    /**
     * Forwards to the view's method of the same name and returns its result unchanged.
     */
    override fun nordeRa(animView: IAnimView, hitExtraData: HitExtraData?): Boolean {
        BlockTracer2.enter(38550)
        val result =  animView.nordeRa(hitExtraData)
        BlockTracer2.exit(38550)
        return result
    }

    /**
     * Running state is read from the view itself; the service keeps no state of its own.
     */
    override fun isRunning(animView: IAnimView): Boolean {
        BlockTracer2.enter(38549)
        val result =  animView.isRunning()
        BlockTracer2.exit(38549)
        return result
    }

}
