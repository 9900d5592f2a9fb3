/*
 * Exception whose message carries its type and duration, comma-separated.
 */
package com.dorvinia.cylavik.quasafen.network

class OutOfBindServer(var mType: Int, var mDurtion: Int) : Exception() {

    override val message: String
        get() = "server out of bind:$mType,$mDurtion"
}
