/*
 * Wraps a ChatFunction so the multitype adapter can hold it as an Item.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.bean

import com.tortevan.protocol.social.bean.ChatFunction
import me.drakeet.multitype.Item

class ChatFunctionItem(private val chatFunction: ChatFunction) : Item {
    fun getChatFunction(): ChatFunction {
        return chatFunction
    }
}
