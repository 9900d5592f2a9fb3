/*
 * Adds a webpageUrl string to the inherited text, link and picture, stored without checks.
 */
package com.zentezo.component.share.lzsharebase.bean;

public class LzWebpageKeyShare extends LzTextKeyShare {
    private String webpageUrl;

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }
}
