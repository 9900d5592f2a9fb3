/*
 * Declares the store module contract: Intents and a Fragment for the store home, item detail,
 * mystery store and several piece-receiving screens, launchers for those screens, and helpers for
 * dialogs, stopping downloads and the collect tab red dot. Pieces are handled in several variants:
 * received from a chat message, from a system draw result, from an activity or from a party
 * comment, and sent to a friend. Sending runs in a caller-supplied scope and reports success
 * through a callback.
 */
package com.dorvinia.cylavik.common.base.router.provider.host

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialDrawResultData
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialFriendDataItem
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialPieceBaseInfoData
import com.dorvinia.cylavik.common.base.router.provider.IBaseService
import kotlinx.coroutines.CoroutineScope

interface IStoreModuleService: IBaseService {

    /**
     * 获取商品详情页的 intent
     */
    fun getStoreDetailIntent(context: Context, propId: String? = null, propType: Int = -1): Intent

    /**
     * 获取商城首页的 intent
     */
    fun getStoreHomeIntent(context: Context): Intent

    /**
     * 获取商品详情 Fragment
     */
    fun getStoreDetailFragment(): Fragment

    /**
     * 获取神秘商店页的 intent
     */
    fun getMysteryStoreIntent(context: Context): Intent


    /**
     * 跳转商城首页
     */
    fun startStoreHomeActivity(context: Context)

    /**
     * 跳转商品详情页
     */
    fun startStoreDetailActivity(context: Context)

    /**
     * 如何获取
     */
    fun startHowToObtain(context: Context)

    /**
     * 跳转神秘商店页
     */
    fun startMysteryStoreActivity(context: Context)

    /**
     * 获取更多权益
     */
    fun startMoreAccess(context: Context)

    /**
     * Needs a recordId, the target user and piece info; unlike the party variant it takes a msgId
     * instead of a type and commentId.
     */
    fun getReceiveFriendPieceFromChatIntent(
        context: Context,
        recordId: String,
        targetUserId:String,
        pieceSocialPieceBaseInfoData: PieceSocialPieceBaseInfoData,
        msgId:Long
    ): Intent

    fun getReceiveSystemPieceIntent(
        context: Context,
        pieceSocialDrawResultData: PieceSocialDrawResultData,
        msgId:Long
    ): Intent

    fun getReceivePieceIntentFromActivity(
        context: Context
    ): Intent

    fun getReceivePartyPieceIntent(
        context: Context,
        recordId: String,
        targetUserId:String,
        pieceSocialPieceBaseInfoData: PieceSocialPieceBaseInfoData,
        type:Int,
        commentId:Long
    ): Intent

    /**
     * socialFriendDataItem may be null, and the outcome arrives only as a Boolean through
     * callback, not as a return value.
     */
    fun startSendAssignFriendPiece(
        context: Context,
        scope: CoroutineScope,
        socialFriendDataItem: PieceSocialFriendDataItem?,
        type: Int,
        commentId:Long,
        isFriend: Boolean,
        callback:(success: Boolean) -> Unit,
    )

    fun getSendPieceFriendIntent(
        context: Context,
        type: Int = 0
    ) : Intent

    fun stopDownload()

    fun requestCollectTabRedDot(lifecycleScope: CoroutineScope)

    fun showCommonDialog(context: Context, type: Int)

    /**
     * callback is optional and defaults to null; when one is given, it receives two Strings.
     */
    fun showUseGoodsDialog(params: String?, callback: ((String, String) -> Unit)? = null)
}
