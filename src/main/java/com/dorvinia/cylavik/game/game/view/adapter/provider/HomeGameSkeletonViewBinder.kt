package com.dorvinia.cylavik.game.game.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvinia.cylavik.game.game.view.widget.EmptyItem

import me.drakeet.multitype.b_2

// a binds an item (nothing to bind here), b creates the view holder
class HomeGameSkeletonViewBinder : b_2<EmptyItem, HomeGameSkeletonViewHolder>() {
    override fun a(holder: HomeGameSkeletonViewHolder, item: EmptyItem) {
    }

    override fun b(inflater: LayoutInflater, parent: ViewGroup): HomeGameSkeletonViewHolder {
        // The inflater goes unused; the skeleton view is built in code from the parent's context,
        // with no layout file.
        return HomeGameSkeletonViewHolder(parent.context)
    }
}
