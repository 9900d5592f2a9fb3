/*
 * Renders a chat list item with two avatar images, an optional description line and a relative
 * timestamp. It implements the adapter's item interface but ignores setNewMsgTipsVisibility.
 * Callers fill it through setData and setTime. Both look up children through getCachedView, which
 * keeps each found view in viewCache until clearViewCache empties it.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zentezo.component.tekiapm.tracer.block.Tracer
import com.makeramen.roundedimageview.RoundedImageView
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.views.adapters.RongYunMessageListAdapter
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import app.process.DisplayUtils

class AffinityView(context: Context, attributeSet: AttributeSet?, defStyleInt: Int) : ConstraintLayout(
    context, attributeSet, defStyleInt
), RongYunMessageListAdapter.IMessageListItem {

    constructor(context: Context) : this(context, null)

    // 此处不向下传递 attributeSet
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, null, -1)

    /**
     * Both avatar loads share one builder. setSize changes it before each build, so both images
     * are requested at 34dp square.
     */
    private val displayOptions: ImageLoaderOptions.Builder = ImageLoaderOptions.Builder().enableCache()
        .setErrorResId(R.drawable.default_user_cover)

    private val marginPx: Int = DisplayUtils.dpToPx(16f)

    private val imageSizePx: Int = DisplayUtils.dpToPx(34f)

    override fun setNewMsgTipsVisibility(visibility: Int) {}

    /**
     * This block only inflates. getCachedView must not run here, because viewCache is declared
     * further down and is still unset when this block executes.
     */
    init {
        inflate(context, R.layout.view_affinity, this)
    }


    fun setData(leftUrl: String?, rightUrl: String?, content: String?, isShowTime: Boolean) {
        Tracer.begin(80001)
        // A null or blank URL becomes an empty string, so the loader always gets a non-null path.
        val finalLeft = leftUrl.takeUnless { it == null || it.isBlank() } ?: ""
        val finalRight = rightUrl.takeUnless { it == null || it.isBlank() } ?: ""
        LZImageLoader.getInstance()
            .displayImage(
                finalLeft,
                getCachedView(R.id.iv_left) as RoundedImageView?,
                displayOptions.setSize(imageSizePx, imageSizePx).build()
            )
        LZImageLoader.getInstance()
            .displayImage(
                finalRight,
                getCachedView(R.id.iv_right) as RoundedImageView?,
                displayOptions.setSize(imageSizePx, imageSizePx).build()
            )
        // The top margin depends on the time row. With isShowTime true the margins are (16dp,
        // 16dp, 16dp, 0); otherwise they are (16dp, 0, 16dp, 0). Assigning layoutParams back
        // applies the change.
        val lp = (getCachedView(R.id.layout_content) as ConstraintLayout).layoutParams
        if (lp is ConstraintLayout.LayoutParams) {
            if (isShowTime) {
                lp.setMargins(marginPx, marginPx, marginPx, 0)
            } else {
                lp.setMargins(marginPx, 0, marginPx, 0)
            }
            (getCachedView(R.id.layout_content) as ConstraintLayout).layoutParams = lp
        }

        // Null or blank content leaves tv_desc's current text and visibility unchanged.
        if (!content.isNullOrBlank()) {
            (getCachedView(R.id.tv_desc) as TextView).text = content
            (getCachedView(R.id.tv_desc) as TextView).visibility = View.VISIBLE
        }
        Tracer.end(80001)
    }


    fun setTime(time: Long, isShow: Boolean) {
        Tracer.begin(80000)
        (getCachedView(R.id.time_view) as TextView).visibility =
            if (isShow) View.VISIBLE else View.GONE
        // Formatting is skipped while the row is hidden, and GONE means the row takes no space.
        if (isShow) {
            (getCachedView(R.id.time_view) as TextView).text =
                DateTimeUtils.formatRelativeTime(time)
        }
        Tracer.end(80000)
    }

    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * 清除findViewById缓存
     */
    fun clearViewCache() {
        Tracer.begin(80002)
        this@AffinityView.viewCache.clear()
        Tracer.end(80002)
    }

    fun getCachedView(id: Int): View? {
        Tracer.begin(80003)
        // Only views that are found get stored, so an id with no matching child is searched again
        // on every call.
        var view:View?=viewCache.get(id)
        if(view==null){
            view = findViewById(id)
            if(view!=null){
                viewCache.put(id,view)
            }
        }
        Tracer.end(80003)
        return view
    }
}
