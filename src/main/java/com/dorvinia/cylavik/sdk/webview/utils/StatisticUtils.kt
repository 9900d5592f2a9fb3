package com.dorvinia.cylavik.sdk.webview.utils

import com.zentezo.component.basetool.common.Statistic

/**
 * 统计工具
 */
object StatisticUtils {

    /**
     * 获取 statistic
     */
    @JvmStatic
    val statistic: Statistic get() = Statistic.out
}
