package com.zentezo.component.elsavio.constants

/** A payment channel; [channel] is the name the payment server and ElsaVioConfig.payMethods know it by. */
enum class PayChannel(val channel: String) {
    GOOGLE("google")
}
