/*
 * Implements the store module's service interface. Most members only build or start store and gift
 * screens through those activities' static helpers, or forward to store managers and the host
 * service. The piece-sending flow is the involved part. startSendAssignFriendPiece fetches piece
 * stats in the caller's coroutine scope and runs them through checkAllSendPieceStats; for
 * non-friends it then runs sendStrangerErrorDeal. Only when every check passes does it map the
 * type to gift arguments and start the gift activity. Those checks show their own dialogs in place
 * of returning errors, and they cast the context to BaseActivity.
 */
package com.dorvinia.cylavik.store.service

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.settings.SettingsStore

import com.tortevan.protocol.business.request.RequestMyPieceStats
import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.tortevan.protocol.common.Prompt
import com.idlefish.flutterboost.FlutterBoost
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialDrawResultData
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialFriendDataItem
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialPieceBaseInfoData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.router.provider.host.IStoreModuleService
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.widget.dialog.StrangerPieceDialogManager
import com.dorvinia.cylavik.commonbusiness.widget.message.model.ChatMoreModel
import com.dorvinia.cylavik.ext.isAllGiven
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.common.view.dialog.CommonDialog
import com.dorvinia.cylavik.store.gift.activity.MallGiftActivity
import com.dorvinia.cylavik.store.gift.widget.dialog.MallDialogManager
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager
import com.dorvinia.cylavik.store.store.mvvm.model.GoodsSubCategoryModel
import com.dorvinia.cylavik.store.store.piece.activity.HowToObtainActivity
import com.dorvinia.cylavik.store.store.piece.moreaccess.activity.MoreAccessActivity
import com.dorvinia.cylavik.store.store.view.activity.MysteryStoreActivity
import com.dorvinia.cylavik.store.store.view.activity.StoreDetailActivity
import com.dorvinia.cylavik.store.store.view.activity.StoreHomeActivity
import com.dorvinia.cylavik.store.store.view.dialog.GoodsUnlockDialog
import com.dorvinia.cylavik.store.store.view.fragment.StoreDetailFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * Holds no state beyond the log tag, so each call works only from its arguments and the shared
 * singletons it reaches.
 */
class StoreModuleService : IStoreModuleService {
    companion object {
        /**
         * Used for the send flow's log lines; the red-dot request logs under a different literal
         * tag.
         */
        const val TAG = "StoreModuleService"
    }

    override fun startStoreHomeActivity(context: Context) {
        StoreHomeActivity.startStoreHomeActivity(context)
    }

    override fun getStoreHomeIntent(context: Context): Intent {
        return StoreHomeActivity.getStoreHomeIntent(context)
    }

    override fun startStoreDetailActivity(context: Context) {
        StoreDetailActivity.startStoreDetailActivity(context)
    }

    override fun getStoreDetailIntent(
        context: Context,
        propId: String?,
        propType: Int,
    ): Intent {
        // propId may be null and is forwarded unchanged along with propType.
        return StoreDetailActivity.getStoreDetailIntent(context,propId,propType)
    }

    override fun getMysteryStoreIntent(context: Context): Intent {
        return MysteryStoreActivity.getMysteryStoreIntent(context)
    }

    override fun startMysteryStoreActivity(context: Context) {
        MysteryStoreActivity.startMysteryStoreActivity(context)
    }

    override fun startHowToObtain(context: Context) {
        HowToObtainActivity.start(context)
    }

    override fun startMoreAccess(context: Context) {
        MoreAccessActivity.start(context)
    }

