/*
 * Hosts the gift and puzzle-piece screens: launch extras choose which tab fragment shows first or
 * which claim overlay opens, and the claim buttons call MallGiftViewModel and then play a fly-away
 * animation. onCreate binds the three overlay views, copies the extras into fields and into the
 * view model, routes by enterType and source, wires observers and click handlers, loads data and
 * registers with EventBus. The view model holds the shared state. currentPage picks the attached
 * tab fragment, receiveFriendPieceData reopens the friend-receive overlay, and pieceBaseInfo
 * decides whether a claim is a replacement. Both claim callbacks finish by clearing that reward
 * state.
 */
package com.dorvinia.cylavik.store.gift.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialDrawResultData
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialFriendDataItem
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialPieceBaseInfoData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.bean.MallReceivePieceData
import com.dorvinia.cylavik.commonbusiness.event.MallReceivePieceEvent
import com.dorvinia.cylavik.commonbusiness.event.PartyPieceClaimSendEvent
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.isAllReceived
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.fragment.MallGiftFriendFragment
import com.dorvinia.cylavik.store.gift.fragment.MallGiftPiecesReplaceFragment
import com.dorvinia.cylavik.store.gift.fragment.MallGiftPiecesTabFragment
import com.dorvinia.cylavik.store.gift.fragment.MallReceivedFriendFragment
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel
import com.dorvinia.cylavik.store.gift.widget.ClaimPieceData
import com.dorvinia.cylavik.store.gift.widget.MallGiftClaimView
import com.dorvinia.cylavik.store.gift.widget.MallGiftOpenChestView
import com.dorvinia.cylavik.store.gift.widget.MallReceiveClaimView
import com.dorvinia.cylavik.store.gift.widget.ReceivePieceData
import com.dorvinia.cylavik.store.gift.widget.dialog.MallDialogManager
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import tracking.GiftFragmentTracker
import app.clickreport.ClickReporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

/**
 * Screen state is split between the fields below and viewModel. The internal members let other
 * classes in the same module reach viewModel, the claim views, enterType, targetMsgId and
 * partyCommentId.
 */
class MallGiftActivity : BaseActivity() {

    /**
     * Extra keys are written by the intent builders below and read back in initIntentData. The
     * quality constants 0 to 3 are the values claimGift switches on to pick a fly target.
     */
    companion object {
        const val TAG = "MallGiftActivity"
        const val ENTER_TYPE = "ENTER_TYPE"
        const val SOURCE = "SOURCE"
        const val FRIEND_RECEIVE_PIECE_DATA = "FRIEND_RECEIVE_PIECE_DATA"
        const val RECEIVE_RECORD_ID = "RECEIVE_RECORD_ID"
        const val TARGET_USER_ID = "TARGET_USER_ID"
        const val TARGET_SOCIAL_USER_DATA = "TARGET_SOCIAL_USER_DATA"
        const val CHAT_DRAW_RESULT = "CHAT_DRAW_RESULT"
        const val TARGET_MSG_ID = "TARGET_MSG_ID"
        const val PARTY_COMMENT_ID = "PARTY_COMMENT_ID"
        const val CLAIM_SYSTEM = 0
        const val CLAIM_FRIEND = 1
        //普通
        const val COMMON_PIECE = 0
        //稀有
        const val RARE_PIECE = 1
        //史诗
        const val EPIC_PIECE = 2
        //传说
        const val LEGEND_PIECE = 3
        //所有拼图
        const val ALL_PIECE = -1


        /**
         * Only ENTER_TYPE is set, so initIntentData reads source as 0. Source 0 is the only source
         * for which onBackPressed steps from page 1 back to page 0 instead of leaving.
         */
        fun start(context: Context, enterType: Int) {
            context.startActivity(Intent(context, MallGiftActivity::class.java).apply {
                putExtra(ENTER_TYPE, enterType)
            })
        }

        /**
         * Returns the intent instead of launching it, and adds SOURCE, which renderEnterParams and
         * onBackPressed both branch on.
         */
        fun getIntent(context: Context, enterType: Int, enterSource: Int): Intent {
            return Intent(context, MallGiftActivity::class.java).apply {
                putExtra(ENTER_TYPE, enterType)
                putExtra(SOURCE, enterSource)
            }
        }

        /**
         * Carries a drawn piece. CHAT_DRAW_RESULT becomes chatDrawResult, which renderEnterParams
         * hands to the view model only when source is 1 and enterType is 2.
         */
        fun getReceiveIntent(
            context: Context,
            enterType: Int,
            source: Int,
            pieceSocialDrawResultData: PieceSocialDrawResultData,
            targetMsgId: Long
        ): Intent {
            return Intent(context, MallGiftActivity::class.java).apply {
                putExtra(ENTER_TYPE, enterType)
                putExtra(SOURCE, source)
                putExtra(CHAT_DRAW_RESULT, pieceSocialDrawResultData)
                putExtra(TARGET_MSG_ID, targetMsgId)
            }
        }

        /**
         * Carries a piece sent by a friend, along with its record id, the sender id and optional
         * message and comment ids. renderEnterParams opens claimReceiveView for source 1 with
         * enterType 4, and for source 2 with enterType 6.
         */
        fun getReceiveFriendPieceIntent(
            context: Context,
            enterType: Int,
            source: Int,
            recordId: String,
            targetUserId: String,
            pieceSocialPieceBaseInfoData: PieceSocialPieceBaseInfoData,
            targetMsgId: Long?,
            commentId: Long?
        ): Intent {
            return Intent(context, MallGiftActivity::class.java).apply {
                putExtra(ENTER_TYPE, enterType)
                putExtra(SOURCE, source)
                putExtra(RECEIVE_RECORD_ID, recordId)
                putExtra(TARGET_USER_ID, targetUserId)
                putExtra(FRIEND_RECEIVE_PIECE_DATA, pieceSocialPieceBaseInfoData)
                // Both ids are read back with getLongExtra, so a missing message id becomes 0 and
                // a missing comment id becomes -1.
                putExtra(TARGET_MSG_ID, targetMsgId)
                putExtra(PARTY_COMMENT_ID, commentId)
            }
        }

        /**
         * TARGET_SOCIAL_USER_DATA becomes targetSocialUserData. It is passed to setFriendData
         * before page 1 is shown, for source 1 with enterType 3 or source 2 with enterType 5 or 9.
         */
        fun getSendAssignFriendIntent(
            context: Context,
            enterType: Int,
            source: Int,
            socialFriendDataItem: PieceSocialFriendDataItem?,
            commentId: Long
        ): Intent {
            return Intent(context, MallGiftActivity::class.java).apply {
                putExtra(ENTER_TYPE, enterType)
                putExtra(SOURCE, source)
                putExtra(TARGET_SOCIAL_USER_DATA, socialFriendDataItem)
                putExtra(PARTY_COMMENT_ID, commentId)
            }
        }
    }

