/*
 * Pairs a nullable list of bind rewards with an optional extra string.
 */
package com.dorvinia.cylavik.social.common.bean

import com.tortevan.protocol.user.bean.BindReward

data class BindRewards(
    val rewards: List<BindReward>?,
    val extra: String?,
)
