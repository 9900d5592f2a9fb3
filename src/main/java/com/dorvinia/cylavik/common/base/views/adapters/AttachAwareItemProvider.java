/*
 * Base for multitype row providers that are bound through a typed bindItem, which ProviderAdapter
 * calls, and that can react when their rows are attached to or detached from the window; the
 * inherited onBindViewHolder is left empty.
 */
package com.dorvinia.cylavik.common.base.views.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.Item;
import me.drakeet.multitype.ItemViewProvider;

public abstract class AttachAwareItemProvider<C extends Item, V extends RecyclerView.ViewHolder> extends ItemViewProvider {

    protected abstract void bindItem(@NonNull V holder, @NonNull C item, int position);

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Item item) {

    }

    protected void attachHolder(RecyclerView.ViewHolder holder) {

    }

    protected void detachHolder(RecyclerView.ViewHolder holder) {

    }

    /**
     * Non-static inner class, so it needs a provider instance to be built; ProviderAdapter
     * forwards attach and detach only while its position is set and in range.
     */
    public class  PositionViewHolder extends RecyclerView.ViewHolder {
        // Adapter position of the bound item, -1 while unbound
        private int position = -1;
        public PositionViewHolder(View row) {
            super(row);
        }
        public int getBoundPosition() {
            return position;
        }
        public void setBoundPosition(int position) {
            this.position = position;
        }
    }
}
