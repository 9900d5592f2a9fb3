/*
 * Builds queued home-screen workers from two server sources on the main coroutine scope. The daily
 * alert is fetched until hasCheckedDailyTask is set, and activity popups are fetched at most once
 * per calendar day, as tracked in preferences. check runs internalCheck, which fetches the two
 * sources one after the other and hands each non-null worker list to the caller's callback. The
 * workers show an action or a dialog when executed, and signal completion through setFinished or
 * notifyBossClosed.
 */
package com.dorvinia.cylavik.activities_modules.business

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.tortevan.protocol.activities.request.RequestDailyActivitiesAlert
import com.tortevan.protocol.common.ActivityPopup
import com.tortevan.protocol.homepage.request.RequestGetActivityData
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.activities.model.ActivitiesTabServiceClient
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.event.CrownUpInfoEvent
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONObject

object HomeActivityBusinessController {
    private const val TAG = "HomeActivityBusiness"

    /**
     * Stores the time of the last popup fetch under businessActivitiesTimeKey; needCheckToday
     * compares it with the current time.
     */
    private val preferences = AppContext.getPreferences(0)
    private const val businessActivitiesTimeKey = "business_activities_time"
    /**
     * 记录是否已经检查过当天的活动, 以免重复检查
     */
    var hasCheckedDailyTask: Boolean = false


    /**
     * MainScope runs launched coroutines on the main dispatcher, so callbacks and writes to
     * hasCheckedDailyTask happen on the main thread.
     */
    private val scope = MainScope() + CoroutineName(TAG)


    /**
     * Worker for the daily alert. execute sets hasCheckedDailyTask first, so later checks in this
     * process skip the daily fetch whichever branch runs.
     */
    private class ActionWorker(val actionStr: String?) : SimpleTaskQueue.Worker() {

        private val key: Int = 5

        override fun getPriority(): Int {
            return 6
        }

        override fun getKey(): Int {
            return key
        }

        override fun execute(baseActivity: AppCompatActivity) {
            hasCheckedDailyTask = true
            // actionStr only chooses the branch. If it is non-empty, a fixed action JSON is
            // dispatched, the worker is marked finished and the crown-up event is posted. If it is
            // null or empty, notifyBossClosed is called instead.
            if (!actionStr.isNullOrEmpty()) {
                ModuleServiceUtil.HostService.actionService.action("{\"type\": 118}", baseActivity)
                setFinished(true)

                CrownUpInfoEvent.post()
            } else {
                notifyBossClosed()
            }
        }

    }

    /**
     * Shows one fullscreen translucent dialog for a single ActivityPopup, with its image loaded
     * from activityURL.
     */
    private class ActivityPopupWorker(val popup: ActivityPopup) : SimpleTaskQueue.Worker() {

        override fun execute(baseActivity: AppCompatActivity) {
            val dialog = Dialog(baseActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
            dialog.setContentView(R.layout.dialog_business_activity)
            val img = dialog.findViewById<ImageView>(R.id.img_cover)
            LZImageLoader.getInstance().displayImage(popup.activityURL, img)
            val closeImage = dialog.findViewById<View>(R.id.ic_close)
            // Parsing happens inside try, so a malformed action string only skips the image click
            // handler. The close button, the dismiss listener and the dialog itself are still set
            // up.
            try {
                val action = popup.action
                if (action != null) {
                    val data = Action.parseJson(JSONObject(action), "")
                    // A tap on the image runs the parsed action when parsing returned one, reports
                    // the popup with false, then dismisses.
                    ReplaceMethodProcessor.onClick(img) {
                        data?.let { popupAction -> ModuleServiceUtil.HostService.actionService.action(popupAction, it.context) }
                        ModuleServiceUtil.IMService.imModuleService.reportForHomeActivityBusiness(popup.activityId.toString(), false)
                        dialog.dismiss()
                    }
                }
            } catch (e: Exception) {
                Logz.tag(TAG).d("getActivityData is called with action error: ${e.message}")
                e.printStackTrace()
            }
            // The close button reports the same popup id with true, the opposite flag from the
            // image tap.
            ReplaceMethodProcessor.onClick(closeImage) {
                dialog.dismiss()
                ModuleServiceUtil.IMService.imModuleService.reportForHomeActivityBusiness(popup.activityId.toString(), true)
            }
            // Image tap and close button both end in dismiss, so either path reaches
            // notifyBossClosed through this listener.
            dialog.setOnDismissListener {
                notifyBossClosed()
            }
            val cDialog = DialogController(baseActivity, dialog)
            cDialog.show()

            // A null activityId skips the display report.
            popup.activityId?.toLong()?.let {
                ModuleServiceUtil.IMService.imModuleService.reportActivitiesBusiness(it.toString())
            }
        }

        override fun getPriority(): Int {
            return 7
        }
    }

