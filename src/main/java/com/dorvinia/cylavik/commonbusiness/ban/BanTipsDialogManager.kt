/*
 * Shows punishment tip dialogs one at a time from a shared pending list. Public entry points add
 * UserPunish entries whose ids are not yet in UserPunishCache, then hand the head entry to
 * handleBanTips, which picks a flow by type and subtype. Most flows end either in a BanTipsDialog,
 * whose dismissal removes the entry and handles the new head, or in removing the entry directly.
 * When the list becomes empty, onDismissCallback fires. Timed bans also save the restriction in
 * SettingsStore under the user id, and logout entries poll with a handler until the login page is
 * on top.
 */
package com.dorvinia.cylavik.commonbusiness.ban

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.tortevan.protocol.business.bean.ImPrivateRestriction
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.UserPunish
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.manager.CurrentActivityTracker
import com.dorvinia.cylavik.ext.toJsonObject
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.settings.SettingsStore

/**
 * 封禁提示弹窗管理器
 *
 * 核心职责：
 * 1. 统一管理封禁弹窗展示流程
 * 2. 维护待处理队列（pendingPunishes），支持多条封禁信息排队依次弹出
 * 3. 根据封禁类型（type/subtype）分发处理：普通封禁、限时封禁、注销登出
 * 4. 通过 UserPunishCache 防止同一条封禁信息重复弹窗
 *
 * 使用示例：
 * val dialogManager = BanTipsDialogManager()
 * dialogManager.showBanTipsDialogList(punishList)
 */
class BanTipsDialogManager {

    /** 待处理的封禁信息队列，多条封禁时依次排队展示 */
    private val pendingPunishes = ArrayList<UserPunish>()

    /**
     * Loads punishment info for requestToShowBanTipsDialog, and confirms each punishment once its
     * dialog is shown.
     */
    private val punishModel = UserPunishModel()

    /** 队列中的封禁信息全部处理完后的回调 */
    var onDismissCallback: (() -> Unit)? = null

    companion object {
        private const val TAG = "BanTipsDialogManager"

        // 封禁大类型
        const val TYPE_USER_PUNISH = 1
        /**
         * handleBanTips only compares type with TYPE_USER_PUNISH, so every other type, 2 included,
         * goes to the default dialog flow.
         */
        const val TYPE_ACCOUNT_PUNISH = 2

        // 封禁子类型
        const val TYPE_LOGOUT = 1            // 注销
        /**
         * These are subtype values and are only checked when type equals TYPE_USER_PUNISH.
         */
        const val TYPE_TIMED_BAN = 2         // 限时封禁

        // 延时弹窗最大重试次数
        private const val MAX_RETRY_COUNT = 5
    }

    /**
     * 公开方法：请求封禁信息并弹窗
     */
    fun requestToShowBanTipsDialog(type: Int, subType: Int) {
        // Nothing is requested when there is no current activity or it is not a FragmentActivity;
        // the request runs in that activity's lifecycleScope.
        ActivityStack.getInstance().currentActivity?.let { currentActivity ->
            if (currentActivity !is FragmentActivity)
                return
            punishModel.requestPunishInfo(type, subType, currentActivity.lifecycleScope) {
                // The result goes through the filtered path, so an entry already in
                // UserPunishCache is not shown again.
                showBanTipsDialog(it)
            }
        }
    }

    /**
     * 展示单条封禁信息，由外部调用
     */
    fun showBanTipsDialog(userPunish: UserPunish?, needFilter: Boolean = true) {
        Logz.tag(TAG).d("showBanTipsDialog: ${userPunish?.toJsonString()}")
        userPunish?.let {
            if (needFilter) {
                val punishId = it.punishId
                if (punishId.isNullOrEmpty() || UserPunishCache.contains(punishId)) {
                    // 无封禁 ID 或该封禁信息已展示过，跳过
                } else {
                    pendingPunishes.add(it)
                    handleBanTips(it)
                }
            } else {
                // Without the filter, neither the empty-id check nor the cache check runs, so an
                // entry with a null punishId can still be shown; its onShow then caches nothing.
                pendingPunishes.add(it)
                handleBanTips(it)
            }
        }
    }

    /**
     * 展示封禁信息列表，由外部调用
     */
    fun showBanTipsDialogList(userPunishs: List<UserPunish>) {
        Logz.tag(TAG).d("showBanTipsDialog: ${userPunishs.toJsonString()}")
        userPunishs.forEach {
            // return@forEach only skips this element, so entries with a null id are dropped and
            // the loop goes on.
            val punishId = it.punishId ?: return@forEach
            if (punishId.isNotEmpty() && !UserPunishCache.contains(punishId)) {
                pendingPunishes.add(it)
            }
        }
        // 只从队首取一条处理，剩余的等弹窗 onDismiss 时依次从队列取出
        if (pendingPunishes.isNotEmpty()) {
            // The head may be an entry queued by an earlier call. For example, with ids "a", ""
            // and "b", where "b" is cached and the list was empty, only "a" is queued and handled
            // here.
            pendingPunishes.getOrNull(0)?.let {
                handleBanTips(it)
            }
        }
    }