    /**
     * Created on first use and scoped to this activity through ViewModelProvider(this), so its
     * state outlives configuration changes of the activity.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this)[MallGiftViewModel::class.java]
    }
    /**
     * Bound in onCreate before any other step reads them. lateinit makes an earlier access throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var openChestView: MallGiftOpenChestView
    internal lateinit var claimPiecesView: MallGiftClaimView
    internal lateinit var claimReceiveView: MallReceiveClaimView

    var i = 0
    internal val friendFragment = MallGiftFriendFragment()
    private val piecesTabFragment = MallGiftPiecesTabFragment()
    private val receivedFriendFragment = MallReceivedFriendFragment()
    val lzImageLoader = LZImageLoader.getInstance()
    /**
     * Order matters here, because FragmentTabObserver uses the page index as the array position: 0
     * is friendFragment, 1 is piecesTabFragment and 2 is receivedFriendFragment. Each instance is
     * created once with the activity and reused on every tab switch.
     */
    val fragments: Array<BaseFragment> =
        arrayOf(friendFragment, piecesTabFragment, receivedFriendFragment)
    /**
     * A single instance is reused on every replace tap. onBackPressed finds it by its container id
     * and closes it before any other back handling.
     */
    private val piecesReplaceFragment = MallGiftPiecesReplaceFragment()

    /**
     * Overwritten from the intent in initIntentData. The nullable type is why it is cast to Int
     * there and forced with !! when passed to claimReceiveView.
     */
    internal var enterType: Int? = 0
    private var source: Int? = 0

    //领取来自好友的碎片
    private var friendReceivePieceData: PieceSocialPieceBaseInfoData? = null
    /**
     * A missing record id reaches claimReceiveView as an empty string.
     */
    private var receiveRecordId: String? = null
    private var targetUserId: String? = null

    //领取来自系统的碎片
    private var chatDrawResult: PieceSocialDrawResultData? = null

    /**
     * Filled only by getSendAssignFriendIntent. It is handed to setFriendData right before page 1
     * is selected.
     */
    private var targetSocialUserData: PieceSocialFriendDataItem? = null
    /**
     * Defaults to 0 when absent. It is the first field of every MallReceivePieceData this activity
     * posts.
     */
    internal var targetMsgId: Long? = null

    /**
     * Defaults to -1 when not supplied, and is copied to viewModel.partyCommentId.
     */
    internal var partyCommentId: Long? = null

