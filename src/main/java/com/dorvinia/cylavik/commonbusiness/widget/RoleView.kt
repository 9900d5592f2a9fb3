/*
 * Shows one role option, chosen by the role attribute, as a logo, a label and a selection mark
 * over a background. init inflates layout_role_view, reads the attribute and applies the label
 * color. setSelect stores the flag and redraws the mark, background and color, while setRoleText
 * picks the logo and label from the role and the caller's flags. All child lookups go through the
 * findCachedViewById cache, so the layout must be inflated before any of them.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone

class RoleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val views = mutableMapOf<Int, View>()

    /**
     * This is only a starting value; init replaces it with the role read from the attributes.
     */
    private var role: UserInfoManager.Role = UserInfoManager.Role.ADMIN

    /**
     * Kept apart from View's own selected state: setSelect never calls View.setSelected, so only
     * isRoleSelected reports it.
     */
    private var selected = false
    init {
        inflate(context, R.layout.layout_role_view, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoleView)
        // When the attribute is absent, getInt returns 0 and fromValue decides which role that is.
        role = UserInfoManager.Role.fromValue(typedArray.getInt(R.styleable.RoleView_role, 0))
        applyRoleColor()
        // Recycled after the last read, as TypedArray requires.
        typedArray.recycle()
    }

    private fun updateSelectedState() {
        findCachedViewById<ImageView>(R.id.role_view_selected)!!.setVisibleOrGone(selected)
        findCachedViewById<View>(R.id.role_view_bg)!!.background = (if (selected) R.drawable.bg_role_view else R.drawable.bg_role_unselect_view).getDrawableRes()
        applyRoleColor()
    }

    private fun applyRoleColor() {
        when (role) {
            UserInfoManager.Role.ADMIN -> {
                findCachedViewById<TextView>(R.id.role_text)!!.setTextColor(R.color.color_365959.getColorRes())
            }
            UserInfoManager.Role.MEMBER -> {
                findCachedViewById<TextView>(R.id.role_text)!!.setTextColor(R.color.color_365959.getColorRes())
            }
            else -> {}
        }
    }

    fun setRoleText(isAdmin: Boolean, isMember: Boolean) {
        // Example: with role MEMBER and isMember true, the logo becomes role_remove_admin and the
        // label live_room_role_remove_member. isAdmin is not read for MEMBER, and any other role
        // leaves both views as they are.
        when (role) {
            UserInfoManager.Role.ADMIN -> {
                if (isAdmin) {
                    findCachedViewById<ImageView>(R.id.role_logo)!!.setImageDrawable(R.drawable.role_remove_admin.getDrawableRes())
                    findCachedViewById<TextView>(R.id.role_text)!!.text = R.string.live_room_role_remove_admin.getLocalizedString()
                } else {
                    findCachedViewById<ImageView>(R.id.role_logo)!!.setImageDrawable(R.drawable.role_set_admin.getDrawableRes())
                    findCachedViewById<TextView>(R.id.role_text)!!.text = R.string.live_room_role_set_admin.getLocalizedString()
                }
            }
            UserInfoManager.Role.MEMBER -> {
                if (isMember) {
                    findCachedViewById<ImageView>(R.id.role_logo)!!.setImageDrawable(R.drawable.role_remove_admin.getDrawableRes())
                    findCachedViewById<TextView>(R.id.role_text)!!.text = R.string.live_room_role_remove_member.getLocalizedString()
                } else {
                    findCachedViewById<ImageView>(R.id.role_logo)!!.setImageDrawable(R.drawable.role_set_admin.getDrawableRes())
                    findCachedViewById<TextView>(R.id.role_text)!!.text = R.string.live_room_role_set_member.getLocalizedString()
                }
            }
            else -> {}
        }
    }

    fun isRoleSelected(): Boolean {
        return selected
    }

    fun setSelect(value: Boolean) {
        this.selected = value
        // Redraws on every call, even when the value did not change.
        updateSelectedState()
    }

    fun clearCache() {
        views.clear()
    }

    // 按 id 查找子 view 并缓存结果
    fun <V : View> findCachedViewById(id: Int): V? {
        return views.getOrPut(id) {
            findViewById<V>(id) ?: return null
        } as? V
    }
}
