/*
 * Binds invitation rows in a multitype RecyclerView list and wires each row's ignore and agree
 * buttons to a social-module request that ignores or joins the invitation. bindItem sets the row
 * icons and click handlers, and each click leads into goToOperateJoin. Its result callback either
 * notifies the inviter after an ignore, or routes by inviteType to the live, team-game or VIP-room
 * handler, which opens the matching page. Handlers talk back to the hosting dialog through
 * IDialogInterface, so setDialogInterface has to run before any result callback touches the
 * lateinit field.
 */
package com.dorvinia.cylavik.commonbusiness.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.GameMatchInfo
import com.dorvinia.cylavik.common.base.models.bean.GameMatcher
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.bean.InvitationInfoBean
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.cobub.CobubReporter
import com.dorvinia.cylavik.commonbusiness.constant.LudoGameMode
import com.dorvinia.cylavik.commonbusiness.event.InvitationPushEvent
import com.dorvinia.cylavik.commonbusiness.game.bankrupt.BankruptHelper
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.nullToEmpty
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import me.drakeet.multitype.Item
import me.drakeet.multitype.ItemViewBinder

class InvitationProvider(baseActivity: FragmentActivity) :
    ItemViewBinder<Item, RecyclerView.ViewHolder>() {

    /**
     * Callbacks supplied by the hosting dialog. notifyInviter runs after a successful ignore or
     * join, and hideDialog runs only after entering a live room or VIP room.
     */
    interface IDialogInterface {
        fun notifyInviter(data: InvitationInfoBean)
        fun hideDialog()
    }

    /**
     * Kept so requests can use its lifecycleScope, pages can be launched from it, and it can be
     * handed to each item holder.
     */
    val activity = baseActivity

    /**
     * 忽略或同意
     * @param operation ui点击 1:同意，2:忽略
     */
    private fun goToOperateJoin(operation: Int, data: InvitationInfoBean) {
        // The request is tied to activity.lifecycleScope. Operation 2 is treated as ignore, and
        // every other value takes the agree path dispatched by inviteType.
        ModuleServiceUtil.SocialModuleService.socialModuleService.ignoreOrJoinInvitation(
            data.invitationId,
            operation,
            activity.lifecycleScope
        ) { errCode ->
            when (operation) {
                2 -> {  // 忽略，通知邀请者
                    // This test is true only for a non-null 0, so a null errCode counts as a
                    // failure and the inviter is not notified.
                    if (errCode?.let { it == 0 } == true) {
                        mIDialogInterface.notifyInviter(data)
                    }
                }
                else -> {
                    // inviteType 3 and 4 share the VIP handler. Any other value gets no handling
                    // here beyond the result report below.
                    when (data.inviteType) {
                        1 -> handleLiveInvitationResult(errCode, data)
                        2 -> handleTeamGameInvitationResult(
                            errCode,
                            data
                        )
                        3->handleVipRoomInvitationResult(errCode,data)
                        4->handleVipRoomInvitationResult(errCode,data)
                    }
                }
            }
            // Runs inside the callback for every operation and errCode, after the type-specific
            // handling.
            ModuleServiceUtil.LiveRoomService.liveRoomService.reportHandle2V2InviteResult(
                operation,
                data.invitationId,
                errCode
            )
        }
        // Issued right after the request is made, independent of its callback, so each click
        // produces both a request report and a result report.
        ModuleServiceUtil.LiveRoomService.liveRoomService.reportHandle2V2Invite(
            operation,
            data.invitationId
        )
    }

    /**
     * 处理直播邀请结果
     */
    private fun handleLiveInvitationResult(errCode: Int?, data: InvitationInfoBean) {
        // Acts only on a successful join whose live mode is 1001 or 11. For any other mode the
        // dialog stays open and nothing is notified.
        if (errCode?.let { it == 0 } == true) {
            if (
                data.invitationLiveMode?.let { it == 1001 } == true ||
                data.invitationLiveMode?.let { it == 11 }
                == true
            ) {
                // A null liveId returns from the whole method, so notifyInviter and hideDialog are
                // skipped as well.
                val liveId = data.liveId ?: return
                ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                    activity,
                    liveId,
                    LiveType.PARTY
                )
                mIDialogInterface.notifyInviter(data)
                mIDialogInterface.hideDialog()
            }
        }
    }

    /**
     * 处理组队游戏邀请结果
     */
    private fun handleTeamGameInvitationResult(errCode: Int?, data: InvitationInfoBean) {
        // 0 means joined and -1 is ignored silently. Any other code, including null, falls to else
        // and shows the expired-invitation tip.
        when (errCode) {
            0 -> {
                // A missing cached user gives an empty nickname and portrait rather than failing.
                val cacheUser =
                    UserStorage.getInstance().getUserById(SessionStorage.getInstance().userId)
                val nickName = cacheUser?.name ?: ""
                val portrait =
                    UserStorage.getInstance().getUserById(SessionStorage.getInstance().userId)?.portrait?.original?.file
                        ?: ""
                val matchList: ArrayList<GameMatcher> = ArrayList()
                val inviter = GameMatcher(
                    data.userInfo?.userId,
                    data.userInfo?.gender,
                    data.userInfo?.portrait,
                    data.userInfo?.name,
                    data.userInfo?.band
                )
                // The invitee is built from the session user id, with gender fixed at 0 and an
                // empty band.
                val invitee = GameMatcher(
                    SessionStorage.getInstance().userId.toString(), 0, portrait,
                    nickName, ""
                )
                // The inviter is added before the invitee, so the inviter is first in the matcher
                // list.
                matchList.add(inviter)
                matchList.add(invitee)
                // costShare is a one-element list built from winUpto. For example, winUpto null
                // becomes [0] and is later passed as an IntArray of size one.
                val matchInfo = GameMatchInfo(
                    LudoGameMode.TEAM_2V2.mode,
                    data.bets ?: 0,
                    data.gameId ?: "",
                    data.gameConfigId ?: "",
                    mutableListOf(data.winUpto ?: 0),
                    null,
                    2002,
                    matchList,
                    false,
                    data.teamId ?: "",
                    true,
                    false
                )
                ModuleServiceUtil.GameService.gameModuleService.transactionJoinGame(
                    activity,
                    matchInfo.gameId,
                    matchInfo.gameConfigId,
                    matchInfo.costShare.toIntArray(),
                    matchInfo.teamId,
                    data.invitationId.nullToEmpty()
                ) { }
                // The match info is serialized to JSON for the report only after the join call has
                // been issued.
                ModuleServiceUtil.LiveRoomService.liveRoomService.reportGoTeamUpPage(matchInfo.toJsonString())
                mIDialogInterface.notifyInviter(data)
            }
            -1 -> {}
            else -> {
                logMessage(getLocalizedString(R.string.game_invitation_expired_tip))
            }
        }
        // Reported for every errCode, including -1 and null; the last argument is true only for 0.
        CobubReporter.reportInviteAcceptResult(
            data.gameSubType,
            data.userInfo?.userId,
            data.gameConfigId,
            errCode,
            errCode?.let { it == 0 } == true
        )
    }
 /**
     * 处理vip房间邀请结果
     */
    private fun handleVipRoomInvitationResult(errCode: Int?, data: InvitationInfoBean) {
        when (errCode) {
            0 -> {
                // Opens the VIP room page using the minimum coin and diamond costs from the game
                // module. gameSubType is converted with toInt and falls back to 0 when null.
                ModuleServiceUtil.FlutterModuleService.flutterModuleService.startVIPRoomPage(ModuleServiceUtil.GameService.gameModuleService.getVIPLeastCost(),
                    ModuleServiceUtil.GameService.gameModuleService.getVIPDiamondLeastCost(), data.teamId, data.gameSubType?.toInt() ?: 0);
                mIDialogInterface.notifyInviter(data)
                mIDialogInterface.hideDialog()
            }
            -1 -> {}
            else -> {
                logMessage(getLocalizedString(R.string.game_invitation_expired_tip))
            }
        }

    }
    /**
     * Must be set through setDialogInterface before a request completes; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mIDialogInterface: IDialogInterface

    fun setDialogInterface(implDialogInterface: IDialogInterface) {
        mIDialogInterface = implDialogInterface
    }

    /**
     * The casts assume this binder is registered only for InvitationInfoBean with holders from
     * createItemHolder. Any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Item) {
        bindItem(holder as InvitationItemHolder, item as InvitationInfoBean)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return createItemHolder(inflater, parent)
    }

    protected fun bindItem(holder: InvitationItemHolder, data: InvitationInfoBean) {
        holder.bindData(data)
        // Type 4 invitations show gem icons for bets and winnings, and every other type shows
        // coins.
        val iconRes = if (data.inviteType == 4) {
            R.drawable.ic_gem
        } else {
            R.drawable.ic_coins
        }
        holder.itemView.findViewById<ImageView>(R.id.iv_bets_icon).setImageDrawable(ColorResUtils.getDrawable(iconRes))
        holder.itemView.findViewById<ImageView>(R.id.iv_win_icon).setImageDrawable(ColorResUtils.getDrawable(iconRes))
        val btnIgnore =
            holder.itemView.findViewById<StrokeStyleTextView>(R.id.btn_ignore)
        btnIgnore.background =
            AppStyleBackground.Factory.invitationBlueStyle(24f, 2f)
        ReplaceMethodProcessor.onClick(btnIgnore) {
            // The click is dropped while isWithinInterval(1000) returns true, so rapid repeat taps
            // send no second request.
            if (!CommonSystemUtils.isWithinInterval(1000)) {
                // A null InvitationPushEvent is posted before the ignore request is sent.
                InvitationPushEvent.post(null)

                CobubEventTracker.trackAppClick(
                    "忽略",
                    "邀请浮标弹窗页",
                    "invite",
                    pageBusinessId = data.gameSubType,
                    toUserId = data.userInfo?.userId
                )
                goToOperateJoin(2, data)
            }
        }
        val btnAgree =
            holder.itemView.findViewById<StrokeStyleTextView>(R.id.btn_agree)
        btnAgree.background = AppStyleBackground.Factory.greenStyle(24f, 2f)
        ReplaceMethodProcessor.onClick(btnAgree) {
            // Unlike ignore, agree also requires a non-null invitationId before anything is
            // tracked or sent.
            if (!CommonSystemUtils.isWithinInterval(1000) && data.invitationId != null) {
                CobubEventTracker.trackAppClick(
                    "同意",
                    "邀请浮标弹窗页",
                    "invite",
                    pageBusinessId = data.gameSubType,
                    toUserId = data.userInfo?.userId
                )
                when (data.inviteType) {
                    1 -> goToOperateJoin(1, data)
                    // Team-game invitations first go through BankruptHelper's asset check, and the
                    // join request is sent only from its callback.
                    2 -> BankruptHelper.checkAndShowAsset(
                        from = 1,
                        roundId = null,
                        gameId = (data.gameId ?: ""),
                        configId = data.gameConfigId ?: "",
                        isMinLevel = true,
                        context = holder.itemView.context,
                        callback = {
                            goToOperateJoin(1, data)
                        },
                        gameSubType = data.gameSubType
                    )

                    3 -> {
                        goToOperateJoin(1, data)
                    }
                    4-> {
                        goToOperateJoin(1, data)
                    }
                }
            }
        }
    }

    /**
     * Each holder receives the activity alongside the inflater and parent.
     */
    protected fun createItemHolder(inflater: LayoutInflater, parent: ViewGroup): InvitationItemHolder {
        return InvitationItemHolder(inflater, parent, activity)
    }
}
