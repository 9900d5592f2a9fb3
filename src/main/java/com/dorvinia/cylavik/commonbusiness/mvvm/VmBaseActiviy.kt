/*
 * Activity base that connects a ViewModel's action and error LiveData to standard UI reactions.
 * onCreate inflates the layout and runs the prepare hook. It then subscribes to both event streams
 * under this activity's lifecycle, and finally calls initView, initData and initListener in that
 * order. Subclasses must therefore have mViewModel available before onCreate reaches the
 * subscriptions. Action events drive the progress dialog and toasts, and error events are passed
 * to errorResult.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm

import android.os.Bundle
import androidx.lifecycle.Observer
import com.zalnera.common.mvvm.event.ActionEvent
import com.dorvinia.cylavik.common.base.utils.ToastUtils2
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import app.model.StatusInfo
import app.status.StatusMessage
import app.clickreport.ClickReporter

/**
 * VmBaseActiviy 的主要作用:
 *  1.处理ActionEvent中的事件,比如开启/关闭加载弹窗、toast提示
 *  2.处理ErrorEvent中的事件,子Activity重写errorResult(errorResult)来处理
 */
abstract class VmBaseActiviy<T : BaseViewModel<*>> : BaseActivity() {
    protected open fun isFullScreen() = false
    protected var tag = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateContentLayout(getLayoutId(), isFullScreen())
        // This runs after the layout is inflated, so prepare hooks can already reach the views.
        prepareView()
        ///初始化 消息事件监听
        mViewModel?.actionEvent?.observe(this, Observer { statuMsg ->
            onActionEvent(this, statuMsg)
        })
        mViewModel?.errorEvent?.observe(this, Observer { statusInfo ->
            run {
                onErrorEvent(this, statusInfo)
            }
        })
        initView()
        initData()
        initListener()
    }

    companion object {
        /**
         * Null messages are ignored, as are codes other than the three handled below.
         */
        private fun onActionEvent(activiy: VmBaseActiviy<*>, statuMsg: StatusMessage?) {
            statuMsg?.let {
                when (statuMsg.code) {
                    ActionEvent.ACTION_EVENT_START_LOADING -> {
                        activiy.showProgressDialog(statuMsg.message, true, null)
                    }
                    ActionEvent.ACTION_EVENT_STOP_LOADING -> {
                        activiy.dismissProgressDialog()
                    }
                    ActionEvent.ACTION_EVENT_TOAST -> {
                        // The toast is shown through the application context, not through the
                        // activity.
                        ToastUtils2.showShortToast(AppContext.getContext(), statuMsg.message)
                    }
                }
            }
        }

        private fun onErrorEvent(activiy: VmBaseActiviy<*>, statuInfo: StatusInfo) {
            activiy.errorResult(statuInfo)
        }
    }

     protected open fun onPrepare() {}
    /**
     * 视图与方法关联前的操作
     */
    protected open fun prepareView() {
        onPrepare()
    }

    /**
     * 获取布局
     */
    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()
    protected abstract fun initData()
    protected abstract fun initListener()


    protected abstract fun getViewModelClass(): Class<T>

    /**
     * 子Activity用来处理一些错误事件,这里不处理
     */
    open fun errorResult(errorResult: StatusInfo) {

    }

    abstract val mViewModel: T


    /**
     * The back press is reported after the default handling runs, even when that handling finishes
     * the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }
}
