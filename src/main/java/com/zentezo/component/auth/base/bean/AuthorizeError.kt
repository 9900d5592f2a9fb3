/*
 * Mutable error value passed to the failure callbacks; both the message and the code may be null.
 */
package com.zentezo.component.auth.base.bean

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class AuthorizeError(var errMsg: String?, var errCode: Int?) {
    override fun toString(): String {
        BlockTracer2.enter(2034)
        return run {
            BlockTracer2.exit(2034)
            "(errMsg=$errMsg, errCode=$errCode)"
        }

    }

}
