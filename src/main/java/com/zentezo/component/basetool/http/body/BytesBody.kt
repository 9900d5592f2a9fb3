/*
 * Holds a byte array as an IBody payload: setData stores it, and getData returns it, or null if
 * setData was never called.
 */
package com.zentezo.component.basetool.http.body

import com.zentezo.component.basetool.http.IBody
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class BytesBody : IBody<ByteArray> {
    private var mData: ByteArray? = null
    override fun getData(): ByteArray? {
        BlockTracer2.enter(24452)
        // Copied to a local so the exit trace runs before returning.
        val data = mData
BlockTracer2.exit(24452)
        return data
    }

    fun setData(data: ByteArray) {
        BlockTracer2.enter(24454)
        this.mData = data
BlockTracer2.exit(24454)
    }
}
