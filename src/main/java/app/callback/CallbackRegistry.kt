/*
 * Keeps one shared list of Int callbacks, each wrapped in CallBackWrapper. notifyObservers calls
 * them in the order they were added, and a lambda added twice runs twice until clearObservers
 * empties the list.
 */
package app.callback

/**
 * 定义回调注册表
 */
object CallbackRegistry {
    private val observers = ArrayList<CallBackWrapper>()

    /**
     * 添加回调
     */
    fun addObserver(observer: (Int) -> Unit) {
        observers.add(CallBackWrapper(observer))
    }

    /**
     * 清空全部回调
     */
    fun clearObservers() {
        observers.clear()
    }

    /**
     * 通知所有回调
     */
    fun notifyObservers(status: Int) {
        observers.forEach { wrapper ->
            wrapper.observer(status)
        }
    }
}