    /**
     * The views must be bound first, because renderEnterParams may call claimPiecesView or
     * claimReceiveView at once. initIntentData must run before renderEnterParams, because routing
     * reads the enterType, source and payload fields it fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mall_gift_activity)

        openChestView = findViewById(R.id.v_mall_gift_open_chest)
        claimPiecesView = findViewById(R.id.v_mall_gift_claim)
        claimReceiveView = findViewById(R.id.v_mall_receive_claim)

        initIntentData()
        renderEnterParams()
        initListener()
        loadInitialData()

        // EventBus throws if a subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering stops event delivery and keeps the default EventBus instance from holding the
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Copies every launch extra into a field. getIntExtra gives 0 for a missing ENTER_TYPE or
     * SOURCE. getSerializableExtra with as? leaves a payload null when it is absent or of another
     * type. enterType, source and partyCommentId are also pushed to the view model, and
     * ReceiveClaimObserver later reads selectedType back.
     */
    fun initIntentData() {
        enterType = intent.getIntExtra(ENTER_TYPE, 0)
        source = intent.getIntExtra(SOURCE, 0)
        // These casts cannot fail, because the fields were just assigned non-null values by
        // getIntExtra and getLongExtra.
        viewModel.selectedType = enterType as Int
        viewModel.source = source as Int
        targetMsgId = intent.getLongExtra(TARGET_MSG_ID, 0L)
        chatDrawResult = intent.getSerializableExtra(CHAT_DRAW_RESULT) as? PieceSocialDrawResultData
        targetSocialUserData =
            intent.getSerializableExtra(TARGET_SOCIAL_USER_DATA) as? PieceSocialFriendDataItem
        friendReceivePieceData =
            intent.getSerializableExtra(FRIEND_RECEIVE_PIECE_DATA) as? PieceSocialPieceBaseInfoData
        receiveRecordId = intent.getStringExtra(RECEIVE_RECORD_ID)
        targetUserId = intent.getStringExtra(TARGET_USER_ID)
        partyCommentId = intent.getLongExtra(PARTY_COMMENT_ID, -1L)
        viewModel.partyCommentId = partyCommentId as Long
    }

