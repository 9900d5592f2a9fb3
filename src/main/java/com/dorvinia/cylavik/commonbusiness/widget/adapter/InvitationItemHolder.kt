/*
 * Binds one invitation entry into a RecyclerView row. It loads the background and inviter
 * portrait, fills the texts, picks a title, and decides which description view and which win and
 * bet panels show. After binding, it starts a per-second countdown coroutine in the hosting
 * activity's lifecycle scope and keeps it in countDownJob, so a rebind cancels the old loop before
 * starting a new one. remainingSeconds is the state shared by the binding and the loop; when it
 * runs out, showExpired swaps the agree and ignore buttons for the invalid label.
 */
package com.dorvinia.cylavik.commonbusiness.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.bean.InvitationInfoBean
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.formatCapped
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.game.constant.GameSubType
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InvitationItemHolder( inflater: LayoutInflater, parent: ViewGroup, val baseActivity: FragmentActivity) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.invitation_item_layout, parent, false)) {

    /**
     * Shared by both image loads in bindData, so the background and the portrait are each
     * requested as a bitmap.
     */
    private val imageOptions = ImageLoaderOptions.Builder().asBitmap().build()

    /**
     * Seconds left on the countdown; it stays -1 until computed or set, and any value of zero or
     * less makes startCountDown show the expired state at once.
     */
    var remainingSeconds: Int = -1

    /**
     * Handle to the running countdown loop, kept so that a later call can cancel it.
     */
    private var countDownJob: Job? = null

    fun bindData(data: InvitationInfoBean){
        BlockTracer2.enter(61285)
        //背景图
        LZImageLoader.getInstance().displayImage(data.bgUrl,itemView.findViewById<ImageView>(R.id.invitation_item_bg),imageOptions)

        //头像
        LZImageLoader.getInstance().displayImage(data.userInfo?.portrait,itemView.findViewById<CircleImageView>(R.id.invitation_icon),imageOptions)

        //邀请人
        itemView.findViewById<TextView>(R.id.inviter_name).text = data.userInfo?.name

        //邀请前缀
        itemView.findViewById<TextView>(R.id.invitation_pre).text = data.invitationPre

        //邀请描述
        itemView.findViewById<TextView>(R.id.invitation_des).text = data.invitationDes
        itemView.findViewById<StrokeStyleTextView>(R.id.invitation_des_stroke).text = data.invitationDes

        // A null gameSubType counts as not a lever game, so the rank title is used; only a lever
        // game gets the quick-match win title.
        val title = (data.gameSubType?.let {
            with(GameSubType) { it.toInt().isLeverGame() }
        } ?: false).let {
            if (it) {
                getLocalizedString(R.string.quick_match_win_title)
            } else {
                getLocalizedString(R.string.game_invite_info_rank1)
            }
        }
        itemView.findViewById<TextView>(R.id.winup_title).text = title

        // Exactly one description view shows: the stroked one for invite types 3 and 4, and the
        // plain one otherwise, including when inviteType is null.
        itemView.findViewById<TextView>(R.id.invitation_des).setVisibleOrGone(data.inviteType != 3 && data.inviteType != 4)
        itemView.findViewById<StrokeStyleTextView>(R.id.invitation_des_stroke).setVisibleOrGone(data.inviteType == 3 || data.inviteType == 4)

        val inviteType = data.inviteType
        if (inviteType != null) {
            // 类型1不展示输赢与下注信息
            when (inviteType) {
                1 -> {
                    itemView.findViewById<ConstraintLayout>(R.id.winup_cl).visibility = View.GONE
                    itemView.findViewById<ConstraintLayout>(R.id.bets_cl).visibility = View.GONE
                }

                else -> {
                    itemView.findViewById<ConstraintLayout>(R.id.winup_cl).visibility = View.VISIBLE
                    itemView.findViewById<ConstraintLayout>(R.id.bets_cl).visibility = View.VISIBLE

                    // A missing amount shows as "0" rather than as empty text.
                    itemView.findViewById<TextView>(R.id.winup_detail_tv).text =
                        data.winUpto?.formatCapped() ?: "0"
                    itemView.findViewById<TextView>(R.id.bets_detail_tv).text =
                        data.bets?.formatCapped() ?: "0"
                }
            }
        } else {
            // A null invite type hides both panels, the same as type 1.
            itemView.findViewById<ConstraintLayout>(R.id.winup_cl).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.bets_cl).visibility = View.GONE
        }
        // Restarting the countdown on each bind replaces any loop left over from the item this
        // holder showed before.
        startCountDown(data.inviterTimestamp, data.effectiveTime)
        BlockTracer2.exit(61285)
    }
    //倒计时
    fun startCountDown(inviterTimestamp: Long?, effectiveTime: Int?) {
        BlockTracer2.enter(61286)
        // Cancelling first keeps two loops from writing to the same button after a rebind.
        countDownJob?.cancel()
        countDownJob = null
        if (inviterTimestamp != null && effectiveTime != null){
            //是否已经过期
            val nowTime = System.currentTimeMillis()
            // Expiry instant in milliseconds; the multiplication is done in Long, so a large
            // effectiveTime cannot overflow Int.
            val time = inviterTimestamp + effectiveTime * 1000L
            if (nowTime >= time){
                showExpired(true)
                // Each early return closes the tracer block opened with the same id.
                BlockTracer2.exit(61286)
                return
            }

            //计算剩余倒计时间
            remainingSeconds = effectiveTime - (((nowTime - inviterTimestamp)/1000)).toInt()
        }

        // When either input is null, the current remainingSeconds is used as it stands, so the
        // initial -1 shows the expired state.
        if (remainingSeconds <= 0){
            showExpired(true)
            BlockTracer2.exit(61286)
            return
        }

        showExpired(false)

        // The loop is tied to the activity's lifecycle and is cancelled when the holder is
        // rebound.
        countDownJob = baseActivity.lifecycleScope.launch{
            //开始倒计时
            do {
                // The do-while shows the count before the first delay, so a start of 15 shows 15
                // down to 1; then the loop ends and the row is marked expired.
                itemView.findViewById<StrokeStyleTextView>(R.id.btn_agree).text = "${getLocalizedString(R.string.pay_recharge_agreement_title)}" + "（${remainingSeconds}）"
                delay(1000)
                remainingSeconds--
            }while (remainingSeconds > 0)

            showExpired(true)
        }
        BlockTracer2.exit(61286)
    }

    /**
     * The buttons and the invalid label are always set to opposite visibility.
     */
    private fun showExpired(expired: Boolean) {
        itemView.findViewById<StrokeStyleTextView>(R.id.btn_agree).setVisibleOrGone(!expired)
        itemView.findViewById<StrokeStyleTextView>(R.id.btn_ignore).setVisibleOrGone(!expired)
        itemView.findViewById<TextView>(R.id.invitation_invalid).setVisibleOrGone(expired)
    }
}
