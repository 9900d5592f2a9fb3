/*
 * Sizes a guide view to full width with wrapped height, and returns a rect offset by dpToPx(10f)
 * from the left and dpToPx(20f) below the given rect's bottom.
 */
package com.dorvinia.cylavik.rank.view.fragment

import android.graphics.RectF
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorvinia.cylavik.ext.dpToPx

internal object StartGuideParams : (FrameLayout.LayoutParams, RectF)->RectF {
    override fun invoke(params: FrameLayout.LayoutParams, rectF: RectF): RectF {
        // The passed params object is changed in place.
        params.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return RectF(dpToPx(10f), rectF.bottom + dpToPx(20f), 0f, 0f)
    }
}
