/*
 * Runs the party room's effect playback and a queued follow/join tip overlay. Six effect players,
 * one per PartyLiveEffectType, are kept in a map, and a player is started when the live center
 * reports that its effect is ready. In parallel, two one-shot timers put follow or join tips into
 * a shared queue. tryPlay shows tips one at a time on joinTipView, and each shown tip is recorded
 * per session uid and room in SettingsStore. The timers run on the main-thread scheduler and the
 * retries use Dispatchers.Main, so the queue is only touched on the main thread. Registration with
 * the live center happens in init and is undone in onDestroy.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveInfoController
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.def.PartyLiveEffectType
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveEffectCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveEffectStatusCenterEvent
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.common.view.effect.LiveFollowJoinTipView
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.CombineEffectPlayer
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.EnterRoomEffectPlayer
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.FloatEffectPlayer
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.GlobalFloatEffectPlayer
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.SeatEffectPlayer
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.base.IEffectPlayer
import com.dorvinia.cylavik.liveroom.widget.party.effect.component.big.BigEffectPlayer
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.settings.SettingsStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.extensions.LayoutContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * Receives effect events through ILiveEffectCenterEvent and ILiveEffectStatusCenterEvent, and uses
 * containerView both for the tip view lookup and as the host view for most effect players.
 */
