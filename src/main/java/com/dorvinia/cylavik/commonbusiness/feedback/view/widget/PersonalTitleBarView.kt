/*
 * A title bar view that inflates its own layout, reads its settings from XML attributes and
 * applies them to its child views. The settings are the title, the right-hand text, whether that
 * text is shown, its colour, and a divider flag. Every child lookup goes through findCachedView,
 * which stores findViewById results in viewCache. The setters and click-listener methods reuse
 * that cache, and the setters return the view so calls can be chained.
 */
package com.dorvinia.cylavik.commonbusiness.feedback.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.toVisibleOrGone
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class PersonalTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    // 存储findViewById 防止每次创建 都调用view，hierarchy 视图结构
    val viewCache = mutableMapOf<Int, View>()
    private var title = ""
    private var rightTxt = ""
    private var showRightTxt = true
    private var rightTxtColor = 0
    private var showDivider = false

    /**
     * The layout must be inflated before bindViews, because the cached lookups search this view's
     * own children. viewCache is declared above this block, so it already exists when bindViews
     * first uses it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_personal_title_bar, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PersonalTitleBarView)
        title = ta.getString(R.styleable.PersonalTitleBarView_title) ?: ""
        rightTxt = ta.getString(R.styleable.PersonalTitleBarView_right_txt) ?: ""
        // When an attribute is missing, the defaults are: right text shown, colour from
        // color_42D86C, and divider hidden. The TypedArray is recycled right after it is read.
        showRightTxt = ta.getBoolean(R.styleable.PersonalTitleBarView_show_right_txt, true)
        rightTxtColor = ta.getColor(R.styleable.PersonalTitleBarView_right_txt_color, context.resources.getColor(R.color.color_42D86C))
        showDivider = ta.getBoolean(R.styleable.PersonalTitleBarView_show_divider, false)
        ta.recycle()

        bindViews()
    }

    private fun bindViews() {
        // The title and right text are written only when non-empty, so an empty attribute leaves
        // whatever text the layout itself defines. The right-text visibility, the divider
        // visibility and the colour are always applied.
        if (title.isNotEmpty()){
            findCachedView<TextView>(R.id.tvTitle)!!.text = title
        }

        if (rightTxt.isNotEmpty()){
            findCachedView<TextView>(R.id.tvRight)!!.text = rightTxt
        }
        findCachedView<TextView>(R.id.tvRight)!!.visibility = showRightTxt.toVisibleOrGone()
        findCachedView<View>(R.id.viewLine)!!.visibility = showDivider.toVisibleOrGone()
        findCachedView<TextView>(R.id.tvRight)!!.setTextColor(rightTxtColor)

        findCachedView<IconFontTextView>(R.id.ifLeft)!!.let {
            LayoutDirectionUtils.mirrorIfRtl(it)
        }
    }

    fun setLeftIconFontClickListener(listener: OnClickListener) {
        ReplaceMethodProcessor.onClick(findCachedView<IconFontTextView>(R.id.ifLeft), listener)
    }

    fun setRightTxtClickListener(listener: OnClickListener) {
        ReplaceMethodProcessor.onClick(findCachedView<TextView>(R.id.tvRight), listener)
    }

    /**
     * Changes only the text. If show_right_txt was false, the view stays gone.
     */
    fun setRightTxt(right: String): PersonalTitleBarView {
        this.rightTxt = right
        findCachedView<TextView>(R.id.tvRight)!!.text = right
        return this
    }

    fun setTitle(text: String): PersonalTitleBarView {
        this.title = text
        findCachedView<TextView>(R.id.tvTitle)!!.text = text
        return this
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Only non-null results are stored, so an id that is not in the layout is searched again on
     * every call. After clearViewCache, every id is looked up afresh.
     */
    open fun <T : View> findCachedView(viewId: Int): T? {
        var view = viewCache[viewId] as? T
        if (view == null) {
            view = findViewById<T>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
