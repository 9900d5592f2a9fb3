/*
 * Extends ProviderAdapter so that a row's countdown is stopped when RecyclerView recycles its view
 * holder.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.activities_modules.activities.view.itemprovider.ActivitiesTaskHolder
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import me.drakeet.multitype.Item

class ActivitiesAdapter(data: List<Item>) : ProviderAdapter(data) {

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        BlockTracer2.begin(36780)
        // Only ActivitiesTaskHolder rows get clearCountdown; other holder types are recycled with
        // no extra work.
        if (holder is ActivitiesTaskHolder){
            holder.clearCountdown()
        }
        BlockTracer2.end(36780)
    }

}
