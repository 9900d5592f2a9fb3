package com.dorvinia.cylavik.audio;

/**
 * Why the app left an RTC channel; reports carry it as text.
 */
public enum LeaveChannelReason {
    USER_CALL,
    SDK_CHANGED,
    ROLE_CHANGE,
    DORE_DISPATCH_ERROR,
    OTHERS
}
