/*
 * Holds the RDS agent's settings, fixed once built. The Builder starts from defaults, and only the
 * cache size can be changed through it; build copies each builder value into the config's
 * read-only properties.
 */
package com.dorvinia.cylavik.rds.config

import com.dorvinia.cylavik.rds.protocal.RDSHeader

/**
 * Settings of the RDS agent. maxCacheSize bounds the bytes the archive keeps on disk; the oldest
 * files go first.
 */
class RDSConfig private constructor(builder: Builder) {
    val maxCacheSize: Long = builder.maxCacheSize
    val totalRetryTime: Int = builder.totalRetryTime
    val singleRetryTime: Int = builder.singleRetryTime
    val headerSerializer: HeaderSerializer = builder.headerSerializer

    interface HeaderSerializer {
        fun serialize(header: RDSHeader): String?
    }

    class Builder {
        /**
         * The default is 2 MiB (2 × 1024 × 1024 = 2,097,152 bytes). RDSAgentDelegate trims the
         * archive back toward this bound after each append.
         */
        internal var maxCacheSize: Long = 2L * 1024 * 1024
        internal var totalRetryTime: Int = 10
        internal var singleRetryTime: Int = 3
        internal var headerSerializer: HeaderSerializer = object : HeaderSerializer {
            // The default serializer returns the header's toString.
            override fun serialize(header: RDSHeader): String = header.toString()
        }

        fun setMaxCacheSize(maxCacheSize: Long): Builder {
            this.maxCacheSize = maxCacheSize
            return this
        }

        fun build(): RDSConfig = RDSConfig(this)
    }
}
