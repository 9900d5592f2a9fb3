/*
 * Row holder that builds the ViewHolderHelper for its item view when it is created, so binding
 * code reaches the row's child views through it.
 */
package com.dorvinia.cylavik.common.base.views.adapters.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    private ViewHolderHelper viewHelper;
    public ItemViewHolder(View itemView) {
        super(itemView);
        viewHelper = ViewHolderHelper.from(itemView);
    }

    public ViewHolderHelper getViewHelper() {
        return viewHelper;
    }

}
