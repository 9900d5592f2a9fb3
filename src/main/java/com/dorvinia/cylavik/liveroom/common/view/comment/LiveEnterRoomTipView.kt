/*
 * Shows a live-room notice when a user enters: it fills in the notice text, then shows either a
 * crown view or a common layout backed by an effect animation or a plain background. It fades the
 * whole view in and out over 2600 ms and then hides it. Each call to playEnterAnimation suspends
 * until that fade ends, so callers can queue notices one after another. The single alpha animator
 * is reused, and a fresh update listener is attached on every call.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.tortevan.protocol.live.bean.EnterLiveRoomNotice
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.ext.dpToPxInt
import com.dorvinia.cylavik.ext.showOrGone
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * @description 直播间用户进场提示
 */
class LiveEnterRoomTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val contentText: FBTextView
  private val backgroundSvga: EffectPlayerView
  private val background: View
  private val crownView: LiveCrownEnterRoomView

  /**
   * Created once in init and restarted by each playEnterAnimation call, so the listener from one
   * call must be removed before the next call adds its own.
   */
  private val alphaAnimator: ValueAnimator

  init {
    inflate(context, R.layout.live_room_enter_tip_view, this)
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ScreenUtils.dpToPx(32f)
    )

    contentText = findViewById(R.id.enter_room_content_tv)
    backgroundSvga = findViewById(R.id.v_background_svga)
    background = findViewById(R.id.v_background)
    crownView = findViewById(R.id.crown_room_view)

    // Keyframe fractions: 300/2600 ≈ 0.115 ends the fade-in, 2300/2600 ≈ 0.885 starts the
    // fade-out, and alpha reaches 0 at fraction 1.
    val totalDuration = 2600f
    val frame0 = Keyframe.ofFloat(0 / totalDuration, 0f)
    val frame1 = Keyframe.ofFloat(300 / totalDuration, 1f) // 300 -> 2300为正常显示
    val frame2 = Keyframe.ofFloat(2300 / totalDuration, 1f)
    val frame3 = Keyframe.ofFloat(2600 / totalDuration, 0f)
    val frame0Anim =
      ValueAnimator.ofPropertyValuesHolder((PropertyValuesHolder.ofKeyframe(
        ALPHA_PROPERTY,
        frame0,
        frame1,
        frame2,
        frame3
      )))
    frame0Anim.duration = totalDuration.toLong()
    alphaAnimator = frame0Anim
  }

  suspend fun playEnterAnimation(data: EnterLiveRoomNotice): Unit = suspendCoroutine { continuation ->
    val bgEffectId = data.memberInfo?.enterRoomEffectSvgaId ?: ""
    val bgEffect = if (bgEffectId.isNotEmpty()) {
      PCEffectResMgr.findByEffectId(bgEffectId)
    } else {
      null
    }
    Logz.tag(LOG_TAG).d("start play anim 统一时间移除监听器")
    contentText.text = data.content ?: ""
    // Measuring with zero specs (UNSPECIFIED) gives the text's full natural width, which sizes the
    // plain background below.
    contentText.measure(0, 0)

    val liveEnterEffect = data.liveEnterEffect
    // A liveEnterEffect with source 2 uses the crown view and skips the background setup and RTL
    // mirroring.
    if (liveEnterEffect != null && liveEnterEffect.source == 2) {
      // 王冠勋章
      crownView.setData(data)
      crownView.showOrGone(true)
      findViewById<ConstraintLayout>(R.id.common_cl).showOrGone(false)
    } else {
      crownView.showOrGone(false)
      findViewById<ConstraintLayout>(R.id.common_cl).showOrGone(true)
      val contentWidth = contentText.measuredWidth
      // The effect background is used only when the id is non-empty and a resource was found for
      // it; otherwise the plain background is sized to the text width and 28dp high.
      val targetBg = if (bgEffectId.isNotEmpty() && bgEffect != null) {
          background.visibility = View.INVISIBLE
          backgroundSvga.apply {
            updateLayoutParams {
              this.height = 100.dpToPxInt()
            }
            visibility = View.VISIBLE
            loadFile(bgEffect.getFile())
          }.apply {
            play()
          }
        } else {
          backgroundSvga.visibility = View.INVISIBLE
          background.apply {
            updateLayoutParams {
              this.width = contentWidth
              this.height = 28.dpToPxInt()
            }
            visibility = View.VISIBLE
          }
        }
      // The mirror is reset in LTR because the view is reused and may still be mirrored from an
      // earlier call.
      if(LayoutDirectionUtils.isRtl()) {
        LayoutDirectionUtils.mirrorIfRtl(targetBg)
      } else {
        LayoutDirectionUtils.resetMirror(targetBg)
      }
    }

    visibility = View.VISIBLE
    // The caller resumes only when animatedFraction reaches 1. Listeners are removed first, so
    // later frames or later calls cannot resume this continuation again.
    alphaAnimator.addUpdateListener { anim ->
      val newAlpha = (anim.getAnimatedValue(ALPHA_PROPERTY) as Float)
      this@LiveEnterRoomTipView.alpha = newAlpha
      if (anim.animatedFraction >= 1f) {
        alphaAnimator.removeAllUpdateListeners()
        this@LiveEnterRoomTipView.visibility = View.GONE
        if (backgroundSvga.visibility == View.VISIBLE) {
          backgroundSvga.clear()
        }
        continuation.resume(Unit)
      }
    }
    alphaAnimator.start()
  }

  companion object {
    const val LOG_TAG = "LiveEnterRoomTip"
    /**
     * Key used both to build the keyframe holder and to read the animated value back in the
     * listener.
     */
    private const val ALPHA_PROPERTY = "dist_alpha"
  }
}
