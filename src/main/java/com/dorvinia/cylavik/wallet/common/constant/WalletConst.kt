/*
 * Holds one companion string constant whose value equals its name.
 */
package com.dorvinia.cylavik.wallet.common.constant

class WalletConst {

    companion object {

        const val agent = "agent"

    }

}
