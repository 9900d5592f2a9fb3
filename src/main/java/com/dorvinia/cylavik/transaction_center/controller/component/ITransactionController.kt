package com.dorvinia.cylavik.transaction_center.controller.component

/**
 * 支付中心顶级接口定义
 *
 */
interface ITransactionController
