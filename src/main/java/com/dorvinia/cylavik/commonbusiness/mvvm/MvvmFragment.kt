/*
 * Base fragment that inflates a layout chosen by the subclass and runs a fixed setup order before
 * returning the view: prepareRootView (which calls onRootViewReady), then initViews, initListeners
 * and initData. It also keeps one loading dialog reference, replacing any shown dialog on each new
 * request, and offers a typed view lookup into the inflated layout.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.model.StatusInfo
import app.ui.visibility.BaseVisibilityFragment
import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController

abstract class MvvmFragment<T : BaseViewModel<*>> : BaseVisibilityFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var rootView: View
        private set
    protected var loadingDialog: DialogController? = null
    protected var className = javaClass.simpleName

    abstract fun getViewModel(): T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId2(), container, false)
        // rootView is set before the hooks run, so findRootViewById already works inside them.
        prepareRootView(rootView)
        initViews()
        initListeners()
        initData()
        return rootView
    }

    @LayoutRes
    abstract fun getLayoutId2(): Int

    //根视图创建完成后回调
    protected open fun onRootViewReady() {

    }

    /**
     * An override that does not call super skips onRootViewReady.
     */
    protected open fun prepareRootView(view: View) {
        onRootViewReady()
    }

    abstract fun initViews()
    abstract fun initListeners()
    abstract fun initData()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 显示加载框
     *
     * @param theme          加载框的主题，一般是xml样式
     * @param msg            提示消息
     * @param cancelable     是否可通过back键取消
     * @param cancelRunnable 取消加载框的回调
     */
    open fun showDialog(theme: Int, msg: String?, cancelable: Boolean,
                        cancelRunnable: Runnable?) {
        // Dismissing first means a second call replaces the current dialog instead of stacking
        // another.
        dismissLoadingDialog()
        if (!isDetached) {
            val activity = getBaseActivity()
            if (activity != null) {
                loadingDialog = DialogController(activity, CommonDialog.createLoadingDialog(activity, theme, msg, cancelable, cancelRunnable))
                loadingDialog?.show()
            }
        }
    }

    /**
     * 显示默认加载框
     *
     * @param msg            提示消息
     * @param cancelable     是否可通过back键取消
     * @param cancelRunnable 取消加载框的回调
     */
    open fun showDefaultDialog(msg: String?, cancelable: Boolean, cancelRunnable: Runnable?) {
        showDialog(R.style.CommonDialog, msg, cancelable, cancelRunnable)
    }

    /**
     * 隐藏加载框
     */
    open fun dismissLoadingDialog() {
        // Does nothing when no dialog was created; the reference is not cleared afterwards.
        loadingDialog?.dismiss()
    }

    open fun onRequestError(errorResult: StatusInfo) {
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T : View> findRootViewById(@IdRes id: Int): T {
        // The cast to T is unchecked, so a wrong type fails later where the result is used.
        return rootView.findViewById<View>(id) as T
    }

    open fun getBaseActivity(): BaseActivity? {
        // Returns null when detached; a host activity that is not a BaseActivity throws
        // ClassCastException.
        return activity as BaseActivity?
    }
}
