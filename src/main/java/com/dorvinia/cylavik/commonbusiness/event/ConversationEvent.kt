/*
 * Event holding one nullable Conversation, so receivers must handle the null case.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.dorvinia.cylavik.common.base.models.bean.Conversation

class ConversationEvent(val conversation: Conversation?)
