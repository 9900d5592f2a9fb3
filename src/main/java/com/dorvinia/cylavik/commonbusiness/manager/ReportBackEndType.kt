/*
 * Maps three report kinds to the integer codes 0, 1 and 2, exposed through type.
 */
package com.dorvinia.cylavik.commonbusiness.manager

enum class ReportBackEndType( val type: Int) {
    /**
     * 假消息
     */
    FAKE_MSG(0),

    /**
     * 回复
     */
    REPLY(1),

    /**
     * 有效回复
     */
    EFFECTIVE_REPLY(2)
}
