package com.dorvinia.cylavik.commonbusiness.models.bean;

/**
 * The "alert" of a push's app data (a JSON text inside the JSON): the notification's text, its
 * picture and whether it tells of a follow.
 */
public class AlertBean {
    private String content;
    private String imgUrl;
    private boolean isFollow;

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean isFollow() {
        return isFollow;
    }
}
