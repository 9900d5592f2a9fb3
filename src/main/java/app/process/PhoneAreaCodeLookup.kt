package app.process

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** The dialling prefix ("+60") of a country given by its ISO code ("MY"), from libphonenumber. */
object PhoneAreaCodeLookup {

    /** Null for a code that names no country. */
    @JvmStatic
    fun getAreaCode(countryCode: String?): String? {
        val code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCode ?: return null)
        return if (code == 0) null else "+$code"
    }

    @JvmStatic
    fun getAreaCodeByCountry(countryCode: String?): String? = getAreaCode(countryCode)
}
