/*
 * Mutable data class holding two day counts, both defaulting to one.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

data class AmusementConfigBean (
    var memberInvitationFrequency: Int = 1, //（发送邀请/已邀上/拒绝后多久再发）监听天数
    var followInvitationFrequency: Int = 1  //临时监听物理天数
)
