/*
 * Binds one row of the recent-contacts list from a RecentListItem, using its userInfo for avatar,
 * crown, badges, name, status and VIP effect, plus its own friendStatus for the friend button. The
 * chat ImageView doubles as an add-friend button: the same ordered checks pick both its drawable
 * and its click action, so the icon matches what a tap sends. Taps go to the shared
 * OnItemClickListener with a ClickType; the holder itself changes only friendStatus on the bound
 * item and the icon after an add-friend tap.
 */
package com.dorvinia.cylavik.social_module.social.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.user.bean.PongUserIdentity
import com.dorvinia.cylavik.commonbusiness.view.AvatarWidgetView
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.UserStatus
import com.dorvinia.cylavik.commonbusiness.widget.UserIdentifyView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.playFromUrl
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.visibleOrGone
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.RecentListItem
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

import kotlin.math.roundToInt

class SocialRecentHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        const val TAG = "SocialRecentHolder"
    }

    fun bind(data: RecentListItem, onItemClickListener: OnItemClickListener) {

        itemView.findViewById<AvatarWidgetView>(R.id.avatar_widget_view).setAvatar(
            data.userInfo.user?.portrait,
            data.userInfo.user?.animateAvatar
        )
        itemView.findViewById<AvatarWidgetView>(R.id.avatar_widget_view)
            .setWidget(data.userInfo.userWidget?.widget?.materialSvgaUrl)

        val userCrownSvga = itemView.findViewById<EffectPlayerView>(R.id.user_crown_svga)
        val crownUrl = data.userInfo.crownUrl
        // Visibility is set in both branches so a recycled row does not keep a previous user's
        // crown.
        if (crownUrl != null) {
            userCrownSvga.visibleOrGone(true)
            userCrownSvga.loadFile(crownUrl)
            userCrownSvga.setRepeatCount(0)
            userCrownSvga.play()
        } else {
            userCrownSvga.visibleOrGone(false)
        }

        val identifyList = mutableListOf<PongUserIdentity>()
        // A null identifyItems leaves the list empty, which hides the identify view but still
        // passes it the empty list.
        data.userInfo.identifyItems?.forEach { identify ->
            identifyList.add(PongUserIdentity.copyFrom(identify))
        }
        itemView.findViewById<UserIdentifyView>(R.id.user_identify_view).visibleOrGone(identifyList.isNotEmpty())
        itemView.findViewById<UserIdentifyView>(R.id.user_identify_view).setUserIdentifyData(identifyList, 2)

        ReplaceMethodProcessor.onClick(itemView) {
            onItemClickListener.onClick(data.userInfo.user?.userId, ClickType.USER_DATA)
        }

        itemView.findViewById<StrokeStyleTextView>(R.id.join)
            .setBackground(AppStyleBackground.Factory.greenStyle(24f, 2f))

        // Compares the integer status with the ordinal of UserStatus.CHATTING, so the enum's
        // declaration order decides when the join button shows.
        itemView.findViewById<StrokeStyleTextView>(R.id.join).visibleOrGone(
            data.userInfo.status == UserStatus.CHATTING.ordinal
        )

        ReplaceMethodProcessor.onClick(itemView.findViewById<StrokeStyleTextView>(R.id.join)) {
            onItemClickListener.onClick(data.userInfo.simpleLive?.liveId, ClickType.JOIN)
        }

        // Official accounts and friends get a chat button, everyone else an add-friend button
        itemView.findViewById<ImageView>(R.id.chat).setImageDrawable(
            if (ModuleServiceUtil.IMService.imModuleService.isOfficialAccount(
                    SessionStorage.instance().currentUserId()
                )
            ) {
                // This first check is on the signed-in user, not the row: when the current user is
                // an official account, every row shows the chat icon whoever it belongs to.
                R.drawable.social_icon_friends_item_chat.getDrawableRes()
            } else if (ModuleServiceUtil.IMService.imModuleService.isOfficialAccount(
                    data.userInfo.user?.userId?.toLong() ?: 0
                )
            ) {
                // A missing userId becomes 0 before the official-account check.
                R.drawable.social_icon_friends_item_chat.getDrawableRes()
            } else if (data.userInfo.isFriend == true) {
                R.drawable.social_icon_friends_item_chat.getDrawableRes()
            } else {
                // Reached only when neither side is official and isFriend is not true, with null
                // counting as not a friend; friendStatus 0 shows the add icon, any other value the
                // finished one.
                if (data.friendStatus == 0) {
                    R.drawable.social_icon_add_friend.getDrawableRes()
                } else {
                    R.drawable.social_icon_add_friend_finish.getDrawableRes()
                }
            }
        )
        ReplaceMethodProcessor.onClick(itemView.findViewById<ImageView>(R.id.chat)) {
            // Repeats the drawable checks in the same order; a change to one chain needs the same
            // change to the other, or the icon would promise a different action than the tap
            // sends.
            if (ModuleServiceUtil.IMService.imModuleService.isOfficialAccount(SessionStorage.instance().currentUserId())) {
                onItemClickListener.onClick(data.userInfo.user?.userId, ClickType.CHAT)
            } else if (ModuleServiceUtil.IMService.imModuleService.isOfficialAccount(
                    data.userInfo.user?.userId?.toLong() ?: 0
                )
            ) {
                onItemClickListener.onClick(data.userInfo.user?.userId, ClickType.CHAT)
            } else if (data.userInfo.isFriend == true) {
                onItemClickListener.onClick(data.userInfo.user?.userId, ClickType.CHAT)
            } else {
                // Example: a non-friend with friendStatus 0 shows the add icon; the first tap
                // sends ADD_FRIEND, sets friendStatus to 1 and swaps to the finished icon at once,
                // and a second tap matches no branch and does nothing.
                if (data.friendStatus == 0) {
                    onItemClickListener.onClick(data.userInfo.user?.userId, ClickType.ADD_FRIEND)
                    // Writing to the bound item keeps the finished icon when this row is bound
                    // again, since bind reads friendStatus afresh.
                    data.friendStatus = 1
                    itemView.findViewById<ImageView>(R.id.chat)
                        .setImageDrawable(R.drawable.social_icon_add_friend_finish.getDrawableRes())
                }
            }
        }

        val isVipShow = data.userInfo.vipMedal?.level == 0 || data.userInfo.vipMedal?.level == 1
        itemView.findViewById<EffectPlayerView>(R.id.user_vip_svga).visibleOrGone(isVipShow)

        itemView.findViewById<FbNameView>(R.id.user_name).setUserName(
            data.userInfo.user?.name ?: "",
            data.userInfo.nicknameEffect?.fontColor,
            data.userInfo.nicknameEffect?.effectColor
        )

        val title = itemView.findViewById<LinearLayout>(R.id.user_content_layout)
        val layoutParams = title.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.apply {
            // Level 0 or 1 gives 8f through dpToPx rounded to an Int; other levels or no medal
            // give 0.
            bottomMargin = if (isVipShow) {
                8f.dpToPx().roundToInt()
            } else {
                0
            }
        }
        // The effect is played only when a svga URL is present, while its visibility was already
        // set from isVipShow.
        data.userInfo.vipMedal?.svgaUrl?.let { itemView.findViewById<EffectPlayerView>(R.id.user_vip_svga).playFromUrl(it) }
    }

    fun release() {

    }
}
