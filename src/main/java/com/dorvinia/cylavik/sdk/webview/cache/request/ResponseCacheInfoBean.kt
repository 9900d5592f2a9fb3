/*
 * Describes the JSON reply of the resource-group fetch for Gson. The data part carries a
 * last-modified marker, named groups of resources, and commands that each pair an opcode with a
 * list of resources. CacheResource is the unit shared by groups and commands, and it is
 * Serializable so that sets of it can be stored through Java serialization.
 */
package com.dorvinia.cylavik.sdk.webview.cache.request

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dorvinia.cylavik.sdk.webview.cache.download.CacheDownloadTask
import java.io.Serializable

@Keep
class ResponseCacheInfoBean {

    @SerializedName("rcode")
    var rcode: Int? = null

    @SerializedName("data")
    var data: CacheInfoData? = null

    @SerializedName("msg")
    var msg: String = ""

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("error")
    var error: String = ""

    override fun toString(): String {
        return "ResponseCacheInfoBean(rcode=$rcode, data=$data, msg='$msg', status=$status, error='$error')"
    }

    @Keep
    class CacheInfoData {

        @SerializedName("lastModified")
        var lastModified: String = ""

        @SerializedName("resourceGroups")
        var resourceGroups: List<ResourceGroup> = emptyList()

        @SerializedName("commands")
        var commands: List<Command> = emptyList()

        override fun toString(): String {
            return "CacheInfoData(lastModified='$lastModified', resourceGroups=$resourceGroups, commands=$commands)"
        }
    }

    @Keep
    class ResourceGroup {

        @SerializedName("name")
        var name: String = ""

        @SerializedName("resources")
        var resources: List<CacheResource> = emptyList()

        override fun toString(): String {
            return "ResourceGroup(name='$name', resources=$resources)"
        }
    }

    @Keep
    class CacheResource : Serializable {

        @SerializedName("url")
        var url: String = ""

        /**
         * Priority stays -1 when the reply omits it, because the no-argument constructor sets the
         * defaults before Gson fills in the fields.
         */
        @SerializedName("priority")
        var priority: Int = -1

        /**
         * Two resources are equal only when both url and priority match, so a set holds one entry
         * per url and priority pair: the same url at priorities 1 and 2 gives two entries.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != CacheResource::class.java) return false

            other as CacheResource

            if (url != other.url) return false
            if (priority != other.priority) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the same two fields as equals, which keeps the hash consistent with it.
            var result = url.hashCode()
            result = 31 * result + priority
            return result
        }

        fun toCacheFileTask(context: Context): CacheDownloadTask {
            return CacheDownloadTask(context, url, priority)
        }

        override fun toString(): String {
            return "CacheResource(url='$url', priority=$priority)"
        }


    }

    @Keep
    class Command {

        /**
         * The opcode is nullable, so an absent opcode can be told apart from any number.
         */
        @SerializedName("opcode")
        var opcode: Int? = null

        @SerializedName("name")
        var name: String = ""

        @SerializedName("resources")
        var resources: List<CacheResource> = emptyList()

        override fun toString(): String {
            return "Commands(name='$name', resources=$resources, opcode=$opcode)"
        }
    }
}
