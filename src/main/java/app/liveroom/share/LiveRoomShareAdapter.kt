/*
 * Binds simple user entries to the same share-row layout used for friends, filling only the name
 * and avatar; the name color follows the room member view model's micOn value, read at each bind.
 */
package app.liveroom.share

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.adapters.base.ItemListAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.ViewHolderHelper
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.roomsetting.viewmodel.RoomMemberViewModel
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils

open class LiveRoomShareAdapter(val context: ViewModelStoreOwner, list: List<SimpleUser>) :
    ItemListAdapter<SimpleUser>(list) {
    /**
     * Fetched once in init from the given owner, so it is shared with other users of that owner's
     * RoomMemberViewModel.
     */
    private var viewModel: RoomMemberViewModel

    init {
        this.viewModel =
            ViewModelProvider(context).get(RoomMemberViewModel::class.java)
    }

    /**
     * Inflates the row unattached so the list container adds it.
     */
    public override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        BlockTracer2.methodEnter(66721)
        val inflate = LayoutInflater.from(parent?.getContext())
            .inflate(R.layout.live_room_item_share, parent, false)
        BlockTracer2.methodExit(66721)
        return inflate
    }

    /**
     * Level, state, medal and identity views in the shared layout are left untouched here.
     */
    @SuppressLint("ResourceAsColor")
    public override fun bindItemView(viewHolderHelper: ViewHolderHelper, position: Int, simpleUser: SimpleUser) {
        BlockTracer2.methodEnter(66722)
        val textView =
            viewHolderHelper.getTextView(R.id.live_room_item_share_title) as StrokeStyleTextView
        val funBoxUserPortraitView =
            viewHolderHelper.getRootView().findViewById<FunBoxUserPortraitView>(R.id.live_room_item_share_head)
        textView.setText(simpleUser.name)
        funBoxUserPortraitView.setAvatar(simpleUser.portrait, simpleUser.animateAvatar)
        // Always reset, since these entries carry no widget and a reused row may still show one.
        funBoxUserPortraitView.resetWidget()
        // micOn true gives the face32 color; false or an unset null value gives white.
        if (viewModel.micOn.value == true) {
            textView.setTextColor(ColorResUtils.getColor(R.color.color_face32))
        } else {
            textView.setTextColor(ColorResUtils.getColor(R.color.white))
        }
        BlockTracer2.methodExit(66722)
    }
}
