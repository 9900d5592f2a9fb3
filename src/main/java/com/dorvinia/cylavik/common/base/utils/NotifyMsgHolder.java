package com.dorvinia.cylavik.common.base.utils;

/** The last message that a notify broadcast (option type 4) handed to the app. */
public class NotifyMsgHolder {
    public static volatile String notifyMsg;
}
