/*
 * A four-tab bottom bar: inflating its layout binds the item views, each is given its tab type,
 * and all share one NavItemDoubleClickImpl whose callback finds the tapped tab, notifies the
 * registered listener, then marks that tab as the only checked one. Callers can also select a tab
 * in code and set or read a red dot or message count per tab, each routed by a when over
 * BottomNavigationType to the matching item.
 */
package com.dorvinia.cylavik.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.synthetic.main.app_bottom_nav_bar_view.view.*

class BottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Must run first: the synthetic nav_item_* references below are looked up among the
        // children this inflate attaches.
        LayoutInflater.from(context).inflate(R.layout.app_bottom_nav_bar_view, this, true)
        // Lets the item views draw outside this layout's bounds.
        this.clipChildren = false
        nav_item_activities.setData(BottomNavigationType.BOTTOM_NAV_TAB_ACTIVITIES)
        nav_item_game.setData(BottomNavigationType.BOTTOM_NAV_TAB_BATTLE)
        nav_item_room_home.setData(BottomNavigationType.BOTTOM_NAV_TAB_ROOM_HOME)
        nav_item_social.setData(BottomNavigationType.BOTTOM_NAV_TAB_SOCIAL)

        val impl = NavItemDoubleClickImpl { view, isDoubleClick ->
            var itemCheck = false
            // If the view id matches none of the cases, type stays ACTIVITIES and itemCheck stays
            // false.
            var type = BottomNavigationType.BOTTOM_NAV_TAB_ACTIVITIES
            when (view.id) {
                R.id.nav_item_activities -> {
                    // itemCheck is true only when the tapped item was not already checked, so it
                    // tells the listener whether the selection changes.
                    itemCheck = !nav_item_activities.isChecked()
                }
                R.id.nav_item_game -> {
                    type = BottomNavigationType.BOTTOM_NAV_TAB_BATTLE
                    itemCheck = !nav_item_game.isChecked()
                }
                R.id.nav_item_room_home -> {
                    type = BottomNavigationType.BOTTOM_NAV_TAB_ROOM_HOME
                    itemCheck = !nav_item_room_home.isChecked()
                }
                R.id.nav_item_social -> {
                    type = BottomNavigationType.BOTTOM_NAV_TAB_SOCIAL
                    itemCheck = !nav_item_social.isChecked()
                }
            }
            // Example: with activities checked, a single tap on game sends (BATTLE, true, false),
            // then setItemCheck leaves game as the only checked item; tapping game again sends
            // itemCheck false.
            itemClickListener?.onItemClick(type, itemCheck, isDoubleClick)
            setItemCheck(type)
        }
        ReplaceMethodProcessor.onClick(nav_item_activities, impl)
        ReplaceMethodProcessor.onClick(nav_item_game, impl)
        ReplaceMethodProcessor.onClick(nav_item_social, impl)
        ReplaceMethodProcessor.onClick(nav_item_room_home, impl)
    }

    fun setHasMessage(type: BottomNavigationType, showRedDot: Boolean, num: Int) =
            when (type) {
                BottomNavigationType.BOTTOM_NAV_TAB_ACTIVITIES -> nav_item_activities.setHasMessage(showRedDot, num)
                BottomNavigationType.BOTTOM_NAV_TAB_BATTLE -> nav_item_game.setHasMessage(showRedDot, num)
                BottomNavigationType.BOTTOM_NAV_TAB_SOCIAL -> nav_item_social.setHasMessage(showRedDot, num)
                BottomNavigationType.BOTTOM_NAV_TAB_ROOM_HOME -> nav_item_room_home.setHasMessage(showRedDot, num)
                else -> {
                }
            }

    /**
     * 设置选择item UI
     */
    fun setItemCheck(type: BottomNavigationType) {
        // Clearing all four before setting one keeps at most one item checked.
        nav_item_activities.setCheck(false)
        nav_item_game.setCheck(false)
        nav_item_social.setCheck(false)
        nav_item_room_home.setCheck(false)
        when (type) {
            BottomNavigationType.BOTTOM_NAV_TAB_ACTIVITIES -> nav_item_activities.setCheck(true)
            BottomNavigationType.BOTTOM_NAV_TAB_BATTLE -> nav_item_game.setCheck(true)
            BottomNavigationType.BOTTOM_NAV_TAB_SOCIAL -> nav_item_social.setCheck(true)
            BottomNavigationType.BOTTOM_NAV_TAB_ROOM_HOME -> nav_item_room_home.setCheck(true)
            else -> {
            }
        }
    }

    fun setRedDot(type: BottomNavigationType, showRedDot: Boolean) = when (type) {
        BottomNavigationType.BOTTOM_NAV_TAB_ACTIVITIES -> nav_item_activities.setRedDot(showRedDot)
        BottomNavigationType.BOTTOM_NAV_TAB_BATTLE -> nav_item_game.setRedDot(showRedDot)
        BottomNavigationType.BOTTOM_NAV_TAB_SOCIAL -> nav_item_social.setRedDot(showRedDot)
        BottomNavigationType.BOTTOM_NAV_TAB_ROOM_HOME -> nav_item_room_home.setRedDot(showRedDot)
        else -> Unit
    }

    // This when is used as a value and has no else branch, so it compiles only while these four
    // cases cover every BottomNavigationType; a new type needs a branch here.
    fun hasRedDot(type: BottomNavigationType) = when (type) {
        BottomNavigationType.BOTTOM_NAV_TAB_ACTIVITIES -> nav_item_activities.getRedDot()
        BottomNavigationType.BOTTOM_NAV_TAB_BATTLE -> nav_item_game.getRedDot()
        BottomNavigationType.BOTTOM_NAV_TAB_SOCIAL -> nav_item_social.getRedDot()
        BottomNavigationType.BOTTOM_NAV_TAB_ROOM_HOME -> nav_item_room_home.getRedDot()
    }

    // Only one listener is kept; while it is null, taps still update the checked item.
    private var itemClickListener: OnNavItemClickListener? = null

    fun setItemClickListener(l: OnNavItemClickListener) {
        itemClickListener = l
    }

    /**
     * 点击tab
     */
    fun selectItem(type: BottomNavigationType) {
        // Unlike a tap, this always reports isChanged as true and never a double click, even when
        // the tab was already selected.
        setItemCheck(type)
        itemClickListener?.onItemClick(type, true, false)
    }
}
