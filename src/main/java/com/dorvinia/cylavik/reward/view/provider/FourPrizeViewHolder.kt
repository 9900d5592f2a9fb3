/*
 * Wraps a FourPrizeOneLineView, built in code, as a RecyclerView holder and forwards the doubling
 * animation to that view.
 */
package com.dorvinia.cylavik.reward.view.provider

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.reward.view.provider.widget.FourPrizeOneLineView

class FourPrizeViewHolder private constructor(

    val itemView: FourPrizeOneLineView
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Builds the row from the parent's context only; the parent is not used for layout here.
     */
    constructor(parent: ViewGroup) : this(FourPrizeOneLineView(parent.context))

    /**
     * 翻倍
     */
    fun playDoubleAnim(callback: () -> Unit) {
        itemView.playDoubleAnim(callback)
    }

    /**
     * recycle
     */
    fun recycle() {
    }
}
