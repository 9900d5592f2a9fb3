/*
 * Sends every cobra event through one shape and one module name: the event type goes under
 * "trace", the current activity's class name under "page", and the caller's data under "value".
 * ApmReporter then sends it by the mode that markActive or markInactive last set for the cobra
 * module.
 */
package com.zentezo.component.tekiapm.cobra

import com.zentezo.component.basetool.common.AppStateWatcher
import report2.ApmReporter

/**
 * 应用行为监听上报工具，调用 reportEvent 统一上报。
 */
object CobraReporter {

    const val TYPE_NONE = 0
    const val TYPE_APP_STATE = 1
    const val TYPE_NET = 2
    const val TYPE_MEMORY = 3

    private const val MODULE_NAME = "cobra"

    private const val EVENT_NAME = "EVENT_INFRA_TEKI_APM_COBRA"

    /**
     * 上报事件，通过 type 字段区分各种事件
     *
     * @param type {@link CobraReporter.TYPE_NONE CobraReporter.TYPE_APP_STATE CobraReporter.TYPE_NET CobraReporter.TYPE_MEMORY}
     * @param map 自定义数据
     */
    fun reportEvent(type: Int, map: Map<String, Any?>) {

        val reportMap = mutableMapOf<String, Any?>()
        reportMap["trace"] = type
        // Null when no current activity is held, so reports outside any screen still go out with
        // an empty page.
        reportMap["page"] = AppStateWatcher.currentActivity?.get()?.javaClass?.canonicalName
        reportMap["value"] = map
        // How the event is sent depends on the mode last set for this module name.
        ApmReporter.reportByMode(MODULE_NAME, EVENT_NAME, reportMap)
    }

    fun markInactive() {
        ApmReporter.setReportMode(MODULE_NAME, ApmReporter.MODE_REALTIME)
    }

    fun markActive() {
        ApmReporter.setReportMode(MODULE_NAME, ApmReporter.MODE_IMMEDIATE)
    }
}
