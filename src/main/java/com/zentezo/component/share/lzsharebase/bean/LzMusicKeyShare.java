/*
 * Adds a musicUrl string to the inherited text, link and picture, stored unchecked.
 */
package com.zentezo.component.share.lzsharebase.bean;

public class LzMusicKeyShare extends LzTextKeyShare {
    private String musicUrl;

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }
}
