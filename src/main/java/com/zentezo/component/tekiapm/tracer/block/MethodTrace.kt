/*
 * Holds one aggregated entry of a method trace: method id, call depth, how many calls were merged
 * and their summed duration, with accumulate folding in another call and two text forms for
 * output.
 */
package com.zentezo.component.tekiapm.tracer.block

import kotlin.jvm.JvmField

class MethodTrace {
    /** 方法Id  */
    @JvmField
    var methodId = 0

    /** 方法被调用的次数  */
    var count = 1

    /** 从进入方法到退出方法的总耗时  */
    @JvmField
    var durTime = 0

    /** 方法深度  */
    @JvmField
    var depth = 0

    constructor(methodId: Int, durTime: Int, depth: Int) {
        this.methodId = methodId
        this.durTime = durTime
        this.depth = depth
    }

    fun accumulate(inTime: Long) {
        count++
        durTime += inTime.toInt()
    }

    /**
     * Depth 2, id 5, count 3, durTime 40 gives "..5 3 40"; toString gives "2,5,3,40".
     */
    fun describe(): String {
        val buffer = StringBuffer()
        for (i in 0 until depth) {
            buffer.append('.')
        }
        return "$buffer$methodId $count $durTime"
    }

    override fun toString(): String {
        return "$depth,$methodId,$count,$durTime"
    }
}
