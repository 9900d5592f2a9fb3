/*
 * Extends a multi-type RecyclerView adapter so two provider kinds, BaseItemProvider and
 * AttachAwareItemProvider, bind with the flattened item and its position, while other providers
 * use the default binding. Window attach and detach events are passed on to
 * AttachAwareItemProvider through the position stored in the holder. Exceptions in binding and in
 * these events are logged and not rethrown.
 */
package com.dorvinia.cylavik.common.base.views.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.util.List;

import me.drakeet.multitype.Item;
import me.drakeet.multitype.ItemViewProvider;
import me.drakeet.multitype.MultiTypeAdapter;
import me.drakeet.multitype.TypePool;

public class ProviderAdapter extends MultiTypeAdapter {


    public ProviderAdapter(@NonNull List<? extends Item> items) {
        super(items);
    }

    public ProviderAdapter(@NonNull List<? extends Item> items, TypePool typePool) {
        super(items, typePool);
    }

    /**
     * No bounds check of its own; callers pass adapter positions.
     */
    public Item getItemAt(int position) {
        BlockTracer2.enter(52326);
        Item item = a.get(position);
        BlockTracer2.exit(52326);
        return item;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BlockTracer2.enter(52325);
        try {
            // The view type is the index used to pick the provider from the type pool.
            final int type = getItemViewType(position);
            final Item item = getItemAt(position);
            ItemViewProvider itemViewDelegate = getProviderByIndex(type);
            // Both special provider kinds get onFlattenItem(item) plus the position, which the
            // default binding path does not pass.
            if (itemViewDelegate instanceof BaseItemProvider) {
                ((BaseItemProvider) getProviderByIndex(type)).bindItem(viewHolder, onFlattenItem(item), position);
            } else if (itemViewDelegate instanceof AttachAwareItemProvider) {
                ((AttachAwareItemProvider) getProviderByIndex(type)).bindItem(viewHolder, onFlattenItem(item), position);
            } else {
                super.onBindViewHolder(viewHolder, position);
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        BlockTracer2.exit(52325);
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BlockTracer2.enter(52327);
        super.onViewAttachedToWindow(holder);
        try {
            // Only holders that record their bound position can be mapped back to a provider;
            // others are skipped.
            if (holder != null && holder instanceof AttachAwareItemProvider.PositionViewHolder) {
                int position = ((AttachAwareItemProvider.PositionViewHolder) holder).getBoundPosition();
                // Guards against a stale position, e.g. with a.size() of 5 a holder bound at
                // position 7 is skipped.
                if (position >= 0 && position < a.size()) {
                    ItemViewProvider itemViewDelegate = getProviderByIndex(getItemViewType(position));
                    if (itemViewDelegate != null
                            && itemViewDelegate instanceof AttachAwareItemProvider) {
                        ((AttachAwareItemProvider) itemViewDelegate).attachHolder(holder);
                    }
                }
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        BlockTracer2.exit(52327);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BlockTracer2.enter(52328);
        super.onViewDetachedFromWindow(holder);
        try {
            // Mirrors the attach path so each attachHolder can be paired with a detachHolder for
            // the same provider.
            if (holder != null && holder instanceof AttachAwareItemProvider.PositionViewHolder) {
                int position = ((AttachAwareItemProvider.PositionViewHolder) holder).getBoundPosition();
                if (position >= 0 && position < a.size()) {
                    ItemViewProvider itemViewDelegate = getProviderByIndex(getItemViewType(position));
                    if (itemViewDelegate != null
                            && itemViewDelegate instanceof AttachAwareItemProvider) {
                        ((AttachAwareItemProvider) itemViewDelegate).detachHolder(holder);
                    }
                }
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        BlockTracer2.exit(52328);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Only forwards to super; providers get no recycle callback from this adapter.
        BlockTracer2.enter(52329);
        super.onViewRecycled(holder);
        BlockTracer2.exit(52329);
    }
}
