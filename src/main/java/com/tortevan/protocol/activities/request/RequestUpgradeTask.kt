/*
 * Request with no fields; equality, hashing and text are overridden so that all instances act as
 * one equal value.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 升级任务
 */
class RequestUpgradeTask() : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestUpgradeTask
    }

    override fun hashCode(): Int {
        // Same constant for every instance, matching equals.
        return RequestUpgradeTask::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestUpgradeTask()"
    }
}
