/*
 * Describes the push channel configuration that Gson fills from JSON. Each property takes its
 * value from the JSON key named in its SerializedName. The JSON gives a default channel number, a
 * list of spare channel numbers and one object per vendor channel, each holding only an enable
 * value. Gson builds the class through its no-argument constructor, so missing keys keep their
 * initializers. A missing defaultChannel stays 0, and a missing vendor object stays null. The
 * toString methods render the whole tree as readable text.
 */
package com.zentezo.component.push.lzpushsdk.config

import com.google.gson.annotations.SerializedName

/**
 * 描述：推送渠道配置对象，通过 Gson 解析
 */
class PushAppConfig {

    /**
     * The JSON key is "defaultChannel" while the property is spelled defaultChanel. Renaming the
     * property does not affect parsing, but editing the annotation string does.
     */
    @SerializedName("defaultChannel")
    var defaultChanel = 0

    /**
     * The JSON key uses the single-n spelling "spareChanel", so input must match it exactly, even
     * though toString labels it spareChannel.
     */
    @SerializedName("spareChanel")
    var spareChanel: List<Int>? = null

    @SerializedName("meizu")
    var meizu: Meizu? = null

    @SerializedName("xiaomi")
    var xiaomi: Xiaomi? = null

    @SerializedName("vivo")
    var vivo: Vivo? = null

    @SerializedName("oppo")
    var oppo: Oppo? = null

    @SerializedName("huawei")
    var huawei: Huawei? = null

    @SerializedName("xinge")
    var xinge: Xinge? = null

    @SerializedName("getui")
    var getui: Getui? = null

    @SerializedName("google")
    var google: Google? = null


    /**
     * Like every vendor class below, this holds only enable, which defaults to 1. That 1 stays
     * when the vendor object is present in JSON without an enable key.
     */
    class Meizu {
        var enable = 1
        override fun toString(): String {
            return "Meizu{" +
                    "enable=" + enable +
                    '}'
        }
    }

    class Xiaomi {
        var enable = 1
        override fun toString(): String {
            return "Xiaomi{" +
                    "enable=" + enable +
                    '}'
        }
    }

    class Vivo {
        var enable = 1
        override fun toString(): String {
            return "Vivo{" +
                    "enable=" + enable +
                    '}'
        }
    }

    class Oppo {
        var enable = 1
        override fun toString(): String {
            return "Oppo{" +
                    "enable=" + enable +
                    '}'
        }
    }

    class Huawei {
        var enable = 1
        override fun toString(): String {
            return "Huawei{" +
                    "enable=" + enable +
                    '}'
        }
    }

    class Xinge {
        var enable = 1
        override fun toString(): String {
            return "Xinge{" +
                    "enable=" + enable +
                    '}'
        }
    }

    class Getui {
        var enable = 1
        override fun toString(): String {
            return "Getui{" +
                    "enable=" + enable +
                    '}'
        }
    }

    class Google {
        var enable = 1
        override fun toString(): String {
            return "Google{" +
                    "enable=" + enable +
                    '}'
        }
    }


    /**
     * trimIndent removes the shared leading indentation and the blank first and last lines. Nested
     * vendor objects print through their own toString, or as null when their key was absent.
     */
    override fun toString(): String {
        return """
            ----------客户端配置解析如下--------------
            PushAppConfig{meizu=$meizu,
            xiaomi=$xiaomi,
            vivo=$vivo,
            oppo=$oppo,
            huawei=$huawei,
            xinge=$xinge,
            getui=$getui,
            google=$google,
            defaultChannel=$defaultChanel,
            spareChannel=$spareChanel}
            ------------------------
            """.trimIndent()
    }
}
