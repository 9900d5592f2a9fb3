/*
 * Binds search results for sharing a live room into the live_room_item_share row layout. The name,
 * avatar and a second text line are filled from each item's simpleUser. The item's hit type
 * decides which of the two lines is colored color_face32 and which stays white. bindItemView only
 * forwards to the open bindItem, so a subclass changes how rows are drawn by overriding bindItem.
 */
package app.liveroom.share

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import com.dorvinia.cylavik.common.base.views.adapters.base.ItemListAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.ViewHolderHelper
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.roomsetting.SearchHitType
import com.dorvinia.cylavik.liveroom.roomsetting.SearchShareItem
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils

/**
 * DESC: 分享直播间搜索列表Adapter
 */
open class ShareSearchAdapter(val context: ViewModelStoreOwner, list: List<SearchShareItem>) : ItemListAdapter<SearchShareItem>(list) {

    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.live_room_item_share, parent, false)
        return view
    }

    override fun bindItemView(holder: ViewHolderHelper, position: Int, item: SearchShareItem) {
        bindItem(holder, position, item)

    }

    @SuppressLint("ResourceAsColor")
    open fun bindItem(holder: ViewHolderHelper, position: Int, data: SearchShareItem) {
        // The cast requires the title view in this layout to be a StrokeStyleTextView, and it
        // throws otherwise.
        val simpleTextView = holder.getTextView(R.id.live_room_item_share_title) as StrokeStyleTextView
        val iv_head = holder.rootView.findViewById<FunBoxUserPortraitView>(R.id.live_room_item_share_head)
        val idTextView = holder.rootView.findViewById<TextView>(R.id.live_room_item_share_id)
        // Set on every bind, so a recycled row always shows the second line.
        idTextView.visibility = View.VISIBLE
        simpleTextView.text = data.simpleUser.name
        iv_head.setAvatar(data.simpleUser.portrait, data.simpleUser.animateAvatar)
        // ID colors only the second line, ALL colors both lines, and any other hit type colors
        // only the name.
        when(data.hitType) {
            SearchHitType.ID -> {
                idTextView.setTextColor(ColorResUtils.getColor(R.color.color_face32))
                simpleTextView.setTextColor(ColorResUtils.getColor(R.color.white))
            }

            SearchHitType.ALL -> {
                idTextView.setTextColor(ColorResUtils.getColor(R.color.color_face32))
                simpleTextView.setTextColor(ColorResUtils.getColor(R.color.color_face32))
            }

            else -> {
                simpleTextView.setTextColor(ColorResUtils.getColor(R.color.color_face32))
                idTextView.setTextColor(ColorResUtils.getColor(R.color.white))
            }
        }
        // The second line shows band, which is the text an ID hit is colored on.
        idTextView.text = data.simpleUser.band

        iv_head.resetWidget()

    }


}
