/*
 * Gives each listed callback an empty body, so subclasses override only the events they need.
 * Events that are not overridden are silently ignored.
 */
package live.interactive2

import com.dorvinia.cylavik.live_engine.listener.ILiveInteractiveCallback
import com.dorvinia.cylavik.liveinteractive.LiveInteractiveConstant
import com.dorvinia.cylavik.liveinteractive.utils.SpeakingState

abstract class LiveInteractiveCallbackAdapter : ILiveInteractiveCallback {
    override fun onOhtnerUserJoined(uid: Long) {
    }

    override fun onOtherUserOffline(uid: Long) {
    }

    override fun onLIEError(err: Int) {
    }


    override fun onLIEPlayerStateChanged(status: LiveInteractiveConstant.PlayerStatus) {

    }

    override fun onMselfJoinChannelSuccess(uid: Long) {
    }

    /**
     * The sync payload is discarded unless a subclass overrides this.
     */
    override fun onLIEReceiveSyncInfo(info: ByteArray) {
    }

    override fun onLIESpeakingStates(states: List<SpeakingState>) {
    }
}
