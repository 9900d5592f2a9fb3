/*
 * Animates ViewPager2 page swipes by turning each page around its vertical axis and fading it as
 * it moves away from the centre. For right-to-left layouts it mirrors both the pivot edge and the
 * rotation sign.
 */
package com.dorvinia.cylavik.game.game.transformers

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.dorvinia.cylavik.utils.LayoutDirectionUtils

import kotlin.math.abs

/**
 * @Description 默认轮播切换动画效果
 */
class DefaultTransformer : ViewPager2.PageTransformer {
    companion object {
        // 透明度缩放比例
        const val HALF_SCALE = 0.5f
    }
    
    override fun transformPage(page: View, position: Float) {
        // This works out to 1 - 0.5 * |position|. For example, position -0.4 gives 0.8 and
        // position 1 gives 0.5.
        val scale = 1 + HALF_SCALE * (if (position < 0) position else -position)
        // The page turns 20 degrees per page of offset, so position 0.5 gives 10 degrees.
        val rotate = 20 * abs(position)
        if (position < 0) {
            if (LayoutDirectionUtils.isRtl()) {
                page.pivotX = 0F
                page.rotationY = rotate
            } else {
                page.pivotX = page.width.toFloat()
                page.rotationY = -rotate
            }
        } else if (position >= 0) {
            if (LayoutDirectionUtils.isRtl()) {
                page.pivotX = page.width.toFloat()
                page.rotationY = -rotate
            } else {
                page.pivotX = 0f
                page.rotationY = rotate
            }
        }
        // abs keeps alpha positive past two pages. Position 3 gives a scale of -0.5 and an alpha
        // of 0.5.
        page.alpha = abs(scale)
        page.pivotY = (page.height / 2).toFloat()
    }
}
