/*
 * Builds and shows a bottom-anchored share dialog whose grid holds one item per platform type
 * taken from a map, plus a fixed type 10 item, sorted by each item's display index. The
 * constructor fills the item list first, then sizes the window from that list, then inflates the
 * layout and wires the grid, so the list must be complete before the height is computed.
 * showShareDialog stores the click listener, ties the dialog to the activity's lifecycle when it
 * is a LifecycleOwner, and shows it. A grid tap dismisses the dialog and hands the activity and
 * item id to the listener, while release clears the items and dismisses, and also runs on
 * ON_DESTROY.
 */
package com.zentezo.component.share.lzsharesdk.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.GridView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zentezo.component.share.lzsharebase.interfaces.IPlatform
import com.zentezo.component.share.lzsharebase.utils.LogUtils
import com.zentezo.component.share.lzsharesdk.R
import com.zentezo.component.share.lzsharesdk.ui.adapter.LzShareAdapter
import com.zentezo.component.share.lzsharesdk.ui.interfaces.OnShareItemClickListener
import com.zentezo.component.share.lzsharesdk.ui.item.LzShareItem

class LzSharePopWindow : Dialog {
    companion object {
        private const val TAG = "LzShareDialog"
    }

    // 增加生命周获取事件关联
    private var lifecycleObserverAdded = false

    /**
     * Set by showShareDialog; while it is null, a grid tap only dismisses the dialog.
     */
    private var itemClickListener: OnShareItemClickListener? = null
    /**
     * Sorted items backing the grid; its size also sets the window height, and once release
     * empties it showShareDialog refuses to show.
     */
    private val shareItemList: MutableList<LzShareItem> = mutableListOf()
    private var contentView: ViewGroup? = null
    /**
     * release removes this from the owner's lifecycle only when it is non-null.
     */
    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * A null activity throws a NullPointerException at the !! before any item or view is built.
     */
    constructor(
        context: Activity?,
        platformMap: HashMap<String, IPlatform>?,
        themeResId: Int = R.style.lz_share_BottomDialogTheme
    ) : super(context!!, themeResId) {
        initShareItems(platformMap)
        // Runs after initShareItems because the window height is computed from the item count.
        updateWindowLayout(context)
        contentView =
            LayoutInflater.from(context.applicationContext).inflate(R.layout.lz_share_layout_pop, null) as ViewGroup?
        contentView?.let {
            setContentView(it)
        }
        // Must follow setContentView so the grid is looked up inside the inflated content view.
        setupGridView(context, shareItemList)
    }

    /**
     * 增加生命周期感知，如果是Activity则需要实时移除，不然会导致泄露，Activity退出后数据页会导致释放
     */
    private fun addLifecycleObserver(context: Context?) {
        // A context that is not a LifecycleOwner gets no automatic cleanup when it is destroyed.
        if (context is LifecycleOwner) {
            if (!lifecycleObserverAdded) {
                LogUtils.info(TAG, "context is FragmentActivity addLifecycleObserver")
                lifecycleObserverAdded = true
                context.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        lifecycleObserverAdded = false
                        LogUtils.info(TAG, "activity onDestroy clean share data")
                        // Clears the items and dismisses the dialog if it is still showing, so the
                        // destroyed activity does not keep an open dialog.
                        release(context)
                    }
                })
            }
        }
    }

    private fun updateWindowLayout(context: Context?) {
        context?.let {
            val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val dm: Display = wm.defaultDisplay
            // Full display width in pixels, so together with the zeroed decor padding the dialog
            // spans the screen horizontally.
            val width = dm.width
            window?.let { window ->
                window.decorView.setPadding(0, 0, 0, 0)
                val lp: WindowManager.LayoutParams = window.attributes
                lp.width = width
                // Rows of five, rounded up: 7 items give 7 / 5 = 1 plus 1 for the remainder, so 2
                // rows.
                val line = (shareItemList.size / 5) + if (shareItemList.size % 5 != 0) 1 else 0
                // Each row is 150 dp plus a fixed 24 dp; 2 rows give 324 dp, which at density 3.0
                // becomes 972 px.
                lp.height = dpToPx(context.applicationContext, (line * 150 + 24).toFloat())
                window.attributes = lp
                window.setGravity(Gravity.BOTTOM)
            }
        }
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return roundToPixel(dp * scale)
    }

    // 四舍五入取整
    private fun roundToPixel(value: Float): Int {
        // Adds 0.5 before truncating, so for the non-negative values passed here 2.4 becomes 2 and
        // 2.5 becomes 3.
        return (value + 0.5f).toInt()
    }

    /**
     * 初始化分享图标
     */
    private fun initShareItems(platformMap: HashMap<String, IPlatform>?) {
        if (platformMap != null) {
            // HashMap iteration order is unspecified; the sort below decides the final order.
            platformMap.forEach { (planformName, platform) ->
                // 平台类型 9 不在分享面板中显示
                if (platform.getPlatformType() != 9) {
                    shareItemList.add(LzShareItem(platform.getPlatformType()))
                }
            }
        }
        //这个复制URL的要加上，这个不属于任何一个平台， 因素本质上确实是得手动加
        shareItemList.add(LzShareItem(10))
        //按照规定的顺序对icon进行排序
        if (shareItemList.size > 1) {
            // Ascending by index and stable for ties; types 1 and 8 have no index entry, get 0 and
            // so come before every other item.
            shareItemList.sortWith(compareBy { it.index })
        }
    }

    private fun setupGridView(activity: Activity, list: List<LzShareItem>) {
        val gridView = contentView?.findViewById<GridView>(R.id.share_gridview)
        gridView?.let {
            gridView.setBackgroundColor(Color.TRANSPARENT)
            gridView.stretchMode = GridView.STRETCH_COLUMN_WIDTH
            gridView.cacheColorHint = Color.TRANSPARENT
            gridView.selector = ColorDrawable(Color.TRANSPARENT)
            val innerAdapter =
                LzShareAdapter(activity, list)
            it.adapter = innerAdapter
            it.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Dismisses before forwarding, so the listener runs while the dialog is
                    // already closing; the id comes from the adapter and is narrowed to Int.
                    dismiss()
                    itemClickListener?.OnShareItemClick(activity, id.toInt())
                }
            }

        }
    }

    /**
     * 释放
     */
    fun release(owner: LifecycleOwner?) {
        // Any exception here is logged and swallowed, so callers never see it.
        try {
            // Nothing refills the list after construction, so once cleared this dialog can no
            // longer be shown.
            shareItemList.clear()
            if (lifecycleObserver != null && owner != null) {
                owner.lifecycle?.removeObserver(lifecycleObserver!!)
            }
            // Dismisses only when showing, so calling release on a dialog that was never shown
            // just clears the list.
            if (isShowing) dismiss()

        } catch (e: Exception) {
            LogUtils.error(TAG, e)
        }
    }

    fun showShareDialog(activity: Activity?, listener: OnShareItemClickListener?): Boolean {
        // The list holds at least the type 10 item after construction, so this fails only after
        // release has cleared it.
        if (shareItemList.isNullOrEmpty()) {
            LogUtils.warn(TAG, "shareItemList == null")
            return false
        }
        if (shareItemList.size <= 0) {
            LogUtils.warn(TAG, "shareItemList.size <= 0")
            return false
        }
        itemClickListener = listener
        //增加生命周管理
        this.addLifecycleObserver(activity)
        show()
        return true
    }

}
