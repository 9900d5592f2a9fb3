package com.zentezo.component.tekiapm.module

import android.content.Context
import com.zentezo.component.tekiapm.callback.TekiApmCallback
import org.json.JSONObject

/** A part of the APM that TekiApm finds through [ModuleDiscovery] and drives. */
interface ApmModule {
    fun onPreInit(context: Context) {}

    fun onStart(context: Context)

    fun onConfigChange(config: JSONObject)

    fun onSetTekiApmCallback(tekiApmCallback: TekiApmCallback)

    fun onStop()
}
