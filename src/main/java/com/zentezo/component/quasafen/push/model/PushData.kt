/*
 * Carries a push message between Android components as a Parcelable, with an outer record holding
 * a type string and a nested record holding sequence, ids, raw payload bytes, timestamp, device,
 * alias, topic and trace fields. Companion helpers wrap a record in a Bundle under one private
 * key, next to an integer marker, and read it back out. Content that arrives unparsed becomes a
 * placeholder record marked by its payload id. Write and read code in both records handle fields
 * in one fixed order. Each traced method brackets its work with BlockTracer enter and exit calls
 * that share one id.
 */
package com.zentezo.component.quasafen.push.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import okio.ByteString

/**
 * Kept from shrinking so the platform can still find the CREATOR fields when it unparcels by
 * class.
 */
@Keep
class PushData() : Parcelable {
    var type: String? = null
    var data: TranDate? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        BlockTracer.enter(27610)
        parcel.writeString(type)
        // The nested record is written as a Parcelable, so the reading constructor must read it
        // with readParcelable in this same position.
        parcel.writeParcelable(data, flags)
        BlockTracer.exit(27610)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        BlockTracer.enter(27611)
        val string = "PushData(type=$type, data=$data)"
        BlockTracer.exit(27611)
        return string
    }

    /**
     * Field order in writeToParcel must match the Parcel constructor exactly; inserting or
     * reordering a field on one side only shifts every later read.
     */
    @Keep
    class TranDate() : Parcelable {
        var seq: String? = null
        var payloadId: String? = null
        var payload: ByteArray? = null
        var timestamp: Long = 0L
        var deviceId: String? = null
        var alias: String? = null
        var topic: String? = null
        var traceId: String? = null

        override fun toString(): String {
            BlockTracer.enter(27591)
            val string =
                "TranDate(seq=$seq, payloadId=$payloadId, payload=${payload.contentToString()}, deviceId=$deviceId, alias=$alias, topic=$topic)"
            BlockTracer.exit(27591)
            return string
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            BlockTracer.enter(27590)
            parcel.writeString(seq)
            parcel.writeString(payloadId)
            parcel.writeByteArray(payload)
            parcel.writeLong(timestamp)
            parcel.writeString(deviceId)
            parcel.writeString(alias)
            parcel.writeString(topic)
            parcel.writeString(traceId)
            BlockTracer.exit(27590)
        }

        constructor(parcel: Parcel) : this() {
            seq = parcel.readString()
            payloadId = parcel.readString()
            // createByteArray gives back null when a null array was written, so a missing payload
            // survives the round trip as null.
            payload = parcel.createByteArray()
            timestamp = parcel.readLong()
            deviceId = parcel.readString()
            alias = parcel.readString()
            topic = parcel.readString()
            traceId = parcel.readString()
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TranDate> {
            override fun createFromParcel(parcel: Parcel): TranDate {
                BlockTracer.enter(27569)
                val tranDate = TranDate(parcel)
                BlockTracer.exit(27569)
                return tranDate
            }

            override fun newArray(size: Int): Array<TranDate?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PushData> {

        const val DATA_TYPE = "DATA_TYPE"

        /**
         * Private, so other code reaches the stored record only through the helpers below, all of
         * which pair it with DATA_TYPE set to 0.
         */
        private const val BUNDLE_KEY = "PUSH_DATA"

        override fun createFromParcel(parcel: Parcel): PushData {
            BlockTracer.enter(26830)
            val pushData = PushData(parcel)
            BlockTracer.exit(26830)
            return pushData
        }

        override fun newArray(size: Int): Array<PushData?> {
            return arrayOfNulls<PushData>(size)
        }

        fun bundleFromByteString(content: ByteString?): Bundle {
            BlockTracer.enter(26832)
            // A null input still yields a placeholder, with an empty payload array instead of
            // null; the exit call runs before this early return so the trace stays balanced.
            content ?: run {
                val pushData = PushData().apply {
                    data = TranDate().apply {
                        payloadId = "json parse error"
                        payload = "".toByteArray()
                    }
                }
                val bundle = Bundle().apply {
                    putParcelable(BUNDLE_KEY, pushData)
                    putInt(DATA_TYPE, 0)
                }
                BlockTracer.exit(26832)
                return bundle
            }
            // Decodes the bytes with the platform default charset, which is UTF-8 on Android, then
            // reuses the string path.
            val bundle = bundleFromString(String(content.toByteArray()))
            BlockTracer.exit(26832)
            return bundle
        }

        // Wraps raw content that could not be parsed as the payload, marked by its payload id
        fun bundleFromString(content: String?): Bundle {
            BlockTracer.enter(26833)
            val pushData = PushData().apply {
                data = TranDate().apply {
                    payloadId = "json parse error"
                    // Unlike the byte-string path, a null string leaves the payload null; type
                    // stays null in both placeholders.
                    payload = content?.toByteArray()
                }
            }

            val bundle = Bundle().apply {
                putParcelable(BUNDLE_KEY, pushData)
                putInt(DATA_TYPE, 0)
            }
            BlockTracer.exit(26833)
            return bundle
        }

        fun toBundle(pushData: PushData): Bundle {
            BlockTracer.enter(26831)
            val bundle = Bundle().apply {
                putParcelable(BUNDLE_KEY, pushData)
                putInt(DATA_TYPE, 0)
            }
            BlockTracer.exit(26831)
            return bundle
        }

        fun pushDataFromBundle(bundle: Bundle?): PushData? {
            BlockTracer.enter(26834)
            // Returns null when the bundle is null or holds nothing under the key.
            val pushData = bundle?.getParcelable<PushData>(BUNDLE_KEY)
            BlockTracer.exit(26834)
            return pushData
        }
    }

    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        // The nested class's own loader is passed so TranDate can be resolved when the parcel is
        // read in another context.
        data = parcel.readParcelable(TranDate::class.java.classLoader)
    }

}
