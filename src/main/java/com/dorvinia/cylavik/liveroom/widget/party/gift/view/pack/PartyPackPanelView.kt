/*
 * Shows a party live room's backpack as a panel that slides in from the side, loads backpack
 * groups from the gift controller into a paged grid, and lets the user send the selected item.
 * bindPresenter slides the panel in and starts loading; hidePanel slides it out;
 * onAttachedToWindow wires the bottom bars, back icon and detail icon. One ValueAnimator drives
 * both directions, and its update listener reports the shown or hidden state through
 * onShowStateChangeListener. Selecting an item adjusts the "all" toggle and the multiple-count
 * option of the bottom bars. Items that scroll into view have their "new" badge cleared through
 * the gift controller.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view.pack

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tortevan.protocol.business.bean.LiveGiftCount
import com.tortevan.protocol.user.bean.BackpackGoods
import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.gift.panel.GiftPage
import com.zentezo.gift.panel.GiftPageGroup
import com.zentezo.gift.panel.GiftPanel
import com.zentezo.gift.panel.GiftSelector
import com.zentezo.gift.panel.ILiveGift
import com.zentezo.gift.panel.PanelViewConfig
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.ext.dpToPx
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
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPanelCountPopup
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPanelRenderAdapter
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPanelSendView
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPanelUserPopup
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPanelUserSelectView
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPlaceHolderView
import com.dorvinia.cylavik.liveroom.widget.party.online_users.FBPartyOnlineUsersWidget
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

import kotlin.math.roundToInt

import app.lantaren.cobub.LantaRenPanelCobub

/**
 * 包工具面板
 */
class PartyPackPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by bindPresenter and read only in toUseBackpack, to find the online-users widget when
     * sending to everyone.
     */
    private var presenter: IFBLivePresenter? = null
    /**
     * Created on the first showDetailView call, added as a full-size child, then reused.
     */
    private var detailView: PartyPackDetailView? = null
    /**
     * Animates one float named TRANSLATE_PROPERTY from 1 to 0: 1 means the content is shifted by
     * its full width, 0 means it is in place. start() slides in and reverse() slides out.
     */
    private val slideAnimator: ValueAnimator
    /**
     * Renders each cell; its startTimeMillis is reset right before every setData.
     */
    private val packAdapter: PartyGiftPanelRenderAdapter
    private val giftPanel: GiftPanel

    /**
     * 数据来源
     */
    var userDataModel: PartyGiftPanelDataModel? = null

    /**
     * Gets true once the slide-in finishes, false once the slide-out finishes, and onUseBackpack
     * after each send request.
     */
    var onShowStateChangeListener: OnPanelStateChangeListener? = null

    init {
        // Must run first, because every findViewById below depends on the inflated layout.
        inflate(context, R.layout.live_room_party_package_panel, this)
        //适配阿拉伯语
        if (LayoutDirectionUtils.isRtl()) {
            // In RTL layouts the back and detail icons are mirrored so they point the right way.
            var vPack = findViewById<ImageView>(R.id.v_back)
            LayoutDirectionUtils.mirrorIfRtl(vPack)
            var vGiftDetail = findViewById<ImageView>(R.id.v_gift_detail)
            LayoutDirectionUtils.mirrorIfRtl(vGiftDetail)
        }
        //初始化动画
        slideAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofFloat(TRANSLATE_PROPERTY, 1f, 0f))
        //初始化礼物适配器
        packAdapter = PartyGiftPanelRenderAdapter()
        //初始化礼物面板
        val config = PanelViewConfig.Builder()
            .setUnitRatioNumerator(84f)
            .setUnitRatioDenominator(100f)
            .setColumnSpace(8f.dpToPx())
            .setRowSpace(8f.dpToPx())
            .setPadding(Rect(8f.dpToPx().roundToInt(), 12f.dpToPx().roundToInt(),
                7f.dpToPx().roundToInt(), 12f.dpToPx().roundToInt()))
            .setAdaptContainerSize(true)
            .build()
        // The page view, the adapter and the builder settings above (8dp row and column gaps,
        // asymmetric padding) are combined into the panel.
        val panel = GiftPanel(
            findViewById(R.id.v_panel_page), packAdapter, config)
        panel.bindIndicator(findViewById(R.id.v_panel_indicator), true, true)
        // Selection updates the bottom bars; visibility changes clear "new" badges.
        panel.setOnGiftSelectedListener(GiftSelectedController())
        panel.setOnVisibleDataChangeListener(BackpackNewTagCleaner())

        giftPanel = panel
    }

    /**
     * 加载背包数据
     */
    private fun updateData() {
        // Without a gift controller the method returns, the placeholder stays visible and no data
        // is shown.
        val controller = (PCLiveCenter.getCenter()
            ?.getController(ControllerType.GIFT) as ILiveGiftController?)
            ?: return
        // A null result gives no groups, which leads to the empty-page branch below.
        controller.getBackpackData { result ->
            val data = ArrayList<GiftPageGroup>()
            result?.forEach {
                // Groups that fail conversion or hold no items are skipped.
                val group = PartyGiftPanelGroup.convertFrom(it) ?: return@forEach
                if (group.data.isNotEmpty()) {
                    data.add(
                        GiftPageGroup.createFromSet(
                            PartyGiftType.Backpack.value, group.title, group.data))
                }
            }

            // With nothing to show, one empty page is used and both bottom bars are hidden, so
            // there is no send action without an item.
            if (data.isEmpty()) {
                //空页面
                data.add(
                    GiftPageGroup
                        .createWithEmptyPage(PartyGiftType.Backpack.value, null))

                findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected)
                    .visibility = View.GONE
                findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send)
                    .visibility = View.GONE
            } else {
                findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected)
                    .visibility = View.VISIBLE
                findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send)
                    .visibility = View.VISIBLE
            }

            //默认选中第一个元素
            var selectedId = 0L
            // selectedId stays 0 unless the first group's first page has a gift; then that gift's
            // id is pre-selected.
            if (data.size != 0) {
                val firstGroup = data[0]
                if (firstGroup.data.isNotEmpty()) {
                    val list = (firstGroup.data[0] as GiftPage).gifts
                    if (list.isNotEmpty()) {
                        val item = list[0]
                        selectedId = item.giftId
                    }
                }
            }

            // Set just before setData so the adapter sees the time of this load.
            packAdapter.startTimeMillis = System.currentTimeMillis()
            //显示面板
            giftPanel.setData(data, selectedId)
            //隐藏加载中的占位符
            findViewById<PartyGiftPlaceHolderView>(R.id.v_place_holder)
                .visibility = GONE
        }
    }

    private fun slidePanel(isReverse: Boolean) {
        // Calls made while a slide is running are dropped, so hidePanel during the slide-in does
        // nothing.
        if (slideAnimator.isRunning) return

        visibility = VISIBLE
        // A height of 0 means the content is not yet measured; the slide waits for the next layout
        // pass so measuredWidth gives a real distance, and that listener removes itself after one
        // call.
        if (findViewById<ConstraintLayout>(R.id.v_content).measuredHeight == 0) {
            findViewById<ConstraintLayout>(R.id.v_content).viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        startSlideAnimation(isReverse)
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
        } else {
            startSlideAnimation(isReverse)
        }
    }

    /**
     * Each call adds an update listener; it removes all listeners once the animation reaches its
     * end.
     */
    private fun startSlideAnimation(isReverse: Boolean) {
        slideAnimator.addUpdateListener {
            // With a width of 400px, a ratio of 1 gives translationX 400 (LTR) or -400 (RTL), 0.5
            // gives ±200, and 0 puts the content in place.
            val ratio = it.getAnimatedValue(TRANSLATE_PROPERTY) as Float
            if (LayoutDirectionUtils.isRtl()) {
                //阿拉伯语中结束位置为-view width
                findViewById<ConstraintLayout>(R.id.v_content)
                    .translationX = (0 - ratio) * findViewById<ConstraintLayout>(R.id.v_content).measuredWidth
            } else {
                findViewById<ConstraintLayout>(R.id.v_content)
                    .translationX = ratio * findViewById<ConstraintLayout>(R.id.v_content).measuredWidth
            }
            // In reverse, animatedFraction falls to 0; only then is the view set GONE and false
            // reported. Going forward, true is reported at fraction 1.
            if (isReverse) {
                if (it.animatedFraction <= 0f) {
                    slideAnimator.removeAllUpdateListeners()
                    visibility = GONE
                    onShowStateChangeListener?.onShowStateChanged(false)
                }
            } else if (it.animatedFraction >= 1f) {
                slideAnimator.removeAllUpdateListeners()
                onShowStateChangeListener?.onShowStateChanged(true)
            }
        }
        if (isReverse) {
            slideAnimator.reverse()
        } else {
            slideAnimator.start()
        }
    }

    /**
     * The chosen count is stored on the send bar, and toUseBackpack reads it from there.
     */
    private fun onCountSelected(liveGiftCount: LiveGiftCount?) {
        findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send)
            .countData = liveGiftCount
    }

    /**
     * Sending is enabled only while a user is selected; a null user disables it.
     */
    private fun onUserSelected(user: SimpleUser?) {
        findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected)
            .selectedUserInfo = user
        findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send)
            .actionEnable = user != null
    }

    /**
     * 礼物选中的监听器
     */
    inner class GiftSelectedController : GiftSelector.OnGiftSelectedListener {
        /**
         * Selections that are not backpack goods are ignored.
         */
        override fun onGiftSelected(view: View?, data: ILiveGift) {
            val backpackGoods = (data as? PartyGiftItemData)?.rawData
                    as? BackpackGoods ?: return

            //礼物类型为4时不需要「全选」功能
            if (backpackGoods.giftType == 4) {
                // For giftType 4 the toggle is set to STATE_EMPTY. For other types, STATE_EMPTY
                // becomes STATE_PARTIAL, and STATE_ALL or STATE_PARTIAL is kept.
                findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected)
                    .toggleAllState = PartyGiftPanelUserSelectView.STATE_EMPTY
            } else if (findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected)
                    .toggleAllState == PartyGiftPanelUserSelectView.STATE_EMPTY
            ) {
                findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected)
                    .toggleAllState = PartyGiftPanelUserSelectView.STATE_PARTIAL
            }

            // multipleEnable is true only when giftType is not 4 and multiple is exactly true; a
            // null multiple counts as false.
            findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send).let {
                //不可以使用倍数赠送的礼物选中后改为使用默认的赠送数量
                it.multipleEnable =
                    !(backpackGoods.giftType == 4 || (backpackGoods.multiple != true))
                // When multiples are off, the last entry of the count list becomes the count, e.g.
                // 99 from [1, 10, 99]; an empty or null list leaves the count as it was.
                if (!it.multipleEnable) {
                    userDataModel?.requestSendGiftCountList { counts ->
                        if (!counts.isNullOrEmpty()) {
                            it.countData = counts[counts.size - 1]
                        }
                    }
                }
            }
        }
    }

    /**
     * 选择赠送的用户
     */
    private fun toSelectedUser() {
        // No popup opens without a data model or without users.
        val dataModel = userDataModel ?: return
        if (dataModel.users.isEmpty()) {
            return
        }
        PartyGiftPanelUserPopup(context, dataModel) { onUserSelected(it) }
            .showAtAnchor(findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected))
    }

    /**
     * 选择赠送的数量（倍数）
     */
    private fun toSelectGiftCount() {
        // The popup opens only once a non-empty count list arrives.
        userDataModel?.requestSendGiftCountList { counts ->
            if (!counts.isNullOrEmpty()) {
                PartyGiftPanelCountPopup(context, counts) { onCountSelected(it) }
                    .showAtAnchor(findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send))
            }
        }
    }

    /**
     * 查看包工具的详情列表
     */
    private fun showDetailView() {
        // The detail view is built once and shown again on later clicks.
        if (detailView == null) {
            detailView = PartyPackDetailView(context).also {
                it.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                addView(it)
            }
        }
        detailView?.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The navigation bar height is added to the content's bottom padding so the bottom bars
        // sit above it.
        var height = getNavigationBarHeight(context)
        val panelCon = findViewById<ConstraintLayout>(R.id.v_content)
        panelCon.setPadding(
            panelCon.paddingLeft,
            panelCon.paddingTop,
            panelCon.paddingRight,
            panelCon.paddingBottom + height
        )
        //点击@用户选择展示面板
        findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected)
            .actionToSelectedUser = { toSelectedUser() }
        //点击选择赠送数量
        findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send)
            .actionToSelectedCount = { toSelectGiftCount() }
        //点击赠送
        findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send)
            .actionToSendGift = { toUseBackpack() }

        // The back icon runs the same reverse slide as hidePanel.
        findViewById<ImageView>(R.id.v_back)
            .setOnClickListener {
                hidePanel()
            }

        findViewById<ImageView>(R.id.v_gift_detail)
            .setOnClickListener {
                showDetailView()
            }
    }

    /**
     * This needs the concrete LiveGiftController and a backpack item currently selected in the
     * panel; otherwise it does nothing.
     */
    private fun toUseBackpack() {
        val controller = PCLiveCenter.getCenter()
            ?.getController(ControllerType.GIFT) as LiveGiftController? ?: return
        val backpackGift = (giftPanel.getCurrentGift() as? PartyGiftItemData) ?: return

        val data = backpackGift.rawData
                as? BackpackGoods ?: return
        //货币类型
        val currencyName = data.currencyType?.toString() ?: ""
        // Sending to everyone applies only when the toggle is STATE_ALL.
        val isAll = findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected)
            .toggleAllState == PartyGiftPanelUserSelectView.STATE_ALL
        // In all mode the count is the online-users total (0 if the widget or value is missing);
        // otherwise it is the chosen count, or 0. For example, 30 users and 20 owned gives 30 >
        // 20, so only a toast is shown.
        val count = if (isAll) {
            ((presenter?.getWidget(WidgetType.PARTY_ONLINE_USERS) as FBPartyOnlineUsersWidget?)
                ?.viewModel?.totalCount?.value ?: 0)
        } else {
            findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send).countData?.count ?: 0
        }
        if (count > data.count) {
            ToastUtils.showShortToastResource(R.string.liveroom_package_count_tip)
        } else {
            // The receiver is -1 in all mode; otherwise it is the selected user's id, or 0 when
            // there is none or it does not parse as a Long.
            val receiveId = if (isAll) {
                -1L
            } else {
                findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected)
                    .selectedUserInfo?.userId?.toLongOrNull() ?: 0L
            }
            // The fourth argument is 11 in all mode and 7 otherwise. The count string always comes
            // from the send bar, even in all mode.
            controller.useBackpack(
                backpackGift.giftId,
                data.goodsType,
                receiveId,
                if (isAll) 11 else 7,
                findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send).countData?.countString ?: ""
            ) { result, effect ->
                when (result) {
                    // Result 0 refreshes the wallet and dispatches the returned effect if
                    // LiveWelvaLio can build one from it.
                    0 -> {
                        //使用成功 刷新钱包并播放特效
                        ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
                        LiveWelvaLio.from(effect)?.let { futureEffect ->
                            (PCLiveCenter.getCenter()?.getController(ControllerType.EFFECT)
                                    as ILiveEffectController?)?.dispatchEffects(arrayListOf(futureEffect))
                        }
                    }

                    // Result 1 opens the recharge dialog with the live id and the currency name,
                    // which is an empty string when currencyType is null. Other results are
                    // ignored.
                    1 -> {
                        //充值界面
                        ModuleServiceUtil.LiveRoomService.liveRoomService.showRechargeDialog(
                            PCLiveCenter.getCenter()?.liveId.toString(),
                            currencyName
                        )
                    }
                }
            }
            // Fires as soon as the request is issued, before its result arrives, and not when the
            // count check fails.
            onShowStateChangeListener?.onUseBackpack()
        }
    }

    /**
     * This is the entry point: it stores the presenter, slides the panel in, sets the send button
     * from the current user, loads the backpack and reports the panel event.
     */
    fun bindPresenter(presenter: IFBLivePresenter?) {
        this.presenter = presenter
        //做一个动画
        slidePanel(false)
        //设置赠送的按钮
        findViewById<PartyGiftPanelSendView>(R.id.v_bottom_send)
            .actionEnable = (findViewById<PartyGiftPanelUserSelectView>(R.id.v_bottom_user_selected)
                .selectedUserInfo != null)
        //加载数据信息
        updateData()

        LantaRenPanelCobub.reportBackgroundPanel()
    }

    /**
     * The reverse slide hides the view and reports false once it finishes.
     */
    fun hidePanel() {
        slidePanel(true)
    }

    /**
     * 礼物面板状态改变的监听器
     */
    interface OnPanelStateChangeListener {
        /**
         * true after the slide-in ends, false after the slide-out ends.
         */
        fun onShowStateChanged(isShow: Boolean)
        /**
         * Called when a backpack send request has been issued.
         */
        fun onUseBackpack()
    }

    /**
     * Collects the stockId of each visible backpack item whose badge is 1 and asks the gift
     * controller to clear those tags in one call. Nothing is sent when the list is null or no item
     * qualifies.
     */
    private class BackpackNewTagCleaner : GiftPanel.OnVisibleDataChangeListener {
        override fun onVisibleDataChange(data: List<ILiveGift>?) {
            if (data == null) {
                return
            }
            val stockGroupIds = ArrayList<Long>()
            for (gift in data) {
                val descriptor = ((gift as? PartyGiftItemData)?.rawData as? BackpackGoods) ?: continue
                if (descriptor.badge == 1) {
                    stockGroupIds.add(descriptor.stockId)
                }
            }
            if (stockGroupIds.isNotEmpty()) {
                (PCLiveCenter.getCenter()?.getController(ControllerType.GIFT)
                        as ILiveGiftController?)?.removeBackpackNewTag(stockGroupIds)
            }
        }
    }

    companion object {
        /**
         * Must match the key read with getAnimatedValue in startSlideAnimation.
         */
        private const val TRANSLATE_PROPERTY = "translate"
        private const val TAG = "PackPanel"
    }
}
