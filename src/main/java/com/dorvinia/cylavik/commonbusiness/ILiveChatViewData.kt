/*
 * Declares one method through which implementers report an integer view type.
 */
package com.dorvinia.cylavik.commonbusiness

interface ILiveChatViewData {

    fun getViewType(): Int
}
