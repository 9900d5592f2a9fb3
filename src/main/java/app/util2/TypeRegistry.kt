/*
 * Holds a single process-wide set of type strings that any caller can add to, remove from, clear
 * or query.
 */
package app.util2

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

object TypeRegistry {
    private val types = HashSet<String>()

    fun add(type: String) {
        BlockTracer2.enter(12531)
        // Backed by a HashSet, so adding a string twice keeps one entry, and removing an absent
        // string changes nothing.
        types.add(type)
        BlockTracer2.exit(12531)
    }

    fun remove(type: String) {
        BlockTracer2.enter(12532)
        types.remove(type)
        BlockTracer2.exit(12532)
    }

    fun clear() {
        BlockTracer2.enter(12533)
        types.clear()
        BlockTracer2.exit(12533)
    }

    fun contains(type: String): Boolean {
        BlockTracer2.enter(12534)
        val contained = types.contains(type)
        BlockTracer2.exit(12534)
        return contained
    }
}
