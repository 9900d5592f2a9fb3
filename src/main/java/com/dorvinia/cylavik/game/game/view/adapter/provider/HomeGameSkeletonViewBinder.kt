package com.dorvinia.cylavik.game.game.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvinia.cylavik.game.game.view.widget.EmptyItem

import me.drakeet.multitype.ItemViewBinder

// onBindViewHolder binds an item (nothing to bind here), onCreateViewHolder creates the view holder
class HomeGameSkeletonViewBinder : ItemViewBinder<EmptyItem, HomeGameSkeletonViewHolder>() {
    override fun onBindViewHolder(holder: HomeGameSkeletonViewHolder, item: EmptyItem) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): HomeGameSkeletonViewHolder {
        // The inflater goes unused; the skeleton view is built in code from the parent's context,
        // with no layout file.
        return HomeGameSkeletonViewHolder(parent.context)
    }
}
