/*
 * Provides a bottom-sheet base fragment that builds its own BottomSheetDialog subclass with a
 * fixed style. When shown, that dialog sets the peek height to the sheet's laid-out height, and it
 * sends back presses to onPopupBackPressed instead of closing. After the subclass's initViews
 * runs, the window is stretched over the screen and the status and navigation bars are hidden. The
 * remaining helpers show CommonDialog alerts through DialogController on the host activity. Only
 * the loading dialog is kept in the dialog field, so showThemedLoadingDialog, dismissDialog and
 * isDialogShowing act on that single instance. The others are shown and either returned or
 * dropped. show is skipped once the fragment manager has saved state or been destroyed.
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
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorvinia.cylavik.common.base.views.activitys.checkBaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.R

/**
 * 底部弹窗页面基类
 */
abstract class BasePopupPage : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "BasePopupPage"
    }

    /**
     * Tracks only the loading dialog; isDialogShowing and dismissDialog read this field, not the
     * fragment's own bottom-sheet dialog from getDialog().
     */
    private var dialog: DialogController? = null

    /**
     * 获取布局ID
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initViews(view: View)

    /**
     * 返回键回调
     */
    open fun onPopupBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog exists; the resulting theme is read back in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogPage)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The inner class keeps a reference to this fragment, so its back presses can be routed to
        // onPopupBackPressed.
        return PopupBottomSheetDialog(requireContext(), theme)
    }

    // 自定义PopupBottomSheetDialog
    private inner class PopupBottomSheetDialog : BottomSheetDialog {
        constructor(context: Context, theme: Int) : super(context, theme) {
            // With this flag, dismissing slides the sheet down before closing it.
            dismissWithAnimation = true

            this.setOnShowListener { dialogInterface ->
                val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
                // Peeking at the sheet's full height makes the collapsed state show the whole
                // sheet; if the sheet view is not found, -1 (the behavior's automatic peek height)
                // is used.
                behavior.setPeekHeight(bottomSheet?.height ?: -1)
                // Asks the sheet's parent for a new layout pass so the changed peek height takes
                // effect right away.
                bottomSheet?.parent?.requestLayout()
            }
        }
        
        /**
         * super is not called, so the back key never cancels or dismisses the sheet on its own; a
         * subclass must dismiss inside onPopupBackPressed if it wants that.
         */
        override fun onBackPressed() {
            // 手动处理返回键
            this@BasePopupPage.onPopupBackPressed()
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent, so its root layout params are not resolved
        // against a container.
        return inflater.inflate(getLayoutId(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before the window changes below, on a window that still has its default
        // size and bar state.
        initViews(view)
        // 设置全屏和沉浸式效果
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // 宽高铺满
                val attributes = window.attributes
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT

                // 适配 AndroidP 刘海
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // This field exists only from API 28 on; it lets content extend into the
                    // cutout area on the short screen edges.
                    attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
                window.attributes = attributes

                // 状态栏和导航栏
                val insetsController = WindowCompat.getInsetsController(window, window.decorView)
                insetsController.setSystemBarsBehavior(2)
                insetsController.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
            }
        }
    }
    
    fun isDialogShowing(): Boolean {
        return dialog?.isShowing ?: false
    }
    
    /**
     * 创建dialog
     */
    fun createDialog(title: String?, msg: String?): DialogController? {
        // Each helper calls checkBaseActivity before casting the activity to AppCompatActivity.
        checkBaseActivity(activity)
        // Returns the controller without showing it; the caller decides when to show it.
        return DialogController.createSimple(activity as AppCompatActivity?, title, msg)
    }

    fun showAlertDialog(title: String?, msg: String?, runnable: Runnable?) {
        checkBaseActivity(activity)
        // Shown immediately and not stored, so dismissDialog cannot close this alert.
        DialogController(activity as AppCompatActivity?, CommonDialog.showActivityConfirmDialog(activity as AppCompatActivity?, title, msg, runnable)).show()
    }
    /**
     * 显示取消和OK组合dialog
     */
    fun showDialogWithCancel(title: String?, msg: String?, cancelTitle: String?, cancelRunnable: Runnable?, okTitle: String?, runnable: Runnable?): DialogController? {
        checkBaseActivity(activity)
        val dialogController = DialogController(
            activity as AppCompatActivity?,
            CommonDialog.createCommonDialogWithOptions(
                activity as AppCompatActivity?,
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
     * 显示取消和OK组合dialog，取消无回调
     */
    fun showDialogWithOkAction(title: String?, msg: String?, cancelTitle: String?, okTitle: String?, runnable: Runnable?): DialogController? {
        checkBaseActivity(activity)
        val dialogController = DialogController(
            activity as AppCompatActivity?,
            CommonDialog.createCommonDialogWithOptions(
                activity as AppCompatActivity?,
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
     * Unlike showDialogWithCancel, this passes canCancelble through to the dialog factory as an
     * extra argument.
     */
    fun showDialogWithCancelable(title: String?, msg: String?, cancelTitle: String?, okTitle: String?, okRunnable: Runnable?, cancelRunnable: Runnable?, canCancelble: Boolean): DialogController? {
        checkBaseActivity(activity)
        val dialogController = DialogController(
            activity as AppCompatActivity?,
            CommonDialog.createCommonDialogWithOptions(
                activity as AppCompatActivity?,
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

    fun showMessageDialog(title: String?, msg: String?, runnable: Runnable?) {
        checkBaseActivity(activity)
        DialogController(activity as AppCompatActivity?, CommonDialog.createCommonDialog(activity as AppCompatActivity?, title, msg, runnable)).show()
    }

    /**
     * 隐藏显示的dialog
     */
    fun dismissDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            // Clearing the field makes isDialogShowing return false and makes repeated calls do
            // nothing.
            dialog = null
        }
    }
    /**
     * 根据theme来创建加载dialog
     */
    fun showThemedLoadingDialog(theme: Int, msg: String?, cancelable: Boolean, cancelRunnable: Runnable?) {
        // Closing any previous loading dialog first means at most one is tracked; if the fragment
        // is detached or has no activity, the field stays null and nothing is shown.
        dismissDialog()
        if (!isDetached) {
            checkBaseActivity(activity)
            val compatActivity = activity as AppCompatActivity?
            if (compatActivity != null) {
                dialog = DialogController(
                    compatActivity,
                    CommonDialog.createLoadingDialog(compatActivity, theme, msg, cancelable, cancelRunnable)
                )
                dialog!!.show()
            }
        }
    }
    /**
     * 显示对话框加载dialog
     */
    fun showLoadingDialog(msg: String?, cancelable: Boolean, cancelRunnable: Runnable?) {
        // Uses the default loading style, so the theme argument is the only difference from
        // calling the themed version.
        showThemedLoadingDialog(R.style.loadingDialog, msg, cancelable, cancelRunnable)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns silently instead of letting the commit in super.show throw after state is saved;
        // in that case the popup is simply not shown.
        if (manager.isStateSaved || manager.isDestroyed) return
        super.show(manager, tag)
    }
}
