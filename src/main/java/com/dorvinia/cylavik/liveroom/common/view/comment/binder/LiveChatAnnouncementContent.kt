/*
 * Renders a system announcement entry in the live room chat. It inflates its own layout, sets a
 * background, margins and padding, and shows the comment's content in the description.
 * bindAnnouncement asks the room's info controller whether the current user has the Jockey role.
 * Only in that case is the follow button shown, and both the button and the title open the
 * announcement settings. Each click path reads the room info, sends an edit-announcement report,
 * opens a Flutter settings page with the live id and current introduction, and then passes the
 * click to the analytics helper.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.router.provider.host.IFlutterModuleService
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.report.LiveReportHelper
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt

class LiveChatAnnouncementContent : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    val viewCache = mutableMapOf<Int, View>()

    init {
        // Inflates into this view itself, so the layout's children become direct children and
        // findViewById can reach them right after construction.
        inflate(context, R.layout.view_live_chat_announcement, this)
        // Replaces any params the caller set before construction. The margins are 12dp above and
        // 10dp on the right, with none on the left or bottom.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                0, /* left */
                ScreenUtils.dpToPx(12f), /* top */
                ScreenUtils.dpToPx(10f), /* right */
                0 /* bottom */
            )
        }
        background = ColorResUtils.getDrawable(R.drawable.bg_live_system_comment)

        // ⭐️ 添加内边距：左右 12dp，上下 8dp
        val paddingHorizontal = 12f.dpToPx().roundToInt()
        val paddingVertical = 8f.dpToPx().roundToInt()
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    }

    fun findCachedViewById(id: Int): View? {
        BlockTracer2.enter(45531)
        // Only non-null results are remembered, so an absent id is looked up again on each call.
        // bindAnnouncement uses plain findViewById and does not fill this map.
        val result = (viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it })
        BlockTracer2.exit(45531)
        return result
    }

    fun bindAnnouncement(data: LiveComment) {
        BlockTracer2.enter(45529)
        val followButton: ImageView? = findViewById(R.id.follow_room_btn_iv)
        val titleTextView: TextView? = findViewById(R.id.announcement_title_tv)

        // This is false when the center, the controller, the room user info or the role is
        // missing, so those cases take the non-host branch.
        val isHost = PCLiveCenter.getCenter()
            ?.getController<ILiveInfoController>(ControllerType.INFO)
            ?.roomUserInfo?.role?.roleType == LiveUserRoleType.Jockey

        if (isHost) {
            followButton?.visibility = VISIBLE
            // Click handlers are attached only on the host path. The non-host path hides the follow
            // button and clears the title's click handler.
            followButton?.let { ReplaceMethodProcessor.onClick(it) { view -> openSettingsFromButton(view) } }
            titleTextView?.let { ReplaceMethodProcessor.onClick(it) { view -> openSettingsFromTitle(view) } }
        } else {
            // The follow button's own listener is not cleared here. A GONE view receives no taps,
            // so hiding it is enough.
            followButton?.visibility = GONE
            titleTextView?.setOnClickListener(null)
        }
        val descTextView = findViewById<TextView>(R.id.announcement_desc_tv)
        descTextView.text = data.content
        BlockTracer2.exit(45529)
    }

    fun clearViewCache() {
        BlockTracer2.enter(45530)
        viewCache.clear()
        BlockTracer2.exit(45530)
    }

    @SensorsDataInstrumented
    private fun openSettingsFromButton(view: View) {
        BlockTracer2.enter(45532)
        val liveInfoController =
            PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)
        // When room info is missing, nothing is reported or opened, but the click still reaches
        // trackViewOnClick below.
        liveInfoController?.roomInfo?.let { roomInfo ->
            LiveReportHelper.reportEditAnnouncement(roomInfo.simpleLive?.liveId ?: "", 1)

            val flutterService: IFlutterModuleService? =
                ModuleServiceUtil.FlutterModuleService.flutterModuleService

            // The settings page is seeded with the current introduction. It falls back to empty
            // text when the room property or introduction is missing.
            flutterService?.startRoomHomeAnnouncementSettingPage(
                roomInfo.simpleLive?.liveId ?: "",
                roomInfo.property?.introduction.orEmpty()
            )
        }
        BlockTracer2.exit(45532)
        // Runs after the tracer exit, outside the traced block, so the click is recorded whether
        // or not the page opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openSettingsFromTitle(view: View) {
        BlockTracer2.enter(45533)
        val liveInfoController =
            PCLiveCenter.getCenter()?.getController<ILiveInfoController>(ControllerType.INFO)
        liveInfoController?.roomInfo?.let { roomInfo ->
            LiveReportHelper.reportEditAnnouncement(roomInfo.simpleLive?.liveId ?: "", 1)

            val flutterService: IFlutterModuleService? =
                ModuleServiceUtil.FlutterModuleService.flutterModuleService

            flutterService?.startRoomHomeAnnouncementSettingPage(
                roomInfo.simpleLive?.liveId ?: "",
                roomInfo.property?.introduction.orEmpty()
            )
        }
        BlockTracer2.exit(45533)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
