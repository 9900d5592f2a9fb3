/*
 * Gives each test a fresh SQLite file built from the chat module's table builders, signs in
 * account 1001, and then drives ConversationStorage and ChatOrderDao through the service and their
 * singletons. The SqliteDB instance and the session are shared state, and the order of setup
 * matters: the builders fill the table map before initDatabase, and a session is logged in before
 * any storage call. Rows follow the session's uid, so the tests switch accounts and check which
 * rows are still visible.
 */
package com.dorvinia.cylavik.chat.message.models.db

import org.robolectric.RuntimeEnvironment
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.chat.common.router.ChatModuleDBServiceImpl
import com.dorvinia.cylavik.chat.playorder.constant.OrderRoleEnum
import com.dorvinia.cylavik.common.base.models.bean.Conversation
import com.dorvinia.cylavik.common.base.models.bean.live.ChatOrderMeesageBean
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The chat module's tables as its DB service hands them to the app database: conversations and
 * chat orders, both kept per logged-in account.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTablesTest {
    /**
     * Only its table builders and its conversationStorage are used here.
     */
    private val service = ChatModuleDBServiceImpl()

    @Before
    fun openDatabase() {
        // The service puts its builders into this map by name, and initDatabase creates one table
        // for each entry.
        val tables = HashMap<String, BuildTable>()
        service.initBuildTable(tables)
        val context = RuntimeEnvironment.getApplication()
        AppContext.init(context)
        // The nanoTime part of the name gives every test a new file, so rows from one test cannot
        // reach the next.
        val path = File(context.filesDir, "db/chat-${System.nanoTime()}.db").path
        assertTrue(SqliteDB.getInstance().initDatabase(path, "chat", 1, tables))
        // The uid 1001 matches the userId that conversation() writes, so those rows belong to this
        // account.
        SessionStorage.getSession().loginUser(1001L, "1001")
    }

    /**
     * Every row is owned by 1001 and takes its time from its id, so id 7 gets time 7. The type
     * defaults to a stranger's message.
     */
    private fun conversation(id: Long, unread: Int, type: Int = Conversation.MESSAGE_TYPE_FOR_PERSONAL_MESSAGE_STRANGER) =
        Conversation().apply {
            this.id = id
            userId = 1001L
            title = "user $id"
            unreadCount = unread
            messageType = type
            time = id.toInt()
        }

    @Test
    fun conversationsCountUnreadAndTypesOfTheLoggedInAccountOnly() {
        val storage = service.conversationStorage
        // The unread counts are 3 here and 2 for id 8, then 5 for id 7 after the replace, so the
        // total is 5 + 2 = 7 and not 10.
        storage.replaceConversation(conversation(7, 3))
        storage.replaceConversation(conversation(8, 2, Conversation.MESSAGE_TYPE_FOR_SYSTEM_NOTIFICATION))
        // A replace of the same id overwrites the row instead of adding one.
        storage.replaceConversation(conversation(7, 5))
        assertEquals(7, storage.unreadCount)
        // The singleton reads the same table, and only id 7 has the stranger type, which gives 1.
        assertEquals(1, ConversationStorage.getInstance().getCountByType(Conversation.MESSAGE_TYPE_FOR_PERSONAL_MESSAGE_STRANGER))
        assertEquals("user 7", storage.getConversation(7).title)

        // Another account sees none of these rows.
        SessionStorage.getSession().loginUser(2002L, "2002")
        assertEquals(0, storage.unreadCount)
        assertNull(storage.getConversation(7))

        // Signing back in as 1001 brings that account's rows back before the delete.
        SessionStorage.getSession().loginUser(1001L, "1001")
        storage.delete(8)
        // Asking for ids 7 and 8 after 8 has been deleted returns only 7.
        assertEquals(listOf(7L), ConversationStorage.getInstance().listConversations(7, 8).map { it.id })
    }

    @Test
    fun chatOrderKeepsOneRowPerSenderAndRole() {
        val dao = ChatOrderDao.getInstance()
        // The sender 55 with the User role is the key that the lookups below use.
        val order = ChatOrderMeesageBean().apply {
            fromUserId = 55
            toWhType = OrderRoleEnum.User.value
            sendSelfTime = 100
            sendToSelf = true
        }
        dao.insert(order)
        // The session uid is written as the order's target.
        val stored = dao.getOrder(55, OrderRoleEnum.User.value)
        assertEquals(1001L, stored.targetUserId)
        assertTrue(stored.sendToSelf)
        // The same sender under another role finds nothing, so a row is keyed by both sender and
        // role.
        assertNull(dao.getOrder(55, OrderRoleEnum.PeiWan.value))

        // Only the User-role row takes the receiver count.
        dao.updateReceiverCount(55, 4)
        assertEquals(4, dao.getOrder(55, OrderRoleEnum.User.value).receiverCount)

        // Without a session, nothing is read.
        SessionStorage.getSession().loginUser(0L, "")
        assertNull(dao.getOrder(55, OrderRoleEnum.User.value))
    }

    @Test
    fun aDatabaseOpenedAgainDuringATransactionTakesNewTransactions() {
        val db = SqliteDB.getInstance()
        // The test treats -1 from beginTransaction as a failure to start.
        assertTrue(db.beginTransaction() != -1)
        // as a second start opens the app database again while a write is under way
        val tables = HashMap<String, BuildTable>().also { service.initBuildTable(it) }
        val path = File(RuntimeEnvironment.getApplication().filesDir, "db/chat-${System.nanoTime()}.db").path
        // This reopens the database on a new file while the first transaction is still open.
        assertTrue(db.initDatabase(path, "chat", 1, tables))
        val ticket = db.beginTransaction()
        assertTrue(ticket != -1)
        // The new ticket has to end cleanly (0) on the reopened database.
        assertEquals(0, db.endTransaction(ticket))
    }
}
