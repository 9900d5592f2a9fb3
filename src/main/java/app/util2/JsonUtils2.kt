/*
 * Wraps one shared Gson instance for turning objects into JSON and back. toJson lets exceptions
 * through, while both parse methods catch any Exception, print its stack trace and return null. A
 * null result can therefore mean malformed input, null input, or JSON that decodes to null.
 */
package app.util2

import com.google.gson.Gson
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

import java.lang.reflect.Type

@Suppress("unused")
object JsonUtils2 {
    private val gson: Gson = Gson()

    @JvmStatic
    fun toJson(`object`: Any?): String {
        BlockTracer2.enter(12587)
        val json = gson.toJson(`object`)
        BlockTracer2.exit(12587)
        return json
    }

    @JvmStatic
    fun <T> fromJson(
        json: String?,
        t: Class<T>
    ): T? {
        BlockTracer2.enter(12591)
        val result: T? = try {
            gson.fromJson(json, t)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        BlockTracer2.exit(12591)
        return result
    }

    /**
     * Takes a reflect Type so that generic targets such as parameterized lists can be parsed; T is
     * not checked at runtime, so a mismatch shows up only where the result is used.
     */
    @JvmStatic
    fun <T> fromJsonType(
        json: String?,
        t: Type
    ): T? {
        BlockTracer2.enter(12590)
        val result: T? = try {
            gson.fromJson(json, t)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        BlockTracer2.exit(12590)
        return result
    }
}
