/*
 * Holds the item layout id and data list for a label layout, and has subclasses bind each item
 * through onBindView, with optional hooks for bind, selection, click, long click and touch. The
 * list is stored by reference, so changes made through getData are seen by getCount.
 * notifyDataChanged then forwards the change to the listener set by setChangeListener.
 */
package com.dorvinia.cylavik.commonbusiness.view.lableview;

import android.view.View;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.List;

/**
 * 标签布局列表适配器，采用viewHolder方式
 */
public abstract class LabelAdapter<T> {
    /**
     * 自定义的标签子布局
     */
    private int layoutId;
    /**
     * 标签子布局需要的数据源
     */
    private List<T> data;
    /**
     * 监听数据变化
     */
    public DataChangeListener changeListener;

    /**
     * 创建label布局，布局与数据一一对应
     *
     * @param layoutId id of layout
     * @param data     list of bean
     */
    public LabelAdapter(int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data;
    }

    /**
     * Does nothing until setChangeListener has registered a listener, so a data change made before
     * that is not announced.
     */
    public void notifyDataChanged() {
        BlockTracer2.enter(77749);
        if (changeListener != null) {
            //通知数据已变化
            changeListener.onChanged();
        }
        BlockTracer2.exit(77749);
    }

    /**
     * bind data with view
     *
     * @param convertView instance of repeated view
     * @param position    position of the data
     */
    public abstract void onBindView(View convertView, T data, int position);

    public void onItemBind(View convertView, T data, int position) {
    }

    public void onItemSelectedChange(View convertView, boolean selected) {
    }

    public List<T> getData() {
        return data;
    }

    public int getCount() {
        BlockTracer2.enter(77748);
        // A null list counts as zero items instead of throwing.
        int size = data == null ? 0 : data.size();
        BlockTracer2.exit(77748);
        return size;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void onItemClick(View convertView, int position) {

    }

    /**
     * Default true; LabelViewHolder returns this value from its long-click listener, so by default
     * Android treats the long press as consumed.
     */
    public boolean onItemLongClick(View convertView, int position) {
        return true;
    }

    public boolean onItemTouch(View convertView, int position) {
        return true;
    }

    public void setChangeListener(LabelFlowLayout.AdapterDataChangeListener changeListener) {
        this.changeListener = changeListener;
    }
}
