/*
 * Pages through data split into groups so that one indicator shows only the position inside the
 * current group. Each IGroup maps its inclusive edge of global page positions onto its own data
 * list. An IDataProvider holds the groups and answers lookups by global page position.
 * PageGroupAdapter takes its item count from the provider and turns group-level inserts and
 * removals into item-range notifications by adding up the page counts of the earlier groups.
 */
package com.zentezo.gift.view.contract

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * 将分页数据按组进行管理,以满足同一个指示器指示不同的分页组.
 */
interface PageGroupContract {
    /**
     * 支持[PageGroupAdapter]需要的数据对象.
     */
    interface IGroup<out T> {
        /**
         * getItem indexes this list by pagePos - edge.first, so every page inside edge needs an
         * entry here.
         */
        val data: List<T>

        /**
         * 分组的首尾坐标
         */
        var edge: Pair<Int, Int>

        /**
         * 通过分页列表的索引获取数据项
         */
        fun getItem(pagePos: Int): T {
            // There is no range check: a page outside edge gives a bad index and the list access
            // throws. With edge (4, 6), page 5 reads data[1].
            return data[pagePos - edge.first]
        }

        /**
         * 通过分页列表的索引获取在分页组中的坐标,不在这一组中时返回-1
         */
        fun pagePosWithinGroup(pagePos: Int): Int {
            return if (checkIfContains(pagePos)) pagePos - edge.first else -1
        }

        /**
         * 检查分页列表中的坐标是否在这一组中
         */
        fun checkIfContains(pagePos: Int): Boolean {
            // Both ends are inclusive, so a one-page group has equal start and last.
            return edge.let { (start, last) -> pagePos in start..last }
        }

        /**
         * 通过分页组的索引获取在分页列表中对应的坐标
         */
        fun groupIndexToPagePos(index: Int): Int {
            // Builds the whole range just to index it; a valid index gives edge.first + index,
            // e.g. edge (3, 6) and index 2 give 5, and an index past the range throws.
            return (edge.first..edge.second).toList()[index]
        }
    }


    interface IDataProvider<G : IGroup<P>, P> {
        /**
         * 获取当前已有的分组列表
         */
        fun getGroups(): List<G>

        /**
         * 添加一个数据分组
         */
        fun add(group: G)

        /**
         * 添加一组数据分组
         */
        fun addAll(groups: List<G>)

        /**
         * 插入一个数据分组
         */
        fun insert(group: G, position: Int)

        /**
         * 插入一组数据分组
         */
        fun insertAll(groups: List<G>, position: Int)

        /**
         * 移除指定分页分组位置的数据分组
         */
        fun remove(position: Int)

        /**
         * 清除所有的分组数据
         */
        fun clear()

        /**
         * 通过分页列表的位置坐标获取对应的数据项
         */
        fun getItemByPagePosition(position: Int): P?

        /**
         * 通过分页列表的位置坐标获取对应的分页组索引
         */
        fun getGroupIndex(position: Int): Int

        /**
         * 通过分页列表的位置坐标获取对应的父分页组
         */
        fun getParentGroup(position: Int): G?

        /**
         * 获取分页列表的总数
         */
        fun getTotalCount(): Int
    }

    /**
     * 按组分页的列表适配器,用于扣住[IDataProvider]和operations的通知关系
     */
    abstract class PageGroupAdapter<G : IGroup<*>, V : RecyclerView.ViewHolder> : RecyclerView.Adapter<V>() {
        /**
         * 分组数据拥有者
         */
        abstract val dataProvider: IDataProvider<G, *>

        /**
         * 返回数据总和
         */
        override fun getItemCount(): Int {
            // Counts pages across all groups, so the RecyclerView sees one flat list.
            return dataProvider.getTotalCount()
        }

        /**
         * 通知分页组插入到一个范围
         */
        fun notifyGroupInserted(position: Int, groupSize: Int) {
            // position is a group index, not a page position; the loop turns it into that group's
            // first global page by adding up the sizes of all earlier groups.
            var rangeStart = 0
            // A negative position is clamped to 0, while a position beyond the group count makes
            // subList throw.
            dataProvider.getGroups().subList(0, max(0, position)).forEach {
                rangeStart += it.data.size
            }
            // With groups of sizes 3 and 4 and position 2, the sum is 7, the new group's first page.
            notifyItemRangeInserted(max(0, rangeStart), groupSize)
        }

        /**
         * 通知分页组从一个范围移除
         */
        fun notifyGroupRemoved(position: Int, groupSize: Int) {
            var rangeStart = 0
            dataProvider.getGroups().subList(0, max(0, position)).forEach {
                rangeStart += it.data.size
            }
            // groupSize has to be the removed group's page count so the removed range matches what
            // the RecyclerView held.
            notifyItemRangeRemoved(max(0, rangeStart), groupSize)
        }
    }
}
