/*
 * Holds one country dialing-code entry. It is Serializable and a multitype Item, so it can be
 * passed between screens and shown in lists. The four constructor values are copied into mutable
 * properties in init. sortLetters starts as null, and isSelect and showDivider start as false.
 */
package com.dorvinia.cylavik.login.common.bean

import me.drakeet.multitype.Item
import java.io.Serializable

/**
 * 国家区号bean
 */
class PPCountryCode(title: String?, code: String?, alphaCode: String?, flagUrl: String?) : Serializable, Item {


    /**
     * 国家名称
     */
    var title: String?

    /**
     * 国家区号
     */
    var code: String?

    /**
     * 国家A-Z字母
     */
    var alphaCode: String?

    /**
     * 国家国旗链接
     */
    var flagUrl: String?
    var sortLetters: String? = null
    var isSelect = false
    var showDivider = false
    /**
     * Prints only the four constructor fields; it leaves out sortLetters and the selection and
     * divider flags.
     */
    override fun toString(): String {
        return "CountryCode{" +
                "title='" + title + '\'' +
                ", code='" + code + '\'' +
                ", alphaCode='" + alphaCode + '\'' +
                ", flagUrl='" + flagUrl + '\'' +
                '}'
    }

    init {
        this.title = title
        this.code = code
        this.alphaCode = alphaCode
        this.flagUrl = flagUrl
    }
}
