/*
 * Bottom-sheet gift panel for a party live room: it hosts a tabbed, paged gift grid, a recipient
 * picker, a count picker, a balance header and a backpack overlay, and turns the current selection
 * into a send request through the live center's gift controller. Callers use show() to store the
 * presenter, refresh online users and animate the panel in, feed gifts through setGiftGroups() and
 * balances through setWalletInfo(). hidePanel() plays the same animator in reverse. Each gift
 * selection passes from GiftPanel into GiftSelectedController, which syncs the header currency,
 * tips and send controls. walletInfo is the shared balance read by both the header and the
 * affordability check that runs before every send.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.business.bean.LiveGiftCount
import com.tortevan.protocol.business.bean.LiveGiftGroup
import com.tortevan.protocol.business.bean.LiveGiftProduct
import com.tortevan.protocol.business.bean.WalletInfo
import com.tortevan.protocol.user.bean.SimpleUser
import com.google.android.material.tabs.TabLayout
import com.zentezo.gift.panel.GiftPage
import com.zentezo.gift.panel.GiftPageGroup
import com.zentezo.gift.panel.GiftPanel
import com.zentezo.gift.panel.GiftSelector
import com.zentezo.gift.panel.ILiveGift
import com.zentezo.gift.panel.PanelViewConfig
import com.zentezo.gift.panel.tab.GiftPanelTabStrategy
import com.zentezo.gift.view.helper.TabLayoutBehaviorHelper
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.commonbusiness.view.HeaderResView
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.getNavigationBarHeight
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveEffectController
import com.dorvinia.cylavik.live_center.controller.component.ILiveGiftController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveGiftController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.PartyGiftItemData
import com.dorvinia.cylavik.liveroom.common.bean.PartyGiftPanelGroup
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.common.def.PartyGiftType
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import com.dorvinia.cylavik.liveroom.widget.party.gift.data.PartyGiftPanelDataModel
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.pack.PartyPackPanelView
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.treasure.PartyGiftPanelTips
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.treasure.PartyTreasureDetailsActivity
import com.dorvinia.cylavik.liveroom.widget.party.online_users.FBPartyOnlineUsersWidget
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import app.action.ActionServiceImpl
import app.lantaren.cobub.LantaRenPanelCobub
import kotlin.math.roundToInt

/**
 * Inflates its own layout in init, so every findViewById below resolves against children of that
 * layout; the view is set GONE at the end of the hide animation rather than being removed.
 */
class PartyGiftPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 数据模型
     */
    private val dataModel = PartyGiftPanelDataModel()

    /**
     * One animator drives both directions. Forward, translate runs from 1 to 0 and alpha from 0 to
     * 1, so the content slides up from one full height below; reverse() replays it backwards. With
     * a 600px content height, translate 0.25 puts the content 150px below its rest position.
     */
    private val valueAnimator: ValueAnimator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofFloat(TRANSLATE_PROPERTY, 1f, 0f),
        PropertyValuesHolder.ofFloat(ALPHA_PROPERTY, 0f, 1f)
    )
    private val giftSelectedController = GiftSelectedController()
    private val giftPanel: GiftPanel
    /**
     * Render adapter for the gift pages; its startTimeMillis is reset whenever new groups arrive.
     */
    private val tabCallback = PartyGiftPanelRenderAdapter()
    private var presenter: IFBLivePresenter? = null
    /**
     * Balance snapshot used by the header and checkGiftAffordable. It is all zero until
     * setWalletInfo is called, so any gift with a positive total cost fails the check before then.
     */
    private var walletInfo: WalletInfo = WalletInfo(0, 0, 0, 0L, 0L, 0L)
    /**
     * Backpack overlay, created on demand in showPackPanel and set back to null whenever it is
     * dropped: after it closes, or at the end of the hide animation.
     */
    private var packPanel: PartyPackPanelView? = null
    /**
     * Read lazily on first use, which happens in onAttachedToWindow before the padding is changed.
     * It therefore keeps the layout's own bottom padding, and repeated attaches add the navigation
     * bar height once instead of stacking it.
     */
    private val contentBasePaddingBottom by lazy {
        findViewById<ConstraintLayout>(R.id.v_content).paddingBottom
    }

    init {
        // Must run before giftPanel is built, because the views the panel binds are found in this
        // inflated layout.
        inflate(context, R.layout.live_room_party_gift_panel, this)

        // Mirrors the backpack entry icon for right-to-left layouts.
        if (LayoutDirectionUtils.isRtl()) {
            LayoutDirectionUtils.mirrorIfRtl(findViewById<ImageView>(R.id.v_pack_entry))
        }

        // Grid cells use an 84/100 unit ratio, 8dp gaps between rows and columns, and 8dp
        // horizontal and 12dp vertical padding, all converted to pixels here.
        val panelConfig =
            PanelViewConfig.Builder().setUnitRatioNumerator(84f).setUnitRatioDenominator(100f)
                .setColumnSpace(8f.dpToPx()).setRowSpace(8f.dpToPx()).setPadding(
                    Rect(
                        8f.dpToPx().roundToInt(), 12f.dpToPx().roundToInt(),
                        8f.dpToPx().roundToInt(), 12f.dpToPx().roundToInt()
                    )
                ).setAdaptContainerSize(true).build()


        giftPanel = GiftPanel(findViewById(R.id.v_panel_page), tabCallback, panelConfig)
        // Each tab gets a custom PartyGiftPanelTab titled from its group, blank when the title is
        // null; TabBehaviorCallback then updates its selected look.
        giftPanel.bindTabLayout(findViewById(R.id.v_tab), object : GiftPanelTabStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, data: GiftPageGroup) {
                val view = PartyGiftPanelTab(context)
                view.setTitle(data.title ?: "")
                tab.customView = view
            }
        }, TabBehaviorCallback(), false)
        giftPanel.bindIndicator(findViewById(R.id.v_panel_indicator), true, true)
        giftPanel.setOnGiftSelectedListener(giftSelectedController)
    }

    /**
     * Ignored while the animator is running, so a hide requested during the show animation, or a
     * second show, is dropped. If the content has not been measured yet, translation would be
     * computed against a height of zero. In that case the run is deferred to the next global
     * layout, and the listener removes itself after one call.
     */
    private fun animatePanel(isReverse: Boolean) {
        if (valueAnimator.isRunning) {
            return
        }

        visibility = VISIBLE
        val container = findViewById<ConstraintLayout>(R.id.v_content)
        if (container.measuredHeight == 0) {
            container.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    runPanelAnimation(isReverse)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } else {
            runPanelAnimation(isReverse)
        }
    }

    private fun runPanelAnimation(isReverse: Boolean) {
        // The dim background accepts clicks only while the panel is shown, so a tap during hiding
        // cannot request another hide.
        findViewById<View>(R.id.v_background).isEnabled = !isReverse
        // A fresh update listener is added on every run. updateAnimationFrame removes all
        // listeners when the animation reaches either end, which keeps them from piling up.
        valueAnimator.addUpdateListener {
            updateAnimationFrame(this, isReverse, valueAnimator, it)
        }
        if (isReverse) {
            valueAnimator.reverse()
        } else {
            valueAnimator.start()
        }
    }

    private fun logMessage(msg: String) {
        Logz.tag(TAG).d(msg)
    }

    /**
     * 隐藏面板
     */
    fun hidePanel() {
        // Plays the show animation backwards; once it reaches the start, the view turns GONE and
        // the backpack overlay is removed.
        animatePanel(true)
    }

    /**
     * 显示背包面板
     */
    private fun showPackPanel() {
        // The overlay is added as the last child, so it draws above the panel content at full
        // size.
        if (packPanel == null) {
            packPanel = PartyPackPanelView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            addView(packPanel)
        }

        // Tips are hidden while the backpack is open; re-selecting the gift on close brings them
        // back.
        findViewById<PartyGiftPanelTips>(R.id.v_gift_tips).hide()
        packPanel?.let { view ->
            view.userDataModel = dataModel
            view.onShowStateChangeListener = object :
                PartyPackPanelView.OnPanelStateChangeListener {
                // On close, if a current gift exists, the overlay is dropped and that gift is
                // re-selected so the header, tips and count controls match it again; then the
                // backpack red dot is refreshed. With no current gift the method returns before
                // removing the overlay.
                override fun onShowStateChanged(isShow: Boolean) {
                    if (isShow) {
                        return
                    }

                    val gift = giftPanel.getCurrentGift() ?: return
                    removeView(packPanel)
                    packPanel = null
                    giftSelectedController.onGiftSelected(null, gift)
                    refreshBackpackRedDot()
                }

                // Using a backpack item closes the whole panel.
                override fun onUseBackpack() {
                    hidePanel()
                }
            }
            view.bindPresenter(presenter)
        }
    }

    /**
     * 显示礼物数量选择器
     */
    private fun toSelectGiftCount() {
        // The count popup opens only when the model returns a non-empty list; the chosen item is
        // passed to onCountSelected.
        dataModel.requestSendGiftCountList { data ->
            if (data?.isNotEmpty() == true) {
                PartyGiftPanelCountPopup(
                    context, data, this::onCountSelected
                ).showAtAnchor(findViewById(R.id.v_bottom_send))
            }
        }
    }

    /**
     * 显示用户选择器
     */
    private fun toSelectedUser() {
        // No popup opens while the online user list is empty.
        if (dataModel.users.isNotEmpty()) {
            PartyGiftPanelUserPopup(
                context, dataModel, this::onUserSelected
            ).showAtAnchor(findViewById(R.id.v_bottom_user_selected))
        }
    }

    /**
     * Stops silently when there is no live center, gift controller or current LiveGiftProduct. It
     * also stops when checkGiftAffordable rejects the gift, because that check shows its own toast
     * or recharge dialog.
     */
    private fun toSendGift() {
        val center = PCLiveCenter.center ?: return
        val giftController =
            center.getController<LiveGiftController>(ControllerType.GIFT) ?: return
        val giftData = giftPanel.getCurrentGift() as? PartyGiftItemData ?: return
        val currentGiftData = giftData.rawData as? LiveGiftProduct ?: return
        if (!checkGiftAffordable(currentGiftData)) {
            return
        }

        // Captured before sending so the recharge dialog in the callback names the gift's
        // currency; a null type becomes an empty string.
        val oldCurrencyType = currentGiftData.currencyType?.toString() ?: ""
        val sendViewCountData =
            findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send).countData
        val isToggleAllSelected =
            findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected).toggleAllState == PartyGiftPanelUserSelectView.STATE_ALL
        // The receiver is -1 when the all-users toggle is on. Otherwise it is the selected user's
        // id, falling back to 0 when nothing is selected or the id is not numeric.
        val receiverUserId = if (isToggleAllSelected) {
            -1L
        } else {
            findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected).selectedUserInfo?.userId?.toLongOrNull()
                ?: 0L
        }
        val fromType = if (isToggleAllSelected) 11 else 7
        // The count string comes from the send view's current count data and is empty when none is
        // set.
        giftController.sendGift(
            receiverUserId,
            giftData.giftId,
            fromType,
            sendViewCountData?.countString ?: ""
        ) { resultCode, struct ->
            when (resultCode) {
                // Result 0 refreshes the wallet. If LiveWelvaLio can build an effect from the
                // returned struct, that effect is dispatched on its own through the effect
                // controller.
                0 -> {
                    Logz.tag(TAG).d("送礼成功")
                    // 刷新钻石等虚拟资产
                    ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
                    // 派发接收的送礼特效
                    LiveWelvaLio.from(struct)?.let {
                        PCLiveCenter.center?.getController<ILiveEffectController>(
                            ControllerType.EFFECT
                        )?.dispatchEffects(arrayListOf(it))
                    }
                }

                // Result 1 opens the recharge dialog for the live id and the currency captured
                // above; any other code is only logged.
                1 -> {
                    Logz.tag(TAG).d("送礼余额不足")
                    ModuleServiceUtil.LiveRoomService.liveRoomService.showRechargeDialog(
                        PCLiveCenter.center?.liveId.toString(), oldCurrencyType
                    )
                }

                else -> {
                    Logz.tag(TAG).d("送礼失败，其他原因：" + resultCode)
                }
            }
        }

        // Hides right after the request is issued, without waiting for the result callback.
        hidePanel()
    }

    /**
     * 更新礼物数量
     */
    private fun onCountSelected(liveGiftCount: LiveGiftCount?) {
        val bottomSendView = findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send)
        bottomSendView.countData = liveGiftCount
    }

    /**
     * 更新选中的用户
     */
    private fun onUserSelected(user: SimpleUser?) {
        findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected).selectedUserInfo =
            user
        // Sending is enabled only while a user is selected.
        findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send).actionEnable = user != null
    }

    /**
     * 根据背包消息更新红点
     */
    private fun refreshBackpackRedDot() {
        // Sums redDotNum over all backpack groups, counting null as 0, and shows the dot when the
        // total is not zero. For example, values 2, null and 0 give 2, so the dot shows. A null
        // group list leaves the dot as it is.
        val center = PCLiveCenter.center ?: return
        val giftController =
            center.getController<ILiveGiftController>(ControllerType.GIFT) ?: return
        giftController.getBackpackRedDotInfo { backpackRedDotInfo ->
            val backpackGroup = backpackRedDotInfo?.backpackGroupRedDotInfos
            if (backpackGroup == null) {
                return@getBackpackRedDotInfo
            } else {
                var totalRedDotNum = 0
                for (item in backpackGroup) {
                    totalRedDotNum += item.redDotNum ?: 0
                }
                if (totalRedDotNum != 0) {
                    findViewById<View>(R.id.v_pack_red_dot).visibility = VISIBLE
                } else {
                    findViewById<View>(R.id.v_pack_red_dot).visibility = GONE
                }
            }
        }
    }

    /**
     * 将礼物数量重置为数量列表的最后一项
     */
    private fun resetToDefault() {
        // Picks the last entry of the count list as the default count; a null or empty list leaves
        // the current count unchanged.
        dataModel.requestSendGiftCountList { data ->
            if (data?.isNotEmpty() == true) {
                val bottomSendView = findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send)
                bottomSendView.countData = data[data.size - 1]
            }
        }
    }

    /**
     * Returns false and shows feedback when the gift cannot be sent. The member-level lock is
     * checked first. The wealth-level lock is consulted only when the gift has no member-level
     * limit, because the elvis branch runs only when the first let is skipped.
     */
    private fun checkGiftAffordable(giftData: LiveGiftProduct): Boolean {
        // 检测是否可以送出该礼物，余额不足自动弹窗
        giftData.liveMemberLevelLimit?.let {
            if (it.isLocked == true) {
                ToastUtils.showShortToastText(getFormattedString(R.string.liveroom_gift_member_tip, it.level ?: 0));
                return false;
            }
        } ?: giftData.wealthLevelLimit?.let {
            if (it.isLocked == true) {
                ToastUtils.showShortToastText(getFormattedString(R.string.liveroom_gift_wealth_tip, it.level ?: 0));
                return false;
            }
        }
        // A missing currency type is mapped from -1; an Undefine result rejects the gift without
        // any message.
        val giftCurrencyType = CurrencyType.fromPongCurrencyType(giftData.currencyType ?: -1)
        if (giftCurrencyType == CurrencyType.Undefine) return false
        // 利用当前选择的用户及礼物数量进行资产校验
        val userCount = if (findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected).toggleAllState == PartyGiftPanelUserSelectView.STATE_ALL) {
            (presenter?.getWidget<FBPartyOnlineUsersWidget>(WidgetType.PARTY_ONLINE_USERS))
                ?.viewModel?.totalCount?.value ?: 0
        } else {
            findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send).countData?.count ?: 0
        }
        // The cost is price times userCount. userCount is the online user total when all users are
        // toggled, and the selected count otherwise. Gem gifts are checked against the gemstone
        // balance and other gifts against the game-coin balance. For example, a balance of 100
        // with price 30 and count 4 gives -20, so the recharge dialog opens and false is returned.
        val oldBalance =
            if (giftCurrencyType == CurrencyType.Gem) walletInfo.gemstoneLong ?: 0L else walletInfo.gameCoinLong
                ?: 0L
        val newBalance = oldBalance - (userCount * (giftData.price ?: 0))
        if (newBalance < 0) {
            ModuleServiceUtil.LiveRoomService.liveRoomService.showRechargeDialog(
                PCLiveCenter.center?.liveId.toString(), giftData.currencyType.toString()
            )
            return false
        }
        return true
    }

    /**
     * 显示面板
     * @param selectedUser 主动选择的用户
     */
    fun show(presenter: IFBLivePresenter?, selectedUser: SimpleUser? = null) {
        // The presenter is stored first because checkGiftAffordable and the backpack overlay read
        // it.
        this.presenter = presenter
        dataModel.currentUser = selectedUser
        // When no user was passed, the callback selects the first online user from the refreshed
        // list.
        dataModel.refreshOnlineData(callBack = {
            if (selectedUser == null && it.isNotEmpty()) {
                onUserSelected(it[0])
            }
        })
        resetToDefault()
        animatePanel(isReverse = false)
        // Applies the passed user. With null this clears the selection and disables sending, and
        // the refresh callback above selects the first online user when there is one.
        onUserSelected(selectedUser)
        refreshBackpackRedDot()
        LantaRenPanelCobub.reportGiftPanel()
    }

    /**
     * Groups whose converted data is null or empty are skipped, so every tab holds at least one
     * entry.
     */
    fun setGiftGroups(rawData: MutableList<LiveGiftGroup>?) {
        val groups = ArrayList<GiftPageGroup>()
        rawData?.forEach {
            val g = PartyGiftPanelGroup.convertFrom(it)
            if (g != null && g.data.isNotEmpty()) {
                groups.add(
                    GiftPageGroup.createFromSet(PartyGiftType.Gift.value, g.title, g.data)
                )
            }
        }
        // The default selection is the first gift on the first page of the first group, or 0 when
        // there are no groups or that page has no gifts; the first data entry is cast to GiftPage.
        val defaultGiftId = if (groups.isEmpty()) 0L else (groups[0].data[0] as GiftPage).gifts.let {
            if (it.isNotEmpty()) it[0].giftId
            else 0L
        }
        giftPanel.setData(groups, defaultGiftId)
        // Resets the render adapter's start time, and hides the placeholder once data is set, even
        // when groups is empty.
        tabCallback.startTimeMillis = System.currentTimeMillis()
        findViewById<PartyGiftPlaceHolderView>(R.id.v_place_holder).visibility = GONE
    }

    /**
     * 更新钱包余额
     */
    fun setWalletInfo(info: WalletInfo) {
        // Stored for later checks. The header shows the balance that matches its current currency
        // type, reading null as 0.
        walletInfo = info
        findViewById<HeaderResView>(R.id.v_res_display)?.let {
            if (it.type == HeaderResView.Type.Coins) {
                it.value = walletInfo.gameCoinLong ?: 0L
            } else {
                it.value = walletInfo.gemstoneLong ?: 0L
            }
        }
    }

    /**
     * Runs on every gift selection from GiftPanel, and is also called directly when the backpack
     * closes. Gifts that are not a PartyGiftItemData wrapping a LiveGiftProduct are ignored.
     */
    inner class GiftSelectedController : GiftSelector.OnGiftSelectedListener {
        override fun onGiftSelected(view: View?, data: ILiveGift) {
            val currentGift = (data as? PartyGiftItemData)?.rawData as? LiveGiftProduct ?: return
            // Gem gifts switch the header to diamonds with the gemstone balance; every other gift
            // shows coins with the game-coin balance.
            val giftCurrencyType =
                CurrencyType.fromPongCurrencyType(currentGift.currencyType ?: 0)
            if (giftCurrencyType == CurrencyType.Gem) {
                findViewById<HeaderResView>(R.id.v_res_display).type = HeaderResView.Type.Diamond
                findViewById<HeaderResView>(R.id.v_res_display).value = walletInfo.gemstoneLong ?: 0L
            } else {
                findViewById<HeaderResView>(R.id.v_res_display).type = HeaderResView.Type.Coins
                findViewById<HeaderResView>(R.id.v_res_display).value = walletInfo.gameCoinLong ?: 0L
            }
            // Treasure boxes clear the recipient toggle to empty and always show tips. Other gifts
            // show tips only when they carry a top-right icon, and they move an empty toggle back
            // to partial so a recipient can be chosen again.
            if (currentGift.type == 4) {// 宝箱
                findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected).toggleAllState =
                    PartyGiftPanelUserSelectView.STATE_EMPTY
                findViewById<PartyGiftPanelTips>(R.id.v_gift_tips).showTips(
                    currentGift, getLocalizedString(R.string.liveroom_boxgift_dec)
                )
            } else {
                if (currentGift.rightTopIcon != null) {
                    findViewById<PartyGiftPanelTips>(R.id.v_gift_tips).showTips(
                        currentGift, currentGift.rightTopIcon?.desc ?: ""
                    )
                } else {
                    findViewById<PartyGiftPanelTips>(R.id.v_gift_tips).hide()
                }
                if (findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected).toggleAllState == PartyGiftPanelUserSelectView.STATE_EMPTY) {
                    findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected).toggleAllState =
                        PartyGiftPanelUserSelectView.STATE_PARTIAL
                }
            }
            // The count picker is enabled only for non-box gifts marked multiple. When it is
            // disabled, the count is reset to the last entry of the count list, the same default
            // resetToDefault uses.
            val bottomSendView = findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send)
            bottomSendView.multipleEnable =
                currentGift.type != 4 && (currentGift.multiple ?: false)
            if (!bottomSendView.multipleEnable) {
                dataModel.requestSendGiftCountList { data ->
                    if (data?.isNotEmpty() == true) {
                        bottomSendView.countData = data[data.size - 1]
                    }
                }
            }
        }
    }

    /**
     * Keeps tab visuals in sync and jumps to a tab's first gift when the tab is selected.
     */
    private inner class TabBehaviorCallback : TabLayoutBehaviorHelper.OnTabBehaviorCallback {
        override fun onTabRender(tab: TabLayout.Tab, isSelected: Boolean) {
            tab.customView?.let {
                if (it is PartyGiftPanelTab) {
                    it.updateSelection(isSelected)
                }
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            // Uses the tab position as an index into the panel's groups, so tabs and groups must
            // stay in the same order. Selecting a tab locates the first gift on its first page, if
            // there is one.
            val group = giftPanel.getGroups()[tab.position]
            if (group.data.isNotEmpty()) {
                val gifts = (group.data[0] as GiftPage).gifts
                if (gifts.isNotEmpty()) {
                    giftPanel.locateGift(gifts[0].giftId, group, false, false)
                }
            }
        }
        override fun onTabReselected(tab: TabLayout.Tab) {

        }
        override fun onTabUnselected(tab: TabLayout.Tab) {

        }
    }

    /**
     * Handlers are wired here rather than in init. Each attach sets the content's bottom padding
     * to the base value plus the navigation bar height, so the controls sit above the bar.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val navBarHeight: Int = getNavigationBarHeight(context)
        val contentView = findViewById<ConstraintLayout>(R.id.v_content)
        contentView.setPadding(
            contentView.paddingLeft,
            contentView.paddingTop,
            contentView.paddingRight,
            contentBasePaddingBottom + navBarHeight
        )
        // 遮罩层点击关闭面板
        findViewById<View>(R.id.v_background).setOnClickListener {
            hidePanel()
        }

        // 用户选择器
        findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected).actionToSelectedUser =
            this::toSelectedUser

        // 礼物数量选择器
        findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send).apply {
            actionToSelectedCount = this@PartyGiftPanelView::toSelectGiftCount
            actionToSendGift = this@PartyGiftPanelView::toSendGift
        }
        // 背包入口
        findViewById<ImageView>(R.id.v_pack_entry).setOnClickListener {
            showPackPanel()
        }

        // 剩余的钻石/游戏币
        findViewById<HeaderResView>(R.id.v_res_display).apply {
            addIconVisibility = true
            setOnClickListener {
                val currencyType = if (type == HeaderResView.Type.Diamond) {
                    CurrencyType.Gem
                } else CurrencyType.Coin
                val extraMap = PaymentEntryExtra(
                    if (currencyType == CurrencyType.Gem) 4 else 3
                ).toBundle()
                context.startActivity(
                    ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                        context, currencyType, extraMap
                    )
                )
            }
        }

        // 礼物提示区
        findViewById<PartyGiftPanelTips>(R.id.v_gift_tips).setOnClickListener {
            // Ignores taps when the tips hold no gift. For ordinary gifts it runs the icon's
            // description action, if there is one. For treasure boxes it opens the details screen
            // and passes an offset of the tips height plus its bottom margin plus the content
            // height.
            if (it !is PartyGiftPanelTips || it.data == null) return@setOnClickListener
            if (it.data?.type != 4) {// 不是宝箱
                it.data?.rightTopIcon?.descAction?.let { a ->
                    ActionServiceImpl.getInstance().action(a, context)
                }
            } else {// 宝箱
                PartyTreasureDetailsActivity.show(
                    it.context, it.data!!,
                    it.height + ((it.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0) + findViewById<ConstraintLayout>(
                        R.id.v_content
                    ).height
                )
            }
        }
    }

    companion object {
        private const val TAG = "GiftPanel"
        private const val TRANSLATE_PROPERTY = "translate"
        private const val ALPHA_PROPERTY = "alpha"

        /**
         * Applies one animator frame: background alpha, content translation as a fraction of the
         * content's measured height, and, when hiding, the overlay and tips as well. It takes the
         * panel explicitly because it lives in the companion object.
         */
        private fun updateAnimationFrame(
            panelView: PartyGiftPanelView,
            isReverse: Boolean,
            valueAnimator: ValueAnimator,
            updateAnimated: ValueAnimator
        ) {
            val translate = updateAnimated.getAnimatedValue(TRANSLATE_PROPERTY) as Float
            val bgAlpha = updateAnimated.getAnimatedValue(ALPHA_PROPERTY) as Float
            panelView.logMessage("isReverse = $isReverse translate = $translate bgAlpha = $bgAlpha animatedFraction = ${updateAnimated.animatedFraction}")

            // 更新透明度
            panelView.findViewById<View>(R.id.v_background).alpha = bgAlpha

            // 更新父容器Y轴平移量
            panelView.findViewById<ConstraintLayout>(R.id.v_content).translationY =
                translate * panelView.findViewById<ConstraintLayout>(R.id.v_content).measuredHeight

            // Only while hiding is a visible backpack overlay slid down together with the content.
            if (isReverse) {
                panelView.packPanel.let {
                    if (it?.visibility == VISIBLE) {
                        it?.translationY = translate * (it?.measuredHeight ?: 0)
                    }
                }
            }

            // 更新其他View状态
            if (isReverse) {
                // 更新礼物提示位置
                if (panelView.findViewById<PartyGiftPanelTips>(R.id.v_gift_tips).visibility == VISIBLE) {
                    // Visible tips follow the content's translation and fade with the background.
                    panelView.findViewById<PartyGiftPanelTips>(R.id.v_gift_tips).translationY =
                        panelView.findViewById<ConstraintLayout>(R.id.v_content).translationY
                    panelView.findViewById<PartyGiftPanelTips>(R.id.v_gift_tips).alpha = bgAlpha
                }
                // 恢复到最初时隐藏，恢复其他View状态
                if (updateAnimated.animatedFraction <= 0) {
                    // At fraction 0 the hide is complete: the tips are reset and hidden, listeners
                    // are removed, the view is set GONE and the overlay is dropped.
                    panelView.findViewById<PartyGiftPanelTips>(R.id.v_gift_tips).visibility = GONE
                    panelView.findViewById<PartyGiftPanelTips>(R.id.v_gift_tips).translationY = 0f
                    panelView.findViewById<PartyGiftPanelTips>(R.id.v_gift_tips).alpha = 1f
                    valueAnimator.removeAllUpdateListeners()
                    // 此处需要再次设置为隐藏
                    panelView.visibility = GONE

                    panelView.removeView(panelView.packPanel)
                    panelView.packPanel = null
                }
            } else {
                // 完全显示移除动画帧监听
                if (updateAnimated.animatedFraction >= 1) {
                    // At fraction 1 the show is complete, and the listener is removed so the next
                    // run starts clean.
                    valueAnimator.removeAllUpdateListeners()
                }
            }
        }
    }
}
