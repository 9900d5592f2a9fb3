package com.dorvinia.cylavik.transaction_center.controller.events

/**
 * 支付中心顶级回调接口定义
 *
 */
interface PCTransactionEvent
