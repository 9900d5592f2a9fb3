/*
 * Hands out process-wide sequence numbers starting at 1, each call atomically returning the next
 * value across threads.
 */
package com.zentezo.component.quasafen.push.utils

import java.util.concurrent.atomic.AtomicLong

/**
 * 功能：生成序列号工具
 */
class SeqGenerator {

    companion object {
        /** 每次获取自增1 */
        private val seqCounter = AtomicLong(1)

        @JvmStatic
        fun getSeq(): Long {
            return seqCounter.getAndIncrement()
        }
    }
}
