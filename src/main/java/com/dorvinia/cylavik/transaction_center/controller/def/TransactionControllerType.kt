/*
 * Kinds of business operations; subscription is the only one.
 */
package com.dorvinia.cylavik.transaction_center.controller.def

/**
 * 业务操作类型定义
 *
 */
enum class TransactionControllerType {
    SUBSCRIPTION , //   订阅类
}
