/*
 * Contract for a single animation view. It exposes its Android View through getView, plays
 * EffectParams, accepts an IAnimListener, and can be bound to an ICallelinView that
 * getCallelinView later returns.
 */
package com.zalnera.callelin.bridge.widgets

import android.view.View
import com.zalnera.callelin.bridge.IAnimListener
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.common.widget.ICallelinView
import effect.EffectParams

interface IAnimView {
    fun play(entity: EffectParams)
    fun stop()
    fun isRunning(): Boolean
    fun replay(speed: Float)
    fun getView(): View
    fun setAnimViewListenter(listenter: IAnimListener)
    fun nordeRa(hitExtraData: HitExtraData?): Boolean
    fun resizeAnimView(realWidth: Int, realHeight: Int)
    fun bindCallelinView(callelinView: ICallelinView)
    /**
     * Nullable, so callers must handle a view with no bound ICallelinView.
     */
    fun getCallelinView(): ICallelinView?
}
