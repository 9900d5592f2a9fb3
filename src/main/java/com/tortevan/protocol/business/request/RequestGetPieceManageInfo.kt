/*
 * Field-less Struct whose instances are all equal and interchangeable.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

class RequestGetPieceManageInfo() : Struct {
    /**
     * With no fields, a matching type is the whole equality check.
     */
    override fun equals(other: Any?): Boolean {
        return other is RequestGetPieceManageInfo
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "RequestGetPieceManageInfo()"
    }
}
