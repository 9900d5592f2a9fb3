/*
 * Turns app actions into named attribution events and passes each to one shared
 * PromoteEventTracker, together with an interval in milliseconds (12 to 72 hours, or -1). Each
 * check method is a fixed pair of event name and interval sent to track or trackOnce, and most
 * return the tracker's Boolean. trackEvent is the generic entry point: it turns a JSON string of
 * parameters into a flat map and maps a numeric limit to an interval. trackChatWithOther also
 * keeps a set of uids in PreferenceStore, so an already reported uid skips the tracker.
 */
package app.promote

import com.dorvinia.cylavik.commonbusiness.sdk.promote.PromoteEventTrackType
import com.dorvinia.cylavik.commonbusiness.sdk.promote.PromoteEventTracker
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 归因上报帮助类
 */
object PromoteEventHelper {
    /**
     * One tracker instance serves every method, so all events go through the same tracker object.
     */
    private val tracker = PromoteEventTracker()
    /**
     * PreferenceStore key holding the uids that trackChatWithOther has already reported.
     */
    private const val chatWithOtherKey = "key_chat_with_other"

    /**
     * 统计指定事件
     *
     * limit=1,间隔12小时
     * limit=2,间隔24小时
     * limit=3,间隔36小时
     * limit=4,间隔48小时
     * limit=5,间隔72小时
     * 其他limit值间隔传-1
     */
    @JvmStatic
    fun trackEvent(
        event: String,
        limit: Int,
        count: Int,
        params: String,
        type: PromoteEventTrackType = PromoteEventTrackType.All
    ): Boolean {
        // Every value is read with optString, so numbers and nested objects become their string
        // form in the flat map.
        val map = HashMap<String, String>()
        try {
            val jsonObject = JSONObject(params)
            jsonObject.keys().forEach {
                val value = jsonObject.optString(it, "")
                map[it] = value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Worked example: limit=3 gives 36 × 3,600,000 = 129,600,000 ms. Limits 0, 6 or negative
        // give -1.
        val interval = when (limit) {
            1 -> TimeUnit.HOURS.toMillis(12)
            2 -> TimeUnit.HOURS.toMillis(24)
            3 -> TimeUnit.HOURS.toMillis(36)
            4 -> TimeUnit.HOURS.toMillis(48)
            5 -> TimeUnit.HOURS.toMillis(72)
            else -> -1L
        }
        // count becomes a Boolean: only count == 1 passes true; 0, 2 or more pass false.
        return tracker.internalTrack2(type, event, map, interval, count == 1)
    }

    /**
     * 多人消息会话
     */
    @JvmStatic
    fun trackChatWithOther(uid: String) {
        val multiChatList = PreferenceStore.getStringSet(chatWithOtherKey)
        // The uid is stored only after track returns true, so a false result lets the same uid be
        // tried again on a later call.
        if (!multiChatList.contains(uid)) {
            if (tracker.track("message", TimeUnit.HOURS.toMillis(48))) {
                multiChatList.add(uid)
                PreferenceStore.putStringSet(chatWithOtherKey, multiChatList)
            }
        }
    }

    /**
     * 安装后次日登录
     */
    @JvmStatic
    fun reportLoginNextDay() {
        // Uses trackOnce with an interval of -1, the same value trackEvent uses for unmapped
        // limits.
        tracker.trackOnce("login_next_day", -1)
    }

    /**
     * Uses trackOnce with a 72-hour interval.
     */
    @JvmStatic
    fun trackEnterGame() {
        tracker.trackOnce("af_enter5game", TimeUnit.HOURS.toMillis(72))
    }

    /**
     * 从通知栏打开APP
     */
    @JvmStatic
    fun checkOpenedFromPush(): Boolean {
        // Uses track rather than trackOnce, with a 72-hour interval, and returns its result.
        return tracker.track("opened_from_push_notification", TimeUnit.HOURS.toMillis(72))
    }

    /**
     * 登录
     */
    @JvmStatic
    fun checkLogin(): Boolean {
        return tracker.trackOnce("login", -1)
    }

    /**
     * 注册
     */
    @JvmStatic
    fun checkRegistration(): Boolean {
        return tracker.trackOnce("registration", -1)
    }

    /**
     * 分享内容
     */
    @JvmStatic
    fun checkShare(): Boolean {
        // Uses track with -1 as the interval.
        return tracker.track("share", -1)
    }

    /**
     * Only asks the tracker whether the event is recorded; nothing is tracked here.
     */
    @JvmStatic
    fun checkEvent(event: String): Boolean {
        return tracker.hasTracked(event)
    }

    /**
     * Despite its name, this method only calls recordInstallTime on the tracker.
     */
    @JvmStatic
    fun clearTracker() {
        tracker.recordInstallTime()
    }

    /**
     * 加好友成功
     */
    @JvmStatic
    fun checkFriendSuccess(): Boolean {
        return tracker.trackOnce("1_fri_success", TimeUnit.HOURS.toMillis(48))
    }

    /**
     * 送礼
     */
    @JvmStatic
    fun checkClickGift(): Boolean {
        return tracker.trackOnce("click_gift", TimeUnit.HOURS.toMillis(48))
    }

    /**
     * 充值点击
     */
    @JvmStatic
    fun checkClickToPay(): Boolean {
        return tracker.track("click_to_pay", TimeUnit.HOURS.toMillis(72))
    }

    /**
     * Uses trackOnce with a 72-hour interval.
     */
    @JvmStatic
    fun checkD1Recharge(): Boolean {
        return tracker.trackOnce("af_D1recharge", TimeUnit.HOURS.toMillis(72))
    }

    /**
     * 关注
     */
    @JvmStatic
    fun checkFollow(): Boolean {
        return tracker.track("follow", TimeUnit.HOURS.toMillis(48))
    }

    /**
     * 加好友申请
     */
    @JvmStatic
    fun checkFriendApply(): Boolean {
        return tracker.trackOnce("1_fri_apply", TimeUnit.HOURS.toMillis(48))
    }

    /**
     * 完成一次游戏
     */
    @JvmStatic
    fun checkFinishGame(): Boolean {
        return tracker.trackOnce("finish_a_game", TimeUnit.HOURS.toMillis(72))
    }

    /**
     * 启动app，超过5分钟未关闭
     */
    @JvmStatic
    fun checkApp5Min(): Boolean {
        return tracker.trackOnce("app_5min", TimeUnit.HOURS.toMillis(72))
    }

    /**
     * 启动app，超过1分钟未关闭
     */
    @JvmStatic
    fun checkApp1Min(): Boolean {
        return tracker.trackOnce("app_1min", TimeUnit.HOURS.toMillis(72))
    }

    /**
     * 游戏送礼按钮点击
     */
    @JvmStatic
    fun checkClickGameGift(): Boolean {
        return tracker.trackOnce("click_game_gift", TimeUnit.HOURS.toMillis(48))
    }

    /**
     * 游戏送礼成功
     */
    @JvmStatic
    fun checkClickGameGiftSuccess(): Boolean {
        return tracker.trackOnce("click_game_gift_success", TimeUnit.HOURS.toMillis(48))
    }

    /**
     * 进入派对后5分钟
     */
    @JvmStatic
    fun checkLiveroom5Min(): Boolean {
        return tracker.trackOnce("liveroom_5min", TimeUnit.HOURS.toMillis(72))
    }

    /**
     * 进入派对后1分钟
     */
    @JvmStatic
    fun checkLiveroom1Min(): Boolean {
        return tracker.trackOnce("liveroom_1min", TimeUnit.HOURS.toMillis(72))
    }

    /**
     * 上麦
     */
    @JvmStatic
    fun checkMicOn(): Boolean {
        return tracker.track("mic_on", TimeUnit.HOURS.toMillis(48))
    }

    /**
     * Uses track with a 48-hour interval.
     */
    @JvmStatic
    fun checkRetention(): Boolean {
        return tracker.track("retention", TimeUnit.HOURS.toMillis(48))
    }

    /**
     * 内购消费
     */
    @JvmStatic
    fun checkSpentCredits(): Boolean {
        return tracker.track("spent_credits", TimeUnit.HOURS.toMillis(72))
    }

    /**
     * 建群
     */
    @JvmStatic
    fun checkCreateRoom(): Boolean {
        return tracker.track("create_room", TimeUnit.HOURS.toMillis(72))
    }

    /**
     * 等级上升
     */
    @JvmStatic
    fun checkUserLevelup(): Boolean {
        // Uses trackOnce with a 48-hour interval.
        return tracker.trackOnce("user_levelup", TimeUnit.HOURS.toMillis(48))
    }
}
