/*
 * Inflates noob_sign_reward_item into itself as a single reward slot, and offers show and hide for
 * callers to toggle it.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.toVisible

class NoobSignItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.noob_sign_reward_item, this)
    }

    /**
     * Both show and hide act on this container, not on the inflated child, so the whole slot
     * appears or disappears together.
     */
    fun hide() {
        setVisibleOrGone(false)
    }

    fun show() {
        toVisible()
    }
}
