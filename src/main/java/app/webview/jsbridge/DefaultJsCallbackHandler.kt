package app.webview.jsbridge

/**
 * 默认的JS回调处理器
 */
class DefaultJsCallbackHandler : JsCallbackHandler()
