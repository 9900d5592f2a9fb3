/*
 * RecyclerView adapter that lists feedback problems as single-choice rows, each with a description
 * and a check icon. selectedPosition is shared between binding and clicks, and -1 means nothing is
 * selected. bindItem shows the checked icon in the primary color only on the selected row. A click
 * records the row's position, tells the listener, marks that problem checked and rebinds the whole
 * list. onCreateViewHolder and onBindViewHolder hand off to createItemView and bindItem.
 */
package com.dorvinia.cylavik.report.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackProblem;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.report.R;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import java.util.List;

public class FeedBackForAmongUsAdapter extends RecyclerView.Adapter {

    private final Activity            activity;
    private final List<FeedbackProblem> problems;
    private       OnItemClickListener onItemClickListener;
    /**
     * -1 means no row is selected; any other value is an index into problems.
     */
    private int selectedPosition = -1;

    public FeedBackForAmongUsAdapter(Activity activity, List<FeedbackProblem> problems) {
        this.activity = activity;
        this.problems = problems;
    }

    public void bindItem(final FeedbackViewHolder viewHolder, final int i) {
        BlockTracer2.begin(83341);
        final FeedbackProblem problem = problems.get(i);
        viewHolder.descText.setText(problem.desc);
        // The handler reads the holder's position at click time, not the bound index i, so it
        // stays right after the rows shift.
        ReplaceMethodProcessor.onClick(viewHolder.itemView, v -> handleItemClick(viewHolder, problem, v));
        // With no selection every row is unchecked; with selectedPosition 2, only row 2 gets the
        // checked icon and primary color, and every other row takes the else branch.
        if (selectedPosition == -1) {
            viewHolder.checkIcon.setText(StringUtilsKt.getLocalizedString(R.string.ic_unselected_check_box));
            viewHolder.checkIcon.setTextColor(activity.getResources().getColor(R.color.color_8066625b));
        } else if (i == selectedPosition) {
            viewHolder.checkIcon.setText(StringUtilsKt.getLocalizedString(R.string.ic_select_check_box));
            viewHolder.checkIcon.setTextColor(activity.getResources().getColor(R.color.colorPrimaryBase));
        } else {
            viewHolder.checkIcon.setText(StringUtilsKt.getLocalizedString(R.string.ic_unselected_check_box));
            viewHolder.checkIcon.setTextColor(activity.getResources().getColor(R.color.color_8066625b));
        }
        BlockTracer2.end(83341);
    }

    public FeedbackViewHolder createItemView(final ViewGroup parent, final int viewType) {
        BlockTracer2.begin(83340);
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_feedback_item_for_among_us, parent, false);
        FeedbackViewHolder viewHolder = new FeedbackViewHolder(view);
        BlockTracer2.end(83340);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        BlockTracer2.begin(83342);
        // A null list counts as zero rows, so bindItem is never asked for an item.
        if (problems != null) {
            int size = problems.size();
            BlockTracer2.end(83342);
            return size;
        }
        BlockTracer2.end(83342);
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only the field is set; no refresh happens here, so the caller must notify the adapter
        // before the icons change.
        this.selectedPosition = selectedPosition;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, FeedbackProblem problem);

        void onItemLongClick(View view, int position, FeedbackProblem problem);
    }

    public static class FeedbackViewHolder extends RecyclerView.ViewHolder {

        public IconFontTextView checkIcon;
        public TextView         descText;

        public FeedbackViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every rebind.
            checkIcon = (IconFontTextView) itemView.findViewById(R.id.feeedback_radio);
            descText = (TextView) itemView.findViewById(R.id.feeedback_desc);
        }
    }

    @SensorsDataInstrumented
    private void handleItemClick(FeedbackViewHolder holder, FeedbackProblem problem, View view) {
        BlockTracer2.begin(83345);
        // Without a listener a click changes nothing, not even the selection.
        if (onItemClickListener != null) {
            selectedPosition = holder.getLayoutPosition();
            onItemClickListener.onItemClick(holder.itemView, selectedPosition, problem);
            // The clicked problem's isChecked is set to true; isChecked is not cleared on the
            // previously selected problem.
            problems.get(selectedPosition).isChecked = true;
            // A full rebind is needed so the row that was checked before redraws as unchecked.
            notifyDataSetChanged();
        }
        BlockTracer2.end(83345);
        // Click tracking runs after the trace ends, whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlockTracer2.begin(83343);
        bindItem((FeedbackViewHolder) holder, position);
        BlockTracer2.end(83343);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BlockTracer2.begin(83344);
        FeedbackViewHolder createItemView = createItemView(parent, viewType);
        BlockTracer2.end(83344);
        return createItemView;
    }
}
