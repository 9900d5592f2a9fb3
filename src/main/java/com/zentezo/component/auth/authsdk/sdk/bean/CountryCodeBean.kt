/*
 * Holds one country entry (title, code, sortLetters) and makes it Parcelable so it can travel
 * through Android Parcels. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.zentezo.component.auth.authsdk.sdk.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 多个国家的信息类
 */
@Keep
class CountryCodeBean() : Parcelable {
    var title: String? = null
    var code: String? = null
    var sortLetters: String? = null

    /**
     * 系统自带构造函数，用于实现序列化协议
     *
     * {@see Parcelable.Creator<CountryCodeBean>}
     *
     * @param parcel
     */
    constructor(parcel: Parcel) : this() {
        // Reads in the order writeToParcel writes; changing only one side moves the values into
        // the wrong fields.
        title = parcel.readString()
        code = parcel.readString()
        sortLetters = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(sortLetters)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through the static CREATOR field, so this companion must keep
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<CountryCodeBean> {
        override fun createFromParcel(parcel: Parcel): CountryCodeBean {
            return CountryCodeBean(parcel)
        }

        override fun newArray(size: Int): Array<CountryCodeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "CountryCodeBean(title=$title, code=$code, sortLetters=$sortLetters)"
    }
}
