package com.dorvinia.cylavik.plugin.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The preview screen's pager. A zoomed picture page takes the drag itself (it says so through
 * canScrollHorizontally), so the pager turns pages only at the picture's edge.
 */
public class PreviewViewPager extends ViewPager {

    /** A page-change listener that only needs to hear of a newly selected page. */
    public abstract static class PageSelectedListener implements OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
