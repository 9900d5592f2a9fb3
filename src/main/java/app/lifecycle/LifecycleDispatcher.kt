/*
 * Fans a destroy signal out to registered ILifeCycle listeners. Listeners are added or removed in
 * a copy-on-write list. destroy runs the base hook, then notifies each listener once and empties
 * the list.
 */
package app.lifecycle

import com.dorvinia.cylavik.commonbusiness.mvvm.life.base.ILifeCycle
import com.dorvinia.cylavik.commonbusiness.mvvm.life.base.ILifeCycleDelgate
import java.util.concurrent.CopyOnWriteArrayList

open class LifecycleDispatcher : LifecycleBase(), ILifeCycleDelgate {
    private val lock: Any = Any()
    /**
     * Iteration works on a snapshot, so add or remove calls during notification do not throw.
     */
    private val lifeCycles: CopyOnWriteArrayList<ILifeCycle> = CopyOnWriteArrayList()

    override fun addILifeCycle(lifeCycle: ILifeCycle) {
        lifeCycles.add(lifeCycle)
    }

    override fun removeLifeCycle(lifeCycle: ILifeCycle) {
        lifeCycles.remove(lifeCycle)
    }

    override fun destroy() {
        super.destroy()
        onLifeDestoryCycle()
    }

    override fun onLifeDestoryCycle() {
        // The lock serialises concurrent destroy calls, so a second caller finds the list already
        // cleared.
        synchronized(lock) {
            lifeCycles.forEach {
                it?.onLifeDestoryCycle()
            }
            lifeCycles.clear()
        }
    }
}
