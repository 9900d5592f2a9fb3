/*
 * Request struct pairing a goods id with nullable integer type codes and a fragment-deduction
 * flag.
 */
package com.tortevan.protocol.business.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestExchangeDressMallProduct(@JvmField var goodsId: String?, @JvmField var goodsType: Int?, @JvmField var currencyType: Int?, @JvmField var useFragmentDeduction: Boolean?) : Struct
