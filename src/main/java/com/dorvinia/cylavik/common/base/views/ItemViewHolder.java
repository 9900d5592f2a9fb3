/*
 * Keeps the item view in a typed field so binders get it back from getView() without casting
 * itemView.
 */
package com.dorvinia.cylavik.common.base.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvinia.cylavik.common.base.listeners.live.IItemView;

public class ItemViewHolder<T extends View & IItemView> extends RecyclerView.ViewHolder {
    private T itemView;
    public ItemViewHolder(T itemView) {
        super(itemView);
        this.itemView=itemView;
    }

    public T getView(){
        return itemView;
    }
}
