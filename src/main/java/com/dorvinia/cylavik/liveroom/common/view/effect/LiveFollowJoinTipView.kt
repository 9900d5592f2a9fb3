/*
 * A floating tip that asks the viewer to follow the current live room or join its membership.
 * show() reads the room info from the live center's info controller and fills in the image, name
 * and button label. It then runs a 5-second fade that hides the view and calls back with -1. A
 * button click checks the follow or join state at that moment. For a follow it calls followLive,
 * swaps in a success image and calls back with 1; otherwise it opens the member join page.
 */
package com.dorvinia.cylavik.liveroom.common.view.effect

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.def.member.MemberJoinSourceType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.component.ILiveManagerController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * The init block inflates the layout into this view, so the child views that findViewById looks up
 * exist as soon as the view is built.
 */
class LiveFollowJoinTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG: String = "LiveFollowJoinTipView"
        private const val ALPHA_PROPERTY = "alpha"
    }

    private var imageUrl: String?  = null//图片
    /**
     * A snapshot taken in show(), used for binding and for the report calls; the follow and join
     * checks instead read the controller again on each click.
     */
    private var roomInfo: LiveRoomInfo? = null//房间信息
    private val options: ImageLoaderOptions by  lazy {
        ImageLoaderOptions.Builder()
            .asGif()
            .roundedCorners(6f.dpToPx.roundToInt())
            .build()
    }

    /**
     * Keyframe fractions are times over 5000 ms. Alpha goes 0 to 1 by 300 ms (0.06), holds until
     * 4500 ms (0.9), then falls to 0 at 5000 ms. One animator is reused by every show() call.
     */
    private val alphaAnimator: ValueAnimator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofKeyframe(
            ALPHA_PROPERTY,
            Keyframe.ofFloat(1f * 0 / 5000.0f, 0f),
            Keyframe.ofFloat(1f * 300 / 5000.0f, 1f),
            Keyframe.ofFloat(1f * 4500 / 5000.0f, 1f),
            Keyframe.ofFloat(1f * 5000 / 5000.0f, 0f)
        )
    ).apply { duration = 5000f.roundToLong() }

    init {
        inflate(context, R.layout.live_room_follow_join_tip_view, this)
    }

    /**
     * 展示关注/加入气泡窗
     *
     * @param type 0 为关注，其他为加入会员
     * @param call 回调
     */
    fun show(type: Int, call: (type: Int?) -> Unit) {
        Logz.tag(TAG).d("打开关注/加入飘屏 type= $type")
        // Resets to the prompt state, since an earlier follow may have left the success image
        // showing.
        findViewById<FrameLayout>(R.id.fl_follow_join_tip).setVisibleOrGone(true)
        findViewById<ImageView>(R.id.iv_follow_join_success).setVisibleOrGone(false)
        visibility = View.VISIBLE
        // If there is no center or no info controller, roomInfo is null: no image is shown and the
        // name is blank.
        roomInfo = PCLiveCenter.getCenter()?.let {
            (it.getController(ControllerType.INFO) as ILiveInfoController?)?.roomInfo
        }
        imageUrl = roomInfo?.simpleLive?.imageUrl
        bindContent(type, call)
        // The handler captures this call's type and call, so a click acts on the type given to the
        // latest show().
        ReplaceMethodProcessor.onClick(findViewById<StrokeStyleTextView>(R.id.tv_follow_join_btn)) {
            if (type == 0) {
                Logz.tag(TAG)
                    .d("relation hasFollow?  : ${PCLiveCenter.getCenter()?.let { (it.getController(ControllerType.INFO) as ILiveInfoController?)?.roomUserInfo?.relation?.hasFollow }}")
                // Only an exact true counts as followed; a null relation falls through to
                // following.
                if (PCLiveCenter.getCenter()?.let {
                        (it.getController(ControllerType.INFO) as ILiveInfoController?)?.roomUserInfo?.relation?.hasFollow
                    } == true) {
                    getLocalizedString(R.string.live_room_has_been_followed).logMessage()
                } else {
                    PCLiveCenter.getCenter()?.let {
                        (it.getController(ControllerType.MANAGER) as ILiveManagerController?)?.followLive(
                            PCLiveCenter.getCenter()?.liveId ?: "",
                            SessionStorage.getInstance().getSessionUid().toString(),
                            true
                        ) { result ->
                            Logz.tag(TAG).d("follow live return: $result")
                            // The result is only logged, so the success image and call(1) happen
                            // whatever it holds.
                            findViewById<FrameLayout>(R.id.fl_follow_join_tip).setVisibleOrGone(false)
                            findViewById<ImageView>(R.id.iv_follow_join_success).setVisibleOrGone(true)
                            getLocalizedString(R.string.live_followed).logMessage()
                            LiveReportHelper.reportFollowRoom(roomInfo?.simpleLive?.liveId ?: "", 3)
                            call.invoke(1)
                            // Reloads the room details, presumably so the relation flags seen on
                            // the next click are current.
                            PCLiveCenter.getCenter()
                                ?.let { center ->
                                    (center.getController(ControllerType.INFO) as ILiveInfoController?)?.getLiveDetailInfo()
                                }
                        }
                    }
                }
            } else if (PCLiveCenter.getCenter()?.let {
                    (it.getController(ControllerType.INFO) as ILiveInfoController?)?.roomUserInfo?.relation?.hasJoinMember
                } == true) {
                getLocalizedString(R.string.live_room_has_been_joined).logMessage()
            } else {
                LiveReportHelper.reportJoinRoomMember(
                    roomInfo?.simpleLive?.liveId ?: "",
                    0
                )
                // If the Flutter module service is null, the click does nothing after the report.
                ModuleServiceUtil.FlutterModuleService.flutterModuleService?.startHomeMemberJoinPage(
                    PCLiveCenter.getCenter()
                        ?.liveId ?: "", MemberJoinSourceType.JOIN_TIP_VIEW
                )
            }
        }
    }

    fun isShowing(): Boolean {
        // True during the whole fade, including its first frames when alpha is still near 0.
        return visibility == View.VISIBLE
    }

    private fun bindContent(type: Int, call: (type: Int?) -> Unit) {
        roomInfo?.simpleLive?.let {
            // The animated dynamicImageUrl wins when it is non-empty; otherwise the static
            // imageUrl is shown.
            if (it.dynamicImageUrl.isNullOrEmpty()) {
                findViewById<FbGifImageView>(R.id.iv_follow_room_tip).display(it.imageUrl)
            } else {
                findViewById<FbGifImageView>(R.id.iv_follow_room_tip).display(it.dynamicImageUrl)
            }
        }

        findViewById<StrokeStyleTextView>(R.id.tv_follow_room_tip).text = roomInfo?.simpleLive?.name
        findViewById<StrokeStyleTextView>(R.id.tv_follow_join_btn).text = if (type == 0) {
            getLocalizedString(R.string.live_room_jockey_follow)
        } else {
            getLocalizedString(R.string.live_room_jockey_member_join)
        }
        // Started last so the content is bound before the fade-in begins.
        startAlphaAnimation(type, call)
    }

    private fun startAlphaAnimation(type: Int, call: (type: Int?) -> Unit) {
        alphaAnimator.apply {
            // Each frame copies the animated alpha onto this view. At fraction 1 all listeners are
            // removed, so finishAnimation runs once and listeners do not pile up over later show()
            // calls.
            addUpdateListener {
                this@LiveFollowJoinTipView.alpha = it.getAnimatedValue(ALPHA_PROPERTY) as Float
                if (it.animatedFraction >= 1f) {
                    it.removeAllUpdateListeners()
                    finishAnimation(type, call)
                }
            }
        }.start()
    }


    private fun finishAnimation(type: Int, call: (type: Int?) -> Unit) {
        // Ending with call(-1) marks a timeout. After a successful follow, call therefore sees 1
        // and later -1.
        visibility = View.GONE
        alphaAnimator.cancel()
        Logz.tag(TAG).d("overPlayAnim")
        call.invoke(-1)
    }
}
