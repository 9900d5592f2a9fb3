/*
 * Base dialog fragment that shows its layout as a full-screen popup window with hidden status and
 * navigation bars, plus helpers for showing common dialogs over the host activity. onCreate sets
 * the dialog style, onCreateDialog builds a dialog whose back key goes to onPageBackPressed, and
 * onCreateView inflates getLayoutId. onViewCreated then resizes the window before handing the view
 * to initViews. Of the dialog helpers, only the loading ones keep their controller in
 * currentDialog, so dismissCurrentDialog and isCurrentDialogShowing concern the loading dialog
 * alone.
 */
package com.dorvinia.cylavik.commonbusiness.base.views.fragment

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import com.dorvinia.cylavik.common.base.views.activitys.checkBaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.R

abstract class BasePopupFullPage: AppCompatDialogFragment() {

    companion object {
        const val TAG = "BasePopupFullPage"
    }


    /**
     * Set only by showThemedLoadingDialog; the other show helpers neither store nor replace it.
     */
    private var currentDialog: DialogController? = null

    /**
     * 全屏的dialog
     */
    private inner class FullPageDialog(mContext: Context, themeType: Int) :
        AppCompatDialog(mContext, themeType) {
        /**
         * Does not call super, so the back key never dismisses the dialog by itself; with the
         * default empty onPageBackPressed it does nothing.
         */
        override fun onBackPressed() {
            onPageBackPressed()
        }
    }

    /**
     * dialog页面的布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 页面动画样式
     */
    open fun getAnimationStyle(): Int {
        // Applied as the window animation in onViewCreated; override to change how the page enters
        // and leaves.
        return R.style.BottomPageAnimationStyle
    }

    /**
     *返回键快捷键
     */
    open fun onPageBackPressed() {}

    /**
     * 隐藏当前loading对话框。
     */
    fun dismissCurrentDialog() {
        currentDialog?.dismiss()
        // Cleared after dismiss so isCurrentDialogShowing reports false and a second call does
        // nothing.
        currentDialog = null
    }

    /**
     * 当前有loading对话框在显示？
     */
    fun isCurrentDialogShowing(): Boolean {
        return currentDialog?.isShowing() ?: false
    }

    /**
     * 初始化视图
     */
    abstract fun initViews(contentView: View)

    /**
     * Builds the controller without showing it; the caller decides when to show.
     */
    fun createDialog(title: String?, msg: String?): DialogController? {
        checkBaseActivity(activity)
        return DialogController.createSimple(activity as AppCompatActivity?, title, msg)
    }

    fun showDialog(title: String?, msg: String?, runnable: Runnable?) {
        checkBaseActivity(activity)
        // The host must be a BaseActivity, since the dialog factory receives it cast to that type.
        val baseActivity = activity as AppCompatActivity?
        val dialogController =
            DialogController(
                baseActivity,
                CommonDialog.createActivityDialog(baseActivity as com.dorvinia.cylavik.common.base.views.activitys.BaseActivity?, title, msg, runnable)
            )
        dialogController.show()
    }

    /**
     * Returns the shown controller so the caller can dismiss it later; it is not tracked in
     * currentDialog.
     */
    fun showDialogWithCancelAndOk(
        title: String?,
        msg: String?,
        cancelTitle: String?,
        cancelRunnable: Runnable?,
        okTitle: String?,
        runnable: Runnable?
    ): DialogController? {
        checkBaseActivity(activity)
        val baseActivity = activity as AppCompatActivity?
        val dialogController = DialogController(
            baseActivity,
            CommonDialog.createCommonDialogWithOptions(
                baseActivity,
                title,
                msg,
                cancelTitle,
                cancelRunnable,
                okTitle,
                runnable
            )
        )
        dialogController.show()
        return dialogController
    }

