/*
 * Contract for country selection: the presenter's getCountries loads the countries, and the view
 * receives them as multitype items.
 */
package com.dorvinia.cylavik.user.user.mvvm.component

import com.dorvinia.lizhi.lzauthorize.presenter.IPresenter
import me.drakeet.multitype.Item

interface CountrySelectComponent {
    interface IView {

        fun showCountries(countryCodes: ArrayList<Item>)

    }

    interface Presenter : IPresenter {

        fun getCountries()
    }

}