    /**
     * EventBus delivers this on the main thread, so it can start an activity directly. An
     * unsuccessful event is ignored. On success it reads the user from viewModel.giveRecord and
     * opens a private chat only when a user id is present. clearRewardInfo sets giveRecord to
     * null, so an event arriving after a claim has finished opens nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPieceClaimOrSend(event: PartyPieceClaimSendEvent) {
        Logz.tag(TAG)
            .d("receive onEventPieceClaimOrSend,event data: ${event.data}")
        if (!event.data.isSuccess) return
        //跳转到聊天
        val info = viewModel.giveRecord
        val id = info?.user?.userId?.toLong()
        // Inside let, targetUserId is the local id from giveRecord and shadows the field of the
        // same name.
        id?.let { targetUserId ->
            startActivity(
                ModuleServiceUtil.ChatService.chatModuleService.getPrivateChat(
                    this@MallGiftActivity,
                    targetUserId,
                    "",
                    false
                )
            )
        }
    }


    /**
     * Runs two independent switches. The first sets the starting tab from enterType: 0 shows page
     * 0, 1 and 7 show page 2, and any other value leaves the page alone. The second uses source
     * and enterType together to open an overlay or preset a friend, and pairs not listed do
     * nothing. For example, source 1 with enterType 4 passes through the first switch unchanged,
     * then opens claimReceiveView.
     */
    fun renderEnterParams() {
        when (enterType) {
            0 -> {
                viewModel.setPage(0)
            }

            1 -> {
                viewModel.setPage(2)
            }

            // The first switch does nothing for these values. The second switch handles them by
            // source.
            2, 4, 3, 5, 9, 6 -> {}

            7 -> {
                viewModel.setPage(2)
            }
        }
        // Source 3 with enterType 7 requests piece stats with argument 3. When isAllReceived holds
        // for the non-null stats, it shows the VIP limit dialog if isVip equals 1 and the non-VIP
        // dialog otherwise. A null stats object or list counts as not all received, so no dialog
        // appears.
        when (source) {
            3 -> {
                if (enterType == 7) {
                    viewModel.requestMyPieceStats(3) { stats ->
                        val isAllReceived = stats?.stats?.filterNotNull()?.isAllReceived() ?: false
                        if (isAllReceived) {
                            Logz.tag(TAG).d("has attach")
                            val isVip = stats?.isVip
                            if (isVip == 1) {
                                MallDialogManager.showVIPReceiveAttachLimitDialog(this)
                            } else {
                                MallDialogManager.showNotVIPAttachLimitDialog(this)
                            }
                        } else {
                            Logz.tag(TAG).d("no attach")
                        }
                    }
                }
            }

            1 -> {
                when (enterType) {
                    2 -> {
                        // Stores the chat draw result before the claim view reads
                        // currentDrawResult below, and before a later claimGift takes its
                        // drawRecordId. overridePendingTransition swaps the default opening
                        // animation for the fade resources.
                        viewModel.setDrawResult(chatDrawResult)
                        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
                        // A missing quality falls back to 1 here, while the chest-open path in
                        // onButtonClick falls back to 0. The name is propArName in a right-to-left
                        // layout and propEnName otherwise.
                        claimPiecesView.showClaimView(
                            ClaimPieceData(
                                viewModel.currentDrawResult?.quality?.toInt() ?: 1,
                                viewModel.currentDrawResult?.propPhoto ?: "",
                                if (LayoutDirectionUtils.isRtl()) {
                                    viewModel.currentDrawResult?.propArName ?: ""
                                } else {
                                    viewModel.currentDrawResult?.propEnName ?: ""
                                }
                            )
                        )
                    }

                    3 -> {
                        viewModel.setFriendData(targetSocialUserData)
                        viewModel.setPage(1)
                    }

                    4 -> {
                        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
                        // enterType is forced non-null with !!, which holds because initIntentData
                        // always assigns it. A missing record id is sent as an empty string.
                        claimReceiveView.show(
                            ReceivePieceData(
                                friendReceivePieceData,
                                receiveRecordId ?: ""
                            ), enterType!!
                        )
                    }
                }
            }

            2 -> {
                when (enterType) {
                    5, 9 -> {
                        viewModel.setFriendData(targetSocialUserData)
                        viewModel.setPage(1)
                    }

                    6 -> {
                        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out)
                        claimReceiveView.show(
                            ReceivePieceData(
                                friendReceivePieceData,
                                receiveRecordId ?: ""
                            ),
                            enterType!!
                        )
                    }
                }
            }
        }
    }


    /**
     * currentPage and receiveFriendPieceData are observed with this activity as the lifecycle
     * owner. Updates therefore arrive only while it is started, and the observers are dropped when
     * it is destroyed. The overlay handlers are objects built around this activity and are
     * assigned once.
     */
    private fun initListener() {
        viewModel.currentPage.observe(this, FragmentTabObserver())
        viewModel.receiveFriendPieceData.observe(this, ReceiveClaimObserver())
        openChestView.openButtonClick = ButtonClickReference1(this)
        claimPiecesView.replaceButtonClick = ButtonClickReference2(this)
        claimPiecesView.claimButtonClick = ButtonClickReference3(this)
        claimReceiveView.apply {
            // Claims the friend gift by record id, sending an empty id when the overlay passes no
            // data. The data and this activity go to ReceivePieceCallback.
            receiveClaimButtonClick = { _, data ->
                viewModel.claimFriendsGive(data?.recordId ?: "", ReceivePieceCallback(this@MallGiftActivity, data))
            }
            ignoreButtonClick = ButtonClickListener(this@MallGiftActivity)
        }
    }

    /**
     * Dispatches overlay clicks by view id, and ignores any other id. Chest-open swaps the chest
     * overlay for the claim overlay built from currentDrawResult. Replace attaches the replace
     * fragment, claim runs claimGift, and ignore hides the receive effect.
     */
    internal fun onButtonClick(view: View) {
        when {
            view.id == R.id.fl_mall_gift_chest_open -> {
                openChestView.hide()
                val quality = viewModel.currentDrawResult?.quality?.toInt() ?: 0
                val image = viewModel.currentDrawResult?.propPhoto ?: ""
                val name = if (LayoutDirectionUtils.isRtl()) {
                    viewModel.currentDrawResult?.propArName ?: ""
                } else {
                    viewModel.currentDrawResult?.propEnName ?: ""
                }
                claimPiecesView.showClaimView(
                    ClaimPieceData(quality, image, name),
                    1
                )
            }

            view.id == R.id.fl_mall_gift_replace -> {
                GiftFragmentTracker.trackChangeClick()
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                // replace() swaps whatever sits in the container for the shared
                // piecesReplaceFragment. onBackPressed later finds it there by container id.
                fragmentTransaction.replace(R.id.mall_gift_replace_pieces_fragment, piecesReplaceFragment)
                fragmentTransaction.commit()
            }

            view.id == R.id.fl_mall_gift_claim -> {
                claimGift()
            }

            // With enterType 4, the ignore posts MallReceivePieceData(targetMsgId, 1, false,
            // false) and then closes. With enterType 6 it closes without posting. Any other
            // enterType only hides the effect and the screen stays open.
            view.id == R.id.fl_mall_receive_ignore_receive -> {
                claimReceiveView.hideEffect()
                if (enterType == 4) {
                    MallReceivePieceEvent.post(
                        MallReceivePieceData(
                            targetMsgId,
                            1,
                            false,
                            false
                        )
                    )
                    finish()
                }
                if (enterType == 6) {
                    finish()
                }
            }
        }
    }

    /**
     * Starts the banner and owned-pieces requests. It is the last setup step in onCreate before
     * EventBus registration.
     */
    private fun loadInitialData() {
        viewModel.updateAllPiecesBannerData()//默认加载拼图数据
        viewModel.requestOwnAllPiecesData()
    }

    /**
     * Claims or replaces the current drawn piece, then animates it away. If pieceBaseInfo is set,
     * it calls replacePlatformBack with the draw record id and that piece's propId. Otherwise it
     * calls claimPlatformBack with the draw record id alone. Missing ids become empty strings.
     * Each callback, whatever the result, reports tracking with "0" and then clears the reward
     * state.
     */
    private fun claimGift() {
        viewModel.hasMore = true
        // Starts as an empty ValueAnimator. The quality switch replaces it with a path animator,
        // and for a null quality or one outside 0 to 3 it stays this empty animator.
        var moveAnimator = ValueAnimator()
        if (viewModel.pieceBaseInfo != null) {
            //可以替换
            viewModel.replacePlatformBack(viewModel.currentDrawResult?.drawRecordId ?: "", viewModel.pieceBaseInfo?.propId ?: "") {
                Logz.tag(TAG).d("replace platform success?  : $it")
                // After a successful replace, enterType 2 or 3 posts
                // MallReceivePieceData(targetMsgId, 0, true, false) and shows the success string.
                // enterType 5 and 9 show the string without posting. finish() only schedules the
                // close, so the hide-and-animate steps below still run in every case.
                if (it) {
                    if (enterType == 2 || enterType == 3){
                        MallReceivePieceEvent.post(
                            MallReceivePieceData(
                                targetMsgId,
                                0,
                                it,
                                false
                            )
                        )
                        //领取成功
                        logMessage(getLocalizedString(R.string.store_system_piece_receive_success))
                        claimPiecesView.hideClaimView()
                        finish()
                    }
                    if (enterType == 5 ||enterType == 9 ){
                        logMessage(getLocalizedString(R.string.store_system_piece_receive_success))
                        claimPiecesView.hideClaimView()
                        finish()
                    }

                    // Strips the claim overlay down to the piece image. The background becomes
                    // fully transparent (ARGB 0x00000000), and the guideline, congratulations
                    // image, shine effect, quality and name texts and both buttons are hidden.
                    findViewById<View>(R.id.v_music_player_background_gift_claim).setBackgroundColor(
                        0x00000000
                    )
                    findViewById<Guideline>(R.id.gl_head).visibility = View.GONE
                    findViewById<ImageView>(R.id.congratulations).visibility = View.GONE
                    findViewById<EffectPlayerView>(R.id.bg_good_piece_shine).visibility = View.GONE
                    findViewById<StrokeStyleTextView>(R.id.tv_good_piece_quality).visibility =
                        View.GONE
                    findViewById<FrameLayout>(R.id.fl_mall_gift_replace).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.fl_mall_gift_claim).visibility = View.GONE
                    findViewById<StrokeStyleTextView>(R.id.tv_mall_gift_pieces_name).visibility =
                        View.GONE
                    // Translation and scale are read before any animator runs and handed to the
                    // end listener, so it receives the values from before the animation.
                    val goodPiecesView: ImageView = findViewById(R.id.iv_good_piece)
                    /**
                     * 获取拼图所需属性
                     */
                    val translationX = goodPiecesView.translationX
                    val translationY = goodPiecesView.translationY
                    val scaleX = goodPiecesView.scaleX
                    val scaleY = goodPiecesView.scaleY
                    /**
                     * 飞的动画
                     */
                    val location = IntArray(2)
                    // The image's screen position is subtracted from the target point, which turns
                    // that point into an offset from where the piece sits now.
                    goodPiecesView.getLocationOnScreen(location)
                    // Quality picks the source of the target point: 0 reads pieceCounts, 1
                    // receivePieceCounts, 2 selectIndexes and 3 replaceIndexes. Each uses entry 0
                    // as x and entry 1 as y. The target is that point plus 9 dp, minus the image's
                    // screen position and half its size. Example: density 3, entry 0 of 900,
                    // screen x of 300 and width 240 give 900 + 27 - 300 - 120 = 507.
                    when (viewModel.currentDrawResult?.quality?.toInt()) {
                        0 -> {
                            //普通
                            val offsetX =
                                viewModel.pieceCounts[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToX =
                                viewModel.pieceCounts[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToY =
                                viewModel.pieceCounts[1] + (9F * resources.displayMetrics.density).roundToInt() - location[1] - goodPiecesView.height / 2
                            // The path starts at (0, 0) and curves to (moveToX, moveToY) with its
                            // control point at (offsetX, 0). Since offsetX equals moveToX, the
                            // curve leaves horizontally and arrives heading vertically. ofFloat
                            // with View.X and View.Y sets the container's X and Y to each point
                            // along it.
                            val keyPath = Path()
                            keyPath.moveTo(0F, 0F)
                            keyPath.quadTo(
                                offsetX.toFloat(),
                                0F,
                                moveToX.toFloat(),
                                moveToY.toFloat()
                            )
                            moveAnimator = ObjectAnimator.ofFloat(
                                findViewById<ConstraintLayout>(R.id.system_gift_claim_view),
                                View.X,
                                View.Y,
                                keyPath
                            )
                        }

                        // Same curve as quality 0, with the target point taken from
                        // receivePieceCounts.
                        1 -> {
                            //稀有
                            val offsetX =
                                viewModel.receivePieceCounts[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToX =
                                viewModel.receivePieceCounts[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToY =
                                viewModel.receivePieceCounts[1] + (9F * resources.displayMetrics.density).roundToInt() - location[1] - goodPiecesView.height / 2
                            val keyPath = Path()
                            keyPath.moveTo(0F, 0F)
                            keyPath.quadTo(
                                offsetX.toFloat(),
                                0F,
                                moveToX.toFloat(),
                                moveToY.toFloat()
                            )
                            moveAnimator = ObjectAnimator.ofFloat(
                                findViewById<ConstraintLayout>(R.id.system_gift_claim_view),
                                View.X,
                                View.Y,
                                keyPath
                            )
                        }

                        // Same curve, with the target point taken from selectIndexes.
                        2 -> {
                            //史诗
                            val offsetX =
                                viewModel.selectIndexes[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToX =
                                viewModel.selectIndexes[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToY =
                                viewModel.selectIndexes[1] + (9F * resources.displayMetrics.density).roundToInt() - location[1] - goodPiecesView.height / 2
                            val keyPath = Path()
                            keyPath.moveTo(0F, 0F)
                            keyPath.quadTo(
                                offsetX.toFloat(),
                                0F,
                                moveToX.toFloat(),
                                moveToY.toFloat()
                            )
                            moveAnimator = ObjectAnimator.ofFloat(
                                findViewById<ConstraintLayout>(R.id.system_gift_claim_view),
                                View.X,
                                View.Y,
                                keyPath
                            )
                        }

                        // Same curve, with the target point taken from replaceIndexes.
                        3 -> {
                            //传说
                            val offsetX =
                                viewModel.replaceIndexes[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToX =
                                viewModel.replaceIndexes[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToY =
                                viewModel.replaceIndexes[1] + (9F * resources.displayMetrics.density).roundToInt() - location[1] - goodPiecesView.height / 2
                            val keyPath = Path()
                            keyPath.moveTo(0F, 0F)
                            keyPath.quadTo(
                                offsetX.toFloat(),
                                0F,
                                moveToX.toFloat(),
                                moveToY.toFloat()
                            )
                            moveAnimator = ObjectAnimator.ofFloat(
                                findViewById<ConstraintLayout>(R.id.system_gift_claim_view),
                                View.X,
                                View.Y,
                                keyPath
                            )
                        }
                    }
                    //放大动画
                    val animatorScaleX = ObjectAnimator.ofFloat(
                        findViewById<ConstraintLayout>(R.id.system_gift_claim_view), "scaleX", *floatArrayOf(
                            1F,
                            1.15F
                        )
                    )
                    val animatorScaleY = ObjectAnimator.ofFloat(
                        findViewById<ConstraintLayout>(R.id.system_gift_claim_view), "scaleY", *floatArrayOf(
                            1F,
                            1.15F
                        )
                    )
                    //缩小到0动画
                    val animatorScaleX2 = ObjectAnimator.ofFloat(
                        findViewById<ConstraintLayout>(R.id.system_gift_claim_view), "scaleX", *floatArrayOf(
                            1.15F,
                            0F
                        )
                    )
                    val animatorScaleY2 = ObjectAnimator.ofFloat(
                        findViewById<ConstraintLayout>(R.id.system_gift_claim_view), "scaleY", *floatArrayOf(
                            1.15F,
                            0F
                        )
                    )
                    // set first grows the container from 1 to 1.15 over 100 ms. set1 then spends
                    // 1000 ms moving it along the path while shrinking it from 1.15 to 0, so it
                    // vanishes as it arrives. set2 plays them in order, 1100 ms in all, with the
                    // durations and ease-in-out interpolator of each set applied to its children.
                    val set1 = AnimatorSet()
                    set1.duration = 1000
                    set1.interpolator = AccelerateDecelerateInterpolator()
                    set1.playTogether(moveAnimator, animatorScaleX2, animatorScaleY2)
                    val set = AnimatorSet()
                    set.duration = 100
                    set.interpolator = AccelerateDecelerateInterpolator()
                    set.playTogether(animatorScaleX, animatorScaleY)
                    val set2 = AnimatorSet()
                    set2.playSequentially(set, set1)
                    // The replace path uses ClaimPiecesAnimatorListener here, and the plain-claim
                    // path uses ClaimPiecesSimpleAnimatorListener. Each gets the pre-animation
                    // translation and scale.
                    set2.addListener(
                        ClaimPiecesAnimatorListener(
                            this,
                            translationX,
                            translationY,
                            scaleX,
                            scaleY
                        )
                    )
                    set2.start()
                    // The banner data is refreshed right after the animation starts, not when it
                    // ends.
                    viewModel.updateAllPiecesBannerData() //更新数据
                }
                // Sits outside the success check, so tracking and clearRewardInfo run whether the
                // replace succeeded or failed.
                GiftFragmentTracker.trackFragmentCollected("0")
                clearRewardInfo()
            }
        } else {
            //不可以替换
            viewModel.claimPlatformBack(viewModel.currentDrawResult?.drawRecordId ?: "") {
                Logz.tag(TAG).d("claim platform success? : $it")
                if (it) {
                    if (enterType == 2 || enterType == 3 ||enterType == 5 ||enterType == 9){
                        MallReceivePieceEvent.post(
                            MallReceivePieceData(
                                targetMsgId,
                                0,
                                it,
                                false
                            )
                        )
                        //领取成功
                        logMessage(getLocalizedString(R.string.store_system_piece_receive_success))
                        claimPiecesView.hideClaimView()
                        finish()
                    }
                    findViewById<View>(R.id.v_music_player_background_gift_claim).setBackgroundColor(
                        0x00000000
                    )
                    findViewById<Guideline>(R.id.gl_head).visibility = View.GONE
                    findViewById<ImageView>(R.id.congratulations).visibility = View.GONE
                    findViewById<EffectPlayerView>(R.id.bg_good_piece_shine).visibility = View.GONE
                    findViewById<StrokeStyleTextView>(R.id.tv_good_piece_quality).visibility =
                        View.GONE
                    findViewById<FrameLayout>(R.id.fl_mall_gift_replace).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.fl_mall_gift_claim).visibility = View.GONE
                    findViewById<StrokeStyleTextView>(R.id.tv_mall_gift_pieces_name).visibility =
                        View.GONE
                    val goodPiecesView: ImageView = findViewById(R.id.iv_good_piece)
                    /**
                     * 获取拼图所需属性
                     */
                    val translationX = goodPiecesView.translationX
                    val translationY = goodPiecesView.translationY
                    val scaleX = goodPiecesView.scaleX
                    val scaleY = goodPiecesView.scaleY
                    /**
                     * 飞的动画
                     */
                    val location = IntArray(2)
                    goodPiecesView.getLocationOnScreen(location)
                    // Uses the same quality-to-array mapping and 9 dp offset arithmetic as the
                    // replace path.
                    when (viewModel.currentDrawResult?.quality?.toInt()) {
                        0 -> {
                            //普通
                            val offsetX =
                                viewModel.pieceCounts[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToX =
                                viewModel.pieceCounts[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToY =
                                viewModel.pieceCounts[1] + (9F * resources.displayMetrics.density).roundToInt() - location[1] - goodPiecesView.height / 2
                            val keyPath = Path()
                            keyPath.moveTo(0F, 0F)
                            keyPath.quadTo(
                                offsetX.toFloat(),
                                0F,
                                moveToX.toFloat(),
                                moveToY.toFloat()
                            )
                            moveAnimator = ObjectAnimator.ofFloat(
                                findViewById<ConstraintLayout>(R.id.system_gift_claim_view),
                                View.X,
                                View.Y,
                                keyPath
                            )
                        }

                        1 -> {
                            //稀有
                            val offsetX =
                                viewModel.receivePieceCounts[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToX =
                                viewModel.receivePieceCounts[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToY =
                                viewModel.receivePieceCounts[1] + (9F * resources.displayMetrics.density).roundToInt() - location[1] - goodPiecesView.height / 2
                            val keyPath = Path()
                            keyPath.moveTo(0F, 0F)
                            keyPath.quadTo(
                                offsetX.toFloat(),
                                0F,
                                moveToX.toFloat(),
                                moveToY.toFloat()
                            )
                            moveAnimator = ObjectAnimator.ofFloat(
                                findViewById<ConstraintLayout>(R.id.system_gift_claim_view),
                                View.X,
                                View.Y,
                                keyPath
                            )
                        }

                        2 -> {
                            //史诗
                            val offsetX =
                                viewModel.selectIndexes[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToX =
                                viewModel.selectIndexes[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToY =
                                viewModel.selectIndexes[1] + (9F * resources.displayMetrics.density).roundToInt() - location[1] - goodPiecesView.height / 2
                            val keyPath = Path()
                            keyPath.moveTo(0F, 0F)
                            keyPath.quadTo(
                                offsetX.toFloat(),
                                0F,
                                moveToX.toFloat(),
                                moveToY.toFloat()
                            )
                            moveAnimator = ObjectAnimator.ofFloat(
                                findViewById<ConstraintLayout>(R.id.system_gift_claim_view),
                                View.X,
                                View.Y,
                                keyPath
                            )
                        }

                        3 -> {
                            //传说
                            val offsetX =
                                viewModel.replaceIndexes[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToX =
                                viewModel.replaceIndexes[0] + (9F * resources.displayMetrics.density).roundToInt() - location[0] - goodPiecesView.width / 2
                            val moveToY =
                                viewModel.replaceIndexes[1] + (9F * resources.displayMetrics.density).roundToInt() - location[1] - goodPiecesView.height / 2
                            val keyPath = Path()
                            keyPath.moveTo(0F, 0F)
                            keyPath.quadTo(
                                offsetX.toFloat(),
                                0F,
                                moveToX.toFloat(),
                                moveToY.toFloat()
                            )
                            moveAnimator = ObjectAnimator.ofFloat(
                                findViewById<ConstraintLayout>(R.id.system_gift_claim_view),
                                View.X,
                                View.Y,
                                keyPath
                            )
                        }
                    }
                    //放大动画
                    val animatorScaleX = ObjectAnimator.ofFloat(
                        findViewById<ConstraintLayout>(R.id.system_gift_claim_view), "scaleX", *floatArrayOf(
                            1F,
                            1.15F
                        )
                    )
                    val animatorScaleY = ObjectAnimator.ofFloat(
                        findViewById<ConstraintLayout>(R.id.system_gift_claim_view), "scaleY", *floatArrayOf(
                            1F,
                            1.15F
                        )
                    )
                    //缩小到0动画
                    val animatorScaleX2 = ObjectAnimator.ofFloat(
                        findViewById<ConstraintLayout>(R.id.system_gift_claim_view), "scaleX", *floatArrayOf(
                            1.15F,
                            0F
                        )
                    )
                    val animatorScaleY2 = ObjectAnimator.ofFloat(
                        findViewById<ConstraintLayout>(R.id.system_gift_claim_view), "scaleY", *floatArrayOf(
                            1.15F,
                            0F
                        )
                    )
                    val set1 = AnimatorSet()
                    set1.duration = 1000
                    set1.interpolator = AccelerateDecelerateInterpolator()
                    set1.playTogether(moveAnimator, animatorScaleX2, animatorScaleY2)
                    val set = AnimatorSet()
                    set.duration = 100
                    set.interpolator = AccelerateDecelerateInterpolator()
                    set.playTogether(animatorScaleX, animatorScaleY)
                    val set2 = AnimatorSet()
                    set2.playSequentially(set, set1)
                    // Apart from this listener class, the animation matches the replace path.
                    set2.addListener(
                        ClaimPiecesSimpleAnimatorListener(
                            this,
                            translationX,
                            translationY,
                            scaleX,
                            scaleY
                        )
                    )
                    set2.start()
                    viewModel.updateAllPiecesBannerData() //更新数据
                }
                // As in the replace path, tracking and clearing run regardless of the claim
                // result.
                GiftFragmentTracker.trackFragmentCollected("0")
                clearRewardInfo()
            }
        }
    }

    /**
     * The back press is reported first. An attached MallGiftPiecesReplaceFragment is then closed
     * through closeFragment and the activity stays. Otherwise, with source 0 and page 1, the page
     * returns to 0. Every other case, including a null current page or any other source, uses the
     * default back behaviour.
     */
    override fun onBackPressed() {
        ClickReporter.reportBackPressed()
        val fragment = supportFragmentManager.findFragmentById(R.id.mall_gift_replace_pieces_fragment)
        if (fragment != null && fragment is MallGiftPiecesReplaceFragment) {
            fragment.closeFragment()
        } else {
            if (source == 0) {
                when (viewModel.currentPage.value) {
                    1 -> {
                        viewModel.setPage(0)
                    }

                    else -> {
                        super.onBackPressed()
                    }
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Sets the draw result, replacement piece and give record to null. With pieceBaseInfo null,
     * the next claimGift takes the plain-claim path. With giveRecord null, onEventPieceClaimOrSend
     * opens no chat.
     */
    private fun clearRewardInfo() {
        viewModel.setDrawResult(null)
        viewModel.pieceBaseInfo = null
        viewModel.giveRecord = null
    }

    /**
     * Reopens the receive overlay on every change to receiveFriendPieceData, passing selectedType,
     * which initIntentData set from enterType. A null value is passed on unchanged.
     */
    private inner class ReceiveClaimObserver : Observer<ReceivePieceData?> {
        override fun onChanged(v: ReceivePieceData?) {
            claimReceiveView.show(v, viewModel.selectedType)
        }
    }

    /**
     * Uses replace(), so only one tab fragment sits in the container at a time. An index outside 0
     * to 2 throws ArrayIndexOutOfBoundsException, because it indexes fragments directly.
     */
    private inner class FragmentTabObserver : Observer<Int> {
        override fun onChanged(v: Int) {
            showTab(v)
        }
        private fun showTab(index: Int) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mall_gift_fragment, fragments[index])
                .commit()
        }
    }

}
