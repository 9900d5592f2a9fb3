/*
 * Bridges a callback that receives the avatar-widget map to a suspended coroutine by resuming that
 * coroutine with the map.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class AvatarWidgetResumer(private val c: CancellableContinuation<Map<Long, ChatRoomUserWidget>?>) : (Map<Long, ChatRoomUserWidget>?) -> Unit {
    override fun invoke(map: Map<Long, ChatRoomUserWidget>?) {
        BlockTracer2.enter(4933)
        // A continuation resumes only once, so a second invoke throws IllegalStateException.
        c.resume(map)
        BlockTracer2.exit(4933)
    }
}
