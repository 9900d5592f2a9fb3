/*
 * A constraint layout that inflates social_view_friends_item_state and shows a user's presence as
 * a coloured dot and a label. setState maps an integer state to a colour and a localized string by
 * comparing it with UserStatus ordinals. It then tints the state_view background and colours the
 * state_text. Child views are cached by id through findView.
 */
package com.dorvinia.cylavik.commonbusiness.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getLocalizedString

class UserStateView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        LayoutInflater.from(context).inflate(R.layout.social_view_friends_item_state, this, true)
    }


    /**
     * Null, 0 (OFFLINE) or any value outside 1..3 keeps the offline defaults; for example, 2
     * matches PLAYING.ordinal and selects color_playing with the playing text.
     */
    fun setState(state: Int?) {
        var color = R.color.color_offline
        var text = getLocalizedString(R.string.social_state_offline)
        when (state) {
            UserStatus.ONLINE.ordinal -> {
                color = R.color.color_online
                text = getLocalizedString(R.string.social_state_online)
            }
            UserStatus.PLAYING.ordinal -> {
                color = R.color.color_playing
                text = getLocalizedString(R.string.social_state_playing)
            }
            UserStatus.CHATTING.ordinal -> {
                color = R.color.color_chatting
                text = getLocalizedString(R.string.social_state_chatting)
            }
        }
        (findView<View>(R.id.state_view)!!.background as? GradientDrawable)?.setColor(getColorRes(color))
        findView<TextView>(R.id.state_text)!!.text = text
        findView<TextView>(R.id.state_text)!!.setTextColor(getColorRes(color))
    }



    private val views = mutableMapOf<Int, View>()

    /**
     * This is public, unlike the private lookup in UserSimpleHeader, so callers can also use the
     * cache.
     */
    fun <T : View> findView(@IdRes id: Int): T? {
        val view = views[id] ?: findViewById<T>(id)

        if (view != null) {
            views[id] = view
        }

        return view as? T
    }


}
