/*
 * Binds search-result users into rows: the name is yellow when it exactly equals the keyword,
 * otherwise styled from a nickname effect or plain white; the band ID is colored the same way; the
 * avatar and its widget are set. The adapter also receives avatar widget events. Each convert call
 * records its user and avatar view in shared fields, so an event updates only the most recently
 * bound row.
 */
package com.dorvinia.cylavik.search.search.view.adapter

import android.graphics.Color
import android.view.View
import com.tortevan.protocol.user.bean.SimpleUser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.emoji.view.EmojiTextView
import com.dorvinia.cylavik.commonbusiness.view.AvatarWidgetView
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.search.R
import assets.controller.UserAssetsManager

class HomeSearchUserAdapter(
    layoutResId: Int,
    data: MutableList<SimpleUser>,
    var keyWord: String,
) : BaseQuickAdapter<SimpleUser, BaseViewHolder>(layoutResId, data), PCUserAssetsAvatarWidgetEvent {

    /**
     * Stays 0 until a row with a userId is bound; each later bind with a userId overwrites it and
     * avatarView.
     */
    var currentUserId: Long = 0

    var avatarView: AvatarWidgetView? = null
    var emojiView: EmojiTextView? = null

    /**
     * The widget is applied only when the event is for the last bound user and carries data; other
     * users' events are ignored.
     */
    override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
        if (currentUserId == userId && widgetData != null) {
            avatarView?.setWidget(widgetData.widget.materialSvgaUrl)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SimpleUser) {
        item.name?.let {
            // This is exact equality, not a substring match: with keyword "Ann", the name "Anna"
            // is not highlighted and falls to the effect lookup.
            if (keyWord == it) {
                val fbNameView = holder.getView<View>(R.id.home_search_user_name_tv) as? FbNameView
                fbNameView?.setUserName(item.name, "#FACE32", null)
            } else {
                item.userId?.let { userId ->
                    val userIdLong = userId.toLong()
                    // If the effect controller is null, the callback never runs and no name is set
                    // for this row.
                    UserAssetsManager.getNicknameEffectController()?.loadNicknameEffects(
                        longArrayOf(userIdLong)
                    ) { effectMap ->
                        effectMap?.get(userIdLong)?.let { effect ->
                            val fbNameView =
                                holder.getView<View>(R.id.home_search_user_name_tv) as? FbNameView
                            fbNameView?.setUserName(
                                item.name,
                                effect.fontColor,
                                effect.effectColor
                            )
                        } ?: kotlin.run {
                            // No nickname effect available: plain white name
                            val fbNameView =
                                holder.getView<View>(R.id.home_search_user_name_tv) as? FbNameView
                            fbNameView?.setUserName(item.name, "#FFFFFF", null)
                        }
                    }
                } ?: kotlin.run {
                    // A user without a userId cannot have effects looked up, so the name is plain
                    // white.
                    val fbNameView = holder.getView<View>(R.id.home_search_user_name_tv) as? FbNameView
                    fbNameView?.setUserName(item.name, "#FFFFFF", null)
                }
            }

        }


        // With no band, the ID color is left as it was.
        item.band?.let {
            if (keyWord == it) {
                holder.setTextColor(R.id.home_search_user_id_tv, Color.parseColor("#FACE32"))
            } else {
                holder.setTextColor(R.id.home_search_user_id_tv, Color.parseColor("#FFFFFF"))
            }
        }

        item.userId?.let { userId ->
            currentUserId = userId.toLong()
            avatarView = holder.getView(R.id.home_search_live_cover_iv)
            avatarView?.setAvatar(item.portrait, item.animateAvatar)
            val controller = UserAssetsManager.getAvatarWidgetController()

            // If the controller or the cached widget is missing, an empty URL is passed instead of
            // null.
            avatarView?.setWidget(controller?.getAvatarWidget(userId.toLong())?.widget?.materialSvgaUrl.orEmpty())
        }
        // With no band the text is just "ID ".
        holder.setText(R.id.home_search_user_id_tv, "ID ${item.band ?: ""}")
    }
}
