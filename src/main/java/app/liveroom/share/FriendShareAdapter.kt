/*
 * Shows a list of friends to share with, one row per FriendInfo: createItemView inflates the row
 * layout and bindItemView fills it with identity badges, status, an official-account icon or VIP
 * medal effect, name, avatar, widget and level. The title colour depends on the micOn value of a
 * RoomMemberViewModel taken from the owner passed to the constructor. micOn is read only while a
 * row binds, so rows already shown keep their colour until they bind again.
 */
package app.liveroom.share

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.tortevan.protocol.social.bean.FriendInfo
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.adapters.base.ItemListAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.ViewHolderHelper
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.user.bean.PongUserIdentity
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.UserStateView
import com.dorvinia.cylavik.commonbusiness.widget.UserIdentifyView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.roomsetting.viewmodel.RoomMemberViewModel
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils

open class FriendShareAdapter(val context: ViewModelStoreOwner, list: List<FriendInfo>) :
    ItemListAdapter<FriendInfo>(list) {
    /**
     * Obtained once in init; ViewModelProvider hands back the same instance for the same owner, so
     * this adapter reads the state other users of that owner see.
     */
    private var viewModel: RoomMemberViewModel

    init {
        this.viewModel =
            ViewModelProvider(context).get(RoomMemberViewModel::class.java)
    }

    public override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        // Enter and exit use the same id and bracket the whole body, so any early return added
        // later must also call methodExit.
        BlockTracer2.methodEnter(66792)
        // attachToRoot is false because the adapter attaches the row itself; the parent only
        // supplies layout params.
        val inflate = LayoutInflater.from(parent?.getContext())
            .inflate(R.layout.live_room_item_share, parent, false)
        BlockTracer2.methodExit(66792)
        return inflate
    }

    @SuppressLint("ResourceAsColor")
    public override fun bindItemView(viewHolderHelper: ViewHolderHelper, position: Int, friendInfo: FriendInfo) {
        BlockTracer2.methodEnter(66793)
        val textView =
            viewHolderHelper.getTextView(R.id.live_room_item_share_title) as StrokeStyleTextView
        val effectPlayerView =
            viewHolderHelper.findView(R.id.user_vip_level) as EffectPlayerView
        val imageView =
            viewHolderHelper.getImageView(R.id.user_official)
        val funBoxUserPortraitView =
            viewHolderHelper.getRootView().findViewById<FunBoxUserPortraitView>(R.id.live_room_item_share_head)
        val userIdentifyView =
            viewHolderHelper.getRootView().findViewById<UserIdentifyView>(R.id.user_identify_view)
        // Rows are recycled, so each view's visibility is set in both directions here to clear
        // whatever a previous item left.
        userIdentifyView.setVisibleOrGone(!friendInfo.identifyItems.isNullOrEmpty())
        friendInfo.identifyItems?.let {
            userIdentifyView.setUserIdentifyData(PongUserIdentity.copyFromIDL(it), 2)
        }
        val userStateView =
            viewHolderHelper.getRootView().findViewById<UserStateView>(R.id.user_state)
        // The state view is shown whatever the status.
        userStateView.setVisibility(View.VISIBLE)
        userStateView.setState(friendInfo.status)
        val userId = friendInfo.user?.userId
        val imService = ModuleServiceUtil.IMService.imModuleService
        // A missing user or userId counts as not official, so no IM service lookup is made for it.
        val isOfficial = userId != null && imService.isOfficialAccount(userId.toLong())
        // Official accounts show the icon and never the VIP effect; other users never show the
        // icon.
        if (isOfficial) {
            imageView.visible()
            effectPlayerView.setVisibleOrGone(false)
        } else {
            imageView.setVisibleOrGone(false)
            // The effect plays only when both the medal and its svgaUrl exist; it is loaded and
            // started before being made visible.
            if (friendInfo.vipMedal != null) {
                val vipMedal = friendInfo.vipMedal
                val svgaUrl = vipMedal!!.svgaUrl
                if (svgaUrl != null) {
                    effectPlayerView.loadFile(svgaUrl)
                    effectPlayerView.play()
                    effectPlayerView.visible()
                } else {
                    effectPlayerView.setVisibleOrGone(false)
                }
            } else {
                effectPlayerView.setVisibleOrGone(false)
            }
        }
        // A missing name becomes empty text so a recycled row does not keep the previous friend's
        // name.
        var nullSafe = friendInfo.user?.name
        if (nullSafe == null) {
            nullSafe = ""
        }
        textView.setText(nullSafe)
        funBoxUserPortraitView.setAvatar(
            friendInfo.user?.portrait, friendInfo.user?.animateAvatar
        )
        // The widget is copied into the portrait's own type; without one, resetWidget removes any
        // widget left from an earlier item.
        if (friendInfo.userWidget != null) {
            funBoxUserPortraitView.widgetData = (
                ChatRoomUserWidget.copyFrom(
                    friendInfo.userWidget!!
                )
            )
        } else {
            funBoxUserPortraitView.resetWidget()
        }
        // A null micOn value counts as off, so the title is white until the value is true.
        if (viewModel.micOn.value == true) {
            textView.setTextColor(ColorResUtils.getColor(R.color.color_face32))
        } else {
            textView.setTextColor(ColorResUtils.getColor(R.color.white))
        }
        // The level shows only when above zero, e.g. 5 shows "5". Null, zero or negative hide it.
        if (friendInfo.userLevel != null) {
            if (friendInfo.userLevel!!.toInt() > 0) {
                viewHolderHelper.getTextView(R.id.live_room_item_share_level).setVisibility(View.VISIBLE)
                viewHolderHelper.getTextView(R.id.live_room_item_share_level)
                    .setText(if (friendInfo.userLevel != null) friendInfo.userLevel!!.toString() else "1")
            } else {
                viewHolderHelper.getTextView(R.id.live_room_item_share_level).setVisibility(View.GONE)
            }
        } else {
            viewHolderHelper.getTextView(R.id.live_room_item_share_level).setVisibility(View.GONE)
        }
        // Closes the bracket opened at the top of the method with the same id.
        BlockTracer2.methodExit(66793)
    }
}
