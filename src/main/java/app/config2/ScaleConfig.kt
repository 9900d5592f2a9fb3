package app.config2

/**
 * 缩放配置
 */
object ScaleConfig {

    /**
     * 缩放比例
     */
    const val SCALE_RATIO = 0.8263f
}
