/*
 * Plain holder for a chat bubble's id, decimal text color and background image, filled field by
 * field or through the three-argument constructor.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

public class BubbleEffect   {

    /**
     * 气泡id
     */
    public long effectId;

    /**
     * 文本颜色dec
     */
    public long textColor;

    public String backgroundImage;

    public BubbleEffect() {
    }

    public BubbleEffect(long effectId, long textColor, String backgroundImage) {
        this.effectId = effectId;
        this.textColor = textColor;
        this.backgroundImage = backgroundImage;
    }
}
