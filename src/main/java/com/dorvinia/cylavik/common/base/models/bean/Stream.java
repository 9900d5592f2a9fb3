/*
 * Holds a stream's url, name, bit rate and sample rate, filled from a protobuf message, from JSON
 * with per-field fallbacks, or from a Parcel whose write and read order must match.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import org.json.JSONException;
import org.json.JSONObject;

public class Stream implements Parcelable {
    public String url;
    public int sampleRate;
    public int bitRate;
    public String name;

    public Stream() {

    }

    /**
     * Copies only the fields the message marks as present; absent ones keep this object's current
     * values, so a partly filled instance can be updated.
     */
    public void copyWithProtoBufStream(LZModelsPtlbuf.stream stream) {
        if (stream.hasUrl()) {
            this.url = stream.getUrl();
        }
        if (stream.hasSampleRate()) {
            this.sampleRate = stream.getSampleRate();
        }
        if (stream.hasBitRate()) {
            this.bitRate = stream.getBitRate();
        }
        if (stream.hasName()) {
            this.name = stream.getName();
        }
    }

    /**
     * Builds a new Stream where each key found in the JSON wins, otherwise the value comes from
     * defaultValue, and with a null default it stays null or 0. For example, {"url":"u"} with a
     * default of name n and bitRate 128 gives url u, name n, bitRate 128. getInt throws
     * JSONException when a present value is not a number.
     */
    public static Stream parseJson(JSONObject jsonObject, Stream defaultValue) throws JSONException {
        Stream stream = new Stream();
        if (jsonObject.has("url")) {
            stream.url = jsonObject.getString("url");
        } else if(!(defaultValue==null)){
            stream.url = defaultValue.url;
        }
        if (jsonObject.has("name")) {
            stream.name = jsonObject.getString("name");
        } else if(!(defaultValue==null)) {
            stream.name = defaultValue.name;
        }
        if (jsonObject.has("bitRate")) {
            stream.bitRate = jsonObject.getInt("bitRate");
        } else if(!(defaultValue==null)) {
            stream.bitRate = defaultValue.bitRate;
        }
        if (jsonObject.has("sampleRate")) {
            stream.sampleRate = jsonObject.getInt("sampleRate");
        } else if(!(defaultValue==null)) {
            stream.sampleRate = defaultValue.sampleRate;
        }
        return stream;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order url, sampleRate, bitRate, name must match the Parcel constructor's reads,
        // since a Parcel carries no field names.
        parcel.writeString(this.url);
        parcel.writeInt(this.sampleRate);
        parcel.writeInt(this.bitRate);
        parcel.writeString(this.name);
    }


    public static final Parcelable.Creator<Stream> CREATOR = new Parcelable.Creator<Stream>() {
        @Override
        public Stream createFromParcel(Parcel parcel) {
            return new Stream(parcel);
        }

        @Override
        public Stream[] newArray(int size) {
            return new Stream[size];
        }
    };

    protected Stream(Parcel parcel) {
        this.url = parcel.readString();
        this.sampleRate = parcel.readInt();
        this.bitRate = parcel.readInt();
        this.name = parcel.readString();
    }
}
