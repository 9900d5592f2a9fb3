/*
 * Orders float ranges by lower bound; used to sort PAGView playback ranges.
 */
package com.dorvinia.cylavik.effect.core

import android.util.Range
import java.util.Comparator
import kotlin.comparisons.compareValues

class VideoRangeComparator : Comparator<Range<Float>> {
    override fun compare(r1: Range<Float>, r2: Range<Float>): Int = compareValues(r1.lower, r2.lower)
}
