/*
 * Animates pages of a PreviewViewPager, setting alpha, translation, scale or Y rotation on each
 * page from the position value passed to transformPage. The TransformType chosen at construction
 * picks one of five styles. DEPTH, ZOOM and SLIDE_OVER reset a page to full alpha and scale with
 * no translation outside their active ranges. FADE sets only alpha and clickability, and FLOW sets
 * only rotation.
 */
package com.dorvinia.cylavik.plugin.imagepicker.ui;

import android.annotation.SuppressLint;
import android.view.View;

import com.dorvinia.cylavik.plugin.imagepicker.widget.PreviewViewPager;

/**
 * 页面切换动画
 */
public class ViewPageTransformer implements PreviewViewPager.PageTransformer {

    /**
     * Selects which branch of transformPage runs.
     */
    public enum TransformType {
        FLOW, //折叠
        DEPTH,//3D
        ZOOM, //拉近拉远
        SLIDE_OVER,//层叠
        FADE, // 淡入淡出
    }

    private final TransformType transformType;

    // 3D变换常量
    private static final float depthMinScale = 0.75f;
    // ZOOM变换常量
    private static final float zoomMinScale = 0.85f;
    private static final float zoomAlphaMid = 0.5f;

    //滑动覆盖
    private static final float slideMinScale = 0.85f;
    private static final float slideMinAlpha = 0.35f;

    public ViewPageTransformer(TransformType transformType) {
        this.transformType = transformType;
    }

    @SuppressLint("NewApi")
    @Override
    public void transformPage(View page, float position) {
        switch (transformType) {
            case FLOW:
                // Rotates 30 degrees per unit of position with the opposite sign, so a position of
                // 0.5 gives -15 degrees.
                page.setRotationY(position * -30f);
                break;
            case DEPTH:
                float scaleFactor = 1f;
                float translateX = 0f;
                float alphaFactor = 1f;


                // Only pages with a position strictly between 0 and 1 are pushed back; every other
                // page is reset, so earlier transforms don't stick.
                if (position > 0 && position < 1) {
                    // position in (0, 1)
                    translateX = -position * page.getWidth();
                    scaleFactor = depthMinScale + (1f - depthMinScale) * (1 - Math.abs(position));
                    alphaFactor = 1 - position;
                }
                page.setAlpha(alphaFactor);
                page.setTranslationX(translateX);
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                break;
            case ZOOM:

                float scaleFactor2 = 1f;
                float translateX2 = 0f;
                float alphaFactor2 = 1f;

                if (position >= -1f && position <= 1f) {
                    // position in [-1, 1]
                    scaleFactor2 = Math.max(zoomMinScale, 1 - Math.abs(position));
                    float vertMargin = page.getHeight() * (1 - scaleFactor2) / 2;
                    float horzMargin = page.getWidth() * (1 - scaleFactor2) / 2;
                    // Shifts the page toward the centre by the horizontal margin minus half the
                    // vertical margin.
                    if (position < 0) {
                        translateX2 = (horzMargin - vertMargin / 2);
                    } else {
                        translateX2 = -(horzMargin - vertMargin / 2);
                    }
                    // Maps scale 0.85 to 1 linearly onto alpha 0.5 to 1: a scale of 0.9 gives 0.5
                    // + (0.05 / 0.15) * 0.5 ≈ 0.667.
                    alphaFactor2 = zoomAlphaMid + (scaleFactor2 - zoomMinScale) / (1f - zoomMinScale) * (1f - zoomAlphaMid);
                }
                page.setAlpha(alphaFactor2);
                page.setTranslationX(translateX2);
                page.setScaleX(scaleFactor2);
                page.setScaleY(scaleFactor2);
                break;
            case SLIDE_OVER:

                float scaleFactor3 = 1f;
                float translateX3 = 0f;
                float alphaFactor3 = 1f;

                if (position < 0f && position > -1f) {
                    // position in (-1, 0)
                    scaleFactor3 = Math.abs(Math.abs(position) - 1) * (1.0f - slideMinScale) + slideMinScale;

                    // Alpha has a floor of 0.35, so at -0.8 it is clamped up from 0.2.
                    alphaFactor3 = Math.max(slideMinAlpha, 1 - Math.abs(position));
                    float pageWidth = -page.getWidth();
                    // pageWidth is negated, so within this range hor is positive, e.g. width 1000
                    // at -0.5 gives 500.
                    float hor = pageWidth * position;
                    if (hor > pageWidth) {
                        // 实现简单的层叠覆盖，看着像是倾斜角度额效果
                        translateX3 = hor;
                    }
                }
                page.setAlpha(alphaFactor3);
                page.setTranslationX(translateX3);
                page.setScaleX(scaleFactor3);
                page.setScaleY(scaleFactor3);
                break;
            case FADE:
                // Pages at or beyond ±1 become invisible and unclickable, and only an exactly
                // centred page is made clickable; pages in between fade linearly but keep their
                // current clickable state.
                if (position <= -1f || position >= 1f) {
                    page.setAlpha(0f);
                    page.setClickable(false);
                } else if (position == 0f) {

                    page.setAlpha(1f);
                    page.setClickable(true);
                } else {

                    page.setAlpha(1f - Math.abs(position));
                }
                break;
            default:
                break;
        }

    }
}
