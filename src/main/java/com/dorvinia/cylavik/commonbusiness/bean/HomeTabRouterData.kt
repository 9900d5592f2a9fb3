/*
 * Serializable routing payload naming a home tab plus an optional sub-tab, sub-page, finger-guide
 * type and prop details, passed in an intent under INTENT_KEY. Equality and hashing are written by
 * hand over all six fields.
 */
package com.dorvinia.cylavik.commonbusiness.bean

import com.dorvinia.cylavik.commonbusiness.constant.HomeTab

import java.io.Serializable

data class HomeTabRouterData(
    val homeTab: HomeTab, val subTabDest: String = "",
    val subPage: String? = "", val fingerGuideType: Int? = 0,
    val propType: Int? = 0, val propId: String? = ""
) : Serializable {

    companion object {
        // intent key
        const val INTENT_KEY = "tab_data"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeTabRouterData) return false

        // Every field is compared with ==, so nullable fields match when both are null.
        if (homeTab != other.homeTab) return false
        if (subTabDest != other.subTabDest) return false
        if (subPage != other.subPage) return false
        if (fingerGuideType != other.fingerGuideType) return false
        if (propType != other.propType) return false
        if (propId != other.propId) return false
        return true
    }

    /**
     * Fields are combined with the usual 31 multiplier, and a null field adds 0, so null and 0
     * give the same hash while equals still tells them apart.
     */
    override fun hashCode(): Int {
        var result = homeTab.hashCode()
        result = 31 * result + subTabDest.hashCode()
        result = 31 * result + (subPage?.hashCode() ?: 0)
        result = 31 * result + (fingerGuideType?.hashCode() ?: 0)
        result = 31 * result + (propType?.hashCode() ?: 0)
        result = 31 * result + (propId?.hashCode() ?: 0)
        return result
    }

}
