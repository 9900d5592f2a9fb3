/*
 * Inflates a header layout into itself and shows an icon picked by type plus a compactly formatted
 * number. The type and value setters write straight into child views found by id, so the layout
 * must be inflated before either setter runs; init does this before reading the XML attributes.
 * After the attributes are applied, the background view is mirrored for right-to-left layouts.
 */
package com.dorvinia.cylavik.liveroom.common.view.nav_header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.ext.formatIntCompact
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class LudoLiveHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class Type(val value: Int) {
        Champion(1), RunnerUp(2);

        companion object {
            /**
             * Unknown codes fall back to Champion, so fromValue(5) returns Champion, as does
             * fromValue(1).
             */
            fun fromValue(value: Int): Type = (values().find { it.value == value } ?: Champion)
        }
    }

    var type: Type = Type.Champion
        set(value) {
            field = value
            // The icon changes only through this setter; the initial Champion value never runs it,
            // so the icon comes from the layout until type is assigned.
            findViewById<ImageView>(R.id.icon).setImageResource(
                when (value) {
                    Type.Champion -> R.drawable.champion_icon
                    Type.RunnerUp -> R.drawable.runner_up_icon
                }
            )
        }

    /**
     * The -1 initializer does not run the setter, so the text keeps the layout's content until
     * value is assigned.
     */
    var value: Int = -1
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_value).text = value.formatIntCompact("0.0")
        }

    init {
        // Must come before applyAttributes, because both setters look up child views that exist
        // only after inflation.
        ViewGroup.inflate(context, R.layout.ludo_live_room_header_resource, this)
        applyAttributes(context, attrs)
        LayoutDirectionUtils.mirrorIfRtl(findViewById<View>(R.id.bg_content))
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Views built without XML attributes skip both setters entirely.
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.LudoLiveHeaderView).apply {
            type = Type.fromValue(
                getInt(
                    R.styleable.LudoLiveHeaderView_ludoResourceType,
                    Type.Champion.value
                )
            )
            // A missing attribute gives 0, which the setter still formats and displays.
            value = getInteger(R.styleable.LudoLiveHeaderView_ludoResourceValue, 0)
        }.recycle()
    }
}
