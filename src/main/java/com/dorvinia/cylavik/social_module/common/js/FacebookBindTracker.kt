/*
 * Reports the result of a Facebook bind to CobubEventTracker as a real-time "BindFacebook" result
 * event, passing the caller's source and business fields through unchanged.
 */
package com.dorvinia.cylavik.social_module.common.js

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object FacebookBindTracker {

    @JvmStatic
    fun trackBind(is_success: Boolean, source: String, element_business_type: String = "", element_business_content: String = "") {
        BlockTracer2.enter(81887)
        CobubEventTracker.trackResultBackRealTime(
            resultType = "BindFacebook",
            isSuccess = is_success,
            source = source,
            elementBusinessType = element_business_type,
            elementBusinessContent = element_business_content
        )
        BlockTracer2.exit(81887)
    }

}
