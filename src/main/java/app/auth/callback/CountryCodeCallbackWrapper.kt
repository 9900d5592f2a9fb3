package app.auth.callback

import app.auth.stats.AuthStatistics

import com.zentezo.component.auth.authsdk.sdk.bean.CountryCodeBean
import com.zentezo.component.auth.authsdk.sdk.listener.QueryCountryCodeListener

class CountryCodeCallbackWrapper(private val queryCountryCodeListener: QueryCountryCodeListener) :
    QueryCountryCodeListener {
    /**
     * Forwards first, then records result 0 with no ret or msg.
     */
    override fun onQueryCountryCodeSuccess(countryCodeList: List<CountryCodeBean>) {
        queryCountryCodeListener.onQueryCountryCodeSuccess(countryCodeList)
        AuthStatistics.trackCountryCode(
            result = 0,
            ret = null,
            msg = null
        )
    }

    override fun onQueryCountryCodeFailed(code: Int, msg: String?) {
        queryCountryCodeListener.onQueryCountryCodeFailed(code, msg)
        // Failure records result 1 with the code and message as delivered.
        AuthStatistics.trackCountryCode(
            result = 1,
            ret = code,
            msg = msg
        )
    }
}
