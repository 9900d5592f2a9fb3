/*
 * Renders an official activity chat message as a bubble with an optional cover image, title,
 * detail text and a "more" row, and opens the message's action when tapped. Assigning data runs
 * updateViews, which shows or hides each part, records what is visible in a BitFlags value, picks
 * the bottom padding and top space from that combination, then styles the bubble by message
 * direction. Child views are looked up once and kept in viewCache.
 */
package com.dorvinia.cylavik.chat.message.views.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import com.zentezo.im5.sdk.message.MsgDirection
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessElementName
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessPageTitle
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessPageType
import com.dorvinia.cylavik.chat.cobubevent.HomeActivityBusinessReport
import com.dorvinia.cylavik.chat.cobubevent.IMAccountTypeForReport
import com.dorvinia.cylavik.chat.cobubevent.IMPageBusinessTypeForReport
import com.dorvinia.cylavik.chat.message.type.IM5OfficialActivityMessage
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.view.RoundCornerImageView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import org.json.JSONObject

/**
 * 针对IM中官方活动消息类型的View
 */
class OfficialActivityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each flag is a bit position inside BitFlags, so the values give the masks 1, 2, 8 and 16 for
     * cover, title, detail and more.
     */
    companion object {
        private const val TAG = "OfficialActivityView"

        /**
         * 封面图控制
         */
        private const val COVER_FLAG = 0

        /**
         * 标题控制
         */
        private const val TITLE_FLAG = 1

        /**
         * 详情控制
         */
        private const val DETAIL_FLAG = 3

        /**
         * 更多控制
         */
        private const val MORE_FLAG = 4
    }

    /**
     * Maps a view id to the view found for it, so repeated updates skip findViewById.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * The first radius being 8dp.
     */
    private val radiusOne: Float = dpToPx(8f)

    private val radiusTwo: Float = dpToPx(8f)

    /**
     * The third radius being 8dp.
     */
    private val radiusThree: Float = dpToPx(8f)

    /**
     * Assigning a new value refreshes every child view at once; assigning null leaves the views as
     * they are.
     */
    var data: IM5OfficialActivityMessage.StructExtra? = null
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Chooses the InRoom or Normal page type in the click report.
     */
    var inLive: Boolean = false
    /**
     * Sent as-is in the click report.
     */
    var fromUserId: String = ""
        set(value) {
            field = value
        }
    /**
     * Read only inside updateBubbleStyle, which runs from updateViews, so this must be set before
     * data for the colors and background to match.
     */
    var messageDirection: MsgDirection = MsgDirection.RECEIVE
        set(value) {
            field = value
        }

    /**
     * 处理4个view，展示时候的规律
     */
    private val flags = BitFlags()

    /**
     * Inflates the layout into this view and starts with a 12dp bottom padding, the same as
     * updateViews uses for layouts other than cover-only.
     */
    init {
        inflate(context, R.layout.view_msg_official_activity, this)
        setPadding(0, 0, 0, dpToPx(12f).roundPx())
    }

    /**
     * 更新内容
     */
    private fun updateViews() {
        data?.let { data ->
            findCachedViewById<RoundCornerImageView>(R.id.img_cover).apply {
                // A non-empty background image URL shows the cover and sets its flag; while the
                // image loads or on failure the fallback drawable is shown.
                if (data.getBgImage().length > 0) {
                    visibility = View.VISIBLE
                    flags.setFlag(COVER_FLAG, true)
                    // 下载封面图
                    LZImageLoader.getInstance().displayImage(
                        data.getBgImage(),
                        this,
                        ImageLoaderOptions.Builder().setFallbackResId(R.drawable.bg_im_msg_type_action_left).build()
                    )
                } else {
                    flags.setFlag(COVER_FLAG, false)
                    visibility = View.GONE
                }
            }

            // An empty title hides the view and clears its flag, so it cannot count toward the
            // layout checks below.
            findCachedViewById<TextView>(R.id.tv_title).apply {
                if (data.getTitle().length > 0) {
                    visibility = View.VISIBLE
                    flags.setFlag(TITLE_FLAG)
                    text = data.getTitle()
                } else {
                    flags.setFlag(TITLE_FLAG, false)
                    visibility = View.GONE
                }
            }

            // Same visibility rule as the title, using DETAIL_FLAG.
            findCachedViewById<TextView>(R.id.tv_detail).apply {
                if (data.getDetail().length > 0) {
                    visibility = View.VISIBLE
                    flags.setFlag(DETAIL_FLAG)
                    text = data.getDetail()
                } else {
                    flags.setFlag(DETAIL_FLAG, false)
                    visibility = View.GONE
                }
            }

            // Runs on every update, so the arrow matches the current layout direction.
            findCachedViewById<IconFontTextView>(R.id.ic_more).apply {
                // 箭头根据rtl做下翻转
                LayoutDirectionUtils.mirrorIfRtl(this)
            }

            // Type 1 shows the "more" label, type 2 shows the "go" label, and type 0 hides the
            // divider and row. Any other value changes neither the views nor MORE_FLAG, so they
            // keep the state from the previous data.
            when (data.getBtnType().toInt()) {
                1 -> {
                    findCachedViewById<View>(R.id.v_divider).apply {
                        visibility = View.VISIBLE
                    }
                    findCachedViewById<LinearLayout>(R.id.layout_more).apply {
                        visibility = View.VISIBLE
                    }
                    findCachedViewById<TextView>(R.id.tv_more).apply {
                        setText(R.string.app_data_more.getLocalizedString())
                    }
                    flags.setFlag(MORE_FLAG)
                }
                2 -> {
                    findCachedViewById<View>(R.id.v_divider).apply {
                        visibility = View.VISIBLE
                    }
                    findCachedViewById<LinearLayout>(R.id.layout_more).apply {
                        visibility = View.VISIBLE
                    }
                    findCachedViewById<TextView>(R.id.tv_more).apply {
                        setText(R.string.live_privitechat_activity_go.getLocalizedString())
                    }
                    flags.setFlag(MORE_FLAG)
                }
                0 -> {
                    findCachedViewById<View>(R.id.v_divider).apply {
                        visibility = View.GONE
                    }
                    findCachedViewById<LinearLayout>(R.id.layout_more).apply {
                        visibility = View.GONE
                    }
                    flags.setFlag(MORE_FLAG, false)
                }
            }

            // Example: cover only gives bits 1, so there is no padding and the cover sits flush
            // with the bottom. Cover plus more gives 17, so the padding stays and the divider is
            // hidden, which overrides the VISIBLE set above.
            if (isCoverOnly(flags)) {
                // 只有封面，底部直接贴合
                setPadding(0, 0, 0, 0)
            } else if (isCoverWithMore(flags)) {
                // 封面和更多，贴合也要padding 和 取消分割线
                setPadding(0, 0, 0, dpToPx(12f).roundPx())
                findCachedViewById<View>(R.id.v_divider).visibility = View.GONE
            } else {
                setPadding(0, 0, 0, dpToPx(12f).roundPx())
            }
            // The top space is hidden only for cover-only.
            findCachedViewById<Space>(R.id.space_top).visibility = if (isCoverOnly(flags)) View.GONE else View.VISIBLE

            // 更新气泡样式
            updateBubbleStyle()

            // Empty or malformed action JSON leaves actionObj null. The click then opens nothing
            // but is still reported.
            var actionObj: Action? = null
            try {
                if (data.getAction().length > 0) {
                    actionObj = Action.parseJson(JSONObject(data.getAction()), "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Each update installs a new listener that captures this update's action and data.
            ReplaceMethodProcessor.onClick(this@OfficialActivityView) { view ->
                actionObj?.let { act ->
                    ModuleServiceUtil.HostService.actionService.action(act, view.context)
                }
                // 上报
                HomeActivityBusinessReport.reportElementClick(
                    HomeActivityBusinessElementName.IMMessage.value,
                    HomeActivityBusinessPageTitle.PrivateChat,
                    HomeActivityBusinessPageType.PrivateChat,
                    if (inLive) {
                        IMPageBusinessTypeForReport.InRoom
                    } else {
                        IMPageBusinessTypeForReport.Normal
                    },
                    fromUserId,
                    IMAccountTypeForReport.Official,
                    data.getTaskId().toString(),
                )
            }
        }
    }

    /**
     * Shows the receiver and runs block when content is non-empty, setting the flag. Otherwise it
     * clears the flag and hides the view. This is the same rule that updateViews writes out for
     * the title and detail.
     */
    private fun <T : View> T.bindOptionalView(
        content: String,
        flag: Int,
        block: T.() -> Unit
    ) {
        apply {
            if (content.length > 0) {
                visibility = View.VISIBLE
                flags.setFlag(flag)
                block(this)
            } else {
                flags.setFlag(flag, false)
                visibility = View.GONE
            }
        }
    }

    /**
     * 更新气泡的背景样式
     */
    private fun updateBubbleStyle() {
        when (flags.bits) {
            else -> Unit
        }
        // All four cover corners get the same radius.
        findCachedViewById<RoundCornerImageView>(R.id.img_cover).apply {
            setRadii(radiusThree, radiusThree, radiusThree, radiusThree)
        }
        // Received bubbles use dark detail text and green "more" text and icon on the received
        // background. Sent bubbles use white text on the sent background.
        if (messageDirection == MsgDirection.RECEIVE) {
            findCachedViewById<TextView>(R.id.tv_detail).apply {
                setTextColor(R.color.black_70.getColorRes())
            }
            findCachedViewById<TextView>(R.id.tv_more).apply {
                setTextColor(R.color.color_42D86C.getColorRes())
            }
            findCachedViewById<IconFontTextView>(R.id.ic_more).apply {
                setTextColor(R.color.color_42D86C.getColorRes())
            }
            this.background = ColorResUtils.getDrawable(R.drawable.bg_comment_bubble_received)
        } else {
            findCachedViewById<TextView>(R.id.tv_detail).apply {
                setTextColor(R.color.white.getColorRes())
            }
            findCachedViewById<TextView>(R.id.tv_more).apply {
                setTextColor(R.color.white.getColorRes())
            }
            findCachedViewById<IconFontTextView>(R.id.ic_more).apply {
                setTextColor(R.color.white.getColorRes())
            }
            this.background = ColorResUtils.getDrawable(R.drawable.bg_comment_bubble_send)
        }
    }

    /**
     * 是否是只要封面
     */
    private fun isCoverOnly(flags: BitFlags): Boolean {
        // A fresh BitFlags with only bit 0 set equals 1, so this is true only when the title,
        // detail and more flags are all clear.
        return flags.bits == BitFlags().setFlag(COVER_FLAG).bits
    }

    /**
     * 是否是封面和更多
     */
    private fun isCoverWithMore(flags: BitFlags): Boolean {
        // Bits 0 and 4 give 1 + 16 = 17, so the title and detail must be absent.
        return flags.bits == BitFlags().setFlag(COVER_FLAG).setFlag(MORE_FLAG).bits
    }

    /**
     * After clearing, the next lookup of each id calls findViewById again and caches the result.
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedViewById(id: Int): T {
        return (viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }) as T
    }

    /**
     * Holds the visibility flags as bits of one Int. setFlag returns the same instance, so calls
     * can be chained.
     */
    private class BitFlags {
        var bits = 0
            private set

        fun setFlag(flagPosition: Int, isSet: Boolean = true): BitFlags {
            // Setting position 4 on 1 gives 1 or 16 = 17. Clearing it again gives 17 and not 16 =
            // 1.
            bits = if (isSet) bits or (1 shl flagPosition) else bits and (1 shl flagPosition).inv()
            return this
        }

        fun reset() {
            bits = 0
        }

        fun isFlagSet(flagPosition: Int): Boolean {
            // True when the bit at flagPosition is set. For example, position 3 on bits 9 gives 9
            // and 8 = 8, which is non-zero.
            return bits and (1 shl flagPosition) != 0
        }
    }
}
