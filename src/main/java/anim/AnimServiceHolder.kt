/*
 * Lazily creates and caches three animation services, each reached through a nullable property
 * getter. The first access to a property builds its service by reflection, from either a directly
 * referenced class or a class looked up by name, and stores it in a private field. Every access
 * then passes the logger's current enabled flag and the logger into the service. Any exception
 * during creation or setup is logged and turns into a null result, so callers must handle a
 * missing service.
 */
package anim

import com.zalnera.callelin.bridge.service.AnimService
import com.zalnera.callelin.vap.VapAnimService
import callelin.core.CallelinLogger

internal object AnimServiceHolder {
    /** The same object, for callers that reach it through instance. */
    val instance: AnimServiceHolder
        get() = this

    // Each service is created on the first successful call; logging is applied on every call.
    private var vapInstance: AnimService? = null
    private var webInstance: AnimService? = null
    private var svgaInstance: AnimService? = null

    val vapService: AnimService?
        get() = try {
            if (vapInstance == null) {
                vapInstance = VapAnimService::class.java.newInstance() as AnimService
            }
            vapInstance?.apply {
                setLogEnable(CallelinLogger.instance.enabled, CallelinLogger.instance)
            }
            vapInstance
        } catch (e: Exception) {
            CallelinLogger.instance.e("Service", "getVapService", e)
            null
        }

    val webService: AnimService?
        get() = try {
            if (webInstance == null) {
                // The class is looked up by name, so when it is absent the exception is caught and
                // null is returned; the field stays null, so the next access tries again.
                val clazz = Class.forName("com.zalnera.callelin.web.WebAnimService")
                webInstance = clazz.newInstance() as AnimService
            }
            webInstance?.apply {
                setLogEnable(CallelinLogger.instance.enabled, CallelinLogger.instance)
            }
            webInstance
        } catch (e: Exception) {
            CallelinLogger.instance.e("Service", "mWebAnimService", e)
            null
        }

    val svgaService: AnimService?
        get() = try {
            if (svgaInstance == null) {
                val clazz = Class.forName("com.zalnera.callelin.svga.SvgaAnimService")
                svgaInstance = clazz.newInstance() as AnimService
            }
            svgaInstance?.apply {
                setLogEnable(CallelinLogger.instance.enabled, CallelinLogger.instance)
            }
            svgaInstance
        } catch (e: Exception) {
            CallelinLogger.instance.e("Service", "mSvgaAnimService", e)
            null
        }
}
