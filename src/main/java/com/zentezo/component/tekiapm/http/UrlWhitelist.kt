package com.zentezo.component.tekiapm.http

object UrlWhitelist {
    private var configured = false
    var isEnabled = false
        set(value) {
            field = value
            configured = true
        }
    var whitelist: List<String>? = null

    // Until the switch has been set, every host is allowed; an empty whitelist also allows all hosts
    fun isAllowed(url: String?): Boolean {
        if (url == null) return false
        // A disabled or never-set switch rejects every host before the whitelist is consulted.
        if (!isEnabled) return false
        if (!configured) return true
        return (whitelist?.isEmpty() == true || whitelist?.contains(url) == true)
    }
}