    /**
     * 根据 type/subtype 分发到不同的处理分支：
     * - type == 1, subtype == 1 → 注销登出流程
     * - type == 1, subtype == 2 → 限时封禁流程
     * - type == 1, 其他        → 不展示，移出队列并处理下一条
     * - type != 1              → 普通封禁展示
     */
    private fun handleBanTips(userPunish: UserPunish) {
        Logz.tag(TAG).d("handleBanTips: type ${userPunish.type} subType ${userPunish.subtype}")
        when (userPunish.type) {
            TYPE_USER_PUNISH -> {
                when (userPunish.subtype) {
                    TYPE_LOGOUT -> handleLogout(userPunish)     // 注销
                    TYPE_TIMED_BAN -> handleTimedBan(userPunish) // 限时封禁
                    else -> removePunishAndShowNext(userPunish)
                }
            }
            else -> handleDefaultBan(userPunish)
        }
    }

    /**
     * 注销登出流程：
     * 1. 调用登出
     * 2. 设置延时弹窗
     */
    private fun handleLogout(userPunish: UserPunish) {
        ModuleServiceUtil.HostService.hostModuleService.loginOut(CurrentActivityTracker.getInstance().activity, "")
        delayShowDialog(userPunish)
    }

    /**
     * 限时封禁流程：
     * 1. 如果 banTimestamp 不存在 或 已过期（-1 不视为过期），从队列移除并往下走
     * 2. 否则表示处于封禁状态：
     *    a. 【防重逻辑】先读取 SP 存储，和本次 punishData 做对比，如果不同则存储最新封禁信息
     *    b. 正常展示弹窗
     */
    private fun handleTimedBan(userPunish: UserPunish) {
        // banTimestamp is compared in seconds. A missing value removes the entry and moves on to
        // the next one.
        val banTimestamp = userPunish.banTimestamp?.toLong() ?: return removePunishAndShowNext(userPunish)
        // Example: banTimestamp 1000 with the current time at 1200 s counts as expired; 1500
        // counts as still active. -1 is never treated as expired.
        if (banTimestamp != -1L && banTimestamp <= System.currentTimeMillis() / 1000) {
            // 已过期，表示封禁结束，从队列移除并往下走
            removePunishAndShowNext(userPunish)
        } else {
            // 处于封禁状态，和 SP 存的对比，如果不一致，以接口最新时间戳为准，然后展示弹窗
            val saveImPermission: String = SettingsStore.getImPermission(SessionStorage.getInstance().getUserId().toString())
            if (saveImPermission.isNotEmpty()) {
                try {
                    // The stored JSON's "timestamp" is compared with banTimestamp, and storage is
                    // rewritten only when they differ. A null object saves nothing.
                    val jsonObject = saveImPermission.toJsonObject()
                    if (jsonObject != null) {
                        if (jsonObject.optLong("timestamp") != banTimestamp) {
                            saveBanRestriction(userPunish)
                        }
                        // 相同则不需要存储，直接正常展示
                    }
                } catch (e: JsonSyntaxException) {
                    // A parse failure is only printed; the dialog below is still shown.
                    e.printStackTrace()
                }
            } else {
                // SP 为空，第一次封禁信息，存储本次封禁信息
                saveBanRestriction(userPunish)
            }
            // Every non-expired timed ban reaches here, whether or not storage was updated.
            realShowBanTipsDialog(userPunish)
        }
    }

    /**
     * 普通封禁展示流程
     */
    private fun handleDefaultBan(userPunish: UserPunish) {
        realShowBanTipsDialog(userPunish)
    }

