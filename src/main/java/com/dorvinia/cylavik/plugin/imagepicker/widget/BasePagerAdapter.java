package com.dorvinia.cylavik.plugin.imagepicker.widget;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The picker's pager adapter base: {@link #recycleAll()} lets every shown page be built again
 * from the data (the subclasses answer POSITION_NONE for pages that must be rebuilt).
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public void recycleAll() {
        notifyDataSetChanged();
    }
}
