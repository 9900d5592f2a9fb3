/*
 * Contract for view models to show a loading indicator with a message, show a toast, or stop
 * loading.
 */
package com.dorvinia.cylavik.commonbusiness.mvvm

interface IBaseViewModel {

    fun showLoading(message: String)
    fun showToast(message: String)

    fun stopLoading()
}
