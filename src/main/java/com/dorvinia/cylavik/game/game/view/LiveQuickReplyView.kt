/*
 * Displays a quick-reply panel with two grids, one of short text phrases and one of emoticon
 * images, and reports taps through the onQuickReplyText and onQuickReplyEmoticon callbacks. Data
 * is pushed in through the two list properties, and each adapter reads the current list directly.
 * The grids, their adapters and the item spacing are set up only in onAttachedToWindow, so data
 * assigned earlier is stored and shown once the view attaches. The panel also holds a persisted
 * checkbox and a tips overlay that closes whenever the panel is set to GONE.
 */
package com.dorvinia.cylavik.game.game.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.live.bean.LiveEmoticon
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlin.math.roundToInt
import app.settings.SettingsStore

class LiveQuickReplyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.live_room_view_quick_comment, this)
    }

    var onQuickReplyText: ((String) -> Unit)? = null

    var onQuickReplyEmoticon: ((String) -> Unit)? = null

    var quickReplyTextData: List<String> = emptyList()
        /**
         * Before the view is attached the grid has no adapter, so this only stores the list; the
         * adapter created on attach reads it then.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            findViewById<RecyclerView>(R.id.rcv_text).adapter?.notifyDataSetChanged()
        }

    var quickReplyEmoticonData: List<LiveEmoticon> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            findViewById<RecyclerView>(R.id.rcv_emoticon).adapter?.notifyDataSetChanged()
        }

    /**
     * Runs on every attach, so a fresh layout manager and adapter replace any earlier ones each
     * time.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        findViewById<RecyclerView>(R.id.rcv_text).apply {
            // Text phrases use two columns for right-to-left layouts and three otherwise.
            val lineItemNums = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) 2 else 3 // 一行的数量
            layoutManager = GridLayoutManager(context, lineItemNums)
            // The count check stops a second decoration being stacked on re-attach, which would
            // double the gaps.
            if (itemDecorationCount == 0) addItemDecoration(QuickReplyTextItemDecoration())
            adapter = QuickReplyTextAdapter()
        }

        findViewById<RecyclerView>(R.id.rcv_emoticon).apply {
            val lineItemNums =  5  // 一行的数量
            layoutManager = GridLayoutManager(context, lineItemNums)
            if (itemDecorationCount == 0) addItemDecoration(QuickReplyEmoticonItemDecoration())
            adapter = QuickReplyEmoticonAdapter()
        }

        // 小箭头的起始位置
        findViewById<ImageView>(R.id.iv_anchor).run {
            (layoutParams as MarginLayoutParams).marginStart = if (LayoutDirectionUtils.isRtl()) (context.resources.displayMetrics.widthPixels - ScreenUtils.dp2px(191f)) else ScreenUtils.dp2px(161f)
        }

        //  Ludo指引不要阻隔窗口的相关逻辑
        findViewById<CheckBox>(R.id.checkbox_ludo_guide_block).apply {
            // The stored value is applied before this pass registers its listener, and each later
            // toggle is written back to the settings store.
            isChecked = SettingsStore.isLudoGuideBlockPermanent()
            setOnCheckedChangeListener { _, isChecked ->
                SettingsStore.setLudoGuideBlockPermanent(isChecked)
            }
        }
        // ？ 点击说明
        findViewById<ImageView>(R.id.ic_check_daily_about).setOnClickListener {
            setGuideTipsVisible(true)
        }
        // Ludo指引说明蒙层点击关闭
        findViewById<View>(R.id.ludo_guide_mask).setOnClickListener {
            setGuideTipsVisible(false)
        }
    }

    private fun setGuideTipsVisible(isShow: Boolean) {
        findViewById<Group>(R.id.group_ludo_guide_tips).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Hiding with GONE also closes the tips overlay, so it is not still open when the panel is
     * shown again. INVISIBLE leaves it as it was.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.GONE) {
            setGuideTipsVisible(false)
        }
    }

    /**
     * 输入文字相关的快捷回复列表逻辑
     */
    inner class QuickReplyTextAdapter : RecyclerView.Adapter<QuickReplyTextViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickReplyTextViewHolder {
            return QuickReplyTextViewHolder(parent).apply {
                // The text shown in the holder is sent, not a lookup into the list, so the
                // callback gets exactly what was bound.
                textView.setOnClickListener {
                    onQuickReplyText?.invoke((this.textView.text.toString()))
                }
            }
        }

        override fun onBindViewHolder(holder: QuickReplyTextViewHolder, position: Int) {
            holder.textView.text = quickReplyTextData[position]
        }

        override fun getItemCount(): Int {
            return quickReplyTextData.size
        }

    }

    /**
     * Each phrase is a single white 12sp centred line, cut with an ellipsis at the end when it is
     * too long.
     */
    class QuickReplyTextViewHolder private constructor(val textView: FBTextView) : RecyclerView.ViewHolder(textView) {
        constructor(parent: ViewGroup) : this(FBTextView(parent.context))

        init {
            val horizontalPadding = 4f.dpToPx().roundToInt()
            val verticalPadding = 9f.dpToPx().roundToInt()

            textView.setTextColor(Color.WHITE)
            textView.textSize = 12f
            textView.gravity = Gravity.CENTER
            textView.setLines(1)
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bg_dialog_content)
        }
    }

    /**
     * Adds a 12dp gap after every column except the last and above every row except the first, so
     * there is no outer margin.
     */
    class QuickReplyTextItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
            // Integer division gives the row, e.g. position 4 with three columns is row 1. A
            // position of -1 also gives row 0, so no top gap is added.
            val rowIndex = parent.getChildAdapterPosition(view) / spanCount
            if (spanIndex != spanCount - 1) {
                // The trailing side is the left in right-to-left layouts, so the gap goes on the
                // left there. For example, spanIndex 1 of 3 gets left 12dp in RTL and right 12dp
                // otherwise.
                if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    outRect.left = (12f.dpToPx().roundToInt())
                } else {
                    outRect.right = (12f.dpToPx().roundToInt())
                }
            }
            if (rowIndex != 0) {
                outRect.top = (12f.dpToPx().roundToInt())
            }
        }
    }

    /**
     * 表情相关的快捷回复列表逻辑
     */
    inner class QuickReplyEmoticonAdapter : RecyclerView.Adapter<QuickReplyEmoticonViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickReplyEmoticonViewHolder {
            return QuickReplyEmoticonViewHolder(parent).apply {
                imageView.setOnClickListener {
                    // A tap is reported only when the bound emoticon and its emotionId are both
                    // non-null.
                    emoticon?.emotionId?.let { emotionId -> onQuickReplyEmoticon?.invoke(emotionId) }
                }
            }
        }

        override fun onBindViewHolder(holder: QuickReplyEmoticonViewHolder, position: Int) {
            holder.bindEmoticon(quickReplyEmoticonData[position])
        }

        override fun getItemCount(): Int {
            return quickReplyEmoticonData.size
        }

    }

    class QuickReplyEmoticonViewHolder private constructor(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        constructor(parent: ViewGroup) : this(ImageView(parent.context))

        init {
            // Every emoticon cell is a fixed 52dp square.
            val size = 52f.dpToPx().roundToInt()
            imageView.layoutParams = ViewGroup.LayoutParams(size, size)
        }

        var emoticon: LiveEmoticon? = null
            private set

        /**
         * A null value clears the stored emoticon, which disables the tap, but leaves whatever
         * image the view already shows.
         */
        fun bindEmoticon(value: LiveEmoticon?) {
            emoticon = value
            value?.let {
                LZImageLoader.getInstance().displayImage(it.image, imageView)
            }
        }

    }

    /**
     * Uses the same spacing rule as the text grid, but the column gap is always on the right,
     * whatever the layout direction.
     */
    class QuickReplyEmoticonItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
            val rowIndex = parent.getChildAdapterPosition(view) / spanCount
            if (spanIndex != spanCount - 1) {
                outRect.right = (12f.dpToPx().roundToInt())
            }
            if (rowIndex != 0) {
                outRect.top = (12f.dpToPx().roundToInt())
            }
        }
    }
}
