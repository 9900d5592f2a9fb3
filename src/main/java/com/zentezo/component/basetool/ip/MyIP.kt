/*
 * Keeps one process-wide current IP string and notifies registered callbacks when updateIp
 * replaces it; getIp returns the last value, or an empty string before any update.
 */
package com.zentezo.component.basetool.ip

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.util.concurrent.CopyOnWriteArrayList

object MyIP {

    private var currentIp: String = ""

    /**
     * CopyOnWriteArrayList lets listeners be added or removed while updateIp iterates, with no
     * concurrent-modification error.
     */
    private val ipChangeListeners: CopyOnWriteArrayList<(String) -> Unit> by lazy {
        BlockTracer2.enter(25286)
        val list = CopyOnWriteArrayList<(String) -> Unit>()
BlockTracer2.exit(25286)
        list
    }


    /**
     * 添加ip变化监听
     */
    fun addOnIpChangeListener(onIp: ((String) -> Unit)) {
        BlockTracer2.enter(25325)
        ipChangeListeners.add(onIp)
BlockTracer2.exit(25325)
    }

    /**
     * 移除ip变化监听
     */
    fun removeOnIpChangeListener(onIp: ((String) -> Unit)) {
        BlockTracer2.enter(25326)
        ipChangeListeners.remove(onIp)
BlockTracer2.exit(25326)
    }


    /**
     *更新ip
     */
    fun updateIp(myIp: String) {
        BlockTracer2.enter(25327)
        // Stored before notifying, so a listener calling getIp sees the new value; listeners run
        // even if the IP is unchanged.
        currentIp = myIp
        ipChangeListeners.forEach {
            it.invoke(myIp)
        }
BlockTracer2.exit(25327)
    }

    /**
     * 获取当前ip
     */
    fun getIp(): String {
        return currentIp
    }

}
