/*
 * Adapts a typed item view to the multitype list adapter. onCreateViewHolder goes through
 * createViewHolder to the subclass's createItemView and wraps the result in an ItemViewHolder.
 * onBindViewHolder casts the holder and item and passes them to bindItem, which attaches a click
 * listener and pushes the item into the view through setData. Subclasses supply the view and may
 * override onItemClick. Each method is wrapped in a tracer enter/exit pair with a matching id.
 */
package com.dorvinia.cylavik.common.base.views;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.listeners.live.IItemView;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import me.drakeet.multitype.Item;
import app.clickreport.ClickReporter;

public abstract class BaseItemBinder<C extends Item,ItemView extends View & IItemView<C>> extends me.drakeet.multitype.ItemViewProvider {

    @NonNull
    protected ItemViewHolder<ItemView> createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        BlockTracer2.enter(50859);
        ItemViewHolder<ItemView> holder = new ItemViewHolder<ItemView>(createItemView(inflater, parent));
        BlockTracer2.exit(50859);
        return holder;
    }

    /**
     * Runs on every bind, so each bind replaces the previous click listener with one that captures
     * this holder and this item.
     */
    protected  void bindItem(@NonNull final ItemViewHolder<ItemView> holder, @NonNull final C item){
        BlockTracer2.enter(50858);
        ReplaceMethodProcessor.onClick(holder.getView(), new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                BlockTracer2.enter(50824);
                long startTime = SystemClock.elapsedRealtime();
                // The cast holds because the listener is attached to holder.getView(), which is an
                // ItemView. The position is read at click time, so it reflects the holder's
                // current adapter position rather than the position at bind.
                onItemClick((ItemView) view,holder.getAdapterPosition(),item);
                // The elapsed time reported here covers only the onItemClick call, measured with
                // the monotonic elapsedRealtime clock.
                ClickReporter.reportObjectClick(view,SystemClock.elapsedRealtime() - startTime,0);
                BlockTracer2.exit(50824);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Unlike the click handler, the view gets the adapter position as it stands at bind time.
        holder.getView().setData(holder.getAdapterPosition(),item);
        BlockTracer2.exit(50858);
    }

    /**
     * Does nothing by default; subclasses override it to react to taps on the whole item view.
     */
    protected void onItemClick(ItemView item,int position,C data){

    }

    /**
     * The returned view becomes the holder's view and receives setData on every bind.
     */
    protected abstract ItemView createItemView(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Item data) {
        BlockTracer2.enter(50860);
        // Unchecked casts: they hold only if the holder came from this binder's onCreateViewHolder
        // and the item is of type C. Otherwise a ClassCastException surfaces here or inside
        // bindItem.
        bindItem((ItemViewHolder<ItemView>) viewHolder,(C) data);
        BlockTracer2.exit(50860);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        BlockTracer2.enter(50861);
        // Delegates to createViewHolder so that subclasses can override holder creation while the
        // adapter-facing signature stays fixed.
        ItemViewHolder<ItemView> holder = createViewHolder(inflater,parent);
        BlockTracer2.exit(50861);
        return holder;
    }
}
