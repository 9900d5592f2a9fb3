package com.zentezo.component.externalscoped

/**
 * Holds the result of a scoped-storage query; [FileInfoResult] and [FileInfoListResult] name its
 * two forms.
 */
open class ResultHolder<T> {
    var result: T? = null
}
