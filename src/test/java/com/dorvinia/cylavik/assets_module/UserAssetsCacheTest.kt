package com.dorvinia.cylavik.assets_module

import com.dorvinia.cylavik.assets_module.cache.UserAssetsCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The user-assets cache that every asset controller keeps: a missing or stale user is asked for
 * once until the answer comes, an entry lives for the valid time or until its own expiry, and a
 * batch read leaves out the users still being asked for.
 */
@RunWith(RobolectricTestRunner::class)
class UserAssetsCacheTest {

    private val asked = mutableListOf<List<Long>>()
    private val cache = UserAssetsCache<String>({ ids -> asked.add(ids.toList()) })

    @Test
    fun aMissingUserIsAskedForOnceUntilItsAnswerIsPut() {
        assertNull(cache.getAsset(7))
        assertNull(cache.getAsset(7))
        assertEquals(listOf(listOf(7L)), asked)

        cache.put(7, UserAssetsCache.CacheEntry("bubble"))
        assertEquals("bubble", cache.getAsset(7))
        assertEquals(1, asked.size)
    }

    @Test
    fun anEntryPastItsValidTimeOrItsExpiryIsAskedForAgainButStillAnswered() {
        cache.validTime = 0
        cache.put(1, UserAssetsCache.CacheEntry("old"))
        Thread.sleep(2)
        assertEquals("old", cache.getAsset(1))
        assertEquals(listOf(listOf(1L)), asked)

        asked.clear()
        cache.validTime = 60_000
        cache.put(2, UserAssetsCache.CacheEntry("gone", System.currentTimeMillis() + 20))
        assertEquals("gone", cache.getAsset(2))
        assertTrue(asked.isEmpty())
        Thread.sleep(40)
        assertEquals("gone", cache.getAsset(2))
        assertEquals(listOf(listOf(2L)), asked)
    }

    @Test
    fun aBatchReadLeavesOutTheUsersBeingAskedFor() {
        cache.put(1, UserAssetsCache.CacheEntry("a"))
        val map = cache.getCachedAssetMap(1, 2)
        assertEquals(mapOf(1L to "a"), map)
        assertEquals(listOf(listOf(2L)), asked)

        // while 2 is asked for, a second read does not ask again
        assertFalse(cache.getCachedAssetMap(1, 2).containsKey(2))
        assertEquals(listOf(listOf(2L)), asked.filter { it.isNotEmpty() })
    }

    @Test
    fun aFailedAnswerLetsTheNextReadAskAgain() {
        cache.getAsset(5)
        cache.setValid(longArrayOf(5), false)
        cache.getAsset(5)
        assertEquals(listOf(listOf(5L), listOf(5L)), asked)
    }

    @Test
    fun aRemovedUserIsAskedForAgain() {
        cache.put(3, UserAssetsCache.CacheEntry("crown"))
        cache.remove(3)
        assertNull(cache.getCachedAsset(3))
        cache.getAsset(3)
        assertEquals(listOf(listOf(3L)), asked)
    }
}
