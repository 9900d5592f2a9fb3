/*
 * Groups integer operation codes for the open, close, update, delete and query states as
 * compile-time constants.
 */
package com.dorvinia.cylavik.commonbusiness.constant

class OPConstant {

    companion object {
        // 操作部分
        const val OP_CODE_OPEN = 4608           // 打开状态基础值
        const val OP_CODE_CLOSE = 12544         // 关闭状态基础值
        const val OP_CODE_UPDATE = 12336        // 更新状态基础值
        const val OP_CODE_DELETE = 24576        // 删除状态基础值
        const val OP_CODE_QUERY = 24832         // 查询状态基础值
    }
}
