/*
 * Loads the phone country-code list and hands it to the selection view as PPCountryCode entries.
 * getCountries subscribes to the country-code request with an empty argument and takes results on
 * the Android main thread. Each response goes through handleResponse, while a failed request shows
 * an empty list. The subscription is kept so that onDestroy can dispose it and stop callbacks to a
 * destroyed view.
 */
package com.dorvinia.cylavik.login.login.mvvm.presenter

import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import com.dorvinia.cylavik.login.login.mvvm.component.login.CountryCodeSelectComponent
import com.dorvinia.cylavik.login.login.mvvm.repository.PongLKitLoginModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CountryCodePresenter(private val view: CountryCodeSelectComponent.IView) :
    CountryCodeSelectComponent.Presenter {


    /**
     * Set in onSubscribe and null until getCountries has subscribed.
     */
    private var disposable: Disposable? = null

    override fun getCountries() {
        PongLKitLoginModel.requestCountryCode("")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PongPongLKitPassport.ResponseLKitPhoneCountryCode> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onError(e: Throwable) {
                    val countries = ArrayList<PPCountryCode>()
                    view.showCountries(countries)
                }

                override fun onComplete() {
                }

                override fun onNext(resp: PongPongLKitPassport.ResponseLKitPhoneCountryCode) {
                    handleResponse(resp)
                }
            })
    }

    private fun handleResponse(resp: PongPongLKitPassport.ResponseLKitPhoneCountryCode) {
        if (resp.hasRcode() && resp.rcode == 0) {
            val countryCodesList = resp.countryCodesList
            if (countryCodesList != null && countryCodesList.isNotEmpty()) {
                // Sized to the whole response, header entries included, so it never needs to grow.
                val countries = ArrayList<PPCountryCode>(countryCodesList.size)
                var flagShowDivider = false
                var lastLetter = ""
                // For entries [header "A", 93, 355, header "B", 973], the 93 entry gets
                // showDivider true and sortLetters "A", the 355 entry gets "A" without a divider,
                // and the 973 entry gets "B". Header entries are never added to the list.
                for (countryCode in countryCodesList) {
                    // 无号码的条目是字母分组标题
                    if (countryCode.code == "0" || countryCode.code == "") {
                        // Only the "A" header (case-insensitive) arms the flag, so at most one
                        // divider is set: on the first country after that header. Countries before
                        // any header keep sortLetters "".
                        if ("A".equals(countryCode.title, true)) {
                            flagShowDivider = true
                        }
                        lastLetter = countryCode.title
                    } else {
                        val pCountryCode = PPCountryCode(
                            countryCode.title,
                            countryCode.code,
                            countryCode.alphaCode,
                            countryCode.flagUrl
                        )
                        if (flagShowDivider) {
                            flagShowDivider = false
                            pCountryCode.showDivider = true
                        }
                        pCountryCode.sortLetters = lastLetter
                        countries.add(pCountryCode)
                    }
                }
                view.showCountries(countries)
            } else {
                // A null or empty list still reaches the view, as an empty list.
                view.showCountries(ArrayList())
            }
        }
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
        disposable?.dispose()
    }

}
