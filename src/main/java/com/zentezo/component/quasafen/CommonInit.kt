package com.zentezo.component.quasafen

import android.content.Context

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.QuasaFenInitMessenger
import com.zentezo.component.quasafen.base.isServiceProcess
import com.zentezo.component.quasafen.diagnosis.QuasaFenDiagnosis
import com.zentezo.component.quasafen.myip.QuasaFenIP
import com.zentezo.component.quasafen.probe.ProbeReporter

private const val TAG = "DiagnosisInit"

private fun addQuasaFenListener(context: Context) {
    // Nothing here runs until QuasaFen reports an identity; the probe report is sent only from the
    // ":itnetservice" process.
    QuasaFenInitMessenger.registerListener { identity ->
        QuasaFenDiagnosis.init(identity)
        QuasaFenIP.init()
        if (isServiceProcess(context)) {
            ProbeReporter.report(context, QuasaFen.DeviceInfo.deviceID, identity)
        }
    }
}

 /**
  * Each call registers a fresh listener lambda.
  */
 fun init(context: Context) {
    addQuasaFenListener(context)
}
