/*
 * Carries a Google account's ID token, id, display name, photo Uri and expiry seconds between
 * components as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so a field added to one must be added to the other at the same
 * position.
 */
package com.zentezo.component.auth.authsdk.google.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class GoogleUserInfoBean() : Parcelable {
    var idToken: String? = null
    var id: String? = null
    var displayName: String? = null
    var photoUrl: Uri? = null
    /**
     * Defaults to 0 when it is never assigned.
     */
    var expirationTimeSecs: Long = 0

    constructor(parcel: Parcel) : this() {
        idToken = parcel.readString()
        id = parcel.readString()
        displayName = parcel.readString()
        // Uri's class loader is needed to rebuild the nested Parcelable, and a null Uri is read
        // back as null.
        photoUrl = parcel.readParcelable(Uri::class.java.classLoader)
        expirationTimeSecs = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idToken)
        parcel.writeString(id)
        parcel.writeString(displayName)
        parcel.writeParcelable(photoUrl, flags)
        parcel.writeLong(expirationTimeSecs)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // The ID token is masked so it never ends up in logs.
        val maskedToken = if (idToken == null) null else "***"
        return "GoogleUserInfoBean(idToken=$maskedToken, id=$id, displayName=$displayName, photoUrl=$photoUrl, expirationTimeSecs=$expirationTimeSecs)"
    }

    /**
     * Named CREATOR so that Android finds the static Parcelable.Creator it needs to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<GoogleUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): GoogleUserInfoBean {
            return GoogleUserInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<GoogleUserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
