/*
 * Carries the push socket's connection settings as a Parcelable so they can travel in a Bundle
 * under one fixed key. The Builder fills only the hosts, the socket timeout and the ping interval,
 * while hostApp, appId, deviceId and retryTime are set afterwards from inside the module. toBundle
 * and fromBundle wrap and unwrap it. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them, or values shift into the wrong fields.
 */
package com.zentezo.component.quasafen.push.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.util.toJsonOrEmptyUnguarded

@Keep
class ConnConfig : Parcelable {

    internal var hostApp: String? = null

    internal var appId: String? = null

    internal var deviceId: String? = null

    /**
     * retryTime is not written to the parcel, so a copy rebuilt from a Bundle has it back at 0.
     */
    internal var retryTime: Int = 0

    internal var urls: List<String>? = null

    private var socketTimeOut: Long = 60

    private var pingTime: Long = 10

    protected constructor(parcel: Parcel) {
        hostApp = parcel.readString()
        appId = parcel.readString()
        deviceId = parcel.readString()
        urls = parcel.createStringArrayList()
        socketTimeOut = parcel.readLong()
        pingTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(hostApp)
            writeString(appId)
            writeString(deviceId)
            writeStringList(urls)
            writeLong(socketTimeOut)
            writeLong(pingTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnConfig> {

        private const val BUNDLE_KEY = "CONNECT_CONFIG"

        /**
         * The class loader is set first so the Bundle can find ConnConfig when unparcelling; a
         * missing key throws at the non-null assertion.
         */
        fun fromBundle(bundle: Bundle): ConnConfig {
            bundle.classLoader = ConnConfig::class.java.classLoader
            return bundle.getParcelable(BUNDLE_KEY)!!
        }

        fun toBundle(connConfig: ConnConfig?): Bundle = Bundle().apply {
            putParcelable(BUNDLE_KEY, connConfig)
        }

        override fun createFromParcel(parcel: Parcel): ConnConfig = ConnConfig(parcel)

        override fun newArray(size: Int): Array<ConnConfig?> = Array(size) { null }
    }

    override fun toString(): String {
        return this.toJsonOrEmptyUnguarded()
    }

    class Builder {

        /**
         * Must be set through withDefaultHosts before build, or the constructor throws when it
         * reads this.
         */
        lateinit var defaultHosts: List<String>

        var socketTimeOut: Long = 60

        var pingTime: Long = 10

        fun withSocketTimeOut(timeOut: Long) = apply {
            this.socketTimeOut = timeOut
        }

        fun withPingTime(pingTime: Long) = apply {
            this.pingTime = pingTime
        }

        fun withDefaultHosts(defaultHosts: List<String>) = apply {
            this.defaultHosts = defaultHosts
        }

        fun build(): ConnConfig {
            return ConnConfig(this)
        }
    }

    constructor(builder: Builder) {
        urls = builder.defaultHosts
        socketTimeOut = builder.socketTimeOut
        pingTime = builder.pingTime
    }
}
