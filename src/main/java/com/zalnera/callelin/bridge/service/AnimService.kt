/*
 * Declares the contract for creating animation views and driving them. getAnimView builds an
 * IAnimView, and every later call takes that view as an argument, so a caller must get a view
 * first and then play, stop, replay or query it.
 */
package com.zalnera.callelin.bridge.service

import android.content.Context
import android.view.ViewGroup
import com.zalnera.callelin.bridge.widgets.IAnimView
import com.zalnera.callelin.common.CallelinAnimListenter
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.common.utils.ICallelinLog
import com.zalnera.callelin.common.widget.ICallelinView
import effect.EffectParams

interface AnimService {
    fun getAnimView(context: Context, lp: ViewGroup.LayoutParams? = null): IAnimView
    fun play(animView: IAnimView, entity: EffectParams)
    fun stop(animView: IAnimView)
    fun isRunning(animView: IAnimView): Boolean
    fun replay(animView: IAnimView, speed: Float = 0f)
    fun setAnimListener(callelinView: ICallelinView, listener: CallelinAnimListenter)
    /**
     * Takes a nullable view and returns a nullable listener, so callers must handle the case where
     * no listener is found.
     */
    fun getAnimListeners(callelinView: ICallelinView?): CallelinAnimListenter?
    fun nordeRa(animView: IAnimView, hitExtraData: HitExtraData? = null): Boolean
    fun setLogEnable(enable: Boolean, delegate: ICallelinLog? = null)

}
