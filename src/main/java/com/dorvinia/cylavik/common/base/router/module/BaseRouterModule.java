package com.dorvinia.cylavik.common.base.router.module;

import android.content.Context;
import android.os.Bundle;

import bundle.BundleBuilder;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.router.UIRouterWrapper;

/**
 * Description ：APP内部Module跳转通用基类
 */
public abstract class BaseRouterModule {
    /**
     * Path segment names shared with subclasses; this class never reads them itself.
     */
    protected static final String HOST_PATH = "host";
    protected static final String WEB_PATH = "web";
    protected static final String LOGIN_PATH = "login";
    protected static final String USER_PATH = "user";
    protected static final String RECORD_PATH = "record";
    protected static final String VIDEO_PATH = "video";
    protected static final String VOICE_PATH = "voice";
    protected static final String ACTIVE_PATH = "active";
    protected static final String SOCIAL_PATH = "social";
    protected static final String LIVE_PATH = "live";
    protected static final String WEEX_PATH = "weex";
    protected static final String SHARE_PATH = "share";
    private static final String SCHEME = "lzfm://";
    private final Context context;
    /**
     * Subclasses put parameters here before navigating; the builder is kept per instance and read
     * on every build.
     */
    protected BundleBuilder bundleBuilder = new BundleBuilder();

    public BaseRouterModule(Context context) {
        this.context = context;
    }

    /**
     * module 的名称
     */
    protected abstract String getModuleName();

    /**
     * module 中 Activity 的名称
     */
    protected abstract String getActivityName();


    /**
     * 获取 Module 预置的 RequestCode
     */

    public abstract int getRequestCode();


    /**
     * 完成Module 内 Activity的跳转
     */

    public void navigate() {
        BlockTracer2.methodEnter(43978);
        // URI and bundle are rebuilt on each call, so later changes to bundleBuilder show up in
        // the next navigation.
        UIRouterWrapper.getInstance().openUri(context, buildUri(), buildBundle());
        BlockTracer2.methodExit(43978);
    }

    /**
     * 完成Module 预置的 RequestCode ，内部Activity的跳转
     */

    public void navigateForResult() {
        BlockTracer2.methodEnter(43979);
        // Uses the subclass's fixed request code.
        UIRouterWrapper.getInstance().openUriForResult(context, buildUri(), buildBundle(), getRequestCode());
        BlockTracer2.methodExit(43979);
    }


    /**
     * 完成Module 内部Activity跳转，并附带requestCode
     */
    public void navigateForResultWithCode(int requestCode) {
        BlockTracer2.methodEnter(43981);
        // Same as navigateForResult, but the caller's requestCode replaces getRequestCode().
        UIRouterWrapper.getInstance().openUriForResult(context, buildUri(), buildBundle(), requestCode);
        BlockTracer2.methodExit(43981);
    }


    /**
     * 构建路由
     */
    public String buildUri() {
        BlockTracer2.methodEnter(43977);
        String uri = SCHEME + getModuleName() + "/" + getActivityName();
        BlockTracer2.methodExit(43977);
        return uri;

    }


    /**
     * 组装参数
     */
    public Bundle buildBundle() {
        BlockTracer2.methodEnter(43975);
        // Builds from whatever bundleBuilder holds at this moment.
        Bundle bundle = bundleBuilder.build();
        BlockTracer2.methodExit(43975);
        return bundle;
    }

}
