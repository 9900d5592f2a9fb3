/*
 * Holds a single appPackName string that Gson fills from the JSON key of the same name, and prints
 * it through toString between tracer calls.
 */
package app.share

import com.google.gson.annotations.SerializedName
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

public class AndroidShareConfig {

    @SerializedName("appPackName")
    var appPackName: String? = null

    override fun toString(): String {
        BlockTracer2.enter(8384)
        val string = "AndroidShareConfig(appPackName=$appPackName)"
        BlockTracer2.exit(8384)
        return string
    }
}
