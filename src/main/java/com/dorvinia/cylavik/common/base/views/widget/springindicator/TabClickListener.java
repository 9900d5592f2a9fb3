package com.dorvinia.cylavik.common.base.views.widget.springindicator;

/** Hears a tap on a tab of LZSpringIndicator; false keeps the pager on its page. */
public interface TabClickListener {
    boolean onTabClick(int position);
}
