/*
 * Base fragment that inflates its layout and binds ButterKnife fields in onCreateView. When
 * LazyLoadFragment fires onLazyLoad, it runs the hooks preInit, initView, initListener and
 * initData in that order. Subclasses supply getLayoutId and override whichever hooks they need;
 * the defaults only log the fragment's class name. onDestroyView releases the ButterKnife
 * bindings, and the request helpers forward to ToastUtils2.showNetErrorToast.
 */
package com.dorvinia.cylavik.commonbusiness.base.views.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.fragment.LazyLoadFragment;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

/**
 * 基类 Fragment 约束 Fragment 通用流程
 */
public abstract class BaseFragment extends LazyLoadFragment {

    /**
     * Simple class name of the concrete subclass, used as the prefix of each log line.
     */
    protected String tag = getClass().getSimpleName();
    /**
     * Set in onCreateView and read by onLazyLoad, getRootView and findView.
     */
    private View rootView;
    private Unbinder unbinder;

    /**
     * 初始化流程的第一步
     */
    protected void preInit() {
        BlockTracer2.enter(71893);
        LegacyLog.debug("%s preInit", tag);
        BlockTracer2.exit(71893);
    }

    /**
     * 创建 view 之后执行
     */
    protected void initView(View rootView) {
        BlockTracer2.enter(71894);
        LegacyLog.debug("%s initView", tag);
        BlockTracer2.exit(71894);
    }

    /**
     * 设置监听器
     */
    protected void initListener() {
        BlockTracer2.enter(71896);
        LegacyLog.debug("%s initListener", tag);
        BlockTracer2.exit(71896);
    }

    /**
     * 数据初始化
     */
    protected void initData() {
        BlockTracer2.enter(71895);
        LegacyLog.debug("%s initData", tag);
        BlockTracer2.exit(71895);
    }

    /**
     * 获取根布局 layoutId
     */
    @LayoutRes
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BlockTracer2.enter(71887);
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // framework attaches the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binds annotated views against rootView and keeps the Unbinder so onDestroyView can
        // release them.
        unbinder = ButterKnife.bind(this, rootView);
        View view = rootView;
        BlockTracer2.exit(71887);
        return view;
    }

    @Override
    public void onDestroyView() {
        BlockTracer2.enter(71889);
        LegacyLog.debug("%s onDestroyView", tag);
        super.onDestroyView();
        Unbinder unbinder = this.unbinder;
        // Null when onCreateView never ran, in which case unbinding is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
        BlockTracer2.exit(71889);
    }

    @Override
    public void onLazyLoad() {
        BlockTracer2.enter(71888);
        // Hook order matters to subclasses: views are set up before listeners are attached, and
        // listeners are attached before data loading starts.
        preInit();
        initView(rootView);
        initListener();
        initData();
        BlockTracer2.exit(71888);
    }

    /**
     * 判断页面是否初始化
     */
    public boolean isReady() {
        return lazyLoaded;
    }
    protected View getRootView() {
        return rootView;
    }

    /**
     * Reads rootView, so it must be called after onCreateView. The unchecked cast fails at the
     * caller's assignment if the view is of another type.
     */
    protected <T extends View> T findView(@IdRes int id) {
        BlockTracer2.enter(71890);
        View view = rootView.findViewById(id);
        BlockTracer2.exit(71890);
        return (T) view;
    }

    protected void sendRequest(int operation, int requestCode, String thirdToken, NetScene netScene) {
        BlockTracer2.enter(71891);
        sendRequestWithDialog(operation, true, requestCode, thirdToken, netScene);
        BlockTracer2.exit(71891);
    }

    protected void sendRequestWithDialog(int operation, boolean cancel, int requestCode, String thirdToken, NetScene netScene) {
        BlockTracer2.enter(71892);
        // Passes every argument, plus getContext(), to ToastUtils2.showNetErrorToast; this is all
        // the work either request helper does.
        ToastUtils2.showNetErrorToast(getContext(), cancel, operation, requestCode, thirdToken, netScene);
        BlockTracer2.exit(71892);
    }

}
