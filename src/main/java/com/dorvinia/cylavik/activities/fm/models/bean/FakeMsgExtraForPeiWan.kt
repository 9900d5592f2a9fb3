package com.dorvinia.cylavik.activities.fm.models.bean

/**
 * Fake msg extra for pei wan.
 *
 * @property fromUid Long?
 * @property toUid Long?
 * @property timestamp Long?
 * @property imContent String?
 * @property soundUrl String?
 * @property soundDuration Int?
 */
class FakeMsgExtraForPeiWan(
        val fromUid: Long?,
        val toUid: Long?,
        val timestamp: Long?,
        val imContent: String?,
        val soundUrl: String?,
        val soundDuration: Int?
)
