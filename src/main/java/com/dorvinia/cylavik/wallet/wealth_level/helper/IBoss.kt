/*
 * Lets a broadcast task tell its owner that it has finished.
 */
package com.dorvinia.cylavik.wallet.wealth_level.helper

interface IBoss {
    fun onWorkerClosed()
}
