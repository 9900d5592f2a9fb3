package com.zentezo.component.tekiapm.crash

/**
 * Both are compile-time constants and get inlined into callers, so changing them needs callers to
 * be recompiled.
 */
class Version {
    companion object {
        /**
         * The label of the libtkcrash version.
         */
        const val VERSION_LABEL = "TKCrash 0.0.2"

        /**
         * The name part of the [VERSION_LABEL].
         *
         * Note: If updating the name part, it must keep up to date with the VERSION_LABEL
         */
        const val VERSION_NAME = "0.0.2"
    }
}
