/*
 * Holds the string values "0" and "1" as constants for piece mall event reports.
 */
package com.dorvinia.cylavik.store.common.report

/**
 * 碎片商城事件上报工具
 */
class MallPieceEventReportKit {
    companion object {
        const val VALUE_0 = "0"
        const val VALUE_1 = "1"
    }
}
