/*
 * Defines the three integer event codes carried through BinderRegistry, plus a source-only marker
 * annotation for Int values meant to hold one of them; the annotation carries no checks of its
 * own.
 */
package com.zentezo.component.quasafen.base.service

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

internal class QuasaFenServiceMsgType {
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION
    )
    annotation class Type

    companion object {
        const val TYPE_REGISTER = 0
        const val TYPE_CONNECTED = 1
        const val TYPE_DISCONNECTED = 2
    }
}