    /**
     * Passes null as the cancel action, so only the ok button carries a runnable.
     */
    fun showDialogWithOk(
        title: String?,
        msg: String?,
        cancelTitle: String?,
        okTitle: String?,
        runnable: Runnable?
    ): DialogController? {
        checkBaseActivity(activity)
        val baseActivity = activity as AppCompatActivity?
        val dialogController = DialogController(
            baseActivity,
            CommonDialog.createCommonDialogWithOptions(
                baseActivity,
                title,
                msg,
                cancelTitle,
                null,
                okTitle,
                runnable
            )
        )
        dialogController.show()
        return dialogController
    }

    /**
     * Only helper that passes canCancelble through to the factory.
     */
    fun showCancelableDialog(
        title: String?,
        msg: String?,
        cancelTitle: String?,
        okTitle: String?,
        okRunnable: Runnable?,
        cancelRunnable: Runnable?,
        canCancelble: Boolean
    ): DialogController? {
        checkBaseActivity(activity)
        val baseActivity = activity as AppCompatActivity?
        val dialogController = DialogController(
            baseActivity,
            CommonDialog.createCommonDialogWithOptions(
                baseActivity,
                title,
                msg,
                cancelTitle,
                cancelRunnable,
                okTitle,
                okRunnable,
                canCancelble
            )
        )
        dialogController.show()
        return dialogController
    }

    fun showAlertDialog(title: String?, msg: String?, runnable: Runnable?) {
        checkBaseActivity(activity)
        val baseActivity = activity as AppCompatActivity?
        val dialogController = DialogController(
            baseActivity,
            CommonDialog.createCommonDialog(baseActivity, title, msg, runnable)
        )
        dialogController.show()
    }

    fun showThemedLoadingDialog(theme: Int, msg: String?, cancelable: Boolean, cancelRunnable: Runnable?) {
        // Dismisses any earlier loading dialog first, so at most one is tracked; if the fragment
        // is detached or has no activity, the old one is gone and nothing new appears.
        dismissCurrentDialog()
        if (!isDetached) {
            checkBaseActivity(activity)
            val baseActivity = activity as AppCompatActivity?
            if (baseActivity != null) {
                val token = DialogController(
                    baseActivity,
                    CommonDialog.createLoadingDialog(
                        baseActivity,
                        theme,
                        msg,
                        cancelable,
                        cancelRunnable
                    )
                )
                // Stored before show so dismissCurrentDialog can reach it.
                currentDialog = token
                token.show()
            }
        }
    }

    fun showLoadingDialog(msg: String?, cancelable: Boolean, cancelRunnable: Runnable?) {
        // Same as showThemedLoadingDialog with the loadingDialog style.
        showThemedLoadingDialog(R.style.loadingDialog, msg, cancelable, cancelRunnable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which reads the theme set here.
        setStyle(STYLE_NO_TITLE, R.style.DialogPage)
    }

    /**
     * 获取自定义Dialog
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme here is the value set by setStyle in onCreate.
        return FullPageDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null root, so layout parameters on the layout's root element are not
        // applied; the window size comes from onViewCreated instead.
        var contentView: View = inflater.inflate(getLayoutId(), null)
        return contentView
    }

    /**
     * 扩大popup全屏
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done here because the dialog window exists by now; if the fragment shows no dialog, the
        // block is skipped.
        dialog?.window?.run {
            val attrs: WindowManager.LayoutParams = attributes
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            attrs.height = ViewGroup.LayoutParams.MATCH_PARENT
            attrs.windowAnimations = getAnimationStyle()
            // The cutout field exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attrs.layoutInDisplayCutoutMode = 1
            }
            // Reassigning the attributes pushes the changed values back to the window.
            attributes = attrs
            val decorView = this.decorView
            val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
            val behavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Hidden bars reappear temporarily when the user swipes from the screen edge.
            windowInsetsController.setSystemBarsBehavior(behavior)
            // 隐藏状态栏和导航栏
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
        }
        // Called last so subclasses set up views in an already full-screen window.
        initViews(view)
    }

    /**
     * 回收view
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after state is saved or on a destroyed manager would throw, so the call silently
        // does nothing then.
        if (!manager.isDestroyed() && !manager.isStateSaved()) {
            super.show(manager, tag)
        }
    }
}
