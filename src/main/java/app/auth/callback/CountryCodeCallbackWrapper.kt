/*
 * Wraps a QueryCountryCodeListener. Each result goes to the wrapped listener first and is then
 * recorded with AuthStatistics.trackCountryCode, using status 0 for success and 1 for failure.
 */
package app.auth.callback

import app.auth.stats.AuthStatistics

import com.zentezo.component.auth.authsdk.sdk.bean.CountryCodeBean
import com.zentezo.component.auth.authsdk.sdk.listener.QueryCountryCodeListener

class CountryCodeCallbackWrapper(private val queryCountryCodeListener: QueryCountryCodeListener) :
    QueryCountryCodeListener {
    /**
     * Only the outcome is tracked. The list itself is never reported, even when it is empty.
     */
    override fun onQueryCountryCodeSuccess(countryCodeList: List<CountryCodeBean>) {
        queryCountryCodeListener.onQueryCountryCodeSuccess(countryCodeList)
        AuthStatistics.trackCountryCode(
            status = 0,
            code = null,
            errMsg = null
        )
    }

    override fun onQueryCountryCodeFailed(code: Int, msg: String?) {
        queryCountryCodeListener.onQueryCountryCodeFailed(code, msg)
        AuthStatistics.trackCountryCode(
            status = 1,
            code = code,
            errMsg = msg
        )
    }
}
