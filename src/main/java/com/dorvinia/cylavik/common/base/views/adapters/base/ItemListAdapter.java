/*
 * Base RecyclerView adapter that keeps its own copy of an item list and leaves view creation and
 * binding to subclasses. RecyclerView's create, bind and recycle callbacks forward to overridable
 * methods typed on ItemViewHolder. Binding can attach a click handler that calls an
 * AdapterView-style item listener, times the call and reports the click.
 */
package com.dorvinia.cylavik.common.base.views.adapters.base;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import app.clickreport.ClickReporter;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter {

    
    /**
     * Called on every bind with the holder's helper, the adapter position and the item there,
     * which is null when the position is out of range.
     */
    public abstract void bindItemView(ViewHolderHelper viewHelper, int position, T item);

    /**
     * use item layout to inflater item view
     */
    public abstract View createItemView(ViewGroup parent, int viewType);

    /**
     * Filled by copying in the constructor and setItems, so later changes to a caller's list are
     * not seen here.
     */
    public List<T> items = new ArrayList<T>();

    private AdapterView.OnItemClickListener onItemClickListener;

    public ItemListAdapter(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Returns null instead of throwing, e.g. for position 3 in a list of 3 items.
     */
    public T getItem(int position) {
        T item = null;
        if (items == null || position < 0 || position >= items.size()) {
            return item;
        }

        return items.get(position);
    }

    public void bindViewHolder(ItemViewHolder holder, final int position) {
        bindItemView(holder.getViewHelper(), position, getItem(position));

        View itemView = getItemView(holder);
        if (onItemClickListener != null && itemView != null) {
            // A handler is only attached when a listener is already set at bind time, so a
            // listener set later applies only to views bound after that.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-read at click time so clearing the listener after binding makes clicks do
                    // nothing; the position is the one captured at bind time and the parent
                    // argument is null.
                    AdapterView.OnItemClickListener listener = onItemClickListener;
                    if (listener == null) {
                        return;
                    }
                    final long itemClickStart = SystemClock.elapsedRealtime();
                    listener.onItemClick(null, v, position, holder.getItemId());

                    // Milliseconds spent inside the listener, taken from the monotonic clock so
                    // wall-clock changes don't skew it.
                    long itemClickConsuming = SystemClock.elapsedRealtime() - itemClickStart;
                    ClickReporter.reportObjectClick(
                            v,
                            itemClickConsuming,
                            0
                    );
                }
            });
        }
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = createItemView(parent, viewType);

        return new ItemViewHolder(itemView);
    }

    public void recycleViewHolder(ItemViewHolder holder) {
        // Calls the superclass directly; calling this.onViewRecycled would loop, since that
        // override forwards back here.
        super.onViewRecycled(holder);
    }

    /**
     *
     * @param items model list
     */
    public void setItems(List<T> items) {
        // Clearing first means a null argument leaves the adapter empty before all rows are
        // redrawn.
        this.items.clear();

        if (items != null) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    public View getItemView(ItemViewHolder holder) {
        return holder.itemView;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The field is public and can be set to null, which counts as zero items.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for holders this adapter made, since createItemViewHolder is typed to
        // return ItemViewHolder.
        bindViewHolder((ItemViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleViewHolder((ItemViewHolder)holder);
    }
}
