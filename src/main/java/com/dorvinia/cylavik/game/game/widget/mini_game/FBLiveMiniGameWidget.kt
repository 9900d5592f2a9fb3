/*
 * Bridges live-room seat events and game-center on/off events to the audio and settings layers for
 * a fragment. On construction it registers itself with the live center for seat callbacks and
 * subscribes, scoped to the fragment's lifecycle, to two switch events. Master and guest seat
 * updates go through handleSeat, which asks the view model to mute the speaker. Seat rectangle
 * requests are forwarded to the controller of type 1.
 */
package com.dorvinia.cylavik.game.game.widget.mini_game

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tortevan.protocol.live.bean.LiveSeat
import com.dorvinia.cylavik.base.baseblock.LateBaseBlock
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.ext.isCurrentUserId
import com.dorvinia.cylavik.game.game.view.WidgetContainer
import com.dorvinia.cylavik.game_center.constant.UserRectData
import com.dorvinia.cylavik.game_center.controllers.IGameLiveController
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSeatCenterEvent
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import game.events2.ClickOnOffEvent
import game.events2.ClickOnOffStateEvent
import kotlinx.android.extensions.LayoutContainer
import app.settings.SettingsStore

class FBLiveMiniGameWidget(
    private val fragment: BaseFragment,
    val widgetContainer: WidgetContainer,
    override val containerView: View,
) : LateBaseBlock(fragment), LayoutContainer, IFBLiveMiniGameWidget, ILiveSeatCenterEvent {

    companion object {
        const val TAG = "FBLiveMiniGameWidget"
    }

    /**
     * Created on first use; ViewModelProvider(fragment) returns the same instance for the
     * fragment's lifetime.
     */
    val viewModel by lazy { ViewModelProvider(fragment).get(FBLiveMiniGameViewModel::class.java) }

    init {
        PCLiveCenter.center?.postLiveCenterEvent(this)
        PCGameCenter.center?.addEventObserver<ClickOnOffStateEvent>(fragment.lifecycleScope) {
            SettingsStore.setGameChatSwitch(it.clickOnOffBean.isOn)
        }
        PCGameCenter.center?.addEventObserver<ClickOnOffEvent>(fragment.lifecycleScope) {
            // Sound effects are stopped only when switched off; music and the stored setting
            // follow the flag either way.
            if (!it.clickOnOffBean.isOn) {
                PcAudioManager.stopSoundEffect()
            }
            PcAudioManager.setMusicEnabled(it.clickOnOffBean.isOn)
            SettingsStore.setSettingSoundEffectSwitch(it.clickOnOffBean.isOn)
        }
    }

    override val type: Int
        get() = 5

    /**
     * If the center is null or the controller isn't an IGameLiveController, completion is never
     * called.
     */
    override fun getSeatRect(userIds: List<String>, completion: (data: HashMap<String, UserRectData>) -> Unit) {
        (PCGameCenter.center?.getControllerByType(1) as IGameLiveController?)?.getSeatRect(userIds.toTypedArray()) {
            completion(it)
        }
    }

    override fun onDestroy() {
        Logz.tag(FBLiveMiniGameWidget::class.java.simpleName).d("onDestroy")
        PCLiveCenter.center?.clearControllerEvents()

        super.onDestroy()
    }

    /**
     * Generic seat updates are ignored; only master and guest callbacks reach handleSeat.
     */
    override fun onLiveEventSeat(liveId: String?, seat: LiveSeat) {
    }

    override fun onLiveEventMasterSeat(seat: LiveSeat) {
        handleSeat(seat)
    }

    override fun onLiveEventGuestSeat(liveId: String?, seats: List<LiveSeat>) {
        seats.forEach { handleSeat(it) }
    }

    private fun handleSeat(liveSeat: LiveSeat) {
        // Skips when the fragment is detached, the seat has no user, or there is no activity.
        if (fragment.isDetached) return
        val userId = liveSeat.userId ?: return
        val activity = fragment.baseActivity ?: return
        // Only the current user's seat passes a Boolean, true when state is 3 and false otherwise;
        // every other user passes null.
        viewModel.muteSpeaker(activity, userId, when {
            userId.isCurrentUserId() -> liveSeat.state == 3
            else -> null
        })
    }
}
