/*
 * Upload settings built through Builder, which copies its host list and task limit in init. appId,
 * deviceId and hostAPP are not set by the builder. hostReorder rotates the host list in place.
 */
package com.zentezo.component.quasafen.upload.model

class UploadConfig private constructor(builder: Builder) {
    @SuppressWarnings("PropertyName")
    internal lateinit var appId: String
    var maxUploadingTask: Int
    var defaultHosts: MutableList<String>?

    @SuppressWarnings("PropertyName")
    internal lateinit var deviceId: String

    @SuppressWarnings("PropertyName")
    internal var hostAPP: String? = null

    init {
        this.maxUploadingTask = builder.maxUploadingTask
        // The list reference is shared, not copied, so hostReorder also reorders the list the
        // caller passed to the builder.
        this.defaultHosts = builder.defaultHosts
    }

    // Moves the first host to the end of the list
    internal fun hostReorder() {
        defaultHosts?.let { hosts ->
            if (hosts.size > 1) {
                // For example, [a, b, c] becomes [b, c, a]; a null list or one with a single host
                // is left unchanged.
                hosts.add(hosts.removeAt(0))
            }
        }
    }

    class Builder {
        internal var defaultHosts: MutableList<String>? = null
        /**
         * Stays at 3 unless maxUploadingTask() is called.
         */
        internal var maxUploadingTask: Int = 3

        fun defaultHosts(defaultHosts: MutableList<String>?): Builder {
            this.defaultHosts = defaultHosts
            return this
        }

        fun maxUploadingTask(maxUploadingTask: Int): Builder {
            this.maxUploadingTask = maxUploadingTask
            return this
        }

        fun build(): UploadConfig {
            return UploadConfig(this)
        }
    }
}
