/*
 * Holds purchase rule type codes as compile-time Int constants in a companion object.
 */
package com.dorvinia.cylavik.store.common.constant

/**
 * 购买规则类型
 */
class BuyRuleType {
    companion object {
        const val RULE_101 = 101
        const val RULE_102 = 102
        const val RULE_103 = 103
    }
}
