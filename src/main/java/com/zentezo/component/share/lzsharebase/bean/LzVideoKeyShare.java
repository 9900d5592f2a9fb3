/*
 * Adds a videoUrl string to the inherited text, link and picture, stored unchecked.
 */
package com.zentezo.component.share.lzsharebase.bean;

public class LzVideoKeyShare extends LzTextKeyShare {
    private String videoUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
