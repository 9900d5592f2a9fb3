/*
 * Shortcuts that report a fixed failure status through onPayFail, always with a null response.
 */
package com.zentezo.component.elsavio.interfaces

fun OnPayListener.onParameterError(orderId: Long) {
    onPayFail(orderId, OnPayListener.STATUS_FAIL_PARAMETER_ERROR, null)
}

/**
 * 用户取消
 *
 */
fun OnPayListener.onUserCancel(orderId: Long) {
    onPayFail(orderId, OnPayListener.STATUS_FAIL_USER_CANCEL, null)
}
