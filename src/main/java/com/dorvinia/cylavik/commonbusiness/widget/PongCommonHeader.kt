/*
 * A header bar view that inflates a shared layout and offers setters for a left icon, a middle
 * title and a right text view. Every setter finds its child through findCachedViewById, which
 * keeps found views in a map keyed by id so later calls skip findViewById; clearCache empties that
 * map. The left icon is passed to LayoutDirectionUtils.mirrorIfRtl and, when clicked, finishes the
 * hosting Activity.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class PongCommonHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Entries stay until clearCache is called, so a child swapped out after lookup would still be
     * returned from here.
     */
    private val views = mutableMapOf<Int, View>()
    init {
        // Inflation must come before setupHeader, because header_left_tv only exists once the
        // layout is inflated.
        inflate(context, R.layout.layout_common_header, this)
        setupHeader()
    }

    private fun setupHeader() {
        findCachedViewById<IconFontTextView>(R.id.header_left_tv)!!.apply {
            setOnClickListener {
                // Finishing only happens when the context is an Activity itself; any other context
                // makes the click do nothing.
                if (this@PongCommonHeader.context is Activity) {
                    (this@PongCommonHeader.context as Activity).finish()
                }
            }

            LayoutDirectionUtils.mirrorIfRtl(this)
        }
    }

    fun setLeftIConTextColor(color: Int) {
        findCachedViewById<IconFontTextView>(R.id.header_left_tv)!!.setTextColor(color.getColorRes())
    }

    fun setLeftIconText(iconText: String?) {
        findCachedViewById<IconFontTextView>(R.id.header_left_tv)!!.text = iconText
    }

    fun setOnRightViewClickListener(listener: OnRightViewClickListener) {
        // Each call replaces the previous click listener and forwards the clicked view to the
        // given listener.
        findCachedViewById<TextView>(R.id.header_right_tv)!!.setOnClickListener { v ->
            listener.onRightViewClickListener(v)
        }
    }

    /**
     * Always makes the right view visible, even when rightText is null.
     */
    fun setRightText(rightText: String?) {
        findCachedViewById<TextView>(R.id.header_right_tv)!!.apply {
            text = rightText
            visibility = VISIBLE
        }

    }

    fun setRightTextColor(color: Int) {
        findCachedViewById<TextView>(R.id.header_right_tv)!!.setTextColor(color.getColorRes())
    }

    fun setTitleBoldStyle() {
        findCachedViewById<TextView>(R.id.header_middle_tv)!!.paint.isFakeBoldText = true
    }

    fun setTitleColor(color: Int) {
        findCachedViewById<TextView>(R.id.header_middle_tv)!!.setTextColor(color.getColorRes())
    }

    fun setTitleText(title: String?) {
        findCachedViewById<TextView>(R.id.header_middle_tv)!!.text = title
    }

    fun hideTitle() {
        // No setter here makes the title visible again once it is hidden.
        findCachedViewById<TextView>(R.id.header_middle_tv)!!.visibility = GONE
    }

    interface OnRightViewClickListener {
        fun onRightViewClickListener(view: View)
    }

    fun clearCache() {
        views.clear()
    }

    // 按 id 查找子 view 并缓存结果
    fun <V : View> findCachedViewById(id: Int): V? {
        return views.getOrPut(id) {
            // The return exits findCachedViewById with null before getOrPut stores anything, so a
            // missing id is never cached and is searched again next time; the as? cast also yields
            // null when the cached view is not a V.
            findViewById<V>(id) ?: return null
        } as? V
    }
}
