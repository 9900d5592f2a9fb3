/*
 * Keeps an ordered list of groups and maps flat page positions onto them. Each group's edge holds
 * the inclusive range of page positions its items occupy, and totalCount holds the sum of all
 * group sizes. Appends extend from the current total directly. Middle inserts and removals
 * renumber every group through updateEdges, so lookups and the iterator see contiguous ranges in
 * list order.
 */
package com.zentezo.gift.view.impl

import com.zentezo.gift.view.contract.PageGroupContract.IDataProvider
import com.zentezo.gift.view.contract.PageGroupContract.IGroup
import java.util.LinkedList

open class GroupedPageProvider<G : IGroup<P>, P> : IDataProvider<G, P> {

    private var totalCount = 0

    override fun getTotalCount(): Int {
        return totalCount
    }

    private val groups = LinkedList<G>()

    override fun getGroups(): List<G> {
        // Returns a copy, so callers cannot reorder groups behind their edges.
        return groups.toList()
    }

    /**
     * Renumbers from zero in list order. For example, groups of sizes 3 and 2 get edges (0,2) and
     * (3,4), and totalCount ends at 5. An empty group gets (n, n-1) and adds nothing.
     */
    private fun updateEdges() {
        totalCount = 0
        groups.forEach {
            it.edge = Pair(totalCount, totalCount + it.data.size - 1)
            totalCount += it.data.size
        }
    }

    override fun add(group: G) {
        insert(group, groups.size)
    }

    override fun addAll(groups: List<G>) {
        insertAll(groups, this.groups.size)
    }

    override fun clear() {
        groups.clear()
        totalCount = 0
    }

    override fun getGroupIndex(position: Int): Int {
        return groups.indexOfFirst { it.checkIfContains(position) }
    }

    override fun getItemByPagePosition(position: Int): P? {
        return groups.find { it.checkIfContains(position) }?.getItem(position)
    }

    override fun getParentGroup(position: Int): G? {
        return groups.find { it.checkIfContains(position) }
    }

    override fun insert(group: G, position: Int) {
        // Appending only needs the new group's range, starting at the current total; the other
        // groups keep their edges.
        if (position == groups.size) {
            val start = getTotalCount()
            group.edge = Pair(start, group.data.size + start - 1)
            groups.addLast(group)
            totalCount += group.data.size
        } else {
            groups.add(position, group)
            //修改编号
            updateEdges()
        }
    }

    override fun insertAll(groups: List<G>, position: Int) {
        if (position == this.groups.size) {
            // Each appended group goes through insert, so its edge starts where the previous
            // group's ended.
            groups.forEachIndexed { index, g ->
                insert(g, position + index)
            }
        } else {
            this.groups.addAll(position, groups)
            //修改编号
            updateEdges()
        }
    }

    override fun remove(position: Int) {
        // An out-of-range index throws IllegalStateException before anything is removed.
        check(position >= 0 && position < groups.size) { "Illegal position $position data.size is ${groups.size}" }
        groups.removeAt(position)
        updateEdges()
    }

    fun pageIterator(): Iterator<P> {
        return object : Iterator<P> {

            var groupIndex: Int = 0
            var itemIndex: Int = -1

            /**
             * Moves groupIndex forward until a group's range covers itemIndex. It never moves
             * back, which works because next only increases itemIndex and edges rise in list
             * order.
             */
            private fun findItem(): P {
                return groups[groupIndex].let {
                    if (it.checkIfContains(itemIndex)) {
                        it.getItem(itemIndex)
                    } else {
                        groupIndex++
                        findItem()
                    }
                }
            }

            override fun hasNext(): Boolean {
                return itemIndex + 1 < totalCount
            }

            override fun next(): P {
                if (++itemIndex >= totalCount)
                    throw NoSuchElementException()
                return findItem()
            }
        }
    }
}
