package app.model

/**
 * 请求默认状态信息
 */
class StatusInfo @JvmOverloads constructor(
    /**
     * 状态码
     */
    var code: Int = 0,
    /**
     * 是否显示该视图
     */
    var show: Boolean = false,
)
