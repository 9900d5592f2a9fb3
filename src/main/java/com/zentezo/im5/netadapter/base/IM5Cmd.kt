package com.zentezo.im5.netadapter.base

/**
 * The command ids of the IM long link. Requests get a response with their sequence number;
 * pushes come with sequence 0. Bodies are UTF-8 JSON, except the notify and
 * goodbye pushes, which are protobuf.
 */
object IM5Cmd {
    const val LOGIN = 1
    const val LOGOUT = 2
    const val SEND_MSG = 10
    const val SYNC_MSG = 11
    const val SYNC_GROUP_MSG = 12
    const val HISTORY = 13
    const val DELETE_MSGS = 14
    const val RECALL_MSG = 16
    const val EDIT_MSG = 17
    const val BLACKLIST_ADD = 20
    const val BLACKLIST_REMOVE = 21
    const val BLACKLIST_QUERY = 22
    const val BLACKLIST_STATUS = 23
    const val PUSH_CONFIG = 24
    const val CHATROOM_ENTER = 30
    const val CHATROOM_QUIT = 31
    const val CHATROOM_HISTORY = 32
    const val REPORT_NOTIFY = 40
    const val FILE_UPLOAD = 50

    const val IDENTIFY = 1879048193
    const val PUSH_NOTIFY = 65
    const val PUSH_MSG = 66
    const val PUSH_CHATROOM = 73
    const val PUSH_DATA = 74
    const val PUSH_SENDING_RETRY = 228
    const val PUSH_GOODBYE = 1879048448
}
