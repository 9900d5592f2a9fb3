/*
 * Single callback that PollingWrapper invokes each time it polls.
 */
package com.dorvinia.cylavik.commonbusiness.manager

interface OnPollingCallback {
    fun onPolling()
}
