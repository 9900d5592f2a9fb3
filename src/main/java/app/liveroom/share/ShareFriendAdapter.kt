/*
 * Shows a list of friends that can be chosen for sharing from a live room, with a check icon on
 * each row. The base adapter gets only the friend data mapped from the InviteFriendInfo list, and
 * the original list is kept for check state, so both share the same positions. When keyword is
 * non-empty, friends below the minimum level get a blocked icon and cannot be toggled. Each toggle
 * flips isChecked, changes a counter in RoomMemberViewModel scoped to the hosting activity, and
 * redraws every row.
 */
package app.liveroom.share

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tortevan.protocol.social.bean.FriendInfo
import com.dorvinia.cylavik.common.base.views.adapters.base.ViewHolderHelper
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.roomsetting.InviteFriendInfo
import com.dorvinia.cylavik.liveroom.roomsetting.viewmodel.RoomMemberViewModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

/**
 * DESC: 直播间邀请游戏好友分享adapter
 */
class ShareFriendAdapter(context: ViewModelStoreOwner, list: List<InviteFriendInfo>) : FriendShareAdapter(context, list.map { it.info }) {
    // A non-empty value turns on the level check in both binding and click handling.
    var keyword = ""
    // Indexed by the adapter position, which works because the base adapter's data was mapped from
    // this list in the same order.
    val inviteFriends = list

    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.live_room_item_share, parent, false)
        return view
    }

    override fun bindItemView(holder: ViewHolderHelper, position: Int, data: FriendInfo) {
        super.bindItemView(holder, position, data)
        holder.getImageView(R.id.live_room_item_share_choose).setVisibleOrGone(true)
        // Sets the icon from the stored check state on every bind, because recycled rows may still
        // show another friend's icon.
        holder.rootView.findViewById<ImageView>(R.id.live_room_item_share_choose).setImageResource(if (inviteFriends[position].isChecked) R.drawable.ic_share_selected else R.drawable.ic_share_unselected)
        // The level check is skipped when minLevel or userLevel is null, and such friends stay
        // selectable. For example, with userLevel 3 and minLevel 5 the blocked icon replaces the
        // check icon.
        if (keyword.isNotEmpty() && data.minLevel != null) {
            if (data.userLevel != null && data.userLevel!! < data.minLevel!!) {
                holder.rootView.findViewById<ImageView>(R.id.live_room_item_share_choose).setImageResource(R.drawable.ic_gamefriends_no_use)
            }
        }

        // The host context must be a FragmentActivity, because the counter ViewModel is taken from
        // the activity.
        ReplaceMethodProcessor.onClick(holder.rootView) {
            if (keyword.isNotEmpty() && data.minLevel != null) {
                if (data.userLevel != null && data.userLevel!! < data.minLevel!!) {
                    Logz.tag("InviteTeamGG").d("当前等级小于开放等级，无法选中")
                    getFormattedString(
                            R.string.game_unlock_level_tip,
                            data.minLevel!!
                    ).logMessage()
                    return@onClick
                }
            }
            // Locked friends return earlier, so their check state never changes here.
            inviteFriends[position].isChecked = !inviteFriends[position].isChecked
            if (inviteFriends[position].isChecked) {
                ViewModelProvider(holder.rootView?.context as FragmentActivity).get(RoomMemberViewModel::class.java).incrementCount()
            } else {
                ViewModelProvider(holder.rootView?.context as FragmentActivity).get(RoomMemberViewModel::class.java).decrementCount()
            }
            // Redraws all rows so that each icon matches its changed check state.
            notifyDataSetChanged()
        }
    }

}
