/*
 * Binds SignInDataItem rows for the multitype list. It inflates noob_sign_item into a
 * NoobSignViewHolder, and on each bind it fills the row from the data and then wires the shared
 * claim listener.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.commonsign.adapter.NoobSignAdapter
import com.dorvinia.cylavik.activities_modules.commonsign.bean.SignInDataItem
import me.drakeet.multitype.ItemViewBinder

class NoobSignViewBinder(private val claimListener: NoobSignAdapter.OnClaimClickListener) :
    ItemViewBinder<SignInDataItem, NoobSignViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NoobSignViewHolder {
        BlockTracer2.enter(43676)
        // Inflates from the parent's context instead of using the supplied inflater; attachToRoot
        // is false so RecyclerView adds the view itself.
        val holder = NoobSignViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.noob_sign_item, parent, false)
        )
        BlockTracer2.exit(43676)
        return holder
    }

    override fun onBindViewHolder(
        holder: NoobSignViewHolder,
        data: SignInDataItem
    ) {
        BlockTracer2.enter(43677)
        holder.bind(data)
        // Must come after bind, because the listener is attached only when bind has left the claim
        // button visible.
        holder.bindClaimListener(claimListener)
        BlockTracer2.exit(43677)
    }

}
