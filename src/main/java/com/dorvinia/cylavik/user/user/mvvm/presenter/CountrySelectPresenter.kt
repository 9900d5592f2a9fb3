/*
 * Fetches phone country codes over a protobuf task and turns them into a sectioned list for the
 * country picker. requestCountryCode builds the request and runs it on the IO scheduler.
 * getCountries observes the result on the main thread, marks the current user's country as
 * selected, groups entries under the letter headers in the response and hands the list to the
 * view. The subscription is stored so that onDestroy can dispose it.
 */
package com.dorvinia.cylavik.user.user.mvvm.presenter

import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.common.bean.CountrySelectTitle
import com.dorvinia.cylavik.user.user.mvvm.component.CountrySelectComponent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.Item

class CountrySelectPresenter(private val view: CountrySelectComponent.IView) : CountrySelectComponent.Presenter {

    private var disposable: Disposable? = null

    /**
     * Builds the request with a fresh head, sends it as a PBRxTask subscribed on IO, and maps each
     * response builder to a built message.
     */
    private fun requestCountryCode(): Observable<PongPongLKitPassport.ResponseLKitPhoneCountryCode> {
        val requestBuilder = PongPongLKitPassport.RequestLKitPhoneCountryCode.newBuilder()
        requestBuilder.head = RequestHead.buildHead()
        requestBuilder.lang = requestBuilder.lang
        val task = PBRxTask(requestBuilder, PongPongLKitPassport.ResponseLKitPhoneCountryCode.newBuilder())
            .apply {
                setOP(8705)
                setPriority(0)
            }
        return task.observe()
            .subscribeOn(Schedulers.io())
            .map(PongPongLKitPassport.ResponseLKitPhoneCountryCode.Builder::build)
    }

    override fun getCountries() {
        requestCountryCode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PongPongLKitPassport.ResponseLKitPhoneCountryCode> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {
                    // Stored only so that onDestroy can dispose it; a later getCountries call
                    // overwrites it.
                    disposable = d
                }

                override fun onNext(response: PongPongLKitPassport.ResponseLKitPhoneCountryCode) {
                    // Only a response with rcode 0 updates the view here. A null or empty country
                    // list, like any error, sends an empty list instead.
                    if (response.hasRcode() && response.rcode == 0) {
                        response.countryCodesList?.apply {
                            if (isNotEmpty()) {
                                // The list always starts with the hot title, so index 0 is never a
                                // country.
                                val countryCodes = ArrayList<Item>()
                                countryCodes.add(CountrySelectTitle(getLocalizedString(R.string.home_live_live_tab_hot)))
                                val userConfig = UserStorage.getInstance().getUserById(SessionStorage.getInstance().getCurrentUserId())
                                val currentCountry = userConfig.country

                                val allCountryTitle = CountrySelectTitle(getLocalizedString(R.string.profile_info_all))
                                var preSortLetters = ""
                                // Entries with a real code become countries tagged with the latest
                                // header title as sortLetters. Header entries, whose code is "0"
                                // or empty, are not listed themselves. The one exception is the A
                                // header, matched case-insensitively, which inserts the
                                // all-countries title; countries placed before it fall under the
                                // hot title.
                                forEach {
                                    if (it.code != "0" && it.code != "") {
                                        val ppCountryCode = PPCountryCode(it.title, it.code, it.alphaCode, it.flagUrl)
                                        ppCountryCode.isSelect = ppCountryCode.alphaCode == currentCountry
                                        ppCountryCode.sortLetters = preSortLetters
                                        ppCountryCode.showDivider = true
                                        countryCodes.add(ppCountryCode)
                                    } else {
                                        // 第一个以数字标记的sortlatters
                                        if ("A".equals(it.title, true)) {
                                            countryCodes.add(allCountryTitle)
                                        }
                                        preSortLetters = it.title
                                    }
                                }
                                // 热门没有分隔线
                                val allTitleIndex: Int = countryCodes.indexOf(allCountryTitle) - 1
                                // This is the item just before the all title. For [hot, C1, C2,
                                // all, ...] it is 2, so C2 loses its divider as the last hot
                                // entry. With no A header, indexOf gives -1, the index becomes -2
                                // and nothing changes.
                                if (allTitleIndex in 0 until countryCodes.size) {
                                    if (countryCodes[allTitleIndex] is PPCountryCode) {
                                        (countryCodes[allTitleIndex] as PPCountryCode).showDivider = false
                                    }
                                }
                                view.showCountries(countryCodes)
                            } else {
                                view.showCountries(ArrayList())
                            }
                        } ?: view.showCountries(ArrayList())
                    }
                }

                override fun onError(e: Throwable) {
                    view.showCountries(ArrayList())
                }
            })
    }

    override fun onCreate() {
    }

    override fun onDestroy() {
        // Disposes the most recently stored subscription, if there is one.
        disposable?.dispose()
    }
}
