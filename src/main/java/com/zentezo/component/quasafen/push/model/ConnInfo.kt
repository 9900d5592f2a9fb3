/*
 * Describes a connection state change, a status plus an optional error code and message, as a
 * Parcelable stored in a Bundle under a fixed key. The companion builds ready-made Bundles for the
 * connected, connecting and disconnected states, and fromBundle reads one back. The status crosses
 * the parcel as its enum ordinal, so both ends need the same ConnStatus order.
 */
package com.zentezo.component.quasafen.push.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ConnInfo : Parcelable {

    var errorCode: Int = 0

    var errorMessage: String? = null

    var connStatus: ConnStatus? = null

    constructor()

    /**
     * Reads only the code and the message, leaving connStatus unchanged.
     */
    fun readFromParcel(parcel: Parcel) {
        with(parcel) {
            errorCode = readInt()
            errorMessage = readString()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(errorCode)
        parcel.writeString(errorMessage)
        // connStatus must be non-null here or writing throws; the companion factories always set
        // it.
        parcel.writeInt(connStatus!!.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ConnInfo(errorCode=$errorCode, errorMessage=$errorMessage, connStatus=$connStatus)"
    }

    companion object CREATOR : Parcelable.Creator<ConnInfo> {

        private const val BUNDLE_KEY = "CONNECT_INFO"

        private fun createInfo(connStatus: ConnStatus, errorCode: Int, errMsg: String?): ConnInfo = ConnInfo().apply {
            this.errorCode = errorCode
            this.errorMessage = errMsg
            this.connStatus = connStatus
        }

        /**
         * The connected and connecting states carry code 0 and no message.
         */
        fun getConnectedBundle(): Bundle = Bundle().apply {
            putParcelable(BUNDLE_KEY, createInfo(ConnStatus.CONNECTED, 0, null))
        }

        fun getConnectingBundle(): Bundle = Bundle().apply {
            putParcelable(BUNDLE_KEY, createInfo(ConnStatus.CONNECTING, 0, null))
        }

        fun getDisconnectedBundle(errorCode: Int, errMsg: String?): Bundle = Bundle().apply {
            putParcelable(BUNDLE_KEY, createInfo(ConnStatus.DISCONNECT, errorCode, errMsg))
        }

        /**
         * Yields null for a null Bundle or an absent key.
         */
        fun fromBundle(bundle: Bundle?): ConnInfo? = bundle?.getParcelable(BUNDLE_KEY)

        override fun createFromParcel(parcel: Parcel): ConnInfo? = ConnInfo(parcel)

        override fun newArray(size: Int): Array<ConnInfo?> = Array(size) { null }
    }

    protected constructor(parcel: Parcel) {
        errorCode = parcel.readInt()
        errorMessage = parcel.readString()
        connStatus = ConnStatus.values()[parcel.readInt()]
    }
}
