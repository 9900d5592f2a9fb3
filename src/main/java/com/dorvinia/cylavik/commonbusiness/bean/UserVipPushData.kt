/*
 * Holds one user's VIP record: order, type, level, status and start and end times.
 */
package com.dorvinia.cylavik.commonbusiness.bean

class UserVipPushData(
    val userId: String,
    val orderId: String,
    val type: String,
    val level: Int,
    val status: Int,
    val startTime: Long,
    val endTime: Long
)
