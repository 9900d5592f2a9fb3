/*
 * Exposes wallet info as LiveData, with hooks to read a database and update.
 */
package com.dorvinia.cylavik.wallet.center.contract

import androidx.lifecycle.LiveData
import com.tortevan.protocol.business.bean.WalletInfo

interface IPaymentWallet {

    fun getWalletData(): LiveData<WalletInfo>

    fun readDB()

    fun update()
}
