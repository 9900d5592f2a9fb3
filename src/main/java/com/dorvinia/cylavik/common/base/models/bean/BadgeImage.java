/*
 * Holds a badge picture's address and aspect ratio, filled from a protocol badgeImage message or
 * left at Java defaults by the empty constructor.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.io.Serializable;

/**
 * 徽章图片模型
 *
 */
public class BadgeImage implements Serializable {
    public String badgeUrl;
    public float badgeAspect;

    public BadgeImage()
    {
    }

    /**
     * Copies only the fields the message reports as set, so a missing aspect stays 0.0f and a
     * missing url stays null.
     */
    public BadgeImage(LZModelsPtlbuf.badgeImage badgeImage) {
        if (badgeImage.hasBadgeAspect()) {
            this.badgeAspect = badgeImage.getBadgeAspect();
        }
        if (badgeImage.hasBadgeUrl()) {
            this.badgeUrl = badgeImage.getBadgeUrl();
        }
    }

    @Override
    public String toString() {
        return "BadgeImage{" +
                "badgeUrl='" + badgeUrl + '\'' +
                ", badgeAspect=" + badgeAspect +
                '}';
    }
}
