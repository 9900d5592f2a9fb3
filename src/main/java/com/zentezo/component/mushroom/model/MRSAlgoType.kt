/*
 * Defines constants 1 and 2 and a source-retained Type annotation that applies to parameters,
 * fields and functions.
 */
package com.zentezo.component.mushroom.model

class MRSAlgoType {
    companion object{
        const val TYPE_ONE = 1

        const val TYPE_TWO = 2
    }

    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
