package com.zentezo.component.quasafen.push.observer

import com.zentezo.component.quasafen.push.impl.SocketContext

/**
 * Timeout callback for one connection; extend defaults to null.
 */
interface TimeOutObserver {
    /**
     * 超时
     * @param conn
     * @param type 超时的类型
     * @param extend 超时扩展字段
     */
    fun onTimeout(conn: SocketContext, type: Int, extend: String? = null)
}
