/*
 * Shows a quick-reply panel with a grid of preset text replies, a grid of emoticons, and a Ludo
 * guide popup that opens when its icon is tapped and closes when its mask is tapped. The layout is
 * inflated at construction. The grids, adapters, decorations, anchor margin and click handlers are
 * set up only in onAttachedToWindow. Callers push lists through quickReplyTextData and
 * quickReplyEmoticonData, whose setters refresh the attached adapter, and receive taps through
 * onQuickReplyText and onQuickReplyEmoticon. Child lookups go through findCachedView, which stores
 * each result by id in viewCache.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.SettingsStore
import com.tortevan.protocol.live.bean.LiveEmoticon
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt

class LiveQuickReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Maps a view id to the child found for it. It is filled lazily by findCachedView, and entries
     * stay until clearViewCache is called.
     */
    val viewCache = mutableMapOf<Int, View>()

    init {
        ViewGroup.inflate(context, R.layout.live_room_view_quick_comment, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Layout preview tools run in edit mode, where the settings store and click wiring are
        // skipped.
        if (isInEditMode) return
        // 回复列表
        (findCachedView(R.id.rcv_text) as RecyclerView).let {
            // The text grid uses 2 columns when the list is laid out right-to-left and 3
            // otherwise. TextItemDecoration reads this count back from the layout manager.
            val spanCount = if (it.layoutDirection == LAYOUT_DIRECTION_RTL) 2 else 3
            it.layoutManager = GridLayoutManager(it.context, spanCount)
            // onAttachedToWindow runs on every attach, so this count check keeps repeated attaches
            // from stacking decorations. Layout managers and adapters are simply replaced, and
            // because the new adapters read the data fields, lists set earlier still show.
            if (it.itemDecorationCount == 0) it.addItemDecoration(TextItemDecoration())
            it.adapter = TextAdapter()
        }
        // 表情列表
        (findCachedView(R.id.rcv_emoticon) as RecyclerView).let {
            it.layoutManager = GridLayoutManager(it.context, 5)
            if (it.itemDecorationCount == 0) it.addItemDecoration(EmoticonItemDecoration())
            it.adapter = EmoticonAdapter()
        }
        // 锚点图标的起始边距
        (findCachedView(R.id.iv_anchor) as ImageView).let {
            (it.layoutParams as MarginLayoutParams).marginStart = if (LayoutDirectionUtils.isRtl()) {
                // In RTL the start margin is measured from the right edge, so the screen width
                // minus 161 + 30 dp is used instead of the 161 dp left-to-right margin.
                context.resources.displayMetrics.widthPixels -
                    ScreenUtils.dpToPx(161f + 30f)
            } else {
                ScreenUtils.dpToPx(161f)
            }
        }
        // 操作说明弹窗的勾选按钮
        (findCachedView(R.id.checkbox_ludo_guide_block) as CheckBox).let {
            // The saved state is restored before the listener is attached, so restoring it does
            // not write the value back to the settings.
            it.isChecked = SettingsStore.isLudoGuideBlockPermanent()
            it.setOnCheckedChangeListener(::onBlockCheckChanged)
        }
        // 点击显示操作说明弹框
        ReplaceMethodProcessor.onClick(findCachedView(R.id.ic_check_daily_about) as ImageView?, ::onShowGuideClick)
        // 点击关闭操作说明弹框
        ReplaceMethodProcessor.onClick(findCachedView(R.id.ludo_guide_mask), ::onHideGuideClick)
    }

    /**
     * 快捷回复文本列表
     */
    var quickReplyTextData: List<String> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Before the first attach there is no adapter, so only the field is stored and the
            // adapter created later reads it.
            field = value
            (findCachedView(R.id.rcv_text) as RecyclerView).adapter?.notifyDataSetChanged()
        }

    /**
     * 快捷回复的表情列表
     */
    var quickReplyEmoticonData: List<LiveEmoticon> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Works like the text setter: a full refresh if an adapter exists, otherwise the list
            // is only stored.
            field = value
            (findCachedView(R.id.rcv_emoticon) as RecyclerView).adapter?.notifyDataSetChanged()
        }

    /**
     * 设置可见性
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Hiding the whole panel also closes the guide popup, so it is not open when the panel is
        // shown again. INVISIBLE leaves the popup as it is.
        if (visibility == View.GONE) {
            // 隐藏 Ludo 操作说明弹框
            showLudoGuide(false)
        }
    }

    /**
     * 点击快捷回复文本
     */
    var onQuickReplyText: ((String) -> Unit)? = null

    /**
     * 点击快捷回复的表情
     */
    var onQuickReplyEmoticon: ((String) -> Unit)? = null

    /**
     * 显示或隐藏 Ludo 玩法操作说明弹框
     */
    private fun showLudoGuide(isShow: Boolean) {
        (findCachedView(R.id.group_ludo_guide_tips) as Group).visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 操作说明弹窗的勾选按钮
     */
    private fun onBlockCheckChanged(button: CompoundButton, isChecked: Boolean) {
        // 保存勾选状态
        SettingsStore.setLudoGuideBlockPermanent(isChecked)
    }

    // 点击显示操作说明弹框
    private fun onShowGuideClick(v: View) {
        // 显示 Ludo 操作说明弹框
        showLudoGuide(true)
    }

    // 点击关闭操作说明弹框
    private fun onHideGuideClick(v: View) {
        // 隐藏操作说明弹框
        showLudoGuide(false)
    }

    /**
     * 清理缓存
     */
    fun clearViewCache() {
        // After clearing, the next findCachedView call for each id searches the hierarchy again.
        viewCache.clear()
    }

    /**
     * 带缓存的查找 View
     */
    fun findCachedView(id: Int): View? {
        // A failed findViewById is not cached, so a missing id is searched again on every call. A
        // found view is served from the map afterwards.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * 快速回复文本 ViewHolder
     */
    class TextViewHolder : RecyclerView.ViewHolder {
        val textView: FBTextView

        constructor(parent: ViewGroup) : this(FBTextView(parent.context))

        /**
         * The cell is styled in code: single-line centered 12sp text in opaque white (-0x1 is
         * 0xFFFFFFFF), ellipsized at the end, with 4 dp horizontal and 9 dp vertical padding.
         */
        private constructor(v: FBTextView) : super(v) {
            val hPadding = 4f.dpToPx().roundToInt()
            val vPadding = 9f.dpToPx().roundToInt()
            v.setTextColor(-0x1)
            v.textSize = 12f
            v.gravity = Gravity.CENTER
            v.setLines(1)
            v.ellipsize = TextUtils.TruncateAt.END
            v.setPadding(hPadding, vPadding, hPadding, vPadding)
            v.background = ContextCompat.getDrawable(v.context, R.drawable.bg_dialog_content)
            textView = v
        }
    }

    /**
     * 快速回复文本适配器
     */
    inner class TextAdapter :
        RecyclerView.Adapter<TextViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TextViewHolder {
            val view = TextViewHolder(parent)
            // The listener is set once per holder and reads the text at click time, so a recycled
            // holder reports the string it is currently bound to.
            ReplaceMethodProcessor.onClick(view.textView) { v ->
                onQuickReplyText?.invoke((v as FBTextView).text.toString())
            }
            return view
        }

        override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
            // The position indexes straight into the current list, and the setter refreshes the
            // adapter whenever that list is replaced.
            holder.textView.text = quickReplyTextData[position]
        }

        override fun getItemCount(): Int = quickReplyTextData.size
    }

    /**
     * 快捷回复文本的 Item 间距
     */
    class TextItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every column but the last gets a 12 dp gap on its trailing side, and every row but
            // the first gets a 12 dp top gap. With 3 columns, adapter position 4 is row 1 at span
            // index 1, so it gets both gaps; position 2 (span index 2, row 0) gets none.
            val itemPosition = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
            val row = parent.getChildAdapterPosition(view) / spanCount
            if (itemPosition != spanCount - 1) {
                // In RTL the trailing side is the left edge, so the gap goes into outRect.left.
                if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    outRect.left = 12f.dpToPx().roundToInt()
                } else {
                    outRect.right = 12f.dpToPx().roundToInt()
                }
            }
            if (row != 0) outRect.top = 12f.dpToPx().roundToInt()
        }
    }

    /**
     * 表情 ViewHolder
     */
    class EmoticonViewHolder : RecyclerView.ViewHolder {
        val imageView: ImageView

        constructor(parent: ViewGroup) : this(
            ImageView(parent.context).apply {
                // Each emoticon cell is a fixed 52 dp square.
                val size = 52f.dpToPx().roundToInt()
                this.layoutParams = ViewGroup.LayoutParams(size, size)
            }
        )

        private constructor(v: ImageView) : super(v) {
            imageView = v
        }

        var emoticon: LiveEmoticon? = null
            private set

        /**
         * The emoticon is stored before the image is loaded so that the click handler sees the
         * current binding.
         */
        fun bindEmoticon(value: LiveEmoticon?) {
            emoticon = value
            if (value != null) {
                LZImageLoader.getInstance().displayImage(value.image, imageView)
            }
        }
    }

    /**
     * 表情列表适配器
     */
    inner class EmoticonAdapter :
        RecyclerView.Adapter<EmoticonViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): EmoticonViewHolder {
            val view = EmoticonViewHolder(parent)
            // 点击表情列表的一个表情
            ReplaceMethodProcessor.onClick(view.imageView) {
                // The holder's emoticon is read at click time. If the holder has no emoticon or no
                // id, nothing is sent.
                val emoticonId = view.emoticon?.emotionId
                if (emoticonId != null) {
                    onQuickReplyEmoticon?.invoke(emoticonId)
                }
            }
            return view
        }

        override fun onBindViewHolder(holder: EmoticonViewHolder, position: Int) {
            holder.bindEmoticon(quickReplyEmoticonData[position])
        }

        override fun getItemCount(): Int = quickReplyEmoticonData.size
    }

    /**
     * 表情的 Item 间距
     */
    class EmoticonItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
            val row = parent.getChildAdapterPosition(view) / spanCount
            // Uses the same rule as the text grid with 5 columns, but the gap always goes on the
            // right side. For example, position 7 is row 1 at span index 2, so it gets 12 dp on
            // the right and 12 dp on top.
            if (itemPosition != spanCount - 1) outRect.right = 12f.dpToPx().roundToInt()
            if (row != 0) outRect.top = 12f.dpToPx().roundToInt()
        }
    }
}
