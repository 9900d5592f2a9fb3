/*
 * Renders the header of a party live room: setters fill in the jockey's name, ID, cover, badges
 * and visibility flags, and taps go through one shared listener to nullable callbacks that the
 * host assigns. Listeners are attached in onAttachedToWindow, so taps are handled only after the
 * view is attached. Share taps and the "more" popup also start flows themselves. Share and room
 * lock first load data through a ViewModel scoped to the activity, behind a progress dialog.
 * Upgrade and theme entries parse JSON action strings from the global config and pass them to the
 * action service. The role returned by onMoreClicked decides which popup layout appears.
 */
package com.dorvinia.cylavik.liveroom.common.view.nav_header

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import app.action.ActionServiceImpl
import app.clickreport.ClickReporter
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.parseColorOrDefault
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.liveroom.roomsetting.page.lock.LiveRoomLockPage
import com.dorvinia.cylavik.liveroom.roomsetting.page.share.PartySharePage
import com.dorvinia.cylavik.liveroom.roomsetting.viewmodel.LiveRoomLockInfoViewModel
import com.dorvinia.cylavik.liveroom.roomsetting.viewmodel.PartyShareViewModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.view.struct.AppStyleColor

import kotlin.math.roundToInt

import org.json.JSONObject

class PartyLiveHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Built once, on the first cover display: a centre-cropped image with 8 dp rounded corners; at
     * density 2.0 that is 16 px.
     */
    val options by lazy {
        ImageOptions.ImageOptionsBuilder()
            .centerCrop()
            .radius(dpToPx(8f).roundToInt())
            .build()
    }

    private var isHeaderCompact = false

    private val clickListener = ViewClickListener()

    var liveId: String = ""

    /**
     * The layout is inflated into this view in the constructor, so every setter can call
     * findViewById right away, even before attach. TextView marquee scrolling, when the layout
     * enables it, runs only while the view is selected.
     */
    init {
        inflate(context, R.layout.live_room_party_header, this)

        findViewById<StrokeStyleTextView>(R.id.tv_jockey_info_title).apply {
            isSelected = true
        }
    }

    /**
     * All callbacks are null by default. A tap whose callback is unset does nothing, except share,
     * which still opens the share page. onMoreClicked must return the user's role, because the
     * more menu needs it.
     */
    var onCloseClicked: (() -> Unit)? = null
    var onShareClicked: (() -> Unit)? = null
    var onMoreClicked: (() -> LiveUserRoleType)? = null
    var onFocusClicked: (() -> Unit)? = null
    var onJoinClicked: (() -> Unit)? = null
    var onMemberClicked: (() -> Unit)? = null
    var onSettingClicked: ((View) -> Unit)? = null

    /**
     * Click handling is set up here rather than in init, so a view that was never attached ignores
     * taps. All clickable children share the same listener instance.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(clickListener)
        findViewById<ImageView>(R.id.iv_share).setOnClickListener(clickListener)
        findViewById<View>(R.id.iv_more).setOnClickListener(clickListener)
        findViewById<View>(R.id.iv_header_share).setOnClickListener(clickListener)
        findViewById<View>(R.id.iv_jockey_info_focus).setOnClickListener(clickListener)
        findViewById<View>(R.id.iv_jockey_info_cover).setOnClickListener(clickListener)
        findViewById<View>(R.id.fl_jockey_info_member_join).setOnClickListener(clickListener)
        findViewById<View>(R.id.iv_jockey_info_member_level).setOnClickListener(clickListener)
        findViewById<View>(R.id.cl_jockey_center).setOnClickListener(clickListener)

        if (LayoutDirectionUtils.isRtl()) {
            isHeaderCompact = true
        }
    }

    /**
     * A null name leaves the current text in place; the ID and cover setters below follow the same
     * rule.
     */
    fun setJockeyName(jockeyName: String?) {
        jockeyName?.let { findViewById<StrokeStyleTextView>(R.id.tv_jockey_info_title).text = jockeyName }
    }

    fun setJockeyID(roomBand: String?) {
        // For example, "123" is shown as "ID：123".
        roomBand?.let { findViewById<TextView>(R.id.tv_jockey_info_channel).text = "ID：${roomBand}" }
    }

    fun setJockeyCover(cover: String?) {
        cover?.let { findViewById<FbGifImageView>(R.id.iv_jockey_info_cover).display(it, options) }
    }

    /**
     * Writes to the same cover view as setJockeyCover, so whichever of the two runs last decides
     * the image.
     */
    fun setJockeyGiftCover(cover: String?) {
        cover?.let { findViewById<FbGifImageView>(R.id.iv_jockey_info_cover).display(it, options) }
    }

    fun setFocusInvisible(visible: Boolean) {
        findViewById<FrameLayout>(R.id.iv_jockey_info_focus).setVisibleOrGone(visible)
    }

    fun setJoinInvisible(visible: Boolean) {
        findViewById<FrameLayout>(R.id.fl_jockey_info_member_join).setVisibleOrGone(visible)
    }

    /**
     * GONE rather than INVISIBLE, so the dot takes no layout space when hidden.
     */
    fun setJockeyRedDotVisible(visible: Boolean) {
        if (visible) {
            findViewById<View>(R.id.v_jockey_red_dot).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.v_jockey_red_dot).visibility = View.GONE
        }
    }

    fun setVoiceSilent(silent: Boolean) {
        findViewById<FrameLayout>(R.id.fl_jockey_info_voice).setVisibleOrGone(silent)
    }

    /**
     * Exactly one of the two icons is visible. Jockeys get the more icon, which opens the popup,
     * and everyone else gets the header share icon, which goes straight to sharing.
     */
    fun setMoreInvisible(isJockey: Boolean) {
        if (!isJockey) {
            findViewById<ImageView>(R.id.iv_more).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_header_share).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_header_share).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_more).visibility = View.VISIBLE
        }
    }


    /**
     * A null colour string goes through parseColorOrDefault, which supplies its fallback. A
     * non-null border colour turns on a 2 dp stroke, and a null one sets the stroke width to 0.
     * Only nameStyle 1 turns on shimmer, using the scan colour.
     */
    fun setNameTextStyle(
        nameColor: String?,
        nameBorderColor: String?,
        nameScanColor: String?,
        nameStyle: Int?,
    ) {
        findViewById<StrokeStyleTextView>(R.id.tv_jockey_info_title).apply {
            setTextColor(nameColor.parseColorOrDefault())
            if (nameBorderColor != null) {
                strokeWidth = dpToPx(2f).roundToInt()
                val i = nameBorderColor.parseColorOrDefault()
                strokeColor = AppStyleColor(i)
            } else {
                strokeWidth = 0
            }
            if (nameStyle != null && nameStyle == 1) {
                withShimmer = true
                shimmerColor = nameScanColor.parseColorOrDefault()
            } else {
                withShimmer = false
            }
        }
    }

    /**
     * Level -1 hides the icon and any other level shows it. The background URL is still loaded
     * into the view when the icon is hidden.
     */
    fun setMemberLevelIcon(level: Int, bgUrl: String?) {
        val iv_jockey_info_member_level = R.id.iv_jockey_info_member_level
        findViewById<View>(iv_jockey_info_member_level).setVisibleOrGone(level != -1)
        bgUrl?.let {
            LZImageLoader.getInstance()
                .displayImage(it, findViewById<ImageView>(iv_jockey_info_member_level))
        }
    }

    /**
     * Dispatches on the tapped view's id, then reports the click together with the milliseconds
     * spent in the handler.
     */
    private inner class ViewClickListener : OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Taken before the branch, so the reported duration includes the callback and the
            // synchronous part of the share or menu setup.
            val startTime = SystemClock.elapsedRealtime()
            when (v.id) {
                R.id.iv_close -> {
                    onCloseClicked?.invoke()
                }

                // The host callback runs first, and then this view starts the share flow on its
                // own.
                R.id.iv_share, R.id.iv_header_share -> {
                    onShareClicked?.invoke()
                    showShare(v.context)
                }

                R.id.iv_more -> {
                    showMoreMenu(onMoreClicked?.invoke()!!)
                }

                R.id.iv_jockey_info_focus -> {
                    onFocusClicked?.invoke()
                }

                // The cover and the centre block both go to the settings callback, which receives
                // the tapped view.
                R.id.iv_jockey_info_cover, R.id.cl_jockey_center -> {
                    onSettingClicked?.invoke(v)
                }

                R.id.fl_jockey_info_member_join -> {
                    onJoinClicked?.invoke()
                }

                R.id.iv_jockey_info_member_level -> {
                    onMemberClicked?.invoke()
                }
            }

            ClickReporter.reportObjectClick(
                v,
                SystemClock.elapsedRealtime() - startTime,
                0
            )
        }
    }

    /**
     * A new PopupWindow and content view are built on every call. The config action strings are
     * read once here, so the option listeners use those values even if the config changes while
     * the menu is open.
     */
    private fun showMoreMenu(roleType: LiveUserRoleType) {
        val window = PopupWindow(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        Logz.d("弹出more框")
        val upgradeLevelAction =
            GlobalConfigManager.getInstance().globalConfig?.liveRoomUpgradeLevelAction
        // 跳转修改直播间颜色约束框
        val modifyColorByJockey =
            GlobalConfigManager.getInstance().globalConfig?.liveRoomModifyThemeByMasterAction
        val modifyColorByManager =
            GlobalConfigManager.getInstance().globalConfig?.liveRoomModifyThemeByAdminAction

        // Jockeys get the full menu (upgrade, share, theme colour, optional room lock). Every
        // other role gets the two-entry manager layout (share, theme colour).
        if (roleType == LiveUserRoleType.Jockey) {
            val view = LayoutInflater.from(context).inflate(R.layout.live_room_view_more, null)
            view.findViewById<LinearLayout>(R.id.layout_more_option1).setOnClickListener { v ->
                val liveId =
                    (PCLiveCenter.getCenter()!!.getController<LiveInfoController>(ControllerType.INFO) as LiveInfoController).roomInfo!!.simpleLive!!.liveId!!
                LiveReportHelper.reportRoomUpgrade(liveId)
                // A malformed JSON action or a failing action is caught and printed, and the popup
                // is dismissed in either case.
                try {
                    if (upgradeLevelAction != null && upgradeLevelAction.isNotEmpty()) {
                        val action = Action.parseJson(
                            JSONObject(upgradeLevelAction),
                            ""
                        )
                        ActionServiceImpl.getInstance().action(action, view.context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                window.dismiss()
            }
            view.findViewById<LinearLayout>(R.id.layout_more_option2).setOnClickListener { v ->
                window.dismiss()
                showShare(v.context)
            }
            view.findViewById<LinearLayout>(R.id.layout_more_option3).setOnClickListener { v ->
                try {
                    // The role is read again from the info controller at tap time. An unknown role
                    // falls back to Manager and therefore to the admin theme action.
                    val currentRole = (PCLiveCenter.getCenter()
                        ?.getController(ControllerType.INFO) as ILiveInfoController?)
                        ?.roomUserInfo
                        ?.role
                        ?.roleType ?: LiveUserRoleType.Manager
                    // Any role other than Manager uses the master theme action; for example,
                    // Jockey takes modifyColorByJockey.
                    val targetAction = if (currentRole != LiveUserRoleType.Manager) {
                        modifyColorByJockey
                    } else {
                        modifyColorByManager
                    }
                    if (targetAction != null && targetAction.isNotEmpty()) {
                        val action =
                            Action.parseJson(JSONObject(targetAction), "")
                        ActionServiceImpl.getInstance().action(action, view.context)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                window.dismiss()
            }

            // 更多里面添加一个房间锁的选项
            view.findViewById<View>(R.id.layout_option_room_lock)?.let { roomLockItem ->
                roomLockItem.setOnClickListener {
                    // 上报
                    LiveReportHelper.reportLockRoom()
                    // 关闭更多框
                    window.dismiss()
                    // 拉起
                    showLockInfo(it.context)
                }
            }

            window.contentView = view
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.live_room_view_manager_more, null)
            view.findViewById<LinearLayout>(R.id.layout_more_manager_option2)
                .setOnClickListener { v ->
                    window.dismiss()
                    showShare(v.context)
                }
            view.findViewById<LinearLayout>(R.id.layout_more_manager_option3)
                .setOnClickListener { v ->
                    try {
                        var target: String? = null
                        // Unlike the jockey branch, this uses the role passed into showMoreMenu
                        // instead of reading it again.
                        target = if (roleType != LiveUserRoleType.Manager) {
                            modifyColorByJockey
                        } else {
                            modifyColorByManager
                        }
                        if (target != null && target.isNotEmpty()) {
                            val action = Action.parseJson(
                                JSONObject(target),
                                ""
                            )
                            ActionServiceImpl.getInstance().action(action, view.context)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    window.dismiss()
                }
            window.contentView = view
        }
        //popupwindow 获取焦点
        window.isFocusable = true
        // With the transparent background, focus and outside-touch set together, a tap outside the
        // popup dismisses it.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //popupwindow 响应外部操作
        window.isOutsideTouchable = true

        // Anchored under the more icon and shifted 40 dp toward the start; at density 3.0 the x
        // offset is -120 px. The value 5 is Gravity.RIGHT.
        window.showAsDropDown(
            findViewById(R.id.iv_more),
            (-40 * resources.displayMetrics.density).roundToInt(),
            0,
            5
        )
    }

    /**
     * Runs only when the context is a BaseActivity and does nothing otherwise. The ViewModel is
     * scoped to the activity, so the lock page can share the data it loaded.
     */
    private fun showLockInfo(context: Context) {
        if (context is BaseActivity) {
            val vm = ViewModelProvider(context)[LiveRoomLockInfoViewModel::class.java]
            context.showProgressDialog(null, false, null)
            // The progress dialog is closed whatever the result, and the lock page opens only when
            // the request reports success.
            vm.requestInfo {
                if (it) {
                    LiveRoomLockPage.show(context.supportFragmentManager)
                }
                context.dismissProgressDialog()
            }
        }
    }

    /**
     * The share report is sent even when the context is not a BaseActivity and no page can open.
     * As with the lock flow, the share page opens only when the data request succeeds, and the
     * dialog always closes.
     */
    private fun showShare(context: Context) {
        LiveReportHelper.reportShareMore()
        if (context is BaseActivity) {
            context.showProgressDialog(null, false, null)
            val vm = ViewModelProvider(context)[PartyShareViewModel::class.java]
            vm.requestData {
                if (it) {
                    PartySharePage.show(context.supportFragmentManager)
                }
                context.dismissProgressDialog()
            }
        }
    }

    companion object {

        private const val TAG = "PartyLiveHeaderView"
    }
}
