/*
 * Renders a record of pieces given in the live chat. It is a padded constraint layout inflated
 * from one layout resource, and bind fills it from a comment's givePropInfo with the recipient
 * name, two quality icons, the send icon, a cover image and a count. Child views are looked up
 * through findCachedView, which keeps each found id in viewCache so that repeated binds skip
 * findViewById. Set commentSide before bind, because bind chooses the background from it and from
 * the layout direction. clearViewCache drops the stored views.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.commonbusiness.view.FBStrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.comment.view.LiveChatUserBaseView
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlin.math.roundToInt

class LivePieceRecordContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "LivePieceRecordContent"
        /**
         * 布局内部边距
         */
        private const val PADDING_START_DP = 12f
        private const val PADDING_TOP_DP = 15f
        private const val PADDING_END_DP = 12f
        private const val PADDING_BOTTOM_DP = 12f

        /**
         * 布局外部边距
         */
        private const val DEFAULT_MARGIN_DP = 12f

        /**
         * 碎片品质
         */
        const val QUALITY_COMMON = 0
        const val QUALITY_RARE = 1
        const val QUALITY_EPIC = 2
        const val QUALITY_LEGEND = 3
    }

    init {
        // Inflates into this view itself, so the layout's children become children of this view
        // and findViewById on it finds them.
        inflate(context, R.layout.view_live_chat_piece_record_binder, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each dp value is converted and rounded to whole pixels. For example, at a density of
        // 2.75, 12 dp is 33 px, and 15 dp is 41.25, which rounds to 41.
        setPadding(
            dpToPx(PADDING_START_DP).roundToInt(),
            dpToPx(PADDING_TOP_DP).roundToInt(),
            dpToPx(PADDING_END_DP).roundToInt(),
            dpToPx(PADDING_BOTTOM_DP).roundToInt()
        )
    }

    /**
     * Initialized after the init block, so findCachedView must not be called from init. Views that
     * are not found are not stored, so a missing id is searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * 左右属性
     */
    var commentSide = LiveChatUserBaseView.CommentSide.Send

    /**
     * For Send, the rtl drawable is used in left-to-right layouts and the ltr drawable in
     * right-to-left layouts. Received takes the other drawable of the pair in each direction.
     */
    private fun updateBackground() {
        background = if (commentSide == LiveChatUserBaseView.CommentSide.Send) {
            if (LayoutDirectionUtils.isRtl()) {
                ContextCompat.getDrawable(context, R.drawable.bg_live_reply_comment_ltr)
            } else {
                ContextCompat.getDrawable(context, R.drawable.bg_live_reply_comment_rtl)
            }
        } else {
            if (LayoutDirectionUtils.isRtl()) {
                ContextCompat.getDrawable(context, R.drawable.bg_live_reply_comment_rtl)
            } else {
                ContextCompat.getDrawable(context, R.drawable.bg_live_reply_comment_ltr)
            }
        }
    }

    fun bind(data: LiveComment) {
        // The background is refreshed on every bind, so a changed commentSide only shows after the
        // next bind.
        updateBackground()

        val extra = data.extra
        // When extra or givePropInfo is null, nothing else is touched and the children keep
        // whatever an earlier bind set.
        extra?.givePropInfo?.let { givePropInfo ->
            Logz.tag(TAG).d("give prop info: $givePropInfo")
            (findCachedView(R.id.piece_record_name_tv) as TextView).text = givePropInfo?.toUser?.name ?: ""
            // "-1" marks a gift sent to everyone
            if (givePropInfo?.toUser?.userId == "-1") {
                (findCachedView(R.id.piece_record_name_tv) as TextView).text =
                    getLocalizedString(R.string.live_room_floating_everyone)
            }

            (findCachedView(R.id.piece_detail_quality_iv) as ImageView).apply{
                // Quality 1, 2 and 3 map to the rare, epic and legend icons. Quality 0, a missing
                // value or any other value shows the common icon.
                setImageDrawable(
                    when (givePropInfo.quality
                    ) {
                        QUALITY_RARE -> {
                            getDrawableRes(R.drawable.ic_rare_piece_dialog)
                        }
                        QUALITY_EPIC -> {
                            getDrawableRes(R.drawable.ic_epic_piece_dialog)
                        }
                        QUALITY_LEGEND -> {
                            getDrawableRes(R.drawable.ic_legend_piece_dialog)
                        }
                        else -> {
                            getDrawableRes(R.drawable.ic_common_piece_dialog)
                        }
                    }
                )
            }

            (findCachedView(R.id.iv_piece_gravity) as ImageView).apply {
                // The gravity image gets the same quality icon as the detail quality image.
                setImageDrawable(
                    when (givePropInfo.quality) {
                        QUALITY_RARE -> {
                            getDrawableRes(R.drawable.ic_rare_piece_dialog)
                        }
                        QUALITY_EPIC -> {
                            getDrawableRes(R.drawable.ic_epic_piece_dialog)
                        }
                        QUALITY_LEGEND -> {
                            getDrawableRes(R.drawable.ic_legend_piece_dialog)
                        }
                        else -> {
                            getDrawableRes(R.drawable.ic_common_piece_dialog)
                        }
                    }
                )
            }

            // The send icon is mirrored in right-to-left layouts and reset otherwise, so a reused
            // view doesn't keep a mirror from an earlier layout direction.
            if (LayoutDirectionUtils.isRtl()) {
                LayoutDirectionUtils.mirrorIfRtl((findCachedView(R.id.piece_send_iv)) as ImageView)
            } else {
                LayoutDirectionUtils.resetMirror((findCachedView(R.id.piece_send_iv)) as ImageView)
            }

            // A null or empty cover skips loading and leaves any image from an earlier bind in
            // place.
            if (!givePropInfo.propCover.isNullOrEmpty()) {
                Logz.tag(TAG).d("give prop cover: ${givePropInfo.propCover}")
                LZImageLoader.getInstance().displayImage(
                    givePropInfo.propCover,
                    findCachedView(R.id.piece_detail_iv) as ImageView
                )

            }

            // The count is shown in its string form, so 5 becomes "5". A null count leaves the
            // earlier text.
            if (givePropInfo.count != null) {
                Logz.tag(TAG).d("give prop count: ${givePropInfo.count}")
                (findCachedView(R.id.piece_record_num_tv) as FBStrokeStyleTextView).text = "${givePropInfo.count}"
            }
        }
    }

    /**
     * After clearing, the next findCachedView call for each id goes back to findViewById.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // A cache hit returns at once. On a miss, the view is looked up and stored only if it was
        // found.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        // Returns null for an id the layout lacks. bind casts each result with as, so the layout
        // must contain every id that bind uses.
        return view
    }
}
