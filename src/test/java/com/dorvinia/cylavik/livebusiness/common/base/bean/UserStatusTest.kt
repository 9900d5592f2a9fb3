package com.dorvinia.cylavik.livebusiness.common.base.bean

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A user's status as it comes over the wire: the status entries (type and operation) survive a
 * write and parse, and only the first ban-from-talking entry (type 1) decides whether the user is
 * banned, by its operation being 1.
 */
class UserStatusTest {

    private fun status(vararg entries: Pair<Int, Int>): UserStatus {
        val message = LZModelsPtlbuf.userStatus.newBuilder().setTargetId(77L).setTargetType(2)
        entries.forEach { (type, operation) ->
            message.addStatus(LZModelsPtlbuf.statusInfo.newBuilder().setStatusType(type).setOperation(operation))
        }
        return UserStatus(LZModelsPtlbuf.userStatus.parseFrom(message.build().toByteArray()))
    }

    @Test
    fun theFirstBanEntryDecides() {
        val banned = status(3 to 1, 1 to 1, 1 to 0)
        assertEquals(77L, banned.targetId)
        assertEquals(2, banned.targetType)
        assertEquals(3, banned.infos.size)
        assertEquals(1, banned.findBannedTalkInfo()!!.operation)
        assertTrue(banned.isBannedTalk)

        // a lifted ban first: the later entry is not looked at
        assertFalse(status(1 to 0, 1 to 1).isBannedTalk)
    }

    @Test
    fun noBanEntryOrNoMessageMeansNotBanned() {
        val other = status(2 to 1)
        assertNull(other.findBannedTalkInfo())
        assertFalse(other.isBannedTalk)
        val none = UserStatus(null)
        assertTrue(none.infos.isEmpty())
        assertFalse(none.isBannedTalk)
    }
}
