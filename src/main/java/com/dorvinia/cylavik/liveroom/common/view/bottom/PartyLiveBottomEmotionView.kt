/*
 * Shows a full-screen dialog where the user picks a mic emoji for a live room from a paged grid,
 * then slides the panel away. Construction runs initView, which binds the tab strip and pager and
 * wires the background tap. It then runs initData, which creates the lists, adds one tab and asks
 * the seat controller for emojis asynchronously, and finally setupViewPager. When the emoji
 * callback arrives, a four-column grid is appended to pageViews and setupViewPager runs again so
 * the pager picks up the new page. A click on a grid item sends that emoji through the seat
 * controller; a non-null result slides the panel out, dismisses the dialog and tracks an event.
 */
package com.dorvinia.cylavik.liveroom.common.view.bottom

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import com.tortevan.protocol.live.bean.MicEmoji
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.ObjectAnimator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.ScreenUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.liveroom.R

import ui.view.ViewUtils2

import app.emoji.EmojiAdapter
import app.emoji.EmojiPagerAdapter

class PartyLiveBottomEmotionView(context: Context, private var liveId: String) : Dialog(context),
    AdapterView.OnItemClickListener {

    private var tabContainer: LinearLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Holds one adapter per grid built by createGrid, in creation order, so a pager position
     * indexes the adapter of the grid shown on that page.
     */
    private var adapters: ArrayList<BaseAdapter>? = null
    /**
     * Pages handed to EmojiPagerAdapter; initData must create this list before setupViewPager
     * runs, because setupViewPager dereferences it with !!.
     */
    private var pageViews: ArrayList<View>? = null
    private var emojiList: List<MicEmoji>? = null
    /**
     * This class never reassigns it, so setupViewPager always opens page 0.
     */
    private var pageIndex = 0
    private var selectedTab = 0
    private var emojiPages: List<List<MicEmoji>>? = null
    private var hostContext: Context? = null
    /**
     * A single 36dp square params object that every tab added by addTab shares.
     */
    private val tabLayoutParams =
        android.widget.LinearLayout.LayoutParams(ViewUtils2.dpToPxWithGlobalDensity(36f), ViewUtils2.dpToPxWithGlobalDensity(36f))
    /**
     * Vertical gap between grid rows, 10dp converted to pixels with this dialog's context.
     */
    private val gridSpacing = ViewUtils2.dpToPx(getContext(), 10f)

    /**
     * The order of steps matters: the content view must exist before initView looks up views, and
     * initData must create pageViews before setupViewPager uses it.
     */
    init {
        hostContext = context
        setContentView(R.layout.live_room_bottom_emotion_view)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        // Copies the owner activity's fullscreen flag so the status bar stays hidden; isFullscreen
        // returns false when there is no owner activity.
        if (isFullscreen(ownerActivity)) {
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        window?.setBackgroundDrawable(BitmapDrawable())
        initView()
        initData()
        setupViewPager()
    }

    @SensorsDataInstrumented
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // Drops a click that comes within 200 ms of the previous one, but still reports it to the
        // tracking helper.
        if (CommonSystemUtils.isWithinInterval(200)) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            return
        }

        // Picks the adapter for the page the pager is showing, which works only while adapters and
        // pageViews stay in the same order.
        val adapter = adapters?.get(viewPager?.currentItem!!)!!

        // Ignores an item id larger than the adapter's item count, tracking the click and
        // returning early.
        if (id > adapter.count) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            return
        }

        var emoji = adapter.getItem(position)
        // Only MicEmoji items are sent; a click on any other item type is only tracked.
        if (emoji is MicEmoji) {
            PCLiveCenter.getCenter()?.getController<LiveSeatController>(ControllerType.SEAT)?.pickMicEmoji(liveId, emoji) {
                // A null result from pickMicEmoji counts as failure: the dialog stays open and no
                // event is sent.
                it?.let {
                    Logz.tag("FBLiveBottomWidget").d("pickEmoji success")
                    // Dismisses only after the slide-out animation ends or is cancelled, so the
                    // panel is seen leaving.
                    animateOut {
                        dismiss()
                    }
                    CobubEventTracker.trackResultBackRealTime(
                        "CommentSent",
                        null,
                        "1001",
                        liveId,
                        "0",
                        null,
                        null,
                        false,
                        null,
                        "2",
                        null,
                        null,
                        null
                    )
                }
            }
        }

        // Every path that does not return early reaches this tracking call, whether or not an
        // emoji was sent.
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }

    /**
     * Runs once at construction and again after each emoji load; each call sets a fresh
     * EmojiPagerAdapter over the current pageViews so newly added grids become visible.
     */
    fun setupViewPager() {
        viewPager?.setAdapter(EmojiPagerAdapter(pageViews!!))
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        viewPager?.setCurrentItem(pageIndex)
        // Brings the tab highlight in line with the page after the adapter is replaced, because
        // onPageSelected may not fire for the initial page.
        selectTab(viewPager?.currentItem ?: 0)
    }

    fun initView() {
        // A tap on the dimmed background closes the dialog with the same slide-out as a successful
        // pick.
        ReplaceMethodProcessor.onClick(findViewById<View>(R.id.v_bottom_emotion_background)) {
            animateOut {
                dismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tabContainer = findViewById<LinearLayout>(R.id.bottom_emotion_tab)
        viewPager = findViewById<ViewPager>(R.id.bottom_emotion_viewpager)
    }

    fun initData() {
        if (emojiPages == null) {
            emojiPages = ArrayList<List<MicEmoji>>()
        }
        if (emojiPages != null) {
            adapters = ArrayList<BaseAdapter>()
            emojiList = ArrayList()
            pageViews = ArrayList()
            // The callback runs later, after init has already called setupViewPager on an empty
            // page list.
            PCLiveCenter.getCenter()?.getController<LiveSeatController>(ControllerType.SEAT)?.getMicEmoji(liveId) { emoji ->
                emoji?.let {
                    emojiList = it.emojiList
                    emojiList?.let {
                        selectedTab = 0
                        // Puts the whole emoji list on one page in a four-column grid; createGrid
                        // also appends its adapter to adapters, keeping both lists aligned.
                        pageViews!!.add(createGrid(4, EmojiAdapter(getContext(), it)))
                        setupViewPager()
                    }
                }
            }
            // Adds the tab at once, before any emoji data arrives; tab index 0 maps to pager page
            // 0.
            addTab(0L, 0)
        }
    }

    fun animateIn() {
        // Moves the panel from one screen height below its resting place up to 0 over 300 ms.
        val animator =
            ObjectAnimator.ofFloat(findViewById<View>(R.id.layout_bottom_emotion), "translationY", ScreenUtils.getScreenHeight(getContext()).toFloat(), 0.0f)
        animator.setDuration(300L)
        animator.start()
        Log.i("FBLiveBottomWidget", "width:" + ScreenUtils.getScreenWidth(getContext()))
    }

    /**
     * Runs the reverse slide, down by one screen height, and calls the callback when the animation
     * ends or is cancelled.
     */
    fun animateOut(callback: () -> Unit) {
        val animator = ObjectAnimator.ofFloat(
            findViewById<View>(R.id.layout_bottom_emotion),
            "translationY",
            0.0f,
            ScreenUtils.getScreenHeight(getContext()).toFloat()
        )
        animator.setDuration(300L)
        animator.addListener(CallbackAnimatorListener(callback))
        animator.start()
    }

    /**
     * Selects only the child at index; an index past the last tab leaves every tab unselected.
     */
    private fun selectTab(index: Int) {
        // Requires initView to have set tabContainer, or the !! throws.
        val count = tabContainer?.childCount!!
        for (i in 0 until count) {
            Log.d("FBLiveBottomWidget", "current:$i")
            tabContainer?.getChildAt(i)?.setSelected(index == i)
        }
    }

    /**
     * Besides building the grid, registers its adapter in adapters and makes this dialog the
     * grid's item click listener.
     */
    private fun createGrid(columns: Int, adapter: BaseAdapter): GridView {
        val grid = GridView(getContext())
        grid.setVerticalSpacing(gridSpacing)
        grid.setAdapter(adapter)
        adapters?.add(adapter)
        grid.setOnItemClickListener(this)
        grid.setNumColumns(columns)
        grid.setBackgroundColor(0)
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH)
        grid.setCacheColorHint(0)
        // A transparent selector and cache hint keep the default press highlight from drawing
        // behind the emoji cells.
        grid.setSelector(ColorDrawable(0))
        grid.setLayoutParams(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        grid.setGravity(Gravity.CENTER)
        return grid
    }

    /**
     * Checks the FLAG_FULLSCREEN bit in the activity window's flags.
     */
    private fun isFullscreen(activity: Activity?): Boolean {
        if (activity == null) {
            return false
        }
        return (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN
    }

    private fun addTab(id: Long, index: Int) {
        @SuppressLint("InflateParams") val tabView =
            LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_emotion_tab, null as ViewGroup?)
        tabView.findViewById<ImageView>(R.id.iv_bottom_emotion_tab_icon)
            .setImageResource(R.drawable.bg_mic_emotion_tab)
        ReplaceMethodProcessor.onClick(tabView) {
            // A tab tap jumps to its page without animation and marks the tab selected directly.
            viewPager!!.setCurrentItem(index, false)
            selectTab(index)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Stores the id as a string tag on the tab view, so tab 0L is tagged "0".
        tabView.tag = id.toString()
        // Sets a 20-pixel right margin, in raw pixels and not dp, on the shared params, so it
        // applies to every tab added with them.
        tabLayoutParams.setMargins(0, 0, 20, 0)
        tabContainer!!.addView(tabView, tabLayoutParams)
    }

    /**
     * Sends both the end and the cancel events to one callback, so an interrupted slide-out still
     * leads to dismiss.
     */
    private class CallbackAnimatorListener(private val callback: () -> Unit) : Animator.AnimatorListener {

        override fun onAnimationStart(animator: com.nineoldandroids.animation.Animator?) {
        }

        override fun onAnimationEnd(animator: com.nineoldandroids.animation.Animator?) {
            callback.invoke()
        }

        override fun onAnimationCancel(animator: com.nineoldandroids.animation.Animator?) {
            callback.invoke()
        }

        override fun onAnimationRepeat(animator: com.nineoldandroids.animation.Animator?) {
        }

    }

    companion object {
        const val LOG_TAG: String = "FBLiveBottomWidget"
    }
}
