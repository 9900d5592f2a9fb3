/*
 * Reacts to the result code of a piece-receive request. It logs and tracks the attempt, updates
 * the received-friend list and reports the outcome under a source label, then branches on the
 * code. The two limit codes open a dialog. On success it either posts an event and closes the
 * activity, or hides the reveal views, shows a thanks dialog and attaches the flight animation to
 * the view model's flag. All shared state lives in the activity and its view model; the callback
 * keeps only the received piece's data.
 */
package com.dorvinia.cylavik.store.gift.activity

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.bean.MallReceivePieceData
import com.dorvinia.cylavik.commonbusiness.bean.PartyClaimSendPieceData
import com.dorvinia.cylavik.commonbusiness.event.MallReceivePieceEvent
import com.dorvinia.cylavik.commonbusiness.event.PartyPieceClaimSendEvent
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.CommonExt
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.view.dialog.CommonDialog
import com.dorvinia.cylavik.store.gift.fragment.MallReceivedFriendFragment
import com.dorvinia.cylavik.store.gift.widget.ReceivePieceData
import com.dorvinia.cylavik.store.gift.widget.dialog.MallDialogManager
import report.fragment.FragmentReport
import tracking.GiftFragmentTracker

/**
 * info may be null and is handed to the fragment unchanged.
 */
internal class ReceivePieceCallback(
    private val activity: MallGiftActivity,
    private val info: ReceivePieceData?,
) : (Int) -> Unit {
    /**
     * Any nonzero result counts as a failure in tracking, the fragment update and the report.
     */
    override fun invoke(result: Int) {
        Logz.tag("MallGiftActivity").d("receive piece success? :${result == 0}")
        // Tracking runs on every result. The as? cast below updates the third fragment only when
        // it is a MallReceivedFriendFragment and skips the update otherwise.
        GiftFragmentTracker.trackFragmentCollected("1")
        (activity.fragments[2] as? MallReceivedFriendFragment)?.updateReceiveStatus(
            info,
            result == 0,
        )
        // selectedType picks the report label: 4 gives chat, 6 gives rebate and any other value
        // gives collect.
        when (activity.viewModel.selectedType) {
            4 -> {
                FragmentReport.reportReceived(result == 0, "chat")
            }
            6 -> {
                FragmentReport.reportReceived(result == 0, "rebate")
            }
            else -> {
                FragmentReport.reportReceived(result == 0, "collect")
            }
        }

        // 0: success, 4: non-VIP attach limit, 5: VIP attach limit
        when (result) {
            // Codes other than 0, 4 and 5 get no dialog or event, only the log and report above.
            5 -> {
                Logz.tag("MallGiftActivity").d("vip attach the limit")
                MallDialogManager.showVIPReceiveAttachLimitDialog(activity)
            }
            4 -> {
                Logz.tag("MallGiftActivity").d("not vip attach the limit")
                MallDialogManager.showNormalReceiveAttachLimitDialog(activity)
            }
            0 -> {
                when {
                    // The full success path runs for VIP users or for any entry type except 7.
                    // Only non-VIP users who entered with type 7 fall to the last branch.
                    activity.viewModel.isVipUser() ||
                        activity.enterType != 7 -> {
                        if (activity.enterType == 4) {
                            // Entry type 4 reports back through an event keyed by targetMsgId and
                            // then closes. Its result == 0 flag is always true here, because this
                            // branch runs only for result 0.
                            MallReceivePieceEvent.post(
                                MallReceivePieceData(
                                    activity.targetMsgId,
                                    1,
                                    false,
                                    result == 0,
                                ),
                            )
                            CommonExt.logMessage(
                                CommonExt.getLocalizedString(R.string.store_system_piece_receive_success),
                            )
                            activity.claimReceiveView.hideEffect()
                            activity.finish()
                        } else if (activity.enterType == 6) {
                            // Entry type 6 posts the party event with partyCommentId, or -1 when
                            // that is null, and closes the same way.
                            PartyPieceClaimSendEvent.post(
                                PartyClaimSendPieceData(
                                    1,
                                    activity.partyCommentId ?: -1L,
                                    true,
                                ),
                            )
                            CommonExt.logMessage(
                                CommonExt.getLocalizedString(R.string.store_system_piece_receive_success),
                            )
                            activity.claimReceiveView.hideEffect()
                            activity.finish()
                        } else {
                            // Other entry types keep the activity open; the reveal layer's views
                            // are hidden one by one before the thanks dialog appears.
                            activity.findViewById<View>(R.id.v_music_player_background_receive_claim)
                                .setBackgroundColor(Color.TRANSPARENT)
                            activity.findViewById<ImageView>(R.id.congratulations_receive).visibility =
                                View.GONE
                            activity.findViewById<EffectPlayerView>(R.id.bg_good_piece_shine_receive).visibility =
                                View.GONE
                            activity.findViewById<StrokeStyleTextView>(R.id.tv_good_piece_quality_receive).visibility =
                                View.GONE
                            activity.findViewById<FrameLayout>(R.id.fl_mall_receive_claim_receive).visibility =
                                View.GONE
                            activity.findViewById<FrameLayout>(R.id.fl_mall_receive_ignore_receive).visibility =
                                View.GONE
                            activity.findViewById<StrokeStyleTextView>(R.id.tv_receive_gift_pieces_name).visibility =
                                View.GONE
                            activity.findViewById<ImageView>(R.id.iv_good_piece_receive).visibility =
                                View.GONE
                            activity.findViewById<ConstraintLayout>(R.id.receive_claim_view).visibility =
                                View.GONE
                            // Each giver field comes from giveRecord and is null when the record
                            // or its user is absent.
                            CommonDialog(viewModel = activity.viewModel).showThanksDialog(
                                context = activity,
                                userId = activity.viewModel.giveRecord?.user?.userId,
                                userName = activity.viewModel.giveRecord?.user?.name,
                                avatarUrl = activity.viewModel.giveRecord?.user?.portrait,
                                animAvatarUrl = activity.viewModel.giveRecord?.user?.animateAvatar,
                            )
                            // The flight animation is hooked up only on this path. If flagLiveData
                            // already holds true, LiveData delivers that value to the new observer
                            // once the activity is active.
                            activity.viewModel.flagLiveData.observe(
                                activity,
                                ClaimAnimationObserver(activity),
                            )
                        }
                        // Runs after each of the three branches above, including those that have
                        // already called finish().
                        activity.viewModel.onReceiveFinished()
                    }
                    else -> {
                        // Non-VIP users entering with type 7 stay on screen. postValue sets the
                        // flag later on the main thread, and unlike the other success paths this
                        // branch neither finishes the activity nor calls onReceiveFinished.
                        activity.viewModel.visibleLiveData.postValue(true)
                        PartyPieceClaimSendEvent.post(
                            PartyClaimSendPieceData(
                                1,
                                activity.partyCommentId ?: -1L,
                                true,
                            ),
                        )
                        CommonExt.logMessage(
                            CommonExt.getLocalizedString(R.string.store_system_piece_receive_success),
                        )
                        activity.claimReceiveView.hideEffect()
                    }
                }
            }
        }
    }
}
