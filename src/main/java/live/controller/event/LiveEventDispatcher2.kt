/*
 * Holds live-controller listeners in a set and offers a dispatch helper that hands a callback only
 * to listeners implementing a given event interface. register skips a listener already in the set,
 * and clear empties it. The class itself implements the life and info controller event interfaces.
 */
package live.controller.event

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.live_center.event.controller.ILiveControllerEvent
import com.dorvinia.cylavik.live_center.event.controller.ILiveInfoControllerEvent
import com.dorvinia.cylavik.live_center.event.controller.ILiveLifeControllerEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveCenterEvent

@Suppress("unused")
class LiveEventDispatcher2 : ILiveLifeControllerEvent, ILiveInfoControllerEvent {
    private val listeners = HashSet<ILiveControllerEvent>()

    fun register(event: ILiveControllerEvent) {
        BlockTracer2.enter(32175)
        if (listeners.contains(event)) {
            BlockTracer2.exit(32175)
            return
        } else {
            listeners.add(event)
            BlockTracer2.exit(32175)
        }
    }

    fun clear() {
        BlockTracer2.enter(32176)
        listeners.clear()
        BlockTracer2.exit(32176)
    }

    // Calls receiverCall for each registered listener that is of type T
    private inline fun <reified T : ILiveCenterEvent> dispatch(receiverCall: (T) -> Unit) {
        BlockTracer2.enter(32177)
        // The reified T makes the runtime is-check possible, so a listener implementing several
        // event interfaces is reached by each matching dispatch; HashSet iteration does not follow
        // registration order.
        listeners.forEach {
            if (it is T) {
                receiverCall(it)
            }
        }
        BlockTracer2.exit(32177)
    }

}
