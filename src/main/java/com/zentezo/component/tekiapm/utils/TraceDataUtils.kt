package com.zentezo.component.tekiapm.utils

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.component.tekiapm.tracer.block.MethodTrace
import java.util.LinkedList

/**
 * Turns the enter/exit records of [BlockTracer2] into a call stack of [MethodTrace], trims it and
 * prints it for the reports.
 */
object TraceDataUtils {

    /** The id that MessageDispatchCore records around a whole message dispatch. */
    private const val DISPATCH_METHOD_ID = 0xFFFFE

    /** A method is part of the key when it takes at least this share of the whole cost. */
    private const val KEY_COST_SHARE = 0.3f

    interface IStructuredDataFilter {
        /** Whether a method that took [during] ms is dropped at filter level [filterCount]. */
        fun isFilter(during: Long, filterCount: Int): Boolean

        /** The highest filter level tried before [fallback]. */
        fun getFilterMaxCount(): Int

        /** Cuts [stack] (of [size] items) when filtering alone could not bring it down. */
        fun fallback(stack: MutableList<MethodTrace>, size: Int)
    }

    /**
     * Matches the enter and exit records of [buffer] into [result], parents before their callees,
     * depth 0 for the outermost calls. An exit with no enter before it is dropped; an enter that is
     * left open is closed at [endTime], and when its own caller exits first, at that exit, unless
     * [isStrict], which drops it. A call repeated right after itself at one depth is counted once more.
     */
    @JvmStatic
    fun structuredDataToStack(buffer: LongArray, result: LinkedList<MethodTrace>, isStrict: Boolean, endTime: Long) {
        val open = LinkedList<Long>()
        // Post-order: each call is added when it ends, after its callees.
        val ended = ArrayList<MethodTrace>()
        for (trace in buffer) {
            if (trace == 0L) {
                // A slot of the ring buffer never written.
                continue
            }
            if (BlockTracer2.isIn(trace)) {
                open.push(trace)
                continue
            }
            val methodId = BlockTracer2.methodId(trace)
            if (open.none { BlockTracer2.methodId(it) == methodId }) {
                continue
            }
            var enter = open.pop()
            while (BlockTracer2.methodId(enter) != methodId) {
                if (!isStrict) {
                    addMethod(ended, enter, BlockTracer2.time(trace), open.size)
                }
                enter = open.pop()
            }
            addMethod(ended, enter, BlockTracer2.time(trace), open.size)
        }
        while (open.isNotEmpty()) {
            val enter = open.pop()
            addMethod(ended, enter, endTime, open.size)
        }
        result.addAll(toPreOrder(ended))
    }

    /** The same as [structuredDataToStack]. */
    @JvmStatic
    fun fillStack(buffer: LongArray, result: LinkedList<MethodTrace>, isStrict: Boolean, endTime: Long) =
        structuredDataToStack(buffer, result, isStrict, endTime)

    private fun addMethod(ended: MutableList<MethodTrace>, enter: Long, exitTime: Long, depth: Int) {
        val methodId = BlockTracer2.methodId(enter)
        val duration = (exitTime - BlockTracer2.time(enter)).coerceAtLeast(0L)
        val last = ended.lastOrNull()
        // Only a call without callees can follow an earlier call at its own depth directly.
        if (last != null && last.methodId == methodId && last.depth == depth) {
            last.accumulate(duration)
            return
        }
        ended.add(MethodTrace(methodId, duration.toInt(), depth))
    }

    /** Reorders calls listed as they ended (callees first) so that each caller comes before its callees. */
    private fun toPreOrder(ended: List<MethodTrace>): List<MethodTrace> {
        class Node(val trace: MethodTrace, val children: List<Node>)

        val pending = LinkedList<Node>()
        for (trace in ended) {
            val children = LinkedList<Node>()
            while (pending.isNotEmpty() && pending.peekLast().trace.depth > trace.depth) {
                children.addFirst(pending.removeLast())
            }
            pending.addLast(Node(trace, children))
        }
        val out = ArrayList<MethodTrace>(ended.size)
        fun walk(node: Node) {
            out.add(node.trace)
            node.children.forEach { walk(it) }
        }
        pending.forEach { walk(it) }
        return out
    }

    /**
     * Brings [stack] down to [targetCount] items: drops, from the last item back, each one that
     * [filter] rejects, raising the filter level until the stack fits or the filter's highest level
     * is passed; then leaves what is still too long to [IStructuredDataFilter.fallback].
     */
    @JvmStatic
    fun trimStack(stack: MutableList<MethodTrace>, targetCount: Int, filter: IStructuredDataFilter) {
        if (targetCount < 0) {
            stack.clear()
            return
        }
        var filterCount = 1
        while (stack.size > targetCount && filterCount <= filter.getFilterMaxCount()) {
            val iterator = stack.listIterator(stack.size)
            while (iterator.hasPrevious() && stack.size > targetCount) {
                if (filter.isFilter(iterator.previous().durTime.toLong(), filterCount)) {
                    iterator.remove()
                }
            }
            filterCount++
        }
        if (stack.size > targetCount) {
            filter.fallback(stack, stack.size)
        }
    }

    /**
     * Writes [stack] one method a line into [reportBuilder] ("depth,id,count,duration") and as an
     * indented tree into [logcatBuilder]; returns the longest duration in it, the stack's cost.
     */
    @JvmStatic
    fun stackToString(stack: List<MethodTrace>, reportBuilder: StringBuilder, logcatBuilder: StringBuilder): Long {
        var stackCost = 0L
        for (trace in stack) {
            reportBuilder.append(trace.toString()).append('\n')
            logcatBuilder.append(trace.describe()).append('\n')
            stackCost = maxOf(stackCost, trace.durTime.toLong())
        }
        return stackCost
    }

    /** The same as [stackToString]. */
    @JvmStatic
    fun dumpTrace(stack: List<MethodTrace>, reportBuilder: StringBuilder, logcatBuilder: StringBuilder): Long =
        stackToString(stack, reportBuilder, logcatBuilder)

    /**
     * The key that groups reports of one slow path: the ids of the methods that took at least 30% of
     * [stackCost], in stack order, each followed by '|'; the first method's when none did. The message
     * dispatch itself is no part of it.
     */
    @JvmStatic
    fun getTreeKey(stack: List<MethodTrace>, stackCost: Long): String {
        val methods = stack.filter { it.methodId != DISPATCH_METHOD_ID }
        val limit = stackCost * KEY_COST_SHARE
        val heavy = methods.filter { it.durTime >= limit }.ifEmpty { methods.take(1) }
        return heavy.joinToString(separator = "") { "${it.methodId}|" }
    }

    /** The same as [getTreeKey]. */
    @JvmStatic
    fun buildKey(stack: List<MethodTrace>, stackCost: Long): String = getTreeKey(stack, stackCost)
}
