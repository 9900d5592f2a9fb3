/*
 * Adapter for a list of users in the party gift panel: each row shows a user's portrait and name,
 * and tapping a row hands that user to the OnUserSelectedListener given to the constructor.
 * RecyclerView calls onCreateViewHolder, which delegates to createUserViewHolder to inflate a
 * UserViewHolder. It then calls onBindViewHolder, which delegates to bindUserViewHolder to fill
 * the row from users at that position.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class PartyGiftPanelUserSelectAdapter(
    private val selectedListener: OnUserSelectedListener
) : RecyclerView.Adapter<PartyGiftPanelUserSelectAdapter.UserViewHolder>() {


    /**
     * Backing list for the rows; null is treated as empty, so getItemCount returns 0 and nothing
     * is bound.
     */
    var users: List<SimpleUser>? = null
        set(value) {
            field = value
        }


    override fun getItemCount(): Int {
        MethodTracer.enter(74910)
        val size = users?.size ?: 0
        MethodTracer.exit(74910)
        return size
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        MethodTracer.enter(74913)
        bindUserViewHolder(holder, position)
        MethodTracer.exit(74913)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        MethodTracer.enter(74912)
        val holder = createUserViewHolder(parent, viewType)
        MethodTracer.exit(74912)
        return holder
    }

    private fun bindUserViewHolder(holder: UserViewHolder, position: Int) {
        MethodTracer.enter(74909)
        // If users is null the row is left unbound. The click lambda captures the user from this
        // bind, so a recycled holder reports whichever user it was last bound to.
        users?.get(position)?.let {
            holder.avatarView.displayImage2(it.portrait, portraitOptions)
            holder.nameView.text = it.name
            // The lambda receives the tapped view and passes it to the analytics click tracker
            // after notifying the listener.
            ReplaceMethodProcessor.onClick(holder.itemView) { view ->
                MethodTracer.enter(74911)
                selectedListener.onUserSelected(it)
                MethodTracer.exit(74911)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        MethodTracer.exit(74909)
    }


    fun createUserViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {

        MethodTracer.enter(74908)
        val holder = UserViewHolder(parent)
        MethodTracer.exit(74908)
        return holder
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself.
     */
    class UserViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_party_gift_panel_user, parent, false)
    ) {
        val avatarView: ImageView = itemView.findViewById(R.id.v_portrait)
        val nameView: TextView = itemView.findViewById(R.id.v_name)
    }

    interface OnUserSelectedListener {
        fun onUserSelected(simpleUser: SimpleUser)
    }

    companion object {
        const val TAG = "PartyGiftPanelUserSelectAdapter"

        /**
         * Shared by every adapter instance: images are center-cropped, and default_user_cover is
         * used when a portrait cannot be shown.
         */
        private val portraitOptions = ImageLoaderOptions.Builder().setFallbackResId(R.drawable.default_user_cover)
            .centerCrop()
            .build()

    }
}
