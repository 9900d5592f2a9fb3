/*
 * Declares a country code selection contract in which a presenter built on IPresenter offers
 * getCountries and a view accepts a list of PPCountryCode entries.
 */
package com.dorvinia.cylavik.login.login.mvvm.component.login

import com.dorvinia.lizhi.lzauthorize.presenter.IPresenter
import com.dorvinia.cylavik.login.common.bean.PPCountryCode

import java.util.ArrayList

interface CountryCodeSelectComponent {
    interface IView {
        fun showCountries(countryCodes: ArrayList<PPCountryCode>)
    }

    interface Presenter : IPresenter {
        fun getCountries()
    }
}
