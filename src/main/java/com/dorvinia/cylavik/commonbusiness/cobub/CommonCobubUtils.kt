/*
 * Builds JSON analytics payloads and hands them to event trackers off the calling thread.
 * postUpdateEvent and reportFollow are queued through TriggerScheduler on their own schedulers,
 * while the two pushAlert methods run on ThreadExecutor.ASYNC. Both pushAlert methods pass the raw
 * values to MessageFloatReport before labelling the hover event, and the exposure method may also
 * log a screen view. The single-id reportFollow wraps its id in a list and delegates to the list
 * overload, so every follow report ends in FollowReportTask, which sends two events.
 */
package com.dorvinia.cylavik.commonbusiness.cobub

import android.content.Context
import com.google.gson.Gson
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadSchedulers
import com.dorvinia.cylavik.sdk.platformtools.thread.TriggerScheduler
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList

class CommonCobubUtils {
    companion object {

        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5
        const val TYPE_6 = 6
        const val TYPE_7 = 7
        const val TYPE_8 = 8

        const val TYPE_9 = 9
        const val TYPE_10 = 10
        const val TYPE_11 = 11
        const val TYPE_12 = 12
        const val TYPE_13 = 13
        const val TYPE_14 = 14

        //<editor-fold defaultstate="collapsed" desc="曝光事件 @EVENT_PUBLIC_MESSAGE_REMINDER_EXPOSURE">
        const val MESSAGE_REMINDER_EXPOSURE_EVENT = "EVENT_PUBLIC_MESSAGE_REMINDER_EXPOSURE"

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="点击事件 @EVENT_PUBLIC_MESSAGE_REMINDER_OPEN_CLICK">
        const val MESSAGE_REMINDER_OPEN_CLICK_EVENT = "EVENT_PUBLIC_MESSAGE_REMINDER_OPEN_CLICK"

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="点击事件 @EVENT_PUBLIC_FOLLOW_CLICK">
        const val FOLLOW_CLICK_EVENT = "EVENT_PUBLIC_FOLLOW_CLICK"

        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="点击事件 @EVENT_PUBLIC_PUSH_NOTIFICATION_TIPS_CLICK">
        const val PUSH_NOTIFICATION_TIPS_CLICK_EVENT = "EVENT_PUBLIC_PUSH_NOTIFICATION_TIPS_CLICK"

        //</editor-fold>
        fun postUpdateEvent(context: Context?, event_id: String?, type: Int, acc: Int) {
            // The payload holds only the type. An acc of 1 passes true as the third tracker
            // argument, and any other value, such as 0 or 2, passes false. Exceptions are logged
            // and never rethrown.
            TriggerScheduler.schedule({
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("type", type)
                    CobubEventTracker.trackEventLabel(event_id, jsonObject.toString(), acc == 1)
                } catch (e: Exception) {
                    Logz.e(e)
                }
                // The scheduled lambda returns false, as FollowReportTask.execute does.
                false
            }, ThreadSchedulers.updateEventScheduler())
        }

        fun pushAlertClick(
            userType: Int,
            type: Int,
            source: Int,
            toUserId: Long = 0
        ) {
            ThreadExecutor.ASYNC.execute {
                val jsonObject = JSONObject()
                // Every field is stored as a string except userType, which stays an int. For
                // example, a source of 3 becomes "3".
                try {
                    jsonObject.put("source", source.toString())
                    jsonObject.put("toUserId", toUserId.toString())
                    jsonObject.put("userType", userType)
                    jsonObject.put("type", type.toString())
                } catch (e: JSONException) {
                    // A failed put is only printed. MessageFloatReport and the tracker below still
                    // run, using whatever fields were set.
                    e.printStackTrace()
                }
                // MessageFloatReport receives the original arguments, not the JSON object.
                MessageFloatReport.reportMessageFloatClick(userType, type, source, toUserId)
                CobubEventTracker.trackEventLabel("EVENT_PUBLIC_HOVER_CLICK", jsonObject.toString())
            }
        }

