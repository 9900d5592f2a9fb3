package app.lifecycle

/**
 * The default destroy does nothing, so subclasses override it to release their own state.
 */
open class LifecycleBase {
    /**
     * Called when the holder is destroyed.
     */
    open fun destroy() {
    }
}
