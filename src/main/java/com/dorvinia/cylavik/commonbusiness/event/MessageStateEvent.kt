/*
 * Reports a message's state together with a nullable url; msgId falls back to -1 when no id is
 * supplied.
 */
package com.dorvinia.cylavik.commonbusiness.event

class MessageStateEvent(
    val msgId: Long = -1L,
    val url: String?,
    val stateEnum: StateEnum
)
