/*
 * Shows the avatars of a room's online users in a list that never grows past 20 rows.
 * createItemView inflates each row from a layout. bindItemView passes the holder and user to
 * bindOnlineUser, which fills the row's portrait view with the user's avatar.
 */
package com.dorvinia.cylavik.liveroom.common.view.online.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortevan.protocol.common.OnLiveUser
import com.dorvinia.cylavik.common.base.views.adapters.base.ItemListAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.ViewHolderHelper
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.liveroom.R

class OnlineOuterUserAdapter(
    list: List<OnLiveUser>
) : ItemListAdapter<OnLiveUser>(list) {

    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        val inflate =
            LayoutInflater.from(parent?.context).inflate(R.layout.live_room_item_online_outer, parent, false)
        return inflate
    }

    // At most 20 users are shown
    override fun getItemCount(): Int {
        // The row count comes from the item list size: with 35 users the count is 20, so only the
        // first 20 users get rows; with 12 users the base count is used.
        val size = if (items.size <= 20) {
            super.getItemCount()
        } else {
            20
        }
        return size
    }

    fun bindOnlineUser(holder: ViewHolderHelper, position: Int, data: OnLiveUser) {
        val funBoxUserPortraitView: FunBoxUserPortraitView =
            holder.rootView.findViewById(R.id.iv_online_outer_userHead)

        funBoxUserPortraitView.setAvatar(
            data.user?.portrait,
            data.user?.animateAvatar
        )
        // Set after the avatar is assigned, on every bind of this row.
        funBoxUserPortraitView.forceRefresh = true
    }

    override fun bindItemView(holder: ViewHolderHelper?, position: Int, data: OnLiveUser?) {
        // Both arguments are forced non-null, so a null holder or data throws instead of binding
        // an empty row.
        bindOnlineUser(holder!!, position, data as OnLiveUser)
    }
}
