/*
 * Wraps a list of SignInDataItem in a ProviderAdapter and declares the claim callback that
 * NoobSignViewBinder passes to every NoobSignViewHolder it binds.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.activities_modules.commonsign.bean.SignInDataItem
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter

class NoobSignAdapter(
    list: List<SignInDataItem>
) : ProviderAdapter(list) {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        BlockTracer2.enter(43300)
        BlockTracer2.exit(43300)
    }

    /**
     * Invoked with no arguments when a claim button that bind left visible is tapped.
     */
    interface OnClaimClickListener {
        fun onclick()
    }
}
