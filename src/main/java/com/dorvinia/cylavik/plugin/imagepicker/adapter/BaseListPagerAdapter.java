/*
 * Base for ViewPager adapters backed by a list. Each page view is built once by createView, and
 * its holder is kept in the view's tag. bindView then fills the holder from the item at that
 * position, for new views and for views handed back by the recycle bin. The page count is the list
 * size.
 */
package com.dorvinia.cylavik.plugin.imagepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseListPagerAdapter<VH extends BaseListPagerAdapter.ItemViewHolder, T>
        extends RecyclePagerAdapter {
    private LayoutInflater inflater;
    private Context context;
    protected List<T> items;

    public BaseListPagerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Get a View that displays the data at the specified position in the data set.
     * This method is the same as BaseAdapter.GetView().
     */
    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        VH holder;
        if (convertView == null) {
            holder = createView(container, position);
            // The tag is how a recycled convertView yields its holder again; a view not made by
            // createView would fail the cast below.
            holder.view.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        bindView(holder, position);
        return holder.view;
    }

    public abstract VH createView(ViewGroup container, int position);

    public abstract void bindView(VH holder, int position);

    public LayoutInflater getInflater() {
        return inflater;
    }

    public View inflate(int resLayout, ViewGroup parent) {
        // attachToRoot is false because the pager adds the view itself when it instantiates the
        // page.
        return inflater.inflate(resLayout, parent, false);
    }

    public static class ItemViewHolder {

        View view;

        public ItemViewHolder(View view) {
            this.view = view;
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public Context getContext() {
        return context;
    }

    public List<T> getItems() {
        return items;
    }

}
