package com.dorvinia.cylavik.sdk.webview.jswebview

object WebViewConfig2 {
    /** The same object, for callers that reach it through instance. */
    val instance: WebViewConfig2
        get() = this


  /**
   * Off until enable() is called.
   */
  private var enabled = false
  private const val DEFAULT_NAME = "lizhi"

  @JvmField
  var debugMode: Boolean = false

  /**
   * Stays DEFAULT_NAME unless reassigned.
   */
  private var name: String = DEFAULT_NAME

  /** The bridge URL scheme (for example lizhi://...). */
  @JvmStatic
  fun getName(): String = name

  @JvmField
  var whiteList: List<String> = emptyList()

  @JvmStatic
  fun disable() {
    enabled = false
  }

  @JvmStatic
  fun enable() {
    enabled = true
  }

  fun isEnabled(): Boolean {
    return enabled
  }

}
