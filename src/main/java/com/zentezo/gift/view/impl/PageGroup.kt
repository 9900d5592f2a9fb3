package com.zentezo.gift.view.impl

import com.zentezo.gift.view.contract.PageGroupContract.IGroup

/**
 * Holds one group's items and its edge, the page-position range the provider assigns. The edge
 * starts as startIndex to endIndex (0 to 0 by default), and the four lookups defer to the IGroup
 * default implementations.
 */
open class PageGroup<out T>(
    rawData: List<@UnsafeVariance T>,
    startIndex: Int = 0,
    endIndex: Int = 0,

    ) : IGroup<T> {

    override val data: List<T> = rawData

    override var edge: Pair<Int, Int> = startIndex to endIndex

    override fun checkIfContains(position: Int): Boolean {
        return super.checkIfContains(position)
    }

    override fun getItem(position: Int): T {
        return super.getItem(position)
    }

    override fun groupIndexToPagePos(index: Int): Int {
        return super.groupIndexToPagePos(index)
    }

    override fun pagePosWithinGroup(pagePos: Int): Int {
        return super.pagePosWithinGroup(pagePos)
    }
}
