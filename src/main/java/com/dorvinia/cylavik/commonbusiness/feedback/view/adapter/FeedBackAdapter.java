/*
 * Shows a single-choice list of feedback problems in a RecyclerView, each row a check icon plus a
 * description. onCreateViewHolder inflates rows through createItemViewHolder, and onBindViewHolder
 * hands each row to bindItem, which sets the text, wires the row click and colours the row from
 * the shared selectedPosition. A tap updates that position, informs the registered
 * OnItemClickListener and rebinds every row, so only the tapped row is drawn as checked.
 */
package com.dorvinia.cylavik.commonbusiness.feedback.view.adapter;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.commonbusiness.feedback.bean.FeedbackProblem;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import java.util.List;

import app.clickreport.ClickReporter;

public class FeedBackAdapter extends RecyclerView.Adapter {

    /**
     * Adapter position of the chosen row. The value -1 means nothing is chosen, and bindItem then
     * draws every row unchecked with full white text. It is written by taps and by
     * setSelectedPosition, and read on every bind.
     */
    private int selectedPosition = -1;
    private Activity activity;
    private List<FeedbackProblem> feedbacks;
    private OnItemClickListener onItemClickListener;

    public FeedBackAdapter(Activity activity, List<FeedbackProblem> feedbacks) {
        this.activity = activity;
        this.feedbacks = feedbacks;
    }

    /**
     * The click handler keeps the FeedbackProblem from bind time but reads the holder's layout
     * position only when tapped, so the index it reports matches where the row sits at that
     * moment.
     */
    public void bindItem(final ItemViewHolder holder, int position) {
        BlockTracer2.enter(73881);
        final FeedbackProblem problem = feedbacks.get(position);
        holder.descText.setText(problem.desc);
        ReplaceMethodProcessor.onClick(holder.itemView, new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                BlockTracer2.enter(73854);
                long id = SystemClock.elapsedRealtime();
                // With no listener registered, a tap leaves the selection unchanged and only the
                // click reporting below runs.
                if (onItemClickListener != null) {
                    selectedPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, selectedPosition, problem);
                    // Sets isChecked on the element of the list passed to the constructor, then
                    // rebinds all rows so the previous selection loses its checked icon and the
                    // new one gains it.
                    feedbacks.get(selectedPosition).isChecked = true;
                    notifyDataSetChanged();
                }
                // Reports the click together with the time spent in this handler, measured from
                // the elapsedRealtime read at its start.
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - id, 0);
                BlockTracer2.exit(73854);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // There are three looks. With no selection, every row gets the unchecked grey icon and
        // white text. The selected row gets the checked icon in the primary colour. Every other
        // row gets the unchecked grey icon with dimmed white_30 text. For example,
        // selectedPosition 2 draws row 2 checked and rows 0, 1 and 3 dimmed.
        if (selectedPosition == -1) {
            holder.radioIcon.setText(StringUtilsKt.getLocalizedString(R.string.ic_unselected_check_box));
            holder.radioIcon.setTextColor(activity.getResources().getColor(R.color.color_8066625b));
            holder.descText.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            if (position == selectedPosition) {
                holder.radioIcon.setText(StringUtilsKt.getLocalizedString(R.string.ic_select_check_box));
                holder.radioIcon.setTextColor(activity.getResources().getColor(R.color.colorPrimaryBase));
                holder.descText.setTextColor(activity.getResources().getColor(R.color.white));
            } else {
                holder.radioIcon.setText(StringUtilsKt.getLocalizedString(R.string.ic_unselected_check_box));
                holder.radioIcon.setTextColor(activity.getResources().getColor(R.color.color_8066625b));
                holder.descText.setTextColor(activity.getResources().getColor(R.color.white_30));
            }
        }
        BlockTracer2.exit(73881);
    }

    /**
     * Inflates activity_feedback_item without attaching it to the parent, so RecyclerView can
     * attach it. viewType is ignored because every row uses one layout.
     */
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BlockTracer2.enter(73880);
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_feedback_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(v);
        BlockTracer2.exit(73880);
        return holder;
    }

    @Override
    public int getItemCount() {
        BlockTracer2.enter(73882);
        int itemCount = 0;
        // A null list yields zero rows, so bindItem, which reads the list without a guard, is not
        // reached in that case.
        if (feedbacks != null) {
            itemCount = feedbacks.size();
        }
        BlockTracer2.exit(73882);
        return itemCount;
    }

    public void setOnItemClickListener(FeedBackAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Sets the selection without notifying the adapter, so rows already drawn keep their look
     * until the caller refreshes them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BlockTracer2.enter(73883);
        bindItem((ItemViewHolder) holder, position);
        BlockTracer2.exit(73883);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BlockTracer2.enter(73884);
        ItemViewHolder holder = createItemViewHolder(parent, viewType);
        BlockTracer2.exit(73884);
        return holder;
    }

    public interface OnItemClickListener {
        public void onItemClick(View itemView, int position, FeedbackProblem problem);

        public void onItemLongClick(View itemView, int position, FeedbackProblem problem);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public IconFontTextView radioIcon;
        public TextView descText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            radioIcon = (IconFontTextView) itemView.findViewById(R.id.feeedback_radio);
            descText = (TextView) itemView.findViewById(R.id.feeedback_desc);
        }
    }
}
