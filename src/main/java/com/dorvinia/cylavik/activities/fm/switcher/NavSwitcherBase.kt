/*
 * Shared base for the splash and main switchers. It keeps the hosting NavBarActivity and declares
 * the lifecycle, input and result callbacks each switcher must handle. NavSwitcherController holds
 * one instance as `current`. On each switch it calls onPrepare on the outgoing instance before
 * replacing it. A few callbacks are open with empty bodies, so subclasses override them only when
 * needed.
 */
package com.dorvinia.cylavik.activities.fm.switcher

import android.content.Intent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData

/**
 * 开屏页与主页面共用的切换逻辑基类
 */
abstract class NavSwitcherBase(private val activity: NavBarActivity) {

    fun getActivity() = activity

    /**
     * Looks the id up in the whole activity's view tree, so it returns null when no view with that
     * id is present. It is open so a subclass can search a different root. The caller picks T, and
     * a view of another type fails only where the result is used as T.
     */
    open fun <T : View> findView(@IdRes id: Int): T? {
        return activity.findViewById(id)
    }

    /**
     * 准备资源
     */
    abstract fun onPrepare()

    /**
     * 实例化后
     */
    abstract fun onCreate()

    /**
     * inflate view
     */
    abstract fun onCreateView()

    /**
     * resume后
     */
    abstract fun onResume()
    /**
     * start后
     */
    abstract fun onStart()
    /**
     * 可见
     */
    abstract fun onShow()
    /**
     * 不可见
     */
    abstract fun onHide()
    /**
     * 刷新
     */
    abstract fun onRefresh()

    /**
     * Unlike onStop just below, this has no default, so every switcher must handle pause.
     */
    abstract fun onPause()

    /**
     * An empty default, so switchers with nothing to do on stop may skip it.
     */
    open fun onStop() {}

    open fun onAttachedToWindow() {}

    open fun onDetachedFromWindow() {}

    /**
     * 游戏返回页面
     */
    open fun onGameBackToPage(isGameMode: Boolean?) {}

    abstract fun onDestroy()

    abstract fun onRelease()

    /**
     * 初始化显示完毕，呈现主页面，状态为可见
     */
    abstract fun onInitReady(initReady: () -> Unit)

    abstract fun onTouchEvent(ev: MotionEvent): Boolean

    abstract fun onWindowFocusChanged(hasFocus: Boolean)

    /**
     * result刷新
     */
    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    abstract fun onNewIntent(intent: Intent)

    /**
     * 废弃
     */
    @Deprecated(message = "use onNewIntent")
    abstract fun onNewIntentLegacy(intent: Intent)

    /**
     * 键盘
     */
    abstract fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean

    /**
     * 是否初始化完成
     */
    abstract fun isReady(): Boolean

    /**
     * 是否可见
     */
    abstract fun isVisible(): Boolean

    /**
     * 切换主页tab
     */
    abstract fun onTabSelected(index: Int)

    abstract fun onVipChanged(isVip: Boolean)

    /**
     * 设置直播状态
     */
    abstract fun onLiveChanged(liveId: String?, liveExtendData: LiveExtendData?)

    /**
     * 直播关闭
     */
    open fun onLiveClosed() {}

}
