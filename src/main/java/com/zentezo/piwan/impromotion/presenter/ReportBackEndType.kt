package com.zentezo.piwan.impromotion.presenter

/**
 * @param type 上报类型值
 */
enum class ReportBackEndType(val type: Int) {
    /**
     * 假消息
     */
    FAKE_MSG(0),
}
