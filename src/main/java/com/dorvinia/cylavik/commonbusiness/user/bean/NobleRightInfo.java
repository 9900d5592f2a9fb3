package com.dorvinia.cylavik.commonbusiness.user.bean;

/**
 * A noble rank as a badge shows it: its icon and its name.
 */
public class NobleRightInfo {
    public String url;
    public String nobleName;

    public NobleRightInfo(String url, String nobleName) {
        this.url = url;
        this.nobleName = nobleName;
    }
}
