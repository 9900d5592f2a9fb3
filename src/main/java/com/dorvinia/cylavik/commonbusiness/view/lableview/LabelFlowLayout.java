package com.dorvinia.cylavik.commonbusiness.view.lableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * A scrolling flow of labels that a LabelAdapter fills: one view of the adapter's layout for each
 * item, bound by the adapter (which wires the clicks of each label's views through
 * LabelViewHolder) and built again whenever the adapter tells of changed data.
 */
public class LabelFlowLayout extends ScrollFlowLayout {

    private LabelAdapter adapter;

    public LabelFlowLayout(Context context) {
        this(context, null);
    }

    public LabelFlowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(LabelAdapter adapter) {
        this.adapter = adapter;
        adapter.setChangeListener(new AdapterDataChangeListener());
        fill();
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        removeAllViews();
        List data = adapter.getData();
        for (int position = 0; position < adapter.getCount(); position++) {
            View label = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), this, false);
            adapter.onBindView(label, data.get(position), position);
            adapter.onItemBind(label, data.get(position), position);
            addView(label);
        }
    }

    /**
     * Hears the adapter: changed data builds the labels again, invalidated data takes them away.
     */
    public class AdapterDataChangeListener extends DataChangeListener {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            removeAllViews();
        }
    }
}
