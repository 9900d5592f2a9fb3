/*
 * Callback that receives the country row the user tapped.
 */
package com.dorvinia.cylavik.user.user.view.activity

import com.dorvinia.cylavik.login.common.bean.PPCountryCode

interface CountrySelectListener {
    fun onCountrySelect(data: PPCountryCode)
}
