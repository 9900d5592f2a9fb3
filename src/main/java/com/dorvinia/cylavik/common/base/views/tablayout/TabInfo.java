/*
 * Plain holder for one tab's title, tag, subtitle and selected flag, which starts false. Each
 * constructor sets title and optionally tag or subtitle, leaving the rest null.
 */
package com.dorvinia.cylavik.common.base.views.tablayout;

public class TabInfo {
    public String title;
    public String tag;
    public String subTitle;
    public boolean selected = false;

    public TabInfo(String tagname) {
        title = tagname;
    }

    public TabInfo(String tagname, String fm) {
        title = tagname;
        tag = fm;
    }

    public TabInfo(String title, String subTitle, int val) {
        this.title = title;
        this.subTitle = subTitle;
    }
}
