/*
 * Sets a fixed look on a background state style: corner radii, a shadow colour built from three
 * values, one fill colour and a shadow height of 4.
 */
package com.dorvinia.cylavik

import com.dorvinia.cylavik.view.struct.AppStyleColor
import shape.CornerRadii

internal object ReadyGameStyleLambda : (AppStyleBackground.StateStyle) -> Unit {
    override fun invoke(style: AppStyleBackground.StateStyle) {
        style.radii = CornerRadii(280f, 0f, 0f, 280f)
        style.shadowColor = AppStyleColor(0xFFFFF380.toInt(), 0xFFFFDD64.toInt(), 0xFFF19E0B.toInt())
        style.fillColor = AppStyleColor(0xFFDF870D.toInt())
        style.shadowHeight = 4f
    }
}
