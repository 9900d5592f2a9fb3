/*
 * A home-page pager title built on ColorFlipRedPointPagerTitleView with its own layout and an
 * optional icon. The icon shows while the tab is being entered, but only after
 * setHasIconImg(true). It is hidden again whenever the tab is left. Deselection also resets the
 * title typeface to normal. Child views are cached by id through findView.
 */
package com.dorvinia.cylavik.commonbusiness.view.magicindicator.view

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.annotation.IdRes
import com.dorvinia.cylavik.commonbusiness.R

/**
 * 主页面的标题
 */
class PLHomePagerTitleView(context: Context) :
        ColorFlipRedPointPagerTitleView(context) {

    override fun getLayoutId() = R.layout.view_tab_redpoint_pager_title_for_home_pager

    private var hasIconImg: Boolean = false

    /**
     * This does not touch the icon directly; it takes effect on the next onEnter.
     */
    fun setHasIconImg(isHasImg: Boolean){
        hasIconImg = isHasImg
    }

    private fun setIconVisible(visible: Boolean) {
        if (visible) {
            findView(R.id.iv_icon)!!.visibility = VISIBLE
        } else {
            findView(R.id.iv_icon)!!.visibility = GONE
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        if (hasIconImg) {
            setIconVisible(true)
        } else {
            setIconVisible(false)
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Leaving hides the icon whatever hasIconImg holds.
        setIconVisible(false)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // This is skipped when titleTextView is null.
        titleTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    private val views = mutableMapOf<Int, View>()


    /**
     * This returns a plain View, unlike the generic lookups in the other views, so callers cast
     * the result themselves.
     */
    fun findView(@IdRes id: Int): View? {
        val view = views[id] ?: findViewById<View>(id)

        if (view != null) {
            views[id] = view
        }

        return view
    }
}
