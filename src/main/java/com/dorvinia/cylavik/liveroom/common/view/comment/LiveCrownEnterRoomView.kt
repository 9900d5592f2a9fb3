/*
 * Shows a crown-style entry banner for a live-room entry notice. setData fills the text, plays an
 * animated badge only when the notice's enter effect carries an icon URL, loads the background
 * image and mirrors that background for right-to-left layouts. Child views are looked up once in
 * init, so setData can be called again on the same view.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.live.bean.EnterLiveRoomNotice
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.showOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

/**
 * @description 直播间王冠用户进入直播动画提示
 */
class LiveCrownEnterRoomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val crownBackground: ImageView
  private val crownBadge: EffectPlayerView
  private val contentText: FBTextView

  init {
    inflate(context, R.layout.live_room_crown_enter_view, this)
    // Both dimensions wrap content, so the banner is sized by its inflated children.
    layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )

    crownBackground = findViewById(R.id.crown_background)
    crownBadge = findViewById(R.id.v_crown_badge)
    contentText = findViewById(R.id.enter_room_content_tv)
  }

  fun setData(data: EnterLiveRoomNotice) {
    contentText.text = data.content ?: ""
    // A zero spec is MeasureSpec.UNSPECIFIED, so the text reports its natural width without any
    // parent constraint.
    contentText.measure(0, 0)
    // The badge is hidden when either the enter effect or its icon URL is null.
    data.liveEnterEffect?.animoteIconUrl?.let {
      crownBadge.showOrGone(true)
      crownBadge.loadFile(it)
      crownBadge.play()
    } ?: run {
      crownBadge.showOrGone(false)
    }
    LZImageLoader.getInstance().displayImage(data.liveEnterEffect?.bgUrl, crownBackground)
    // Mirroring is set or reset on every call, so a reused view keeps no flip from an earlier
    // notice.
    if (LayoutDirectionUtils.isRtl()) {
      LayoutDirectionUtils.mirrorIfRtl(crownBackground)
    } else {
      LayoutDirectionUtils.resetMirror(crownBackground)
    }
  }
}
