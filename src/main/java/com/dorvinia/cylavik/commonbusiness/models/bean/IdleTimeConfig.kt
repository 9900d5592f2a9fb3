/*
 * Mutable settings: the level threshold defaults to 10 and the interval to 5.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

data class IdleTimeConfig(
    var idletimeUserLevel: Int = 10,    //房间爵位等级门槛
    var idletimeInterval: Int = 5   //离开多久后，进程离开
)
