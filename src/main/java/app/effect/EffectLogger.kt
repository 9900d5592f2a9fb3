/*
 * Writes debug log lines under a tag prefixed with "effectRes:", wrapping each call in
 * BlockTracer2 enter and exit markers.
 */
package app.effect

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.lzlogan.Logz

object EffectLogger {

const val effectResTag: String = "effectRes"

fun logDebug(tag: String, msg: String) {
    BlockTracer2.methodEnter(11194)
    Logz.tag("effectRes:$tag").d(msg)
    BlockTracer2.methodExit(11194)
}
}
