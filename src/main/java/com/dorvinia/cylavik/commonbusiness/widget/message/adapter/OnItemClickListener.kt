/*
 * Callback that receives the ChatFunctionItem of the row the user tapped.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.adapter

import com.dorvinia.cylavik.commonbusiness.widget.message.bean.ChatFunctionItem

interface OnItemClickListener {
    fun onClick(data: ChatFunctionItem)
}
