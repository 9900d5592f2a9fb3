/*
 * Shows a link back to a previous room with a portrait and a 5-second countdown bar, and hides
 * itself when the countdown ends. The countdown starts in the constructor on a background
 * coroutine, so it runs whether or not simpleLive has been set. Assigning simpleLive decides
 * visibility and loads the portrait; tapping the close icon hides the view and enters the stored
 * room. Child views are looked up through a per-id cache.
 */
package com.dorvinia.cylavik.liveroom.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.live.bean.SimpleLive
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.ext.mirrorForRtl
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.model.PartyEnterLiveController
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * 返回开黑房间入口
 *
 */
class PartyBackToLastRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Views keyed by resource id, filled lazily by findCachedView and emptied by clearViewCache.
     */
    val viewCache = mutableMapOf<Int, View?>()

    init {
        inflate(context, R.layout.live_room_party_back_to, this)
        setOnClickListener(this)
        GlobalScope.launch(Dispatchers.Default) {
            // 5 秒倒计时，每 100ms 更新一次进度，结束后隐藏
            var progress = 5 * 1000
            var startTime = System.currentTimeMillis()
            var endTime = System.currentTimeMillis()
            while (progress > 0) {
                // Each wait subtracts the time the previous pass took, so a pass taking 3 ms is
                // followed by a 97 ms wait; progress drops 100 per pass, so 50 passes take it from
                // 5000 to 0.
                delay(100 - (endTime - startTime))
                startTime = System.currentTimeMillis()
                progress -= 100
                (findCachedView(R.id.progress_emoticon_1) as ProgressBar).progress = progress
                endTime = System.currentTimeMillis()
            }
            // Hiding is switched to the main dispatcher once the loop has finished.
            GlobalScope.launch(Dispatchers.Main) {
                setVisibleOrGone(false)
            }
        }
        (findCachedView(R.id.iv_close) as ImageView).mirrorForRtl()
        (findCachedView(R.id.ic_close) as ImageView).mirrorForRtl()
    }

    /**
     * Visible only for a non-null value with a non-empty roomBand. The portrait uses
     * dynamicImageUrl when it is non-empty and otherwise imageUrl, with default_image shown on
     * load failure.
     */
    var simpleLive: SimpleLive? = null
        set(value) {
            field = value
            setVisibleOrGone(value != null && !StringUtils.isEmpty(value.roomBand) )
            if (value?.dynamicImageUrl.isNullOrEmpty()) {
                (findCachedView(R.id.portrait) as FbGifImageView).display(
                    value?.imageUrl,
                    ImageOptions.ImageOptionsBuilder()
                        .error(R.drawable.default_image)
                        .border()
                        .build()
                )
            } else {
                (findCachedView(R.id.portrait) as FbGifImageView).display(
                    value?.dynamicImageUrl,
                    ImageOptions.ImageOptionsBuilder()
                        .error(R.drawable.default_image)
                        .border()
                        .build()
                )
            }
        }

    override fun onAttachedToWindow() {
        // The close icon's listener is set again on every attach.
        super.onAttachedToWindow()
        (findCachedView(R.id.iv_close) as ImageView).setOnClickListener(this)
    }

    /**
     * Only a click from the view with id iv_close acts: the view hides and, when a live id exists,
     * that room is entered with hasShowBack set; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_close) {
            setVisibleOrGone(false)
            simpleLive?.liveId?.let {
                PartyEnterLiveController.enterLiveRoom(
                    context,
                    it,
                    hasShowBack = true
                )
            }
        }
    }

    fun clearViewCache() = viewCache.clear()

    /**
     * Returns the cached view if there is one; otherwise it searches and caches only a found view,
     * so a missing id returns null and is searched again on the next call.
     */
    private fun findCachedView(resId: Int): View? {
        viewCache[resId]?.let { return it }
        findViewById<View>(resId)?.let {
            viewCache[resId] = it
        }
        return viewCache[resId]
    }
}
