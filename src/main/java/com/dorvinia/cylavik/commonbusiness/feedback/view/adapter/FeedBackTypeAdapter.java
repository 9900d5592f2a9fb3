/*
 * Lists feedback categories in a RecyclerView, each row showing a title, a description and an
 * arrow that is mirrored for right-to-left layouts. onCreateViewHolder inflates rows through
 * createCategoryViewHolder, and onBindViewHolder hands each row to bindItem, which fills in the
 * text and forwards taps to the registered OnItemClickListener. The adapter keeps no selection
 * state, so the listener decides what a tap means.
 */
package com.dorvinia.cylavik.commonbusiness.feedback.view.adapter;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackCategory;
import com.dorvinia.cylavik.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import java.util.List;

import app.clickreport.ClickReporter;

public class FeedBackTypeAdapter extends RecyclerView.Adapter {

    private List<FeedbackCategory> categories;
    private OnItemClickListener onItemClickListener;

    public FeedBackTypeAdapter(List<FeedbackCategory> categories) {
        this.categories = categories;
    }

    /**
     * A null category leaves the holder's text and click handler as they were. A non-null one gets
     * fresh text and a new handler on every bind.
     */
    public void bindItem(final CategoryViewHolder holder, int position) {
        BlockTracer2.enter(73935);
        final FeedbackCategory category = categories.get(position);
        if (category != null) {
            holder.titleText.setText(category.title);
            holder.descText.setText(category.desc);
            ReplaceMethodProcessor.onClick(holder.itemView, new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    BlockTracer2.enter(73908);
                    long id = SystemClock.elapsedRealtime();
                    // With no listener set, a tap only triggers the click reporting below.
                    if (onItemClickListener != null) {
                        // The position comes from the holder at tap time rather than from the
                        // bind-time argument, which can be stale if rows have moved since binding.
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, position, category);
                    }
                    ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - id, 0);
                    BlockTracer2.exit(73908);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        BlockTracer2.exit(73935);
    }

    /**
     * Inflates activity_feedback_type_item without attaching it. viewType is unused because every
     * row shares one layout.
     */
    public CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        BlockTracer2.enter(73934);
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_feedback_type_item, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(v);
        BlockTracer2.exit(73934);
        return holder;
    }

    @Override
    public int getItemCount() {
        BlockTracer2.enter(73936);
        int itemCount = 0;
        // A null list counts as empty, so bindItem is never called against it.
        if (categories != null) {
            itemCount = categories.size();
        }
        BlockTracer2.exit(73936);
        return itemCount;
    }

    /**
     * The handlers read the listener field when tapped, not when bound, so the listener can be set
     * or replaced at any time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlockTracer2.enter(73937);
        bindItem((CategoryViewHolder) holder, position);
        BlockTracer2.exit(73937);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BlockTracer2.enter(73938);
        CategoryViewHolder holder = createCategoryViewHolder(parent, viewType);
        BlockTracer2.exit(73938);
        return holder;
    }

    public interface OnItemClickListener {
        public void onItemClick(View itemView, int position, FeedbackCategory category);

        public void onItemLongClick(View itemView, int position, FeedbackCategory category);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView descText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.feedback_type_item_title);
            descText = (TextView) itemView.findViewById(R.id.feedback_type_item_desc);
            View arrowButton = itemView.findViewById(R.id.feedback_type_item_icon);
            // Flips the arrow view when the layout is right-to-left. This happens once per holder,
            // when the holder is created.
            LayoutDirectionUtils.INSTANCE.mirrorIfRtl(arrowButton);
        }
    }
}