    /**
     * The caller's callback is invoked only with true, right after the gift activity is started.
     * Every refusal is shown as a dialog and never reaches the callback.
     */
    override fun startSendAssignFriendPiece(
        context: Context,
        scope: CoroutineScope,
        socialFriendDataItem: PieceSocialFriendDataItem?,
        type: Int,
        commentId: Long,
        isFriend: Boolean,
        callback: (Boolean) -> Unit
    ) {
        // The request, both checks and the activity start all run inside one coroutine of the
        // given scope. The request argument is passed through as is.
        scope.launch {
            val resp = ChatMoreModel.getPieceSocialServiceClient().myPieceStats(
                RequestMyPieceStats(
                    2
                )
            )
            Logz.tag(TAG).d("queryMyPieceStats resp code: ${resp.code}")
            // Only code 0 continues. A null data payload skips the send silently, and any other
            // code is only logged.
            if (resp.code == 0) {
                resp.data?.let { data ->
                    if (isFriend) {
                        // Friends only need the daily-stats check. Strangers also go through the
                        // non-friend quota check below.
                        checkAllSendPieceStats(context, data) {
                            if (it) {
                                val giftSource: Int
                                val sendType: Int
                                // Maps the type to a gift source and send type. For example, type
                                // 1 gives (5, 2), type 2 gives (9, 2) and type 0 gives (3, 1).
                                when (type) {
                                    0 -> {
                                        giftSource = 3
                                        sendType = 1
                                    }

                                    1 -> {
                                        giftSource = 5
                                        sendType = 2
                                    }

                                    2 -> {
                                        giftSource = 9
                                        sendType = 2
                                    }

                                    else -> {
                                        // Any other type, for example 3 or -1, gives (3, 2), which
                                        // differs from type 0 only in the send type.
                                        giftSource = 3
                                        sendType = 2
                                    }
                                }
                                val intent =
                                    MallGiftActivity.getSendAssignFriendIntent(
                                        context, giftSource, sendType,
                                        socialFriendDataItem, commentId
                                    )
                                context.startActivity(intent)
                                callback.invoke(true)
                            }
                        }
                    } else {
                        // For non-friends both checks must pass in order. A failed stats check
                        // never reaches the stranger quota check.
                        checkAllSendPieceStats(context, data) {
                            if (it) {
                                // Granted comes either straight from the stored setting or from
                                // the confirm dialog's choice. The callback never fires when the
                                // stranger quota is used up.
                                sendStrangerErrorDeal(context, data) { granted ->
                                    if (granted) {
                                        val giftSource: Int
                                        val sendType: Int
                                        // Same type mapping as the friend branch, so a change to
                                        // one must be mirrored in the other.
                                        when (type) {
                                            0 -> {
                                                giftSource = 3
                                                sendType = 1
                                            }

                                            1 -> {
                                                giftSource = 5
                                                sendType = 2
                                            }

                                            2 -> {
                                                giftSource = 9
                                                sendType = 2
                                            }

                                            else -> {
                                                giftSource = 3
                                                sendType = 2
                                            }
                                        }
                                        val intent =
                                            MallGiftActivity.getSendAssignFriendIntent(
                                                context, giftSource, sendType,
                                                socialFriendDataItem, commentId
                                            )
                                        context.startActivity(intent)
                                        callback.invoke(true)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                Logz.tag(TAG).d("queryMyPieceStats resp error")
            }

            var title: Prompt? = null
            // Finds the response property named "prompt" by reflection and reads it from the data.
            // Title stays null when data is null or no such property exists.
            for (prop in ResponseMyPieceStats::class.memberProperties) {
                if (prop.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val promptProp = prop as KMutableProperty1<ResponseMyPieceStats, Prompt?>
                    resp.data?.let { title = promptProp.get(it) }
                }
            }
            // Reached for every response, including non-zero codes, as soon as the check calls
            // return. A choice the stranger confirm dialog reports later does not delay it.
            showPrompt(title)
        }
    }

    override fun getSendPieceFriendIntent(
        context: Context,
        type: Int
    ): Intent {
        val sendType: Int
        // Types 1 and 2 keep their value and everything else becomes 0. For example, type 3 gives
        // send type 0, with the gift source fixed at 0.
        when (type) {
            1 -> {
                sendType = 1
            }

            2 -> {
                sendType = 2
            }

            else -> {
                sendType = 0
            }
        }
        return MallGiftActivity.getIntent(
            context, 0,
            sendType
        )
    }

    override fun getReceiveSystemPieceIntent(
        context: Context, pieceSocialDrawResultData: PieceSocialDrawResultData,
        msgId: Long
    ): Intent {
        // Fixed source 2 and send type 1, plus the draw result and the message id.
        return MallGiftActivity.getReceiveIntent(
            context, 2,
            1,
            pieceSocialDrawResultData, msgId
        )
    }

    override fun getReceiveFriendPieceFromChatIntent(
        context: Context,
        recordId: String,
        targetUserId: String,
        pieceSocialPieceBaseInfoData: PieceSocialPieceBaseInfoData,
        msgId: Long
    ): Intent {
        // The chat variant passes the message id and a null comment id. The party variant below
        // swaps these, passing a null message id and the comment id.
        return MallGiftActivity.getReceiveFriendPieceIntent(
            context, 4,
            1,
            recordId,
            targetUserId,
            pieceSocialPieceBaseInfoData,
            msgId, null
        )
    }

    override fun getReceivePartyPieceIntent(
        context: Context,
        recordId: String,
        targetUserId: String,
        pieceSocialPieceBaseInfoData: PieceSocialPieceBaseInfoData,
        type: Int,
        commentId: Long
    ): Intent {
        // Fixed source 6 and send type 2. The method's type argument is not forwarded.
        return MallGiftActivity.getReceiveFriendPieceIntent(
            context, 6,
            2,
            recordId,
            targetUserId,
            pieceSocialPieceBaseInfoData,
            null, commentId
        )
    }

    override fun getReceivePieceIntentFromActivity(context: Context): Intent {
        // 领取碎片时用的
        return MallGiftActivity.getIntent(
            context,
            7,
            3
        )
    }

    override fun getStoreDetailFragment(): Fragment {
        return StoreDetailFragment.newInstance()
    }

    override fun requestCollectTabRedDot(lifecycleScope: CoroutineScope) {
        // Nothing is shown when the response or its count is null. A count of 0 is still forwarded
        // to the host as a red-dot value.
        GoodsSubCategoryModel.requestCollectTabRedDot(
            lifecycleScope
        ) { response ->
            if (response != null) {
                val redDot = response.newlyObtainedGoodsCount?.toInt()
                if (redDot != null) {
                    Logz.tag("StoreDetailFragment").d("init red dot data,red dot:$redDot")
                    ModuleServiceUtil.HostService.hostModuleService.showCollectTabRedDot(redDot)
                }
            }
        }
    }

    override fun showCommonDialog(
        context: Context,
        type: Int
    ) {
        // A new dialog is built for each call, with the type passed straight to it.
        CommonDialog(type).showWithContext(context)
    }

    override fun showUseGoodsDialog(
        params: String?,
        callback: ((String, String) -> Unit)?
    ) {
        // Prefers the current activity. It falls back to FlutterBoost.instance().currentActivity() only when that
        // activity is not a FragmentActivity. If neither is one, no dialog is shown.
        val currentActivity = ActivityStack.getInstance().currentActivity
        val cActivity =
            if (currentActivity is FragmentActivity) currentActivity else FlutterBoost.instance().currentActivity() as? FragmentActivity
        cActivity?.let {
            val dialog = GoodsUnlockDialog().newInstance(cActivity, GoodsInfoItem.from(params), callback)
            // A BaseActivity shows the dialog through DialogController. Any other FragmentActivity
            // shows it directly.
            if (it is BaseActivity) {
                DialogController(it, dialog).show()
            } else {
                dialog.show()
            }
        }
    }

    override fun stopDownload() {
        // Only clears the pending goods queue in the download manager.
        StoreResDownloadManager.clearPendingGoods()
    }

    /**
     * Remaining stranger quota is total minus given, with null counting as 0. For example, 5 total
     * and 3 given leaves 2, so it goes on; 5 and 5 leaves 0, so the limit dialog is shown. The
     * context must be a BaseActivity, because both dialog paths cast it.
     */
    fun sendStrangerErrorDeal(context: Context, data: ResponseMyPieceStats, callback: (Boolean) -> Unit) {
        val remain = (data.canGiveTotalNotFriend ?: 0) - (data.hadGiveNotFriend ?: 0)
        val remainEnough = remain > 0
        // When the stored setting returns true, the confirm dialog is skipped and the send is
        // granted at once.
        val isNoTips = SettingsStore.getSendStrangerPieceDialog()
        if (remainEnough) {
            if (!isNoTips) {
                StrangerPieceDialogManager.showStrangerSendConfirmDialog(context as BaseActivity) {
                    callback.invoke(it)
                }
            } else {
                callback.invoke(true)
            }
        } else {
            // The quota is used up, so the dialog shows the total limit and the callback is never
            // invoked, which ends the caller's flow.
            MallDialogManager.showNotFriendAllSendTodayDialog(
                context as BaseActivity,
                data.canGiveTotalNotFriend ?: 0,
            )
        }
    }

    /**
     * Calls back synchronously: false after showing one of three dialogs, true only when daily
     * sends remain and a giftable piece exists. The context must be a BaseActivity.
     */
    fun checkAllSendPieceStats(context: Context, data: ResponseMyPieceStats, callback: (Boolean) -> Unit) {
        // Null entries are dropped before the all-given test, so only non-null stats decide
        // whether the daily sends are used up.
        if (data.stats == null || data.stats?.filterNotNull()?.isAllGiven() == true) {
            // stats为空或当日赠送次数用完，弹窗提示
            if (data.isVip == 1) {
                MallDialogManager.showVipAllSendTodayDialog(context as BaseActivity)
            } else {
                MallDialogManager.showNotVipAllSendTodayDialog(context as BaseActivity)
            }
            callback.invoke(false)
        } else {
            // 未赠送次数没用完，判断有无可赠送碎片
            if (data.hasPieceCanGive == true) {
                callback.invoke(true)
            } else {
                MallDialogManager.showGetMorePieceDialog(context as BaseActivity)
                callback.invoke(false)
            }
        }
    }
}
