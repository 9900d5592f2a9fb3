/*
 * Carries where the user entered the recharge page: an Int source value plus a pagePoint string.
 * It moves them into and out of a Bundle under the page_source and page_point keys. Instances come
 * from the constructors or from Builder. fromBundle reads a Bundle back through Builder, and
 * toBundle writes both fields.
 */
package com.dorvinia.cylavik.commonbusiness.wallet

import android.os.Bundle

/**
 * 充值中心入口来源ID
 */
class PaymentEntryExtra @JvmOverloads constructor(
    var sourceValue: Int,
    pagePointData: String = ""
) {

    /**
     * 充值页面来源id
     */
    var pagePoint: String = pagePointData

    /**
     * Takes the enum's value. With no argument it uses UNDEFINE, so sourceValue is 0 and pagePoint
     * is empty.
     */
    constructor(pageEntry: PaymentEntryEnum = PaymentEntryEnum.UNDEFINE) : this(pageEntry.value)

    companion object {
        const val PAGE_SOURCE_KEY = "page_source"
        const val PAGE_POINT_KEY = "page_point"

        // Returns null only for a null bundle. A missing page_source reads as 0 through getInt,
        // and a missing page_point leaves the Builder's empty default.
        fun fromBundle(bundle: Bundle?): PaymentEntryExtra? {
            var arguments: PaymentEntryExtra? = null
            bundle?.let { arg ->
                arguments = PaymentEntryExtra.Builder()
                    .setSourceValue(arg.getInt(PAGE_SOURCE_KEY))
                    .let {
                        arg.getString(PAGE_POINT_KEY)?.let { point ->
                            it.setPagePoint(point)
                        }
                        return@let it
                    }
                    .build()
            }
            return arguments
        }
    }

    fun toBundle(): Bundle {
        val arguments = Bundle()
        arguments.putInt(
            PAGE_SOURCE_KEY,
            sourceValue
        )
        arguments.putString(
            PAGE_POINT_KEY,
            pagePoint
        )
        return arguments
    }

    class Builder {

        private var sourceValue: Int = 0
        private var pagePoint: String = ""

        fun setSourceValue(value: Int): Builder {
            sourceValue = value
            return this
        }

        fun setPagePoint(value: String) = apply {
            pagePoint = value
        }

        fun build(): PaymentEntryExtra {
            return PaymentEntryExtra(sourceValue).apply {
                pagePoint = this@Builder.pagePoint
            }
        }

    }

}
