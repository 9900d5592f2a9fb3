/*
 * Holds three plain strings with no checks; each setter stores what it is given, null included,
 * and each getter returns it unchanged.
 */
package com.zentezo.component.share.lzsharebase.bean;

/** Text with an optional link and picture. */
public class LzTextKeyShare extends LzBaseKeyShare {
    private String text;
    private String targetUrl;
    /**
     * LzImageKeyShare reuses this field as its picture, a local path or a web address.
     */
    private String imageUrl;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
