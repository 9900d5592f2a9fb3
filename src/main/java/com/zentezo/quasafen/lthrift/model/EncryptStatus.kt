/*
 * Defines the encryption states of a data packet as plain Int constants. The Type annotation is
 * meant to mark parameters, fields and functions that carry these values.
 */
package com.zentezo.quasafen.lthrift.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 *  ITNet数据包加密状态
 */
class EncryptStatus {
    /**
     * With SOURCE retention the annotation is dropped after compilation, so nothing checks it at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class Type

    companion object{
        const val STATUS_NONE = 0
        const val STATUS_ENCRYPTED = 1
        const val STATUS_DECRYPTED = 2
    }
}
