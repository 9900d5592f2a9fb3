/*
 * Bridges the platform WebViewClient callbacks to a WebViewClientAdapter. It hands the adapter the
 * owning LWebView and wraps platform objects (SSL handler and error, request, error,
 * render-process detail) in null-tolerant wrappers that also guard API-level-dependent fields.
 * Request interception asks the adapter first and falls back to the interceptor taken from
 * WebViewInterceptorHolder. When that interceptor answers, a report task is posted to the view and
 * the response is rebuilt in its short form. Two private helpers convert responses between the
 * platform type and WebResourceResponse2 in each direction.
 */
package com.dorvinia.cylavik.sdk.webview

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.WebViewInterceptorHolder
import com.dorvinia.cylavik.sdk.webview.interfaces.LInterceptor
import com.dorvinia.cylavik.sdk.webview.utils.WebViewLog

/**
 * Every override ignores its WebView argument and passes the LWebView given here, so the adapter
 * always sees the wrapper instance.
 */
class LWebViewClient internal constructor(
    private val webView: LWebView,
    private val callback: WebViewClientAdapter
) : WebViewClient() {

  /**
   * With a null handler, both cancel and proceed do nothing, so the adapter can call either
   * without a null check.
   */
  class SslErrorCallback internal constructor(private val handler: SslErrorHandler?) :
    SslErrorHandler2() {

    override fun cancel() {
      handler?.cancel()
    }

    override fun proceed() {
      handler?.proceed()
    }

  }  // SslErrorCallback

  /**
   * A null SslError reads as no error at all: addError and hasError give false, the primary error
   * is 0, and the certificate and url are null.
   */
  class SslErrorInfo internal constructor(private val sslError: SslError?) :
    SslErrorBase() {

    override fun addError(error: Int): Boolean {
      return sslError?.addError(error) ?: false
    }

    override fun getCertificate(): SslCertificate? {
      return sslError?.certificate
    }

    override fun getPrimaryError(): Int {
      return sslError?.primaryError ?: 0
    }

    override fun getUrl(): String? {
      return sslError?.url
    }

    override fun hasError(error: Int): Boolean {
      return sslError?.hasError(error) ?: false
    }

  }  // SslErrorInfo

  class WebResourceRequestInfo internal constructor(private val request: WebResourceRequest?) :
    WebResourceRequestBase() {

    override fun getMethod(): String? {
      return request?.method
    }

    override fun getRequestHeaders(): Map<String, String>? {
      return request?.requestHeaders
    }

    override fun getUrl(): Uri? {
      return request?.url
    }

    override fun getUrlString(): String? {
      return request?.url?.toString()
    }

    override fun hasGesture(): Boolean {
      return request != null && request.hasGesture()
    }

    override fun isForMainFrame(): Boolean {
      return request != null && request.isForMainFrame
    }

    /**
     * The redirect flag only exists on API N and later, so older devices always report false here.
     */
    override fun isRedirect(): Boolean {
      return request != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request.isRedirect
    }

  }  // WebResourceRequestInfo

  /**
   * Description and error code exist on WebResourceError only from API M, so older devices get
   * null and 0 even when an error object is present.
   */
  class WebResourceErrorInfo internal constructor(var error: WebResourceError?) : WebResourceErrorBase() {

    override fun getDescription(): CharSequence? {
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        error?.description
      } else null
    }

    override fun getErrorCode(): Int {
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        error?.errorCode ?: 0
      } else 0
    }

  }  // WebResourceErrorInfo

  /**
   * Both values are API O fields; null means either an older device or a missing detail, and
   * callers cannot tell these apart.
   */
  class RenderProcessGoneInfo internal constructor(private val detail: RenderProcessGoneDetail?) :
    RenderProcessGoneBase() {

    override fun getDidCrash(): Boolean? {
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        detail?.didCrash()
      } else null
    }

    override fun getRendererPriorityAtExit(): Int?
    {
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        detail?.rendererPriorityAtExit()
      } else null
    }

  }  // RenderProcessGoneInfo

  /**
   * The holder is read once, when this client is built, so a later change to the holder does not
   * reach an existing client.
   */
  private val interceptor: LInterceptor? = WebViewInterceptorHolder.interceptor

  /**
   * A null reason phrase becomes "Unknown"; the headers and data stream are passed through
   * unchanged.
   */
  private fun toResponseData(response: WebResourceResponse): WebResourceResponse2 {
    return WebResourceResponse2(response.mimeType,
                                response.encoding,
                                response.statusCode,
                                response.reasonPhrase ?: "Unknown",
                                response.responseHeaders,
                                response.data)
  }

  private fun toWebResourceResponse(response: WebResourceResponse2, isNativeResource: Boolean = false):
      WebResourceResponse {

    // The platform constructor that takes a status code rejects an empty reason phrase and codes
    // outside its allowed range. So native interceptor resources and a status of 0 use the
    // three-argument form; for example, status 404 with an empty phrase takes the else branch with
    // "Unknown".
    return if (isNativeResource || response.statusCode == 0) {
      WebResourceResponse(response.mimeType, response.encoding, response.inputStream)

    } else {
      WebResourceResponse(response.mimeType,
                          response.encoding,
                          response.statusCode,
                          response.reasonPhrase.takeUnless { it.isNullOrEmpty() } ?: "Unknown",
                          response.responseHeaders,
                          response.inputStream)
    }
  }

  override fun onLoadResource(view: WebView?, url: String?) {
    callback.onLoadResource(webView, url)
  }

  override fun onPageFinished(view: WebView, url: String) {
    WebViewLog.info("LWebView AWebViewClient onPageFinished url= $url")
    callback.onPageFinished(webView, url)
  }

  override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
    WebViewLog.info("LWebView AWebViewClient onPageStarted url = $url")
    callback.onPageStarted(webView, url, favicon)
  }

  /**
   * This is the older error callback, which carries only a code and description; the request-based
   * overload below covers the newer path.
   */
  override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
    WebViewLog.error("LWebView AWebViewClient onReceivedError description=$description, failUrl=$failingUrl")
    callback.onReceivedError(webView, errorCode, description, failingUrl)
  }

  override fun onReceivedHttpError(view: WebView,
                                   request: WebResourceRequest?,
                                   errorResponse: WebResourceResponse) {

    // The request may be null here; the wrapper turns that into null or false values rather than
    // failing.
    val requestInfo = WebResourceRequestInfo(request)
    val response = toResponseData(errorResponse)

    WebViewLog.error("LWebView AWebViewClient onReceivedHttpError request=$requestInfo, "
                         + "Response=$response")
    callback.onReceivedHttpError(webView, requestInfo, response)
  }

  override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
    val sslError = SslErrorInfo(error)
    WebViewLog.error("LWebView AWebViewClient onReceivedSslError error = $sslError")

    // The adapter decides whether to proceed or cancel through the wrapped handler.
    callback.onReceivedSslError(webView, SslErrorCallback(handler), sslError)
  }

  /**
   * The adapter's answer takes precedence; the interceptor is only asked when the adapter returns
   * null, and null is returned when neither answers.
   */
  override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
    WebViewLog.debug("LWebView AWebViewClient shouldInterceptRequest url=$url")
    callback.shouldInterceptRequest(webView, url)?.run {
      return toWebResourceResponse(this)
    }

    return interceptor?.intercept(url)?.let {
      // Interception runs off the UI thread, so the report is posted to run later on the view's
      // thread before the response is returned.
      view.post(UrlReportTask(view, url))

      toWebResourceResponse(it, true)
    }
  }

  override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
    WebViewLog.debug("LWebView AWebViewClient shouldOverrideUrlLoading url = $url")

    return callback.shouldOverrideUrlLoading(webView, url)
  }

  override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
    val requestInfo = WebResourceRequestInfo(request)
    WebViewLog.debug("LWebView AWebViewClient shouldOverrideUrlLoading request = $requestInfo")

    return callback.shouldOverrideUrlLoading(webView, requestInfo)
  }

  override fun onReceivedError(view: WebView,
                               request: WebResourceRequest?,
                               error: WebResourceError?) {

    val requestInfo = WebResourceRequestInfo(request)
    val errorInfo = WebResourceErrorInfo(error)

    WebViewLog.error("LWebView AWebViewClient onReceivedError request=$requestInfo, error=$errorInfo")

    callback.onReceivedRequestError(webView, requestInfo, errorInfo)
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
    val requestInfo = WebResourceRequestInfo(request)
    WebViewLog.debug("LWebView AWebViewClient shouldInterceptRequest request = $requestInfo")
    // Same order as the URL overload: an adapter response wins, and the interceptor is the
    // fallback.
    callback.shouldInterceptRequest(webView, requestInfo)?.run {
      return toWebResourceResponse(this)
    }

    return interceptor?.let {
      // The request parameter is non-null in this overload, so its url is read directly without a
      // null check.
      val url = request.url.toString()
      val intercepted = it.intercept(url)
      if (intercepted != null) {
        view.post(RequestUrlReportTask(view, request))

        toWebResourceResponse(intercepted, true)

      } else {
        null
      }
    }
  }

  override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean {
    // The adapter's boolean goes straight back to the platform, which reads true as the app having
    // handled the lost renderer.
    val renderProcessGone = callback.onRenderProcessGone(webView, RenderProcessGoneInfo(detail))

    return renderProcessGone
  }

} // LWebViewClient