class FBPartyEffectWidget(
    private val liveParam: LiveParam,
    private val fragment: BaseFragment,
    private val presenter: IFBLivePresenter,
    override val containerView: View
) : BaseBlock(fragment), IFBPartyEffectWidget, LayoutContainer,
    ILiveEffectCenterEvent, ILiveEffectStatusCenterEvent {

    companion object {
        const val TAG = "FBPartyEffectWidget"

        /**
         * These values are the queue items and the value passed to joinTipView.show; they also
         * choose which SettingsStore record is read or written.
         */
        const val TYPE_FOLLOW = 0
        const val TYPE_JOIN = 1

        /** 加入提示的延迟时间 */
        const val JOIN_TIP_DELAY_MS = 10_000L

        /** 播放下一个提示前的短延迟 */
        const val SHORT_DELAY_MS = 1_000L
    }

    override val type: WidgetType
        get() = WidgetType.PARTY_EFFECT

    // 特效播放器
    private val effectPlayers = hashMapOf<PartyLiveEffectType, IEffectPlayer>()

    // 进房关注特效
    private var followCountdown: Disposable? = null
    private var joinCountdown: Disposable? = null
    private val joinTipView: LiveFollowJoinTipView =
        containerView.findViewById(R.id.live_party_enter_room_follow_join_view)
    /**
     * Delays in seconds before the follow and join countdowns fire; loadFrequencyConfig may
     * replace these defaults.
     */
    private var followFrequency: Int = 60
    private var joinFrequency: Int = 90
    /**
     * FIFO queue of pending tip types; tryPlay always shows its head, which can differ from the
     * type that triggered the call.
     */
    private val followJoinEffectList = LinkedList<Int>()

    init {
        // 座位特效
        effectPlayers[PartyLiveEffectType.Seat] = SeatEffectPlayer(
            containerView,
            fragment.lifecycleScope
        )
        // 飘屏特效
        effectPlayers[PartyLiveEffectType.Float] = FloatEffectPlayer(
            containerView,
            fragment.lifecycleScope
        )
        // 大礼物特效
        effectPlayers[PartyLiveEffectType.BigEffect] = BigEffectPlayer(
            containerView,
            fragment.lifecycleScope
        )
        // 全服飘屏
        effectPlayers[PartyLiveEffectType.GFloat] = GlobalFloatEffectPlayer(
            containerView,
            fragment.lifecycleScope
        )
        // 进房特效
        effectPlayers[PartyLiveEffectType.EnterRoom] = EnterRoomEffectPlayer(
            containerView,
            fragment.lifecycleScope
        )
        // 组合礼物特效
        effectPlayers[PartyLiveEffectType.Combine] = CombineEffectPlayer(
            liveParam, fragment.lifecycleScope,
            object : CombineEffectPlayer.PlayerProvider {
                // Lookup happens at call time, so the combine player can reach any player in the
                // map, including ones registered after it.
                override fun getPlayer(type: PartyLiveEffectType): IEffectPlayer? {
                    return effectPlayers[type]
                }
            }
        )

        // 注册特效事件监听
        PCLiveCenter.getCenter()?.liveCenterEvents?.addEvent(this@FBPartyEffectWidget)
        // The config must load before the countdowns start, because each timer reads its frequency
        // when it is created.
        loadFrequencyConfig()
        startFollowCountdown()
        startJoinCountdown()
    }

    /** 记录数据 */
    private fun saveLiveRoomRecord(type: Int){
        // An empty stored string means no record yet and leads to the else branch, which writes a
        // fresh one-room record.
        val data: String = if(type == TYPE_FOLLOW) SettingsStore.getLiveRoomFollowTip("${SessionStorage.getInstance().getSessionUid()}") else SettingsStore.getLiveRoomJoinTip("${SessionStorage.getInstance().getSessionUid()}")
        val list = arrayListOf<String>()
        if(data.isNotEmpty()){
            val obj = JSONObject(data)
            Logz.tag(TAG).d("data is: $obj")
            // The stored record is read under nameValuePairs, the same path hasRecord uses.
            val oldArray = obj.getJSONObject("nameValuePairs").getJSONArray("liveRoomList")
            for(i in 0 until oldArray.length()){
                list.add(oldArray[i] as String)
            }
            // The current room is appended even if it is already listed, and lastTimestamp is
            // reset to now for the whole list. For example, ["11"] with liveId 22 becomes
            // ["11","22"] stamped with the current time.
            list.add("${liveParam.liveId}")
            val newObj = JSONObject()
            newObj.put("lastTimestamp", System.currentTimeMillis())
            newObj.put("liveRoomList", list)
            if(type == TYPE_FOLLOW)
            SettingsStore.setLiveRoomFollowTip("${SessionStorage.getInstance().getSessionUid()}", newObj.toJsonString())
            else SettingsStore.setLiveRoomJoinTip("${SessionStorage.getInstance().getSessionUid()}", newObj.toJsonString())
        }
        else{
            val newObj = JSONObject()
            list.add("${liveParam.liveId}")
            newObj.put("lastTimestamp", System.currentTimeMillis())
            newObj.put("liveRoomList", list)
            if(type == TYPE_FOLLOW)
            SettingsStore.setLiveRoomFollowTip("${SessionStorage.getInstance().getSessionUid()}", newObj.toJsonString())
            else SettingsStore.setLiveRoomJoinTip("${SessionStorage.getInstance().getSessionUid()}", newObj.toJsonString())
        }
    }

    /**
     * Returns false when there is no info controller or the user is a Jockey. Otherwise the tip
     * shows only if it has no same-day record and the relation flag is explicitly false, so a null
     * relation also suppresses it.
     */
    private fun shouldShowTip(type: Int): Boolean {
        val center = PCLiveCenter.getCenter()
        val controller = center?.getController<ILiveInfoController>(ControllerType.INFO)
            ?: return false
        return if (controller.roomUserInfo.role?.roleType == LiveUserRoleType.Jockey) {
            false
        } else if(type == TYPE_FOLLOW) !hasRecord(type) && controller.roomUserInfo.relation?.hasFollow == false
        else !hasRecord(type) && controller.roomUserInfo.relation?.hasJoinMember == false
    }

    private fun startFollowCountdown() {
        Logz.tag(TAG).d("start count down follow tip，time: ${followFrequency}")
        // One-shot timer: it fires once after followFrequency seconds and does not repeat.
        // Exceptions inside are caught so a bad stored record cannot break the subscriber.
        followCountdown = Observable.timer(followFrequency.toLong(), TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
            try {
                Logz.tag(TAG).d("countdown follow 倒计时结束")
                if (!shouldShowTip(TYPE_FOLLOW)) {
                    Logz.tag(TAG).d("不满足条件 不加入队列 type: ${TYPE_FOLLOW}")
                    return@subscribe
                }
                Logz.tag(TAG).d("add to list,type : ${TYPE_FOLLOW}")
                followJoinEffectList.add(TYPE_FOLLOW)
                Logz.tag(TAG).d("follow join effect list: ${this@FBPartyEffectWidget.followJoinEffectList}")
                tryPlay(TYPE_FOLLOW)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun startJoinCountdown(second: Long? = null) {
        Logz.tag(TAG).d("start count down join tip,time: ${second ?: joinFrequency}")
        // An explicit second overrides the configured joinFrequency; within this class it is only
        // called without an argument.
        joinCountdown = Observable.timer(second ?: joinFrequency.toLong(), TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
            try {
                Logz.tag(TAG).d("countdown join 倒计时结束")
                if (!shouldShowTip(TYPE_JOIN)) {
                    Logz.tag(TAG).d("不满足条件 不加入列表 type：${TYPE_JOIN}")
                    return@subscribe
                }
                Logz.tag(TAG).d("add to list,type : ${TYPE_JOIN}")
                followJoinEffectList.add(TYPE_JOIN)
                Logz.tag(TAG).d("follow join effect list: ${this@FBPartyEffectWidget.followJoinEffectList}")
                tryPlay(TYPE_JOIN)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The defaults of 60 and 90 seconds stay in place when the global config or its
     * amusementConfigBean is null.
     */
    private fun loadFrequencyConfig() {
        val globalConfig = GlobalConfigManager.getInstance().globalConfig
        globalConfig?.amusementConfigBean?.let {
            joinFrequency = it.memberInvitationFrequency
            followFrequency = it.followInvitationFrequency
        }
    }

    /**
     * Returns true only when the current liveId is listed and lastTimestamp falls on today. A
     * listed room stamped yesterday gives false, so the tip can show again.
     */
    private fun hasRecord(type: Int): Boolean{
        val data = if(type == TYPE_FOLLOW) SettingsStore.getLiveRoomFollowTip("${SessionStorage.getInstance().getSessionUid()}") else SettingsStore.getLiveRoomJoinTip("${SessionStorage.getInstance().getSessionUid()}")
        Logz.tag(TAG).d("data is null? ${data.isEmpty()}")
        if(data.isNotEmpty()){
            Logz.tag(TAG).d("data: $data")
            val obj = JSONObject(data)
            Logz.tag("FBLiveNavWidget").d("data is: $obj")
            val realData = obj.getJSONObject("nameValuePairs")
            // The timestamp is read as a string and converted with toLong, because
            // saveLiveRoomRecord stores it as a millisecond long.
            val timeStamp = realData.getString("lastTimestamp")
            val list = realData.getJSONArray("liveRoomList")
            for(i in 0 until list.length()){
                val item = list[i] as String
                if(item == "${liveParam.liveId}"){
                    if(DateTimeUtils.isSameDay(timeStamp.toLong())){
                        Logz.tag(TAG).d("在数据库中已找到,type: $type")
                        return true
                    }
                }
            }
        }
        return false
    }

    /** 尝试播放 */
    private fun tryPlay(type: Int) {
        Logz.tag(TAG).d("isPlaying? : ${joinTipView.isShowing()}")
        // While a tip is showing, the queued entry stays in place; the completion callback below
        // retries it once the list is non-empty.
        if (joinTipView.isShowing()) return
        if (!shouldShowTip(type)) {
            // When conditions fail, the head of the queue is dropped without being shown.
            followJoinEffectList.removeFirst()
        }
        else{
            // The record is written before the tip is shown, so a later same-day hasRecord check
            // already blocks a repeat.
            saveLiveRoomRecord(type)
        if (followJoinEffectList.isNotEmpty()) {
            Logz.tag(TAG).d("follow join effect list: $followJoinEffectList")
            Logz.tag(TAG).d("start play,type: $type")
            // Shows the head of the queue rather than necessarily the type passed in.
            val current = followJoinEffectList.removeFirst()
            joinTipView.show(current) { result: Int? ->
                Logz.tag(TAG).d("播放完成 回调int: $result")
                Logz.tag(TAG).d("follow join effect list: $followJoinEffectList")
                // A callback result of 1 schedules a join tip 10 seconds later; conditions are
                // checked again when tryPlay runs.
                if(result == 1){
                    Logz.tag(TAG).d("add to list,type : ${TYPE_JOIN}")
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        delay(JOIN_TIP_DELAY_MS)
                        followJoinEffectList.add(TYPE_JOIN)
                        // Guards against an empty queue, since first() would throw on an empty
                        // list.
                        val ret = followJoinEffectList.getOrNull(0) ?: return@launch
                        tryPlay(followJoinEffectList.first())
                    }
                }
                // This check runs at callback time and independently of the result-1 branch, so a
                // remaining item is retried about 1 second later.
                if(followJoinEffectList.isNotEmpty()){
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        delay(SHORT_DELAY_MS)
                        val ret = followJoinEffectList.getOrNull(0) ?: return@launch
                        tryPlay(followJoinEffectList.first())
                    }
                }
            }
        }
        }
    }

    /**
     * Disposes both timers and unregisters from the live center; coroutines launched on
     * lifecycleScope are cancelled with the fragment's lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        followCountdown?.dispose()
        joinCountdown?.dispose()
        PCLiveCenter.getCenter()?.liveCenterEvents?.removeEvent(this@FBPartyEffectWidget)
    }

    /**
     * 特效物料准备完毕，播放特效
     */
    override fun onEffectReady(identify: Any) {
        Log.d("EffectPlayer", "onEffectReady is called with $identify")
        // identify arrives as Any; values that are not a PartyLiveEffectType are ignored, and a
        // type with no map entry starts nothing.
        if (identify !is PartyLiveEffectType) {
            return
        }
        val player = effectPlayers[identify]
        player?.start()
    }

    override fun onShowWelvaLio(effect: LiveWelvaLio) {
        // Only logs the effect as JSON; it does not play anything.
        Log.d("effectRes", "onShowWelvaLio: ${effect.toJsonString()}")
    }

    /** 延迟后将入会提示加入队列并尝试播放 */
    override fun showJoinTip() {
        // The entry is queued unconditionally after the delay; tryPlay then drops it if
        // shouldShowTip fails.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            delay(JOIN_TIP_DELAY_MS)
            Logz.tag(TAG).d("add to list,type : ${TYPE_JOIN}")
            followJoinEffectList.add(TYPE_JOIN)
           tryPlay(TYPE_JOIN)
        }
    }

}
