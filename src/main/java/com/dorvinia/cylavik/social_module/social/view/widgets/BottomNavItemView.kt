/*
 * A bottom navigation tab inflated from social_bottom_nav_item_view. It keeps a SocialTabData
 * whose title fills both the selected and the normal text views. Selecting the tab shows the
 * background and the selected text and hides the normal text, and deselecting does the reverse. A
 * message indicator appears only while messageNum is positive. Views are looked up by ID on every
 * call rather than cached.
 */
package com.dorvinia.cylavik.social_module.social.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.SocialTabData

class BottomNavItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        inflate(context, R.layout.social_bottom_nav_item_view, this)
        // Init runs before the property initializers declared below it, so selected is set to
        // false again right afterwards. Every new item starts unselected.
        setSelectedTab(false)
    }

    private var tabData: SocialTabData? = null

    var data: SocialTabData?
        get() = tabData
        set(value) {
            // Setting null leaves the previous titles on screen, while data itself becomes null.
            if (value != null) {
                bindTabText(value)
            }
            tabData = value

        }

    private fun bindTabText(data: SocialTabData) {
        findViewById<TextView>(R.id.item_select_tv).text = data.title
        findViewById<TextView>(R.id.item_normal_tv).text = data.title
    }

    private var selected = false

    fun setSelectedTab(value: Boolean) {
        if (value) {
            findViewById<View>(R.id.item_bg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.item_select_tv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.item_normal_tv).visibility = View.GONE
        } else {
            findViewById<View>(R.id.item_bg).visibility = View.GONE
            findViewById<TextView>(R.id.item_select_tv).visibility = View.GONE
            findViewById<TextView>(R.id.item_normal_tv).visibility = View.VISIBLE
        }
        this.selected = value
    }

    fun hideMessageDivider() {
        findViewById<View>(R.id.item_messages_view_divider).visibility = View.GONE
    }

    var messageNum: Int = 0
        set(value) {
            // Any value of zero or below hides the indicator. For example, 3 shows it and 0 sets
            // it to GONE.
            findViewById<View>(R.id.item_messages_view).setVisibleOrGone(value > 0)
            field = value
        }

    fun isSelectedTab(): Boolean {
        return selected
    }
}