        fun pushAlertElementExposure(
            userType: Int,
            type: Int,
            source: Int,
            toUserId: Long = 0,
            reportSource: Int = 0,
            subContextText: String? = ""
        ) {
            ThreadExecutor.ASYNC.execute {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("source", source.toString())
                    jsonObject.put("toUserId", toUserId.toString())
                    jsonObject.put("userType", userType)
                    jsonObject.put("type", type.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The hover exposure is sent with the same fields as the click before the optional
                // screen-view block runs.
                MessageFloatReport.reportMessageFloatExposure(
                    userType,
                    type,
                    source,
                    toUserId
                )
                CobubEventTracker.trackEventLabel(
                    "EVENT_PUBLIC_HOVER_EXPOSURE",
                    jsonObject.toString()
                )
                try {
                    // A reportSource of 1 or 2 maps to a fixed title. Any other value, including
                    // the default 0, gives an empty title, so the screen-view events are skipped.
                    val title = when (reportSource) {
                        1 -> {
                            "接待"
                        }
                        2 -> {
                            "接单"
                        }
                        else -> {
                            ""
                        }
                    }
                    if (title.isNotBlank()) {
                        // A null or blank subContextText, including the default "", gives
                        // page_business_type 0. Any non-blank text gives 1.
                        val isBusinessType = !subContextText.isNullOrBlank()
                        val jsonObjectSp = JSONObject()
                        // The backslash escapes the dollar sign, so the key is literally "$title".
                        jsonObjectSp.put("\$title", title)
                        jsonObjectSp.put("page_type", "mine")
                        jsonObjectSp.put(
                            "page_business_type",
                            if (isBusinessType) 1 else 0
                        )
                        // The same payload is sent twice: once as an object to CobubEventTracker
                        // and once as a string label to CobubEvents.
                        CobubEventTracker.trackEvent(
                            "ViewScreen",
                            jsonObjectSp
                        )
                        CobubEvents.logEventLabel(
                            "EVENT_APP_ViewScreen",
                            jsonObjectSp.toString()
                        )
                    }
                } catch (e: Exception) {
                    // A failure here is printed and does not undo the hover events already sent
                    // above.
                    e.printStackTrace()
                }
            }
        }

        fun reportFollow(
            source: Int,
            userIds: ArrayList<Long>,
            roomType: String,
            liveId: Long
        ) {
            // The work runs later on the follow-report scheduler, not on the caller's thread.
            TriggerScheduler.schedule(
                FollowReportTask(
                    source,
                    userIds,
                    roomType,
                    liveId
                ), ThreadSchedulers.followReportScheduler()
            )
        }

        /**
         * The int roomType is turned into a string, so the default -1 is reported as "-1".
         */
        fun reportFollow(
            source: Int,
            userId: Long,
            roomType: Int = -1,
            liveId: Long = 0
        ) {
            val userIds = ArrayList<Long>()
            userIds.add(userId)
            reportFollow(source, userIds, roomType.toString(), liveId)
        }

        private class FollowReportTask(
            private val source: Int,
            private val userIds: ArrayList<Long>,
            private val roomType: String,
            private val liveId: Long
        ) :
            TriggerExecutor {
            override fun execute(): Boolean {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("source", source.toString())
                    // In this payload toUserId is the Gson JSON array text, for example [5,7].
                    jsonObject.put("toUserId", Gson().toJson(userIds))
                    jsonObject.put("roomType", roomType)
                    // liveId stays numeric, unlike source, which is stored as a string.
                    jsonObject.put("liveId", liveId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                CobubEventTracker.trackEventLabel("EVENT_PUBLIC_FOLLOW_CLICK", jsonObject.toString())

                // The $AppClick payload repeats source and roomType, adds the fixed title and
                // element name, and formats toUserId differently.
                val jsonObjectSp = JSONObject()
                jsonObjectSp.put("\$title", "关注")
                jsonObjectSp.put("\$element_name", "关注")
                jsonObjectSp.put("source", source.toString())
                jsonObjectSp.put("roomType", roomType)
                // A single id is sent as its plain string, such as "5". Otherwise the list's
                // toString is used, such as "[5, 7]", with a space, unlike the Gson form; an empty
                // list gives "[]".
                if (userIds.size == 1) {
                    jsonObjectSp.put("toUserId", userIds[0].toString())
                } else {
                    jsonObjectSp.put("toUserId", userIds.toString())
                }
                CobubEventTracker.trackEvent("\$AppClick", jsonObjectSp)
                // Returns false after both events have been handed to the tracker.
                return false
            }
        }
    }
}
