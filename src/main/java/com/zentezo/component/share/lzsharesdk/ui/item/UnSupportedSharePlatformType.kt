/*
 * Runtime exception whose message names the rejected share platform type.
 */
package com.zentezo.component.share.lzsharesdk.ui.item

class UnSupportedSharePlatformType(private val type:Int):RuntimeException() {

    override val message: String?
        get() = "unsupported share platform type $type"
}
