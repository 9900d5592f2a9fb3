/*
 * Wraps a data-binding object as a RecyclerView holder whose item view is the binding's root, so
 * adapters can reach the generated view fields through getBinding.
 */
package com.dorvinia.cylavik.plugin.imagepicker.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 一般性Binding ViewHolder
 */
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding(){
        return binding;
    }
}
