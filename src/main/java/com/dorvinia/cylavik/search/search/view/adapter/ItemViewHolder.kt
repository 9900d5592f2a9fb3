package com.dorvinia.cylavik.search.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.search.R

/**
 * The room search's list header: the search history (its chips, title and clear icon) above the
 * recommendation title. The binder's caller looks its views up.
 */
class ItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.home_search_history_header, parent, false))
