/*
 * Renders one gift-record chat entry: a bubble background chosen by commentSide, the recipient's
 * name, a gift cover image loaded as a GIF, and a count label. The constructor inflates the
 * layout, sets the width to wrap content and the height to 95 dp, and looks up the three fixed
 * child views once. bind then fills those views from the comment's gift info. Other children are
 * fetched on demand through findCachedView, and its map keeps them until clearCache is called.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.view.LiveChatUserBaseView
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class LiveGiftRecordContent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val giftRecordMarginTop = 15f
        private const val giftRecordMarginStart = 10f
        private const val giftRecordIconSize = 25f
        private const val giftRecordMarginEnd = 10f
        private const val giftRecordTextSize = 12f
    }

    /**
     * Maps a view id to the child that findViewById found. An entry is added only when the lookup
     * succeeds, so an id that is not found is searched for again on every call.
     */
    private val cachedViews = mutableMapOf<Int, View>()
    /**
     * Read only when bind calls updateBubble. Set it before bind, because changing it afterwards
     * does not repaint the background.
     */
    var commentSide = LiveChatUserBaseView.CommentSide.Send

    private val nameView: TextView
    private val giftImageView: ImageView
    private val countView: TextView

    init {
        inflate(context, R.layout.view_live_chat_gift_record_binder, this)

        // Overwrites any layout params given from XML. The height is converted from dp, so it
        // stays 95 dp on every screen density.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ScreenUtils.dpToPx(95f)
        )

        nameView = findViewById(R.id.gift_record_name_tv)
        giftImageView = findViewById(R.id.gift_detail_iv)
        countView = findViewById(R.id.gift_record_num_tv)
    }

    private fun updateBubble() {
        BlockTracer2.begin(74330)
        // Send uses the rtl-named reply drawable and every other side uses the ltr one. A new
        // drawable is fetched on each call.
        background = if (commentSide == LiveChatUserBaseView.CommentSide.Send) bubbleSend() else bubbleReceived()

        BlockTracer2.end(74330)
    }

    /**
     * When giftInfo is null, only the bubble is refreshed. A missing cover also leaves the image
     * from the previous bind in place.
     */
    fun bind(data: LiveComment) {
        BlockTracer2.begin(74329)
        updateBubble()

        data.extra?.giftInfo?.also { giftInfo ->
            val userName = giftInfo.toUser?.name ?: ""
            nameView.text = userName
            // A recipient id of "-1" replaces the name just set with the localized everyone
            // string.
            if (giftInfo.toUser?.userId == "-1") {
                nameView.text = getLocalizedString(R.string.live_room_floating_everyone)
            }
            val giftSendIv = findCachedView(R.id.gift_send_iv) as ImageView
            // One of the two branches runs on every bind, so the send icon's mirroring follows the
            // current layout direction rather than whatever a prior bind left.
            if (LayoutDirectionUtils.isRtl()) {
                LayoutDirectionUtils.mirrorIfRtl(giftSendIv)
            } else {
                LayoutDirectionUtils.resetMirror(giftSendIv)
            }
            if (!giftInfo.giftCover.isNullOrEmpty()) {
                val coverImageOptions = ImageLoaderOptions.Builder()
                    .enableCache()
                    .asGif()
                    .build()
                LZImageLoader.getInstance()
                    .displayImage(giftInfo.giftCover, giftImageView, coverImageOptions)
            }
            // A count of 3 shows "x 3", and a null count blanks the label.
            countView.text = giftInfo.count?.let { "x $it" } ?: ""
        }

        BlockTracer2.end(74329)
    }

    private fun bubbleReceived(): Drawable? {
        BlockTracer2.begin(74326)
        val bubble = ContextCompat.getDrawable(context, R.drawable.bg_live_reply_comment_ltr)
        BlockTracer2.end(74326)
        return bubble
    }

    private fun bubbleSend(): Drawable? {
        BlockTracer2.begin(74327)
        val bubble = ContextCompat.getDrawable(context, R.drawable.bg_live_reply_comment_rtl)
        BlockTracer2.end(74327)
        return bubble
    }

    fun clearCache() {
        BlockTracer2.begin(74331)
        cachedViews.clear()
        BlockTracer2.end(74331)
    }

    /**
     * Returns the cached child, or looks it up and caches it. A null result is not cached, so an
     * id absent from the hierarchy is searched again next time. Cached views are returned as they
     * are until clearCache empties the map.
     */
    fun findCachedView(viewId: Int): View? {
        BlockTracer2.begin(74332)
        var view = cachedViews[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                cachedViews[viewId] = view
            }
        }
        BlockTracer2.end(74332)
        return view
    }
}
