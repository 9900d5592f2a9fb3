/*
 * Shows a full-width banner for a gift event. setWelvaLioData fills in the sender, receiver, gift
 * icon, count and room text, and stores the event. animateIn then slides the banner across the
 * screen and suspends until the slide finishes, and tapping the enter button asks for confirmation
 * before opening that event's room. The stored event is shared state: enterRoom reads its liveId
 * and the end of the animation clears it, so setWelvaLioData must run before animateIn for each
 * banner.
 */
package com.dorvinia.cylavik.liveroom.common.view.effect

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.ObjectAnimator
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.service.LiveRoomServiceImpl
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.ScreenUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LiveGlobalEffectView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "LiveGlobalEffectView"

        //礼物播放特效时间
        const val ANIMATION_DURATION_MS =
            10 * 1000
    }

    /**
     * With attachToRoot true, inflate returns this layout itself, so view and this are the same
     * object, and moving view moves the whole banner.
     */
    private val view = LayoutInflater.from(context)
        .inflate(R.layout.live_room_global_gifteffects, this, true)
    var senderTv: TextView = view.findViewById(R.id.live_room_effect_t1)
    var receiverTv: TextView = view.findViewById(R.id.live_room_effect_t3)
    val giftIconIv: ImageView = view.findViewById(R.id.live_room_effect_giftPic)
    val countTv: TextView = view.findViewById(R.id.live_room_effect_count)
    val roomTv: TextView = view.findViewById(R.id.live_room_effect_roomid)
    /**
     * Event being shown; it is null before setWelvaLioData and again after each animation ends or
     * is cancelled.
     */
    private var welvaLio: LiveWelvaLio? = null

    init {
        // Parks the banner one screen width to the side, so it stays hidden until animateIn runs.
        view.translationX = ScreenUtils.getScreenWidth(context).toFloat()
        view.findViewById<Button>(R.id.live_room_effect_enter)
            .setOnClickListener {
                // A click is dropped when isWithinInterval(2000) returns true; only other clicks
                // reach the confirmation dialog.
                if (CommonSystemUtils.isWithinInterval(2000)) {
                } else {
                    enterRoom()
                }
            }
    }

    /**
     * Returns false for any context that is not an Activity, so only an Activity context can block
     * the image load.
     */
    private fun isActivityGone(context: Context): Boolean {
        (context as? Activity)?.let { me ->
            return me.isFinishing || me.isDestroyed
        }
        return false
    }

    fun enterRoom() {
        // Falls back to 0 when no event is stored, for example on a tap after the animation has
        // cleared welvaLio.
        val targetLiveId = welvaLio?.liveId ?: 0L
        CommonDialogBuilder(context)
            .setContent(getLocalizedString(R.string.live_room_sure_jump_room_tip))
            .setRightAction {
                // Compares the ids as strings; a null center or liveId makes the test false, so
                // the room is opened rather than the toast shown.
                if (PCLiveCenter.getCenter()?.liveId?.toString()
                        ?.equals(targetLiveId.toString()) == true
                ) {
                    Toast.makeText(
                        context,
                        getLocalizedString(R.string.live_room_already_in_room_tip),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    LiveRoomServiceImpl().startLiveActivity(
                        context, targetLiveId.toString(), LiveType.PARTY
                    )
                }
            }
            .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
            .setLeftText(getLocalizedString(R.string.cancel))
            .setRightText(getLocalizedString(R.string.confirm))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setShowClose(false)
            .create()
            .show()
    }

    /**
     * Always resumes with true, whether the slide ends or is cancelled, so the caller resumes the
     * same way in both cases.
     */
    suspend fun animateIn(): Boolean {
        Logz.tag(TAG).d("私聊房全局礼物特效播放")
         return suspendCoroutine<Boolean> {
            this.visibility = VISIBLE
            // Posted so that width is read after layout; before layout it is 0 and the slide would
            // start at the edge.
            this.post {
                // slide across the screen, in the opposite direction for RTL layouts
                val layoutDirection = LayoutDirectionUtils
                // Example for LTR with width 300 and screen 1080: the slide runs from 300 to
                // -1080, right to left over 10 seconds; in RTL it runs from -300 to 1080.
                val from = if (!layoutDirection.isRtl()) width * 1.0f else width * -1f
                val to = if (layoutDirection.isRtl()) ScreenUtils.getScreenWidth(context) * 1f else ScreenUtils.getScreenWidth(context) * -1f
                if (layoutDirection.isRtl()) {
                    layoutDirection.mirrorIfRtl(findViewById(R.id.live_room_effect_background))
                }
                ObjectAnimator.ofFloat(this, "translationX", from, to)
                    .apply {
                        duration = ANIMATION_DURATION_MS.toLong()
                    }
                    .apply {
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator?) {

                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                // After this, a tap on the enter button targets room id 0 until
                                // new data is set.
                                welvaLio = null
                                it.resume(true)
                            }

                            override fun onAnimationCancel(animation: Animator?) {
                                welvaLio = null
                                it.resume(true)
                            }

                            override fun onAnimationRepeat(animation: Animator?) {

                            }
                        })
                    }
                    .start()
            }
        }
    }

    fun setWelvaLioData(data: LiveWelvaLio) {
        welvaLio = data

        countTv.text = data.giftCount.toString()
        senderTv.text = data.senderUser?.name ?: ""
        // A sendGiftType of 1 shows the everyone label instead of a receiver name.
        if (data.sendGiftType == 1) {
            receiverTv.text = getLocalizedString(R.string.live_room_floating_everyone)
        } else {
            receiverTv.text = data.receiverUser?.name ?: ""
        }
        data.giftInfo?.let {
            // Skipped when the Activity is finishing or destroyed, because Glide.with rejects a
            // destroyed Activity.
            if (context != null && !isActivityGone(context)) {
                Glide.with(context).load(it.giftUrl).into(giftIconIv)
            }
        }

        // Renders as the localized label, a colon, then roomBand.
        roomTv.text =
            "${getLocalizedString(R.string.live_room_floating_room_id)}:${data.roomBand}"
    }
}
