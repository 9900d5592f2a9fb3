package app.callback

/**
 * 定义一个包装类来间接操作 callback
 */
data class CallBackWrapper(
    val observer: ((Int) -> Unit)
)
