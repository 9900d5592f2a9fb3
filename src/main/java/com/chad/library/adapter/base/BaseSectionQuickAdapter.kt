/*
 * Lets a multi-item adapter show section headers alongside normal rows, with each entry choosing
 * its own layout by view type. Construction registers the header layout, and the second
 * constructor also registers the normal-item layout. When binding, header rows go to the abstract
 * convertSectionItem, or to convertSectionItemPayloads for partial updates. All other rows go to
 * the parent adapter's binding.
 */
package com.chad.library.adapter.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.SectionEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * Multi-item adapter with section headers.
 * Section headers use view type -99 and the layout given by sectionHeadResId;
 * normal items use view type -100.
 */
abstract class BaseSectionQuickAdapter<T : SectionEntity, VH : BaseViewHolder> @JvmOverloads constructor(
        @LayoutRes private val sectionHeadResId: Int, data: MutableList<T>? = null)
    : BaseMultiItemQuickAdapter<T, VH>(data) {

    /**
     * This runs inside the primary constructor, so the -99 layout is registered before any
     * secondary-constructor body runs. It also runs before a subclass can bind anything.
     */
    init {

        addItemType(-99, sectionHeadResId)
    }

    /**
     * This runs the primary constructor first and then registers the -100 layout. A subclass that
     * uses the primary constructor alone must call setHeaderLayoutRes itself before normal rows
     * can be inflated.
     */
    constructor(
            @LayoutRes sectionHeadResId: Int,
            @LayoutRes layoutResId: Int, data: MutableList<T>? = null)
            : this(sectionHeadResId, data) {
        setHeaderLayoutRes(layoutResId)
    }

    // registers the layout of normal (non-header) items, view type -100
    protected fun setHeaderLayoutRes(@LayoutRes layoutResId: Int) {
        BlockTracer2.enter(48698)
        addItemType(-100, layoutResId)
        BlockTracer2.exit(48698)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        BlockTracer2.enter(48700)
        if (holder.itemViewType == -99) {
            // headerLayoutCount is subtracted from the adapter position before getItem. With
            // headerLayoutCount 1, position 3 looks up item 2.
            convertSectionItem(holder, getItem(position - headerLayoutCount))
        } else {
            super.onBindViewHolder(holder, position)
        }
        BlockTracer2.exit(48700)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        BlockTracer2.enter(48702)
        // An empty payload list means a full rebind, so this falls back to the two-argument
        // overload. Exit is called before the early return so that every enter is matched by an
        // exit.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            BlockTracer2.exit(48702)
            return
        }
        if (holder.itemViewType == -99) {
            // This uses the same position-to-item offset as the full bind.
            convertSectionItemPayloads(holder, getItem(position - headerLayoutCount), payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
        BlockTracer2.exit(48702)
    }

    /**
     * implement this method to bind section data.
     *
     * @param helper ViewHolder
     * @param item   data
     */
    protected abstract fun convertSectionItem(helper: VH, item: T)

    /**
     * By default this does nothing, so header rows ignore payload-only updates unless a subclass
     * overrides it.
     */
    protected open fun convertSectionItemPayloads(helper: VH, item: T, payloads: List<Any>) {
        BlockTracer2.enter(48697)
        //implement noting default
        BlockTracer2.exit(48697)
    }

    override fun isFixedViewType(type: Int): Boolean {
        BlockTracer2.enter(48699)
        // This reports -99 as fixed in addition to whatever the parent treats as fixed.
        val isSection = super.isFixedViewType(type) || type == -99
        BlockTracer2.exit(48699)
        return isSection
    }
}
