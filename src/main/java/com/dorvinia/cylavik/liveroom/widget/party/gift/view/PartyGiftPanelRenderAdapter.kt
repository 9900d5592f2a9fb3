package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.content.Context
import android.view.View
import com.tortevan.protocol.business.bean.LiveGiftProduct
import com.tortevan.protocol.user.bean.BackpackGoods
import com.zentezo.gift.panel.GiftPanelRenderAdapter
import com.zentezo.gift.panel.ILiveGift
import com.zentezo.gift.panel.view.GiftPageView
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.PartyGiftItemData
import com.dorvinia.cylavik.liveroom.common.def.PartyGiftType
import java.util.concurrent.TimeUnit

class PartyGiftPanelRenderAdapter : GiftPanelRenderAdapter {
    /**
     * Countdowns subtract the time elapsed since this adapter was built, so expiry values count
     * down from adapter creation. Example: 60000 ms with 15 s elapsed shows 45000 ms.
     */
    var startTimeMillis = System.currentTimeMillis()
    override fun onCreateView(
            data: ILiveGift,
            parent: GiftPageView
    ): View {
        return PartyGiftPanelItemView(parent.context)
    }

    override fun onRender(
            view: View,
            data: ILiveGift
    ) {
        view as PartyGiftPanelItemView
        // Reset first so tags, locks or countdowns set on an earlier render of this view don't
        // carry over to a gift that doesn't set them.
        view.setToDefault()
        if (data.viewType == PartyGiftType.Gift.value) {
            // The cast to PartyGiftItemData is unchecked. A payload that isn't a LiveGiftProduct
            // leaves the view in its default state.
            val gift = (data as PartyGiftItemData).rawData as? LiveGiftProduct ?: return
            view.setCoverImage(gift.cover ?: "")
            view.setCurrency(
                    CurrencyType.fromPongCurrencyType(gift.currencyType ?: 0), (gift.price ?: 0)
            )
            // A right-top icon replaces the effect tag; the tag is set only when there is no icon.
            gift.rightTopIcon?.let {
                view.setRightTopIcon(it)
            } ?: run {
                view.setTagView(gift.effectNotice?.hasEffect ?: false, View.OnClickListener {
                    if (it == null) return@OnClickListener
                    gift.effectNotice?.msg?.let { msg ->
                        AnchorTipPopup.AnchorTipBuilder(view.context, it, msg)
                                .setRadius(dpToPx(8f))
                                .setAnchorSpace(2f)
                                .show()
                    }
                })
            }
            view.setSelectedStyle(data.isSelected)
            /**
             * isLocked用来控制是否展示礼物面板的锁的icon，true展示，false不展示
             * */
            gift.liveMemberLevelLimit?.let {
                it.level?.let { level ->
                    view.setLevelText("Lv${level.toInt()}")
                }
                view.setLockVisible(it.isLocked ?: false)
            } ?: run {
                gift.wealthLevelLimit?.let {
                    it.level?.let { level ->
                        view.setLevelText(getFormattedString(R.string.live_gift_panel_crown_level, level.toInt()))
                    }
                    view.setLockVisible(it.isLocked ?: false)
                } ?: run {
                    // A missing expireTime becomes -1, which falls through to the left-top icon.
                    val expireTime = gift.expireTime ?: -1L
                    if (expireTime > 0) {
                        view.showCountDown(expireTime - (System.currentTimeMillis() - startTimeMillis))
                    } else {
                        gift.leftTopIcon?.let {
                            val type = it.type
                            // Type 1 shows the "new" tag instead of drawing the icon.
                            if (type != null && type == 1) {
                                view.setNewTagVisible(true)
                            } else {
                                view.setLeftTopIcon(it)
                            }
                        }
                    }
                }
            }
        } else if (data.viewType == PartyGiftType.Backpack.value) {
            val gift = (data as PartyGiftItemData).rawData as? BackpackGoods ?: return
            view.setCoverImage(gift.icon)
            view.setCountText("x${gift.count}")
            view.setSelectedStyle(data.isSelected)
            // The Long price is narrowed with toInt, so values outside the Int range wrap.
            view.setCurrency(CurrencyType.fromPongCurrencyType(gift.currencyType ?: 0), (gift.price ?: 0L).toInt())
            view.setTagView(gift.effectNotice?.hasEffect ?: false, View.OnClickListener {
                if (it == null) return@OnClickListener
                gift.effectNotice?.msg?.let { msg ->
                    AnchorTipPopup.AnchorTipBuilder(view.context, it, msg)
                            .setRadius(dpToPx(8f))
                            .setAnchorSpace(2f)
                            .show()
                }
            })
            gift.countdownMillis?.let {
                // Only values between 0 and 7 days (both exclusive) count down. Anything else
                // falls back to the badge.
                if (it > 0 && it < TimeUnit.DAYS.toMillis(7)) {
                    view.showCountDown(it - (System.currentTimeMillis() - startTimeMillis))
                } else {
                    view.setNewTagVisible(gift.badge == 1)
                }
            } ?: run {
                view.setNewTagVisible(gift.badge == 1)
            }
        }
    }

    override fun getEmptyView(context: Context, groupType: Int): View {
        return View.inflate(context, R.layout.live_room_gift_panel_empty, null)!!
    }
}
