/*
 * Singleton holding the app name, product id and build type as mutable fields; the two string
 * setters wrap each assignment in paired c_2 calls.
 */
package app.config

import com.zentezo.component.tekiapm.tracer.block.c_2

object AppConfig2 {
    /**
     * 应用名
     */
    var appName: String = ""
        set(value) {
            c_2.k(8620)
            field = value
            c_2.n(8620)
        }

    /**
     * 产品线Id
     */
    var productId: String = ""
        set(value) {
            c_2.k(8619)
            field = value
            c_2.n(8619)
        }

    /**
     * 埋点数据源
     */
    var buildType: Int = 0

}
