package com.dorvinia.cylavik.commonbusiness.event

/**
 * What happened to a chat message that MessageStateEvent reports.
 */
enum class StateEnum {
    CLICK_STATE
}
