/*
 * Holds one operation entry (action, icon, priority, title, type) and builds a list of them from
 * PongPongModelsPtlbuf entries, keeping input order.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf

class OperateConfigItem {
    var action: String? = null
    var canClose = false
    var icon: String? = null
    var priority = 0
    var title: String? = null
    var type = 0

    companion object {
        const val TPYE_OPEN_LIVE = 1
        const val TPYE_LISTEN_MIN_LIVE = 2
        const val TPYE_OPEN_MIN_LIVE = 3

        /**
         * Copies fields one by one except canClose, which is never set here, so every result keeps
         * false; an empty input yields an empty list.
         */
        fun copy(configItems: List<PongPongModelsPtlbuf.operateConfigItem>): List<OperateConfigItem> {
            val items = ArrayList<OperateConfigItem>()
            for (item in configItems) {
                val operConfigItem = OperateConfigItem()
                operConfigItem.action = item.action
                operConfigItem.icon = item.icon
                operConfigItem.priority = item.priority
                operConfigItem.title = item.title
                operConfigItem.type = item.type
                items.add(operConfigItem)
            }
            return items
        }
    }
}
