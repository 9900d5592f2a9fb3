/*
 * A chat-list view that shows a room announcement: it inflates and styles itself when constructed,
 * and `bind` fills in the text and sets up editing by role. `bind` reads the current user's role
 * from the live center's INFO controller. For the Jockey role, it shows the icon and makes both
 * the icon and the title report a click and then open the announcement settings page. Room info
 * for that page is fetched when the click happens, not when `bind` runs. For any other role, the
 * icon is hidden and the title's click listener is cleared.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.report.reportEditNotice
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils

import kotlin.math.roundToInt

class LiveChatAnnouncementContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Sets wrap-content size, a 12dp top margin and a 10dp right margin, then 12dp horizontal and
     * 8dp vertical padding; dp values are rounded to whole pixels.
     */
    init {
        inflate(context, R.layout.view_live_chat_announcement, this)
        val params = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, ScreenUtils.dp2px(12f), ScreenUtils.dp2px(10f), 0)
        layoutParams = params
        background = ColorResUtils.getDrawable(R.drawable.bg_live_system_comment)
        setPadding(dpToPx(12f).roundToInt(), dpToPx(8f).roundToInt(), dpToPx(12f).roundToInt(), dpToPx(8f).roundToInt())
    }

    /**
     * Both branches set the icon and title state on every call, so a view bound again after a role
     * change does not keep the old listeners or visibility.
     */
    fun bind(data: LiveComment) {
        val iconBtn: ImageView? = findViewById(R.id.follow_room_btn_iv)
        val titleTv: TextView? = findViewById(R.id.announcement_title_tv)
        // only the room's host may edit the announcement
        val isJockey = (PCLiveCenter.getCenter()
                ?.getController(ControllerType.INFO) as ILiveInfoController?)
            ?.roomUserInfo
            ?.role
            ?.roleType == LiveUserRoleType.Jockey

        if (isJockey) {
            iconBtn?.apply {
                setVisibility(VISIBLE)
                setOnClickListener {
                    (PCLiveCenter.getCenter()
                        ?.getController(ControllerType.INFO) as ILiveInfoController?)?.roomInfo?.let {
                        // If the room has no simple-live data or no live id, an empty string is
                        // used, and the click is still reported and the page still opened.
                        val liveId = it.simpleLive?.liveId ?: ""
                        reportEditNotice(liveId, 1)
                        // If the Flutter service is null, no page opens, but reportEditNotice has already run.
                        ModuleServiceUtil.FlutterModuleService.flutterModuleService?.startRoomHomeAnnouncementSettingPage(
                            liveId, it.property?.introduction ?: ""
                        )
                    }
                }
            }
            // The title does the same as the icon, so either one starts the edit flow.
            titleTv?.setOnClickListener {
                (PCLiveCenter.getCenter()
                    ?.getController(ControllerType.INFO) as ILiveInfoController?)?.roomInfo?.let {
                    val liveId = it.simpleLive?.liveId ?: ""
                    reportEditNotice(liveId, 1)
                    ModuleServiceUtil.FlutterModuleService.flutterModuleService?.startRoomHomeAnnouncementSettingPage(
                        liveId, it.property?.introduction ?: ""
                    )
                }
            }
        } else {
            // For non-hosts the icon is hidden and the title's click listener is cleared.
            iconBtn?.setVisibility(GONE)
            titleTv?.setOnClickListener(null)
        }
        // The description is set for every role.
        findViewById<TextView>(R.id.announcement_desc_tv).setText(data.content)
    }
}
