/*
 * Gets the outcome of a country code query: the list, or a failure code and message.
 */
package com.zentezo.component.auth.authsdk.sdk.listener

import com.zentezo.component.auth.authsdk.sdk.bean.CountryCodeBean

interface QueryCountryCodeListener {
    fun onQueryCountryCodeSuccess(countryCodeList: List<CountryCodeBean>)

    fun onQueryCountryCodeFailed(code: Int, msg: String?)
}
