/*
 * Every entry point here accepts its arguments and discards them. The lifecycle and setter methods
 * return Unit directly and isEnabled returns false. The install variants and the callback,
 * extra-info and interceptor setters only call BlockTracer2.enter and then exit with the same
 * number. No state is kept, so calls may come in any order and any number of times.
 */
package debug.kit

import android.app.Application
import app.kit.BaseKit
import com.didichuxing.doraemonkit.DoKitCallBack
import com.didichuxing.doraemonkit.kit.core.McClientProcessor
import com.didichuxing.doraemonkit.kit.network.okhttp.interceptor.DokitExtInterceptor
import com.didichuxing.doraemonkit.kit.webdoor.WebDoorManager
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * No-op facade over the DoKit debugging toolkit; none of its methods does anything.
 */
object DoKitFacade {

    @JvmStatic
    fun init() = Unit

    @JvmStatic
    fun start() = Unit

    @JvmStatic
    fun stop() = Unit

    @JvmStatic
    fun install(app: Application) {
        // Because app is a non-null parameter, a Java caller passing null fails on entry even
        // though the value is never read.
        BlockTracer2.enter(77618)
        BlockTracer2.exit(77618)
    }

    @JvmStatic
    fun installWithProductId(app: Application, productId: String) {
        BlockTracer2.enter(77619)
        BlockTracer2.exit(77619)
    }

    @JvmStatic
    fun installWithKits(app: Application, mapKits: LinkedHashMap<String, List<BaseKit>>) {
        BlockTracer2.enter(77621)
        BlockTracer2.exit(77621)
    }

    @JvmStatic
    fun installWithKitsAndProductId(app: Application, mapKits: LinkedHashMap<String, List<BaseKit>>, productId: String) {
        BlockTracer2.enter(77622)
        BlockTracer2.exit(77622)
    }

    @JvmStatic
    fun installWithItems(app: Application, listKits: List<BaseKit>) {
        BlockTracer2.enter(77623)
        BlockTracer2.exit(77623)
    }

    @JvmStatic
    fun installWithItemsAndProductId(app: Application, listKits: List<BaseKit>, productId: String) {
        BlockTracer2.enter(77624)
        BlockTracer2.exit(77624)
    }

    /**
     * Always false, so any caller that checks it before using DoKit takes the disabled path.
     */
    @JvmStatic
    fun isEnabled() = false

    @JvmStatic
    fun uninstall() = Unit

    @JvmStatic
    fun setAlwaysShow(alwaysShow: Boolean) = Unit

    @JvmStatic
    fun setCallback(callback: DoKitCallBack) {
        BlockTracer2.enter(77629)
        BlockTracer2.exit(77629)
    }

    @JvmStatic
    fun setExtraInfo(map: Map<String, String>) {
        BlockTracer2.enter(77625)
        BlockTracer2.exit(77625)
    }

    @JvmStatic
    fun setDebug(debug: Boolean) = Unit

    @JvmStatic
    fun setPort(port: Int) = Unit

    @JvmStatic
    fun setInterceptor(interceptor: McClientProcessor) {
        BlockTracer2.enter(77626)
        BlockTracer2.exit(77626)
    }

    @JvmStatic
    fun setExtInterceptorProxy(extInterceptorProxy: DokitExtInterceptor.DokitExtInterceptorProxy) {
        BlockTracer2.enter(77627)
        BlockTracer2.exit(77627)
    }

    /**
     * The only nullable parameter here; null and non-null callbacks are both ignored alike.
     */
    @JvmStatic
    fun setWebDoorCallback(callback: WebDoorManager.WebDoorCallback?) = Unit

    @JvmStatic
    fun reset() = Unit

    @JvmStatic
    fun release() = Unit
}
