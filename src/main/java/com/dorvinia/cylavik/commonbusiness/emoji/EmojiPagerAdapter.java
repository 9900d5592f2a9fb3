/*
 * Supplies a ViewPager with a fixed list of prebuilt page views. Each view is attached when its
 * position is instantiated and detached when destroyed. The page view itself serves as the key
 * object, and isViewFromObject matches it by identity.
 */
package com.dorvinia.cylavik.commonbusiness.emoji;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {

    private List<View> views;

    /**
     * The list is kept as given and read on every call; a null list gives a count of zero.
     */
    public EmojiPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        BlockTracer2.enter(72569);
        ((ViewPager) container).removeView(views.get(position));
        BlockTracer2.exit(72569);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        BlockTracer2.enter(72570);
        ((ViewPager) container).addView(views.get(position));
        Object view = views.get(position);
        BlockTracer2.exit(72570);
        return view;
    }

    @Override
    public int getCount() {
        BlockTracer2.enter(72567);
        int count = 0;
        if (views != null) {
            count = views.size();
        }
        BlockTracer2.exit(72567);
        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        BlockTracer2.enter(72568);
        // Delegates to the base PagerAdapter, which by default reports every position as
        // unchanged, so existing pages are not rebuilt on notifyDataSetChanged.
        int position = super.getItemPosition(object);
        BlockTracer2.exit(72568);
        return position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
