/*
 * Wraps a HomeGameSkeletonView, built from the given context, as the holder's item view and
 * exposes it, already cast, through skeletonView.
 */
package com.dorvinia.cylavik.game.game.view.adapter.provider

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.game.game.view.widget.HomeGameSkeletonView

class HomeGameSkeletonViewHolder(context: Context) : RecyclerView.ViewHolder(HomeGameSkeletonView(context)) {
    val skeletonView = itemView as HomeGameSkeletonView
}
