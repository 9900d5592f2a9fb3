/*
 * Holds the immutable layout settings for a grid of gift cells: row and column counts, the spacing
 * between cells, a cell aspect ratio, padding, and a container-size flag. Instances come only from
 * the companion's default_ factory or from the nested Builder, because the constructor is private.
 * The Builder starts from the same default constants as default_ and lets callers override any
 * field through chained setters. The ratio is kept as a numerator and a denominator until build()
 * divides them into the single unitRatio value.
 */
package com.zentezo.gift.panel

import android.graphics.Rect

class PanelViewConfig {

    val adaptContainerSize: Boolean

    val rowCount: Int
    val columnCount: Int

    val rowSpace: Float
    val columnSpace: Float

    val unitRatio: Float
    val padding: Rect

    /**
     * Private, so every instance passes through default_() or Builder.build(); the fields are
     * never reassigned after construction.
     */
    private constructor(rowCount: Int, columnCount: Int, rowSpace: Float, columnSpace: Float, unitRatio: Float, padding: Rect, adaptContainerSize: Boolean) {
        this.rowCount = rowCount
        this.columnCount = columnCount
        this.rowSpace = rowSpace
        this.columnSpace = columnSpace
        this.unitRatio = unitRatio
        this.padding = padding
        this.adaptContainerSize = adaptContainerSize
    }

    companion object {
        private const val defaultRowCount = 2
        private const val defaultColumnCount = 4
        private const val defaultRowSpace = 5f
        private const val defaultColumnSpace = 5f
        private const val defaultUnitRatioNumerator = 1f
        private const val defaultUnitRatioDenominator = 1f

        @JvmStatic
        fun default_(): PanelViewConfig {
            return PanelViewConfig(
                    rowCount = defaultRowCount,
                    columnCount = defaultColumnCount,
                    rowSpace = defaultRowSpace,
                    columnSpace = defaultColumnSpace,
                    unitRatio = defaultUnitRatioNumerator,
                    padding = Rect(),
                    adaptContainerSize = false
            )
        }
    }

    /**
     * Setters return the same Builder so calls can be chained, and build() can be called
     * repeatedly to produce several configs from one Builder.
     */
    class Builder {
        private var rowCount = defaultRowCount
        private var columnCount = defaultColumnCount
        private var rowSpace = defaultRowSpace
        private var columnSpace = defaultColumnSpace
        private var unitRatioNumerator = defaultUnitRatioNumerator
        private var unitRatioDenominator = defaultUnitRatioDenominator
        private var padding = Rect()
        private var adaptContainerSize = false

        fun setRowCount(rowCount: Int): Builder {
            this.rowCount = rowCount
            return this
        }

        fun setColumnCount(columnCount: Int): Builder {
            this.columnCount = columnCount
            return this
        }

        fun setRowSpace(rowSpace: Float): Builder {
            this.rowSpace = rowSpace
            return this
        }

        fun setColumnSpace(columnSpace: Float): Builder {
            this.columnSpace = columnSpace
            return this
        }

        fun setUnitRatioNumerator(unitRatioNumerator: Float): Builder {
            this.unitRatioNumerator = unitRatioNumerator
            return this
        }

        fun setUnitRatioDenominator(unitRatioDenominator: Float): Builder {
            this.unitRatioDenominator = unitRatioDenominator
            return this
        }

        /**
         * Stores the given Rect itself rather than a copy, so changing that Rect later also
         * changes every config built from it.
         */
        fun setPadding(padding: Rect): Builder {
            this.padding = padding
            return this
        }

        fun setAdaptContainerSize(adaptContainerSize: Boolean): Builder {
            this.adaptContainerSize = adaptContainerSize
            return this
        }

        /**
         * Example: numerator 4f and denominator 3f give unitRatio ≈ 1.333f. This is float
         * division, so a 0f denominator gives Infinity or NaN instead of throwing.
         */
        fun build(): PanelViewConfig {
            return PanelViewConfig(
                    rowCount = rowCount,
                    columnCount = columnCount,
                    rowSpace = rowSpace,
                    columnSpace = columnSpace,
                    unitRatio = unitRatioNumerator / unitRatioDenominator,
                    padding = padding,
                    adaptContainerSize = adaptContainerSize
            )
        }

    }

}
