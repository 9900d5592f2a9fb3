/*
 * Models a Facebook user profile as beans that Gson can deserialise and Java can serialise, with
 * nested picture and age-range types. @SerializedName binds each property to its JSON key, so
 * renaming a Kotlin property does not change the wire format. @Keep retains the classes under code
 * shrinking.
 */
package com.zentezo.component.auth.authsdk.facebook.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class FacebookUserInfoBean : Serializable {
    @SerializedName("token")
    var token: String? = null
    @SerializedName("expires")
    var expires: Long? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("picture")
    var picture: Picture? = null
    @SerializedName("gender")
    var gender: String? = null
    /**
     * The JSON key "age_range" maps to this property, and FacebookAuthInfoDetail reuses the same
     * AgeRange type.
     */
    @SerializedName("age_range")
    var ageRange: AgeRange? = null

    override fun toString(): String {
        return "FacebookUserInfoBean(token=$token, expires=$expires, id=$id, name=$name, picture=$picture, gender=$gender, ageRange=$ageRange)"
    }

    @Keep
    class Picture : Serializable {
        @SerializedName("data")
        var data: PictureData? = null

        override fun toString(): String {
            return "Picture(data=$data)"
        }
    }

    @Keep
    class PictureData : Serializable {
        /**
         * These primitive fields default to 0 and false, so a missing height, width or
         * is_silhouette reads the same as those values.
         */
        @SerializedName("height")
        var height: Int = 0
        @SerializedName("is_silhouette")
        var isSilhouette: Boolean = false
        @SerializedName("url")
        var url: String? = null
        @SerializedName("width")
        var width: Int = 0

        override fun toString(): String {
            return "Data(height=$height, is_silhouette=$isSilhouette, url=$url, width=$width)"
        }
    }

    @Keep
    class AgeRange : Serializable {
        @SerializedName("max")
        var max: Int? = null
        @SerializedName("min")
        var min: Int? = null

        override fun toString(): String {
            return "AgeRange(min=$min, max=$max)"
        }
    }
}