    /**
     * Returns one worker per popup when code is 0, and null for a non-zero code or missing data.
     * An empty server list gives an empty worker list, which is still passed to the callback.
     */
    private suspend fun fetchActivityPopups(): List<SimpleTaskQueue.Worker>? {
        Logz.tag(TAG).d("getActivityData is called")
        val client = ModuleServiceUtil.GameService.gameModuleService.getHomePageServiceClient()
        val response = client.getActivityData(RequestGetActivityData())
        Logz.tag(TAG).d("getActivityData is called: response = ${response.toJsonString()}")
        if (response.code == 0) {
            return response.data?.activitys?.toWorkers()
        }
        return null
    }

    /**
     * Returns a single ActionWorker only when code is 0 and activitiesAlertAction is non-null.
     * Every other path logs its reason and returns null.
     */
    private suspend fun fetchDailyActivityWorkers(): List<SimpleTaskQueue.Worker>? {
        Logz.tag(TAG).d("getDailyActivitiesData is called")
        val client = ActivitiesTabServiceClient.getServiceClient()
        val response = client.getDailyActivitiesAlert(RequestDailyActivitiesAlert())
        Logz.tag(TAG).d("getDailyActivitiesData response.code:" + response.code)
        if (response.code == 0) {
            response.data?.let {
                if (it.activitiesAlertAction != null) {
                    Logz.tag(TAG).d("签到的 action : ${it.activitiesAlertAction}")
                    return listOf(ActionWorker(it.activitiesAlertAction))
                } else {
                    Logz.tag(TAG).d("没有返回签到的 action")
                }
            } ?: run {
                Logz.tag(TAG).d("没有返回签到的 action")
            }
        } else {
            Logz.tag(TAG).d("获取当天首次打开 App 是否弹窗失败, code: ${response.code}")
        }

        return null
    }

    private fun List<ActivityPopup>.toWorkers(): List<SimpleTaskQueue.Worker> {
        val runnable = mutableListOf<SimpleTaskQueue.Worker>()

        forEach {
            runnable.add(ActivityPopupWorker(it))
        }
        return runnable
    }

    /**
     * Both fetches run sequentially in one coroutine, so any daily-alert workers reach the
     * callback before popup workers.
     */
    private fun internalCheck(result: (List<SimpleTaskQueue.Worker>) -> Unit) {

        Logz.tag(TAG).d("internalCheck hasCheckDailyTask $hasCheckedDailyTask")

        scope.launch {
            // When the daily fetch returns workers, the flag stays false until ActionWorker
            // executes, so a second check before then fetches again. When the fetch returns null,
            // the flag is set here and the crown-up event is posted in place of the worker.
            if (!hasCheckedDailyTask) {
                fetchDailyActivityWorkers()?.let {
                    result.invoke(it)
                } ?: run {
                    // Re-read after the suspending fetch, so the event is not posted if the flag
                    // was set meanwhile.
                    if (!hasCheckedDailyTask) {
                        CrownUpInfoEvent.post()
                    }
                    hasCheckedDailyTask = true
                }
            }
            if (needCheckToday()) {
                val workers = fetchActivityPopups()
                workers?.let { result.invoke(it) }
                // The timestamp is saved even when the fetch returned null for a non-zero code, so
                // a failed popup fetch is not retried until the next calendar day.
                preferences.edit().putLong(businessActivitiesTimeKey, System.currentTimeMillis()).apply()
            }
        }
    }

    /**
     * On first run the stored default of 0 gives a 1970 date, which differs from today, so the
     * popups are fetched.
     */
    private fun needCheckToday(): Boolean {
        val lastCheckTime = preferences.getLong(businessActivitiesTimeKey, 0)
        val currentTime = System.currentTimeMillis()
        return needCheckActivities(lastCheckTime, currentTime)
    }

    /**
     * Compares calendar dates in the default time zone, not elapsed time. Two times two minutes
     * apart across midnight return true, while two times twenty hours apart on the same date
     * return false.
     */
    private fun needCheckActivities(lastTime: Long, currentTime: Long): Boolean {
        // 将两个时间戳转换为 Date 对象
        val date1 = Date(lastTime)
        val date2 = Date(currentTime)

        // 使用 Calendar 设置两个日期
        val cal1 = Calendar.getInstance().apply { time = date1 }
        val cal2 = Calendar.getInstance().apply { time = date2 }

        // 获取两个日期在一年中的天数
        val day1 = cal1.get(Calendar.DAY_OF_YEAR)
        val day2 = cal2.get(Calendar.DAY_OF_YEAR)

        // 打印出天数用于调试
        Logz.tag(TAG).d("needCheckActivities day1 = $day1 day2 = $day2")

        // 如果两个日期的年份或天数不同，则说明不是同一天
        return cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR) || day1 != day2
    }

    /**
     * The callback runs asynchronously after check returns, zero, one or two times, once per
     * source that produced a list.
     */
    fun check(result: (List<SimpleTaskQueue.Worker>) -> Unit) {
        internalCheck {
            result.invoke(it)
        }
    }

    /**
     * Lets the next check fetch the daily alert again.
     */
    fun resetCheckedDailyTask() {
        hasCheckedDailyTask = false
    }

}
