/*
 * Connects the party room's gift panel view to the live center's gift events and the wallet
 * service's LiveData. Construction registers both observers, so gift groups and wallet updates
 * flow into the panel from then on. Opening the panel picks a recipient, shows the panel and only
 * then requests the normal gift list, which arrives later through the gift observer. A panel
 * request that carries only a user id is resolved from local storage first, then by an
 * asynchronous profile request.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift

import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import androidx.lifecycle.Observer
import com.tortevan.protocol.business.bean.LiveGiftGroup
import com.tortevan.protocol.business.bean.WalletInfo
import com.tortevan.protocol.user.bean.SimpleUser
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.livegift.LiveGiftType
import com.dorvinia.cylavik.live_center.controller.component.ILiveGiftController
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveGiftCenterEvent
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.PartyGiftPanelView
import com.dorvinia.cylavik.liveroom.widget.party.online_users.FBPartyOnlineUsersWidget
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.android.extensions.LayoutContainer
import android.view.View

class FBPartyGiftWidget(
    private val liveParam: LiveParam,
    private val fragment: BaseFragment,
    private val presenter: IFBLivePresenter,
    override val containerView: View
) : BaseBlock(fragment), LayoutContainer, IFBPartyGiftWidget {

    override val type: WidgetType
        get() = WidgetType.PARTY_GIFT

    /**
     * Registered with the live center in init; it receives gift groups and panel requests and
     * forwards them to showPanel or the panel view.
     */
    private val giftObserver: GiftDataObserver = GiftDataObserver()
    private val walletObserver: WalletObserver = WalletObserver()

    /**
     * Declared before init, so it is assigned before both observers are registered: for a
     * fragment already started, the wallet reaches the panel during the registration itself.
     */
    private val giftPanel: PartyGiftPanelView = containerView.findViewById(R.id.v_party_gift_panel)

    init {
        PCLiveCenter.center?.postLiveCenterEvent(giftObserver)
        // The observer is bound to the fragment's lifecycle, so updates stop being delivered once
        // the fragment is destroyed.
        ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().observe(fragment, walletObserver)
    }

    override fun hidePanel() {
        giftPanel.hidePanel()
    }

    override fun showPanel(selectedUser: SimpleUser?) {
        var targetUser = selectedUser

        // With no explicit recipient, the first online user whose id is non-null and differs from
        // the session uid string is picked. For session uid 1001 and users with ids null, "1001",
        // "2002", the user "2002" is chosen. If no such user exists, or the online users widget is
        // absent, the panel opens with no recipient.
        if (targetUser == null) {
            // 默认选中第一个不是自己的在线用户
            val partyOnlineUsers = presenter.getWidget(WidgetType.PARTY_ONLINE_USERS) as FBPartyOnlineUsersWidget?
            targetUser = partyOnlineUsers?.viewModel?.onlineUsers?.value?.filter {
                it.user?.userId != null && it.user?.userId != SessionStorage.getInstance().getSessionUid().toString()
            }?.map { it.user }?.firstOrNull()
        }

        // The panel is shown before the gift request, and the resulting groups reach it later
        // through onLiveEventGiftGroups.
        giftPanel.show(presenter, targetUser)
        // 获取礼物数据
        PCLiveCenter.center?.getController<ILiveGiftController>(ControllerType.GIFT)?.getGiftData(
            LiveGiftType.NORMAL
        )
    }

    /**
     * 礼物列表更新的监听回调
     */
    private inner class GiftDataObserver : ILiveGiftCenterEvent{
        override fun onLiveEventGiftGroups(groups: List<LiveGiftGroup>?) {
            // A null list is ignored, so the panel keeps whatever groups it already had.
            groups?.let { giftGroups ->
                giftPanel.setGiftGroups(giftGroups.toMutableList())
            }
        }

        /**
         * Ids that do not parse as a Long are dropped without any effect.
         */
        override fun onShowGiftPanel(targetUserId: String) {
            // 准备展示礼物面板，去寻找用户进行展示。没找到去拿数据库，展示不了，就去请求用户信息面板。
            targetUserId.toLongOrNull()?.let { longUserId ->
                when (val user = UserStorage.getInstance().getUserById(longUserId)) {
                    // The profile callback opens the panel only when the profile and its userInfo
                    // are non-null; otherwise nothing is shown.
                    null -> {
                        // 返回为空，就请求用户信息
                        PCLiveCenter.center
                            ?.getController<ILiveInfoController>(ControllerType.INFO)
                            ?.getUserInfo(targetUserId) { profile ->
                                profile?.userInfo?.let { userInfo ->
                                    showPanel(
                                        SimpleUser(targetUserId, userInfo.gender, userInfo.portrait, userInfo.name, userInfo.band, null)
                                    )
                                }
                            }
                    }
                    else -> {
                        // 找到了就开始展示
                        with(user) {
                            // Builds the recipient from the stored user, taking the thumbnail file
                            // and the animated avatar from its portrait.
                            showPanel(
                                SimpleUser(targetUserId, gender, portrait.thumb.file, name, "", portrait.animateAvatar)
                            )
                        }
                    }
                }
            }
        }
    }

    private inner class WalletObserver : Observer<Any?> {

        override fun onChanged(value: Any?) {
            // The LiveData value is cast to WalletInfo; a null value passes through and is
            // ignored.
            updateWallet(value as WalletInfo?)
        }

        // 钱包更新
        fun updateWallet(walletInfo: WalletInfo?) {
            // A null wallet leaves the panel's previous wallet info unchanged.
            walletInfo?.let {
                giftPanel.setWalletInfo(it)
            }
        }
    }
}
