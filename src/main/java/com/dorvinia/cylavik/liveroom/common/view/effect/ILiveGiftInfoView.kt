/*
 * Contract for a gift effect view that takes effect data and exposes its count label.
 */
package com.dorvinia.cylavik.liveroom.common.view.effect

import android.widget.TextView
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio

interface ILiveGiftInfoView {

    fun setEffectData(effect: LiveWelvaLio)

    fun getCountTextView(): TextView
}
