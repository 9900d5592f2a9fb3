/*
 * Keeps one app-wide floating invitation ball on the current activity and drives it from
 * invitation data. attach builds the view, pins it to a bottom corner and opens an
 * InvitationDialog with the held invitations on tap. setInviters replaces those invitations and
 * starts a once-per-second expiry loop in the activity's lifecycle scope. showFloatBall and
 * hideFloatBall toggle the ball itself, while setFloatViewVisible toggles the activity's whole
 * float container. attach must run first, because setInviters, updateInviterMsgCount and
 * showFloatBall all act only through the stored activity or view.
 */
package com.dorvinia.cylavik.social_center.manger

import chest.AppState
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.tortevan.protocol.social.bean.InvitationInfo
import com.dorvinia.cylavik.common.base.events.InvitationStatusChangeEvent
import com.dorvinia.cylavik.common.base.events.InvitationStatusType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.bean.InvitationInfoBean
import com.dorvinia.cylavik.commonbusiness.bean.toInvitationInfoBean
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.widget.InvitationDialog
import com.dorvinia.cylavik.commonbusiness.widget.InvitationFloatBallView
import com.dorvinia.cylavik.ext.dpToPxInt
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InvitationFloatBallManager {

    companion object {

        const val TAG = "InvitationFloatBallManager"

        @Volatile
        private var instance: InvitationFloatBallManager? = null

        /**
         * Double-checked locking: the volatile field is read without a lock, and only a null read
         * takes the class monitor and checks again, so racing first callers share one instance;
         * the getter never actually returns null.
         */
        val INSTANCE: InvitationFloatBallManager?
            get() = instance ?: synchronized(InvitationFloatBallManager::class.java) {
                instance ?: InvitationFloatBallManager().also { instance = it }
            }
    }

    private var floatBallView: InvitationFloatBallView? = null
    /**
     * Held weakly so this singleton does not keep a finished activity alive; each method does
     * nothing once it is cleared.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null
    /**
     * The dialog and the countdown loop use this same list, and the loop removes expired entries
     * from it in place.
     */
    private var inviterBeans = mutableListOf<InvitationInfoBean>()

    /**
     * 全局邀请浮标是否可见，某些特殊页面，可能会影响浮标的显示
     */
    private var floatViewVisible: Boolean = false

    private fun startTimeCountDown() {
        AppState.updateTimestamp(System.currentTimeMillis())
        activityRef?.get()?.lifecycleScope?.launch {
            // With no invitations there is nothing to expire, so no loop is started.
            if (inviterBeans.size <= 0) return@launch
            // 每秒移除已过期的邀请，全部过期后隐藏浮标
            while (true) {
                delay(1000)
                val current = System.currentTimeMillis()
                val inviters = inviterBeans.iterator()
                while (inviters.hasNext()) {
                    val inviter = inviters.next()
                    // Entries missing a send time or a validity period are skipped, so they never
                    // expire here.
                    val sendInvitationTime = inviter.inviterTimestamp?.toLong() ?: continue
                    val effectiveMs = inviter.effectiveTime ?: continue
                    // The validity period is multiplied by 1000 to get milliseconds: sent at
                    // 1,000,000 ms with effectiveTime 30 gives target 1,030,000, so the entry
                    // drops on the first tick at or after that time.
                    val target = sendInvitationTime + effectiveMs.toInt() * 1000L
                    if (current >= target) {
                        // Removing through the iterator lets entries go during the scan without a
                        // ConcurrentModificationException.
                        inviters.remove()
                        InvitationStatusChangeEvent.post(InvitationStatusType.INVALID_INVITATION, "")
                    }
                }
                if (inviterBeans.size <= 0) {
                    ModuleServiceUtil.SocialModuleService.socialModuleService.hideInvitationFloatBall()
                    break
                }

                if (inviterBeans.size <= 0) break
            }
        }
    }

    fun attach(baseActivity: FragmentActivity?) {
        if (baseActivity == null) return
        activityRef = WeakReference(baseActivity)
        val activity = activityRef?.get() ?: return
        // Any earlier ball is hidden and released before a new one is built for this activity.
        removeFloatBall()

        floatBallView = InvitationFloatBallView(activity)
        // A new ball starts hidden and unclickable until showFloatBall runs.
        hideFloatBall()
        val params = FrameLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT).apply {
            // Right-to-left layouts mirror the ball to the bottom-left; both sides keep 10dp from
            // the edge and 120dp from the bottom.
            if (LayoutDirectionUtils.isRtl()) {
                gravity = Gravity.BOTTOM or Gravity.LEFT
                setMargins(10.dpToPxInt(), 0, 0, 120.dpToPxInt())
            } else {
                gravity = Gravity.BOTTOM or Gravity.RIGHT
                setMargins(0, 0, 10.dpToPxInt(), 120.dpToPxInt())
            }
        }
        // A BaseActivity gets the ball in its floatView, synced to floatViewVisible; a null
        // floatView falls back to the content view, which other activities always use.
        if (activity is BaseActivity) {
            activity.floatView?.addView(floatBallView, params)
            activity.floatView?.let {
                it.setVisibleOrGone(floatViewVisible)
            } ?: activity.findViewById<ViewGroup>(android.R.id.content).addView(floatBallView, params)
        } else {
            activity.findViewById<ViewGroup>(android.R.id.content).addView(floatBallView, params)
        }

        floatBallView?.setOnClickListener {
            CobubEventTracker.trackAppClick("邀请浮标", "全局邀请", "invite")
            val invitationDialog = InvitationDialog()
            // The dialog receives the same list object that the countdown prunes.
            invitationDialog.showInvitationDialog(baseActivity, inviterBeans)
        }
    }

    /**
     * 业务场景中，可能会临时性的启用或者关闭邀请浮标
     */
    fun setFloatViewVisible(enableFloatViewVisible: Boolean) {
        val msg = "enableFloatViewVisible = $enableFloatViewVisible"
        Logz.tag(TAG).i(msg)
        // Stored so a later attach applies the same visibility to the next activity's container;
        // for a non-BaseActivity it is only stored.
        this.floatViewVisible = enableFloatViewVisible
        activityRef?.get()?.let { activity ->
            if (activity is BaseActivity) {
                activity.floatView?.let {
                    it.setVisibleOrGone(enableFloatViewVisible)
                }
            }
        }
    }

    fun hideFloatBall() {
        // Hiding also resets the view and turns off clicks, so a hidden ball cannot open the
        // dialog.
        floatBallView?.apply {
            visibility = View.GONE
            setViewVisible(false)
            children.forEach {
                it.setVisibleOrGone(false)
            }
            reset()
            isClickable = false
        }
    }

    fun removeFloatBall() {
        hideFloatBall()
        floatBallView?.let { floatBall ->
            floatBall.release()
            // A non-null windowToken means the view is attached to a window; only then is it taken
            // out of a BaseActivity's floatView.
            if (floatBall.windowToken != null) {
                activityRef?.get()?.let { activity ->
                    if (activity is BaseActivity) {
                        activity.floatView?.removeView(floatBall)
                    }
                }
            }
        }
    }

    fun setInviters(invitationInfoList: List<InvitationInfo>?) {
        activityRef?.get()?.let { activity ->
            // 如果当前在私聊界面，则不处理邀请浮标的展示
            if (activity.localClassName == ModuleServiceUtil.IMService.imModuleService.getPrivateChatActivityClassName()) {
                return
            }
            floatBallView?.let {
                // The list is replaced, not merged; a null input clears it, and the countdown then
                // exits at once.
                inviterBeans.clear()
                // Portraits follow inviterBeans in order, null portraits included.
                val portraits = mutableListOf<String?>()
                invitationInfoList?.forEach { userInfo ->
                    portraits.add(userInfo.userInfo?.portrait)
                    inviterBeans.add(userInfo.toInvitationInfoBean())
                }
                it.setBannerInviterIcon(portraits)
                startTimeCountDown()
            }
        }
    }

    fun updateInviterMsgCount(inviterMsgCount: Int?) {
        activityRef?.get()?.let { activity ->
            if (activity.localClassName == ModuleServiceUtil.IMService.imModuleService.getPrivateChatActivityClassName()) {
                return
            }
            floatBallView?.let {
                it.setInviterMsgCount(inviterMsgCount)
            }
        }
    }

    fun showFloatBall() {
        // The early return keeps repeated calls from tracking the exposure event again while the
        // ball is already showing.
        if (floatBallView?.visibility == View.VISIBLE) return
        floatBallView?.apply {
            visibility = View.VISIBLE
            isClickable = true
            setViewVisible(true)
            activityRef?.get()?.let { activity ->
                if (activity.localClassName != ModuleServiceUtil.IMService.imModuleService.getPrivateChatActivityClassName()) {
                    bindActivity(activity)
                }
            }
            CobubEventTracker.trackElementExposure("邀请浮标", "全局邀请", "invite")
        }
    }
}
