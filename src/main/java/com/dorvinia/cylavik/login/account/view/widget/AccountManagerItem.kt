/*
 * A ConstraintLayout row that inflates its own layout, reads a title and a divider flag from XML
 * attributes, and lets callers set the logo, title and content through setters that return the
 * same instance so calls can be chained. Every child lookup goes through findCachedView, which
 * remembers each view found in viewCache by id; clearViewCache empties that map so the next lookup
 * searches the hierarchy again.
 */
package com.dorvinia.cylavik.login.account.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class AccountManagerItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Maps a view id to the View found for it. It is filled lazily by findCachedView and emptied
     * only by clearViewCache.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private var title: String

    init {
        // Inflation has to come first, because each findCachedView call below searches the
        // children that this inflate adds.
        LayoutInflater.from(context).inflate(R.layout.layout_account_manager_item, this)
        val horizontalPadding = 16f.dpToPx().toInt()
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        setBackgroundColor(R.color.color_13271E.getColorRes())

        val ta = context.obtainStyledAttributes(attrs, R.styleable.AccountManagerItem)
        // When the attribute is missing, the title becomes an empty string rather than null.
        title = ta.getString(R.styleable.AccountManagerItem_account_manager_title) ?: ""
        // When the attribute is absent, the divider is shown.
        val showSplitLine = ta.getBoolean(R.styleable.AccountManagerItem_show_split_line, true)

        findCachedView(R.id.viewDivider)!!.setVisibleOrGone(showSplitLine)
        // Recycled only after the last attribute read from ta.
        ta.recycle()

        LayoutDirectionUtils.mirrorIfRtl(findCachedView(R.id.ifArrow) as IconFontTextView)

        bindTitle()
    }

    private fun bindTitle() {
        (findCachedView(R.id.tvTitle) as TextView).text = title
    }

    fun setLogo(logo: Int): AccountManagerItem {
        (findCachedView(R.id.tvLogo) as ImageView).setImageDrawable(logo.getDrawableRes())
        return this
    }

    /**
     * Only the TextView changes; the title field read from XML keeps its old value.
     */
    fun setTitleText(title: String): AccountManagerItem {
        (findCachedView(R.id.tvTitle) as TextView).text = title
        return this
    }

    fun hideLogo(): AccountManagerItem {
        (findCachedView(R.id.tvLogo) as ImageView).visibility = View.GONE
        return this
    }

    fun setContent(content: String): AccountManagerItem {
        (findCachedView(R.id.tvContent) as TextView).text = content
        return this
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        // Returns the cached view when there is one. Otherwise it calls findViewById and caches
        // only a non-null result, so an id that is not found is searched again on every call.
        return viewCache.getOrElse(id) {
            findViewById<View>(id)?.also { viewCache[id] = it }
        }
    }

}
