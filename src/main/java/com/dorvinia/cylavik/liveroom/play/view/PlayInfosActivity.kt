/*
 * Shows a live-play info subpage that holds a group info list fragment with a loading indicator
 * centred above it. The page is built by a SubpageDelegate from the layout, content ratio, fade
 * and transparent background given to its builder. onViewInit adds the loading view first and then
 * the fragment, and the builder's close action calls it. The loading indicator is a lateinit field
 * that only addLoadingView assigns, so setLoadingViewVisible must not run before onViewInit.
 */
package com.dorvinia.cylavik.liveroom.play.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.activitys.SubpageDelegate
import com.dorvinia.cylavik.common.base.views.widget.lodingview.AVLoadingIndicatorView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import kotlin.math.roundToInt
import app.clickreport.ClickReporter

class PlayInfosActivity : BaseActivity() {

    companion object {
        fun startPlayInfosActivity(context: Context) {
            context.startActivity(Intent(context, PlayInfosActivity::class.java))
        }
    }

    /**
     * 页面代理
     */
    private val pageDelegate = SubpageDelegate.Builder(this)
        .setLayoutRes(R.layout.activity_live_play_infos)
        .setContentRatio(0.72f)
        .setFade(true)
        .setBackground(ColorDrawable(ColorResUtils.getColor(R.color.color_00000000)))
        .setCloseAction {
            // Each call adds another loading view and replaces the fragment in the container.
            onViewInit()
        }
        .build()

    /**
     * 加载框
     */
    private lateinit var loadingView: AVLoadingIndicatorView

    override fun onBackPressed() {
        ClickReporter.reportBackPressed()
        // The back press is reported and the delegate dismisses the page; super.onBackPressed is
        // not called.
        pageDelegate.dismiss()
    }

    /**
     * 页面初始化回调
     */
    fun onViewInit() {
        // 添加一个加载View
        addLoadingView()

        // 添加直播信息列表Fragment
        addPlayInfoFragment()
    }

    /**
     * 设置加载View显隐
     */
    fun setLoadingViewVisible(visible: Boolean = false) {
        // With no argument the indicator is hidden, because the default is false.
        loadingView.setVisibleOrGone(visible)
    }

    /**
     * 动态更新页面的上浮高度
     */
    fun updatePageTopProportion(topProportion: Float) {
        // Changes the same ratio that the builder first set to 0.72.
        pageDelegate.setContentRatio(topProportion)
    }

    /**
     * 添加一个加载View
     */
    private fun addLoadingView() {
        loadingView = AVLoadingIndicatorView(this)
        // The height is 22dp turned into pixels, e.g. density 3.0 gives 66px.
        val density = resources.displayMetrics.density
        val frameLayout =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (density * 22).roundToInt())
        frameLayout.gravity = Gravity.CENTER
        // 初始为隐藏，之后再根据情况显示
        loadingView.visibility = View.INVISIBLE
        // It goes onto the root view, not into the fragment container, so the fragment transaction
        // does not replace it.
        getRootView().addView(loadingView, frameLayout)
    }

    /**
     * 添加直播信息列表Fragment
     */
    private fun addPlayInfoFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.play_info_fragment,
            GroupInfoListFragment.newInstance()
        )
        // The transaction is committed asynchronously, so the fragment is not attached when this
        // method returns.
        transaction.commit()
    }

}
