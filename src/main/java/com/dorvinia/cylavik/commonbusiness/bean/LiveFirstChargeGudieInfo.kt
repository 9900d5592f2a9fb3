/*
 * Plain mutable holder for first-charge guide data in live: a cover image, an action and a target
 * user's name.
 */
package com.dorvinia.cylavik.commonbusiness.bean

/**
 * Live首充引导结果数据类
 */
class LiveFirstChargeGudieInfo {
    //封面
    var bgUrl: String? = null

    var action: String? = null

    //目标人名称
    var targetUserName: String? = null
}
