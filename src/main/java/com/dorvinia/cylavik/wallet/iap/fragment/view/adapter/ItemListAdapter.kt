/*
 * ProviderAdapter over a generic Item list that adds no behaviour of its own.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.adapter

import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter

import me.drakeet.multitype.Item

class ItemListAdapter(data: List<Item>): ProviderAdapter(data) {
}
