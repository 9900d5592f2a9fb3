/*
 * Binds one friend row in a RecyclerView list from a FriendsListItem, reading everything from its
 * friendInfo. bind sets each view both ways, shown or hidden and filled or emptied, so a recycled
 * holder does not carry over the previous row's crown, badges, join button or VIP effect. Taps on
 * the row, the chat icon and the join button go to the shared OnItemClickListener with a
 * ClickType, and the holder does nothing else with them.
 */
package com.dorvinia.cylavik.social_module.social.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.commonbusiness.user.bean.PongUserIdentity
import com.dorvinia.cylavik.commonbusiness.view.AvatarWidgetView
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.UserStateView
import com.dorvinia.cylavik.commonbusiness.view.UserStatus
import com.dorvinia.cylavik.commonbusiness.widget.UserIdentifyView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.playFromUrl
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.visibleOrGone
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.FriendsListItem
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

import kotlin.math.roundToInt

class SocialFriendsHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        const val TAG = "SocialFriendsHolder"
    }

    fun bind(data: FriendsListItem, onItemClickListener: OnItemClickListener) {

        // True only for a non-null vipMedal whose level is 0 or 1; a null medal makes both
        // comparisons false, so level 2 or no medal gives false.
        val isVipShow = data.friendInfo.vipMedal?.level == 0 || data.friendInfo.vipMedal?.level == 1
        val userCrownSvga = itemView.findViewById<EffectPlayerView>(R.id.user_crown_svga)
        val crownUrl = data.friendInfo.crownUrl
        // Both branches set visibility, so a row reused after showing a crown hides it when this
        // friend has none.
        if (crownUrl != null) {
            userCrownSvga.visibleOrGone(true)
            userCrownSvga.loadFile(crownUrl)
            userCrownSvga.setRepeatCount(0)
            userCrownSvga.play()
        } else {
            userCrownSvga.visibleOrGone(false)
        }

        itemView.findViewById<AvatarWidgetView>(R.id.avatar_widget_view).setAvatar(
            data.friendInfo.user?.portrait,
            data.friendInfo.user?.animateAvatar
        )
        itemView.findViewById<AvatarWidgetView>(R.id.avatar_widget_view)
            .setWidget(data.friendInfo.userWidget?.widget?.materialSvgaUrl)

        val identifyList = mutableListOf<PongUserIdentity>()
        // Each identity is converted with PongUserIdentity.copyFrom; a null identifyItems leaves
        // the list empty, which hides the view while still passing it the empty list.
        data.friendInfo.identifyItems?.forEach { identify ->
            identifyList.add(PongUserIdentity.copyFrom(identify))
        }
        itemView.findViewById<UserIdentifyView>(R.id.user_identify_view).visibleOrGone(identifyList.isNotEmpty())
        itemView.findViewById<UserIdentifyView>(R.id.user_identify_view).setUserIdentifyData(identifyList, 2)

        itemView.findViewById<FbNameView>(R.id.user_name).setUserName(
            data.friendInfo.user?.name ?: "",
            data.friendInfo.nicknameEffect?.fontColor,
            data.friendInfo.nicknameEffect?.effectColor
        )

        val title = itemView.findViewById<LinearLayout>(R.id.user_content_layout)
        // The safe cast yields null when the parent gives plain LayoutParams, and then the margin
        // is left as it was.
        val layoutParams = title.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.apply {
            // For example level 1 gives 8f through dpToPx rounded to the nearest Int, while level
            // 2 or no medal gives 0.
            bottomMargin = if (isVipShow) {
                8f.dpToPx().roundToInt()
            } else {
                0
            }
        }
        itemView.findViewById<UserStateView>(R.id.user_state).setState(data.friendInfo.status)

        // Listeners are set again on every bind, so each lambda captures the data of the row
        // currently shown.
        ReplaceMethodProcessor.onClick(itemView.findViewById<ImageView>(R.id.chat)) {
            onItemClickListener.onClick(data.friendInfo.user?.userId, ClickType.CHAT)
        }

        ReplaceMethodProcessor.onClick(itemView) {
            onItemClickListener.onClick(data.friendInfo.user?.userId, ClickType.USER_DATA)
        }

        itemView.findViewById<StrokeStyleTextView>(R.id.join)
            .setBackground(AppStyleBackground.Factory.greenStyle(24f, 2f))

        // Shown only when the integer status equals the ordinal of UserStatus.CHATTING, so this
        // depends on the declaration order of that enum.
        itemView.findViewById<StrokeStyleTextView>(R.id.join).visibleOrGone(
            data.friendInfo.status == UserStatus.CHATTING.ordinal
        )

        ReplaceMethodProcessor.onClick(itemView.findViewById<StrokeStyleTextView>(R.id.join)) {
            // JOIN passes the live id rather than the user id, and it is null when simpleLive is
            // absent.
            onItemClickListener.onClick(data.friendInfo.simpleLive?.liveId, ClickType.JOIN)
        }

        itemView.findViewById<EffectPlayerView>(R.id.user_vip_svga).visibleOrGone(isVipShow)
        itemView.findViewById<EffectPlayerView>(R.id.user_vip_svga)
            .playFromUrl(data.friendInfo.vipMedal?.svgaUrl)
    }

    fun release() {

    }
}
