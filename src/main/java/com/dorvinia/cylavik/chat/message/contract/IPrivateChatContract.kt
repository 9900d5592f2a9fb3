/*
 * Declares the contract for private chat: the view side declares no methods, while the presenter
 * side stores and reads chat order records keyed by sender id and toWhoType, updates their send
 * state, receiver count and user types, and issues message-alert, call-Ta and countdown requests.
 */
package com.dorvinia.cylavik.chat.message.contract

import com.dorvinia.cylavik.common.base.models.bean.live.ChatOrderMeesageBean

interface IPrivateChatContract {
    interface IView {

    }

    interface IPresenter {

        fun addChatOrder(
            fromUserId: Long,
            userType: Int,
            userOtherType: Int,
            toWhoType: Int
        )
        /**
         * The result is nullable, so implementations can report that no record exists for this
         * sender and toWhoType.
         */
        fun getChatOrderBean(
            fromUserId: Long,
            toWhoType: Int
        ): ChatOrderMeesageBean?
        fun updateSendRequestAndTime(
            fromUserId: Long,
            time: Long,
            sendRequest: Boolean,
            toWhoType: Int
        )
        fun updateReceiverCount(
            fromUserId: Long,
            receiverCount: Int
        )
        fun updateUserType(
            fromUserId: Long,
            userType: Int,
            userOtherType: Int
        )
        fun requestAlertMsg(
            userId: Long,
            ppUserId: Long,
            userTypeMySelf: Int,
            otherUserType: Int,
            busiType: Int,
            source: Int = 0,
            contengMsg:String = ""
        )
        fun requestCallTa(
            userId: Long,
            ppUid: Long,
            source: Int
        )
        fun startChatOrderTimeDown(
            userId: Long,
            ppUserId: Long,
            userTypeMySelf: Int,
            otherUserType: Int
        )
    }
}
