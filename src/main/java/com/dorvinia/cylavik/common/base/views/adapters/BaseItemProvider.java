package com.dorvinia.cylavik.common.base.views.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.Item;
import me.drakeet.multitype.ItemViewProvider;

/**
 * Binding goes through the typed bindItem, which ProviderAdapter calls directly, so the inherited
 * onBindViewHolder(...) is left empty.
 */
public abstract class BaseItemProvider<C extends Item, V extends RecyclerView.ViewHolder> extends ItemViewProvider {


    protected abstract void bindItem(@NonNull V holder, @NonNull C item, int position);


    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Item item) {
    }
}
