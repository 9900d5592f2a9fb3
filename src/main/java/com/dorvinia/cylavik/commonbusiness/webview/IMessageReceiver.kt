package com.dorvinia.cylavik.commonbusiness.webview

/**
 * msg must already be valid JSON, because PongJsWebView embeds it unquoted as a JSON value.
 */
interface IMessageReceiver {
    /**
     * 接收宿主发来的消息
     * @param msg 消息体，json格式
     */
    fun onReceivedMessage(msg: String)
}
