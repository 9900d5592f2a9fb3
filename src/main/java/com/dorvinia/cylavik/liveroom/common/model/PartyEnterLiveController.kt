/*
 * Routes the user into a party live room. enterMyRoom loads the user's own live, then either opens
 * it or creates one first. enterLiveRoom opens a room directly when PCLiveCenter has no liveId.
 * Otherwise it first runs PartyEnterModel.enterLive, which can lead to a password page and
 * retries. Every asynchronous call shares one MainScope, and every successful path ends in
 * startLiveRoom.
 */
package com.dorvinia.cylavik.liveroom.common.model

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.ext.StringUtils
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.liveroom.roomsetting.page.lock.EnterPasswordPage
import kotlinx.coroutines.MainScope

object PartyEnterLiveController {
    /**
     * This scope is shared by every PartyEnterModel call in this object and is not cancelled here.
     */
    private val scope = MainScope()

    fun enterMyRoom(context: Context, extendsData: LiveExtendData) {
        // A null result does nothing. The room is opened only when both roomBand and liveId are
        // non-empty. Otherwise a live is created; for example, roomBand "x" with liveId "" leads
        // to createLiveRoom(context, "").
        PartyEnterModel.getUserLive(scope) {
            it?.let {
                if (!it.roomBand.isNullOrEmpty()) {
                    if (!it.liveId.isNullOrEmpty()) {
                        startLiveRoom(context, it.liveId ?: "", extendsData, false)
                    } else {
                        createLiveRoom(context, it.liveId?: "")
                    }
                } else {
                    createLiveRoom(context, it.liveId?: "")
                }
            }
        }
    }
    fun enterLiveRoom(context: Context, liveId:String, extends:LiveExtendData = LiveExtendData(null, null, null, "other"), hasShowBack:Boolean = false) {
        // When the center already reports a liveId, the server check runs, and only for an
        // AppCompatActivity; any other context does nothing. The direct path ignores hasShowBack
        // and always passes false.
        if (PCLiveCenter.getCenter()?.liveId != null) {
            if (context is AppCompatActivity) {
                // A non-numeric id becomes 0L; for example, "abc" gives 0.
                checkBeforeEnter(context, liveId.toLongOrNull()?: 0L, extends, hasShowBack)
            }
        } else {
            startLiveRoom(context, liveId, extends, false)
        }
    }

    private fun createLiveRoom(context: Context, liveId: String) {
        PartyEnterModel.createLive(liveId, scope) {
            // If the result or its liveId is null, "" is passed and startLiveRoom drops it. This
            // path always uses the default "other" extend data.
            startLiveRoom(context, it?.liveId?: "", LiveExtendData(null, null, null, "other"), false)
        }
    }

    private fun checkBeforeEnter(
        context: AppCompatActivity,
        liveId: Long,
        extends: LiveExtendData,
        hasShowBack:Boolean
    ) {
        // The first attempt sends an empty password. Code 0 opens the room, 200 or 201 asks for a
        // password, 202 means the attempt limit was reached, and any other code is ignored.
        PartyEnterModel.enterLive(liveId, "", scope) { code, liveRoom ->
            when(code) {
                0 -> {
                    startLiveRoom(context, "$liveId", extends, hasShowBack)
                }
                //请输入密码
                200, 201 -> {
                    // The tag lookup keeps a second password page from stacking on an open one.
                    if (context.supportFragmentManager.findFragmentByTag("EnterPasswordPage") == null) {
                        // The cover prefers the dynamic image, then the static imageUrl, then "".
                        var dynamicImageUrl = liveRoom?.live?.dynamicImageUrl ?: ""
                        val hasDynamicCover = dynamicImageUrl.isNullOrEmpty().not()
                        if (!hasDynamicCover) {
                            dynamicImageUrl = liveRoom?.live?.imageUrl ?: ""
                        }
                        val dialog = EnterPasswordPage.show(
                            context.supportFragmentManager,
                            dynamicImageUrl,
                            hasDynamicCover,
                            StringUtils.getLocalizedString(R.string.liveroom_lock_enter_room),
                            true
                        )
                        dialog?.callback = (object : EnterPasswordPage.Callback{
                            override fun onClose(dialog: EnterPasswordPage) {
                                dialog.dismiss()
                            }

                            override fun onComplete(
                                dialog: EnterPasswordPage,
                                content: String?
                            ) {
                                // On a retry, success opens the room and then dismisses the page.
                                // Any non-zero code, including 202, only clears the input and
                                // leaves the page open.
                                PartyEnterModel.enterLive(liveId, content?: "", scope) { code, _ ->
                                    if (code == 0) {
                                        startLiveRoom(context, "$liveId", extends, hasShowBack)
                                        dialog.dismiss()
                                    } else {
                                        dialog.clearInput()
                                    }
                                }
                            }

                        })
                    }
                }
                //尝试次数达到上限
                202 -> {
                    val dialog = context.supportFragmentManager.findFragmentByTag("EnterPasswordPage")
                    // If the page is open its input is cleared; with no page, a toast is shown. A
                    // fragment with this tag that is not an EnterPasswordPage gets neither.
                    if (dialog != null) {
                        if (dialog is EnterPasswordPage) {
                            dialog.clearInput()
                        }
                    } else {
                        ToastUtils.showShortToastResource(R.string.liveroom_input_password_limited)
                    }
                }
            }
        }
    }

    fun startLiveRoom(
        context: Context,
        liveId: String,
        data: LiveExtendData,
        hasShowBack: Boolean
    ) {
        // An empty id returns without a sign, which covers the "" fallbacks from the callers
        // above.
        if (liveId.isEmpty()) return
        LiveActivity.startLiveActivity(context, liveId, LiveType.PARTY, data, hasShowBack)
    }
}
