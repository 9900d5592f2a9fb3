/*
 * Callback that ABTest invokes whenever its stored data is assigned, null included.
 */
package com.dorvinia.cylavik.abtest

import com.dorvinia.cylavik.abtest.bean.ABTestData

interface ABTestDataUpdateListener {
    fun onABTestDataUpdate(data: ABTestData?)
}
