package com.dorvinia.cylavik.account_center.event.socialcenter

/**
 * 不同账户场景事件
 */
interface IAccountCenterEvent
