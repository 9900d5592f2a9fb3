/*
 * A ConstraintLayout that inflates the entry_shimmer_view layout into itself when it is
 * constructed, so it can be declared in XML or created in code.
 */
package com.dorvinia.cylavik.rank.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.rank.R
import kotlin.jvm.JvmOverloads

class EntryShimmerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.entry_shimmer_view, this)
    }

}
