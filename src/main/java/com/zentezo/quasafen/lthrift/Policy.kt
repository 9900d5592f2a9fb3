/*
 * Each of the two policies carries an Int code, and setValue maps a code back to its constant.
 */
package com.zentezo.quasafen.lthrift

import androidx.annotation.Keep

@Keep
enum class Policy(val value: Int) {
    DISPATCH_FIRST(1),

    LOCAL_FIRST(2);

    companion object{
        fun setValue(policy:Int):Policy{
           for (enum in values()) {
                if (enum.value == policy) {
                    return enum
                }
            }
            // Unknown codes, such as 0 or 3, fall back to DISPATCH_FIRST instead of throwing.
            return DISPATCH_FIRST
        }
    }
}
