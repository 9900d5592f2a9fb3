/*
 * Keeps the session user's country code in step with the server. getConfig first applies any code
 * that SettingsStore holds for the session uid. It then fetches the user config on the io
 * scheduler. On the main thread, when rcode is 0, it applies the returned code and stores it for
 * that uid.
 */
package com.dorvinia.cylavik.commonbusiness.manager

import android.annotation.SuppressLint
import com.dorvinia.cylavik.commonbusiness.network.INetCommonModel
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.CountryCodeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import app.settings.SettingsStore

object UserConfigManager {

    @SuppressLint("CheckResult")
    fun getConfig() {
        // Both the cache and the stored result are keyed by the session uid, so nothing runs
        // without a session.
        if (!SessionStorage.getInstance().hasSession()) return
        val countryCode = SettingsStore.getCountryCode(SessionStorage.getInstance().getSessionUid())
        // An empty cached code is skipped, leaving the provider's current value until the fetch
        // succeeds.
        if (countryCode.isNotEmpty()) {
            CountryCodeProvider.getInstance(AppContext.getContext()).setCountryCode(countryCode)
        }
        INetCommonModel
            .getUserConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if (it.rcode == 0) {
                    CountryCodeProvider.getInstance(AppContext.getContext()).setCountryCode(it.countryCode)
                    SettingsStore.setCountryCode(SessionStorage.getInstance().getSessionUid(), it.countryCode)
                }
            }, Consumer {

            }, Action {

            })
    }
}
