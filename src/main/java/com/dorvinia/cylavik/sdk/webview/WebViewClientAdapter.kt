package com.dorvinia.cylavik.sdk.webview

import android.graphics.Bitmap

/**
 * 描述：定义了 WebViewClient 生命周期回调，这些回调允许应用程序处理与 WebView 渲染相关的各种通知和请求。办法都有默认的返回值，所以不会强制实现，如果需要自定义，可以重写这些方法
 * 适合不同的 API 版本进行兼容处理，以提供统一的接口来处理 WebViewClient 的生命周期事件
 * 使用规范：
 *  1. void onPageStarted(WebView view, String url, Bitmap favicon);
 *  - 表示页面开始加载
 *  - 你可以在这里初始化进度条、记录请求开始时间等
 *  - 该回调只会在主框架开始加载时触发
 *
 *  2. void onPageCommitVisible(WebView view, String url);
 *  - 内容开始显示在 WebView 上，但资源可能未加载完
 *  - 适合做 UI 反馈，如隐藏 loading 蒙层
 *  - 无法获取错误详情，只能知道内容可见了
 *  - 表示页面内容开始渲染（即用户开始看到页面），不代表加载完成
 *  3. void onPageFinished(WebView view, String url);
 *  - 页面加载完成
 *  - 所有资源（图片、脚本、样式等）加载完毕
 *  - 此时 JS 已经执行完，DOM 完全加载
 *
 *  4. void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
 *  - 被替代方法
 *  - Google 推荐使用 onReceivedError(WebView, WebResourceRequest, WebResourceError) 替代
 *
 *  5. void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
 *  - HTTPS 请求发生 SSL 错误时回调
 *  - 可以根据策略选择是否继续（不推荐默认跳过） handler.proceed();
 *  - 注意：默认是 handler.cancel()，即阻止加载
 *  6. void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
 *  - 更精细的错误回调，包括请求 URL、错误码、错误描述
 *  - 可用于判断是主资源加载失败还是子资源（如图片、脚本）加载失败
 *
 *  7. void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);
 *  - 当收到 HTTP 错误码响应（如 404、500）时触发
 *  - 注意这是服务器响应错误，而不是网络连接失败
 *
 *  8. WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);
 *  - 拦截每一个资源请求（包括 HTML、CSS、JS、图片等）
 *  - 可用于自定义缓存、替换资源或分析资源加载
 *  - 查看 URL 加载流程的方法是重写 shouldInterceptRequest() 并打印 request.getUrl()。
 *
 *  9. boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
 *  - 控制 URL 是否由 WebView 自行加载
 *  - 返回 true：由 App 自行处理该 URL（如自定义跳转）
 *  - 返回 false：让 WebView 自己加载（默认行为）
 *
 *  10. boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail);
 *  - 表示 WebView 的渲染进程崩溃（非正常退出）
 *  - 返回 true：App 已处理渲染进程崩溃，需自行销毁并重建 WebView
 *  - 返回 false：系统会终止应用进程
 *
 */
abstract class WebViewClientAdapter {

    /**
     * Empty by default, like every callback here, so subclasses override only what they need.
     */
    open fun onPageStarted(view: LWebView, url: String, favicon: Bitmap?) {}

    open fun onPageCommitVisible(view: LWebView, url: String) {}

    open fun onLoadResource(view: LWebView, url: String?) {}

    /**
     * Unlike onPageStarted, url may be null here, so overrides must handle a missing URL.
     */
    open fun onPageFinished(view: LWebView, url: String?) {}

    open fun onReceivedError(view: LWebView, errorCode: Int, description: String?, failingUrl: String?) {}

    open fun onReceivedRequestError(
        view: LWebView,
        request: WebResourceRequestBase,
        error: WebResourceErrorBase
    ) {
    }

    open fun onReceivedHttpError(
        view: LWebView,
        request: WebResourceRequestBase,
        errorResponse: WebResourceResponse2
    ) {
    }

    /**
     * Left empty: the handler is neither proceeded nor cancelled here, and both handler and error
     * may be null.
     */
    open fun onReceivedSslError(view: LWebView, handler: SslErrorHandler2?, error: SslErrorBase?) {}


    /**
     * Returning null means no replacement response, so the WebView loads the resource itself.
     */
    open fun shouldInterceptRequest(view: LWebView, url: String): WebResourceResponse2? {
        return null
    }

    open fun shouldInterceptRequest(view: LWebView, request: WebResourceRequestBase): WebResourceResponse2? {
        return null
    }

    /**
     * False leaves loading to the WebView; an override returns true only when the app handles the
     * URL itself.
     */
    open fun shouldOverrideUrlLoading(view: LWebView, url: String): Boolean {
        return false
    }

    open fun shouldOverrideUrlLoading(view: LWebView, request: WebResourceRequestBase): Boolean {
        return false
    }

    /**
     * False reports the render-process crash as unhandled; per the class notes, the system then
     * ends the app process.
     */
    open fun onRenderProcessGone(view: LWebView, renderProcessGoneDetail: RenderProcessGoneBase?): Boolean {
        return false
    }
}
