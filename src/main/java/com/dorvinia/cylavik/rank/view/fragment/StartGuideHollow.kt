/*
 * Supplies an empty action wherever a no-argument callback must be given.
 */
package com.dorvinia.cylavik.rank.view.fragment

internal object StartGuideHollow : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }

}
