/*
 * Wraps one transfer slice so it can travel as a Parcelable inside a Bundle: either a head
 * describing a payload or a body carrying bytes. The companion builds head and body bundles under
 * one shared key and reads them back. Head and Body each write their fields in a fixed order, and
 * their Parcel constructors read them back in that same order. The type field says which of head
 * or body the builders set; the other stays null.
 */
package com.zentezo.component.quasafen.push.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SliceData() : Parcelable {
    /**
     * Parcelable creator, also used to pack head and body slices into bundles.
     */
    companion object CREATOR : Parcelable.Creator<SliceData> {

        /**
         * Key under which both builders store the slice, and which fromBundle and getFromBundle
         * read back.
         */
        private const val SLICE_KEY: String = "SLICE_DATA"
        /**
         * Both builders store 1 here for head and body alike, so this value does not tell them
         * apart; the slice's type does.
         */
        private const val DATA_TYPE: String = "DATA_TYPE"

        override fun createFromParcel(parcel: Parcel): SliceData {
            return SliceData(parcel)
        }

        override fun newArray(size: Int): Array<SliceData?> {
            return arrayOfNulls(size)
        }

        /** The slice a head or body bundle carries; null for a null bundle or one without a slice. */
        fun fromBundle(bundle: Bundle?): SliceData? = bundle?.getParcelable(SLICE_KEY)

        /**
         * Packs the bytes, total size and transaction id into a Body, wraps it in a slice tagged
         * BODY with head left null, and stores it in a fresh Bundle.
         */
        fun buildBodyBundle(
            byteArray: ByteArray,
            sendTotalSize: Int,
            transactionId: String
        ): Bundle {
            val body = Body().apply {
                this.data = byteArray
                this.sendTotalSize = sendTotalSize
                this.transactionId = transactionId
            }

            // The slice built here has type BODY and only body set, whatever the local name
            // suggests.
            val head = SliceData().apply {
                type = SliceDataType.BODY
                this.body = body
            }

            return Bundle().apply {
                putParcelable(SLICE_KEY, head)
                putInt(DATA_TYPE, 1)
            }
        }

        /**
         * Builds the slice that announces a payload; a null timestamp is stored as 0, so a reader
         * cannot tell a missing timestamp from zero.
         */
        fun buildHeadBundle(
            seq: String?,
            payloadId: String?,
            totalLength: Int,
            transactionId: String,
            timestamp: Long?
        ): Bundle {
            val head = Head().apply {
                this.payloadId = payloadId
                this.seq = seq
                this.totalLength = totalLength
                this.transactionId = transactionId
                this.timestamp = timestamp ?: 0L
            }

            val body = SliceData().apply {
                type = SliceDataType.HEAD
                this.head = head
            }

            return Bundle().apply {
                putParcelable(SLICE_KEY, body)
                putInt(DATA_TYPE, 1)
            }
        }

        /**
         * Same lookup as fromBundle, under the same key.
         */
        fun getFromBundle(bundle: Bundle?): SliceData? {
            return bundle?.getParcelable(SLICE_KEY)
        }

    }

    /**
     * Reads in exactly the order writeToParcel writes: type ordinal, then head, then body.
     * Changing one side alone breaks unparceling, and an ordinal outside the enum throws
     * ArrayIndexOutOfBoundsException.
     */
    constructor(parcel: Parcel) : this() {
        type = SliceDataType.values()[parcel.readInt()]
        head = parcel.readParcelable(Head::class.java.classLoader)
        body = parcel.readParcelable(Body::class.java.classLoader)
    }


    var head: Head? = null

    var body: Body? = null


    /**
     * The enum travels as its ordinal, so reordering or inserting SliceDataType constants changes
     * what each written number means.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type.ordinal)
        parcel.writeParcelable(head, flags)
        parcel.writeParcelable(body, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Defaults to BODY, so a slice made with the empty constructor counts as a body until type is
     * set.
     */
    var type: SliceDataType = SliceDataType.BODY
        set(value) {
            field = value
        }

    enum class SliceDataType {
        HEAD,
        BODY
    }

    @Keep
    class Head() : Parcelable {
        companion object CREATOR : Parcelable.Creator<Head> {
            override fun createFromParcel(parcel: Parcel): Head {
                return Head(parcel)
            }

            override fun newArray(size: Int): Array<Head?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Mirrors writeToParcel field for field: seq, payloadId, totalLength, transactionId,
         * timestamp.
         */
        constructor(parcel: Parcel) : this() {
            seq = parcel.readString()
            payloadId = parcel.readString()
            totalLength = parcel.readInt()
            transactionId = parcel.readString()
            timestamp = parcel.readLong()
        }

        var seq: String? = null

        var payloadId: String? = null

        var totalLength: Int = 0

        var transactionId: String? = null

        var timestamp: Long = 0L

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(seq)
            parcel.writeString(payloadId)
            parcel.writeInt(totalLength)
            parcel.writeString(transactionId)
            parcel.writeLong(timestamp)
        }

        override fun describeContents(): Int {
            return 0
        }
    }


    @Keep
    class Body() : Parcelable {
        companion object CREATOR : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel): Body {
                return Body(parcel)
            }

            override fun newArray(size: Int): Array<Body?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads in the order data, sendTotalSize, transactionId; createByteArray gives null when
         * null was written, so data can come back null.
         */
        constructor(parcel: Parcel) : this() {
            data = parcel.createByteArray()
            sendTotalSize = parcel.readInt()
            transactionId = parcel.readString()
        }

        var data: ByteArray? = null

        var sendTotalSize = 0

        var transactionId: String? = null

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeByteArray(data)
            parcel.writeInt(sendTotalSize)
            parcel.writeString(transactionId)
        }

        override fun describeContents(): Int {
            return 0
        }
    }
}
