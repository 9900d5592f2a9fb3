/*
 * The test checks the type of each of the three service lookups, then drives the chat service's
 * unread state through ConversationDataManager. It clears the conversations before and after, so
 * rows from other tests do not enter the counts.
 */
package com.dorvinia.cylavik.chat

import com.dorvinia.cylavik.chat.common.router.ChatModuleDBServiceImpl
import com.dorvinia.cylavik.chat.common.router.ChatModuleServiceImpl
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager
import com.dorvinia.cylavik.chat.service.IMModuleServiceImpl
import com.dorvinia.cylavik.common.base.models.bean.Conversation
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After the program's start the chat and IM services resolve to the chat module (ModuleServiceUtil
 * loads ChatAppLike, which registers them), and the service answers from the module's state.
 */
@RunWith(RobolectricTestRunner::class)
class ChatModuleStartTest {

    @Test
    fun chatAndImServicesResolveToTheChatModule() {
        val chat = ModuleServiceUtil.ChatService.chatModuleService
        assertTrue(chat is ChatModuleServiceImpl)
        assertTrue(ModuleServiceUtil.ChatService.chatModuleDBService is ChatModuleDBServiceImpl)
        assertTrue(ModuleServiceUtil.IMService.imModuleService is IMModuleServiceImpl)

        // Clearing first is what lets the next assertion expect no stored new message.
        ConversationDataManager.clearConversations()
        assertFalse(chat.isHasStoragerNewMessage)
        // The unread total is read here rather than assumed to be zero, and the test expects a
        // rise of exactly the added row's count: for example, 0 before gives 3 after.
        val before = chat.unReadMessage
        ConversationDataManager.putConversation(Conversation().apply { id = 42; unreadCount = 3 })
        assertTrue(chat.isHasStoragerNewMessage)
        assertEquals(before + 3, chat.unReadMessage)
        assertEquals(42L, chat.getConversationByUserId(42).id)
        // Left empty for later tests in the same process.
        ConversationDataManager.clearConversations()
    }
}
