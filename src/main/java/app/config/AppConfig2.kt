/*
 * Singleton of app-wide settings; appName and productId setters are traced by BlockTracer2, and
 * SessionId reads appName once, so set it before SessionId is first used.
 */
package app.config

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

object AppConfig2 {
    /**
     * 应用名
     */
    var appName: String = ""
        set(value) {
            BlockTracer2.enter(8620)
            field = value
            BlockTracer2.exit(8620)
        }

    /**
     * 产品线Id
     */
    var productId: String = ""
        set(value) {
            BlockTracer2.enter(8619)
            field = value
            BlockTracer2.exit(8619)
        }

    /**
     * 埋点数据源
     */
    var buildType: Int = 0

}
