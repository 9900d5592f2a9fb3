/*
 * Models a request with no fields, so any two instances compare equal.
 */
package com.tortevan.protocol.activities.request

import com.zentezo.quasafen.lthrift.Struct

class RequestMallShoppingCarRedotShow : Struct {

    /**
     * Only the type is checked, since there is no state to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RequestMallShoppingCarRedotShow) return false
        return true
    }

    override fun hashCode() = RequestMallShoppingCarRedotShow::class.java.hashCode()

    override fun toString() = "RequestMallShoppingCarRedotShow()"
}