    /**
     * 真正展示封禁弹窗的流程：
     * 1. 解析 prompt JSON 为 Prompt 对象
     * 2. 弹窗展示时（onShow）记录该封禁 ID 到缓存，同时调用 confirmPunish
     * 3. 弹窗消失时（onDismiss）从队列移除并处理下一条
     */
    private fun realShowBanTipsDialog(userPunish: UserPunish) {
        ActivityStack.getInstance().currentActivity.let { activity ->
            if (activity is FragmentActivity) {
                // If the prompt is null, empty or unparseable, or has no msg, no dialog is shown
                // and the entry is removed from the queue so the next one is handled.
                val action = if (userPunish.prompt.isNullOrEmpty()) {
                    null
                } else {
                    try {
                        // A missing, empty or unparseable prompt leaves action null, which falls
                        // through to removePunishAndShowNext below.
                        Gson().fromJson(userPunish.prompt, Prompt::class.java)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                        null
                    }
                }
                // The id is cached only once the dialog is actually shown, so later filtered calls
                // skip it. confirmPunish is called even when the id is null or empty.
                action?.let { prompt ->
                    // onShow: 弹窗展示后记录缓存并调用 confirmPunish
                    val onShow: () -> Unit = {
                        // 防止重复弹窗
                        val id = userPunish.punishId
                        if (!id.isNullOrEmpty()) UserPunishCache.add(id)
                        punishModel.confirmPunish(userPunish.punishId)
                    }
                    // onDismiss: 弹窗关闭后从队列移除并处理下一条
                    val onDismiss: () -> Unit = {
                        removePunishAndShowNext(userPunish)
                    }

                    var negativeText: String? = null
                    var positiveText: String? = null
                    var positiveButtonClickListener: View.OnClickListener? = null
                    var negativeButtonClickListener: View.OnClickListener? = null
                    // Button type 1 fills the negative slot and type 2 the positive one; other
                    // types are ignored. If two buttons share a type, the later one wins. Both
                    // listeners run the same prompt.action.
                    prompt.buttonList?.forEach { button ->
                        if (button.type == 1) {
                            negativeText = button.text
                            negativeButtonClickListener = View.OnClickListener {
                                performAction(prompt.action, activity)
                            }
                        } else if (button.type == 2) {
                            positiveText = button.text
                            positiveButtonClickListener = View.OnClickListener {
                                performAction(prompt.action, activity)
                            }
                        }
                    }

                    // A prompt without msg shows no dialog and advances the list right away.
                    prompt.msg?.let { msg ->
                        BanTipsDialog(activity).buildDialog(
                            title = prompt.title,
                            content = msg,
                            negativeText = negativeText,
                            positiveText = positiveText,
                            positiveButtonClickListener = positiveButtonClickListener,
                            negativeButtonClickListener = negativeButtonClickListener,
                            onShow = onShow,
                            onDismiss = onDismiss
                        ).show()
                    } ?: removePunishAndShowNext(userPunish)
                } ?: removePunishAndShowNext(userPunish)
            }
        }
    }


    /**
     * 延时弹窗机制，用于注销登出场景
     *
     * 通过 Handler.postDelayed 延时检查 top activity 是否为登录页，最多重试 MAX_RETRY_COUNT 次。
     *
     * @param userPunish 要展示的封禁信息
     * @param time 当前重试次数
     */
    private fun delayShowDialog(userPunish: UserPunish, time: Int = 0) {
        Logz.tag(TAG).d("delayShowDialog: time: $time")
        AppDebugFlags.handler?.let {
            // When AppDebugFlags.handler is null, nothing is posted and no check runs.
            it.postDelayed({
                checkAndShowDialog(userPunish, time)
            }, 200L)
        }
    }

    private fun checkAndShowDialog(userPunish: UserPunish, time: Int) {
        // 注销后回到的是登录页面，这个时候展示弹窗
        val topActivity = ActivityStack.getInstance().currentActivity
        // The dialog is shown only when the top activity's localClassName equals the login class
        // name and that activity is neither finishing nor destroyed.
        if (topActivity is FragmentActivity && topActivity.localClassName == ModuleServiceUtil.LoginService.loginModuleService.loginClass.name && !topActivity.isFinishing && !topActivity.isDestroyed) {
            realShowBanTipsDialog(userPunish)
        } else {
            // 没有返回到登录页，延时一段时间再展示，最多延时5次
            if (time < MAX_RETRY_COUNT) {
                // time starts at 0 and the retry stops once it reaches MAX_RETRY_COUNT. That
                // allows up to six checks, 200 ms apart, or about 1.2 s in total.
                delayShowDialog(userPunish, time + 1)
            }
        }
    }

    /**
     * 执行 Prompt 对应的 action
     */
    private fun performAction(action: String?, context: Context, title: String? = null) {
        // Callers in this class never pass title, so the action service always gets an empty
        // string.
        ModuleServiceUtil.HostService.actionService.action(action, context, if (TextUtils.isEmpty(title)) "" else title)
    }

    /**
     * Every dialog dismissal and every skipped entry passes through here, and this is what moves
     * the list forward.
     */
    private fun removePunishAndShowNext(userPunish: UserPunish) {
        // 从队列中移除当前处理完的封禁信息
        pendingPunishes.remove(userPunish)
        // 从队列取下一条继续处理，若队列为空则通知外层所有弹窗已关闭
        if (pendingPunishes.isNotEmpty()) {
            pendingPunishes.getOrNull(0)?.let {
                handleBanTips(it)
            }
        } else {
            // This fires each time the list ends up empty, including when the last remaining entry
            // was skipped without any dialog being shown.
            onDismissCallback?.invoke()
        }
    }

    /**
     * 存储本次封禁到 SP，用于限时封禁场景的防重对比
     */
    private fun saveBanRestriction(userPunish: UserPunish) {
        // The JSON is stored under the current user id, and handleTimedBan reads it back to decide
        // whether the timestamp changed.
        val result = ImPrivateRestriction(1, userPunish.banTimestamp?.toString(), userPunish)
        SettingsStore.setImPermission(SessionStorage.getInstance().getUserId().toString(), result.toJsonString())
    }
}
