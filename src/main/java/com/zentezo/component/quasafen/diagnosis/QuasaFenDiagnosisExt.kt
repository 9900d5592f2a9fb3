package com.zentezo.component.quasafen.diagnosis

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

const val MODULE_NAME = "Diagnosis"

/**
 * Always returns the same QuasaFenDiagnosis object, whatever the receiver.
 */
val QuasaFen.diagnosis: QuasaFenDiagnosis
    get() {
        BlockTracer2.enter(58547)
        BlockTracer2.exit(58547)
        return QuasaFenDiagnosis
    }
