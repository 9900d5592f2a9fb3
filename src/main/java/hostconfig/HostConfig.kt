/*
 * Holds the settings for a host service: the service host, app id, device id, the default host
 * list, a timeout and a ping interval. Instances are made only through Builder: each with... call
 * sets one field and returns the same builder for chaining, and build() passes the builder to the
 * internal constructor. The init block then copies every builder field into the new instance.
 */
package hostconfig

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * The internal constructor keeps creation outside the module going through Builder.build().
 */
class HostConfig internal constructor(builder: Builder) {

    /**
     * 请求当前域名服务列表使用的服务域名
     */
    var hostApp: String?

    /**
     * 应用appid
     */
    val appId: String

    /**
     * 设备号
     */
    val deviceId: String

    /**
     * 域名列表
     */
    var defaultHosts: List<String> = emptyList()
        set(value) {
            BlockTracer2.enter(2023)
            field = value
            BlockTracer2.exit(2023)
        }

    /**
     * 请求超时时间
     */
    var timeOut: Long

    /**
     * ping  间隔
     */
    var pingTime: Long

    /**
     * appId and deviceId have no defaults, so withAppId and withDeviceId must both be called
     * before build(); the other fields may be left at their defaults.
     */
    class Builder {
        internal var hostApp: String? = null
        /**
         * Reading this before it is set throws UninitializedPropertyAccessException, which happens
         * in the init block during build().
         */
        internal lateinit var appId: String
        internal lateinit var deviceId: String
        internal var defaultHosts: List<String> = mutableListOf()
            set(value) {
                BlockTracer2.enter(1805)
                field = value
                BlockTracer2.exit(1805)
            }
        /**
         * Used as-is when withTimeOut or withPingTime is not called: timeOut 60 and pingTime 10,
         * in whatever unit the consumer expects.
         */
        internal var timeOut: Long = 60
        internal var pingTime: Long = 10

        /**
         * 设置应用域名
         */
        fun withHostApp(hostApp: String): Builder {
            BlockTracer2.enter(1806)
            this.hostApp = hostApp
            BlockTracer2.exit(1806)
            return this
        }

        /**
         * 设置  appId
         */
        fun withAppId(appId: String): Builder {
            BlockTracer2.enter(1807)
            this.appId = appId
            BlockTracer2.exit(1807)
            return this
        }

        /**
         * 设置设备号
         */
        fun withDeviceId(deviceId: String): Builder {
            BlockTracer2.enter(1808)
            this.deviceId = deviceId
            BlockTracer2.exit(1808)
            return this
        }

        /**
         * 设置默认可用域名
         */
        fun withDefaultHosts(defaultHosts: List<String>): Builder {
            BlockTracer2.enter(1810)
            this.defaultHosts = defaultHosts
            BlockTracer2.exit(1810)
            return this
        }

        /**
         * 设置 域名访问超时时间
         */
        fun withTimeOut(timeOut: Long): Builder {
            BlockTracer2.enter(1811)
            this.timeOut = timeOut
            BlockTracer2.exit(1811)
            return this
        }

        /**
         * 设置 域名Ping间隔
         */
        fun withPingTime(pingTime: Long): Builder {
            BlockTracer2.enter(1812)
            this.pingTime = pingTime
            BlockTracer2.exit(1812)
            return this
        }

        /**
         * 构造 HostConfig
         */
        fun build(): HostConfig {
            BlockTracer2.enter(1813)
            val hostConfig = HostConfig(this)
            BlockTracer2.exit(1813)
            return hostConfig

        }
    }

    /**
     * Runs after the property initializers, so defaultHosts first gets emptyList() and is then
     * replaced through its setter with the builder's list.
     */
    init {
        this.hostApp = builder.hostApp
        // If withAppId was never called, this line throws and no HostConfig is created.
        this.appId = builder.appId
        this.deviceId = builder.deviceId
        this.defaultHosts = builder.defaultHosts
        this.timeOut = builder.timeOut
        this.pingTime = builder.pingTime
    }
}
