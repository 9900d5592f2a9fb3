/*
 * Base fragment for a party live room screen. It subscribes to live-center and EventBus events in
 * `onCreate` and reads `LiveParam` and `LiveExtendData` from the arguments. The first time the
 * view is created, it builds an `FBWidgetFactory` and turns each entry of the subclass's
 * `widgetTypes` into a widget held by `presenter`. Only after that does it call the subclass hooks
 * `initData` and `initViews`. It also handles forced leave codes and avatar clicks, pauses host
 * music on resume and drops both subscriptions in `onDestroy`.
 */
package com.dorvinia.cylavik.liveroom.live.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortevan.protocol.common.OnLineUserWrapper
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.checkBaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomUserInfo
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveInfoCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveLifeCenterEvent
import com.dorvinia.cylavik.live_engine.LiveRecordManager
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.common.event.ClickAvatarEvent
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.liveroom.live.view.presenter.LiveWidgetPresenter
import com.dorvinia.cylavik.liveroom.widget.FBWidgetFactory
import com.dorvinia.cylavik.liveroom.widget.ILiveWidget
import com.dorvinia.cylavik.lzlogan.Logz
import live.interactive.LiveInteractiveAudio
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class AbstractFBLiveFragment : BaseFragment(), ILiveLifeCenterEvent, ILiveInfoCenterEvent {
    /**
     * Layout resource inflated by `onCreateView`, without attaching it to the container.
     */
    abstract val layoutId: Int

    /**
     * Each entry becomes one widget, created and added to `presenter` in list order.
     */
    abstract val widgetTypes: ArrayList<WidgetType>

    abstract fun initData()

    abstract fun initViews()

    /**
     * Called in `onViewCreated` before `initData`/`initViews`, so it must already return a view
     * from the inflated layout.
     */
    abstract fun getContainerView(): View

    companion object {
        const val TAG = "AbstractFBLiveFragment"
        const val LIVE_PARAM_KEY: String = "live_param_key"
        const val LIVE_EXTEND_DATA_KEY: String = "LIVE_EXTEND_DATA_KEY"
    }

    /**
     * Read from the arguments; while null, no factory is built and no widgets are created.
     */
    var liveParam:LiveParam? = null

    var liveExtendData:LiveExtendData? = null

    /**
     * Makes widget setup and the init hooks run at most once per fragment instance, even if
     * `onViewCreated` is called again.
     */
    var isViewCreated = false

    private var widgetFactory: FBWidgetFactory? = null

    val presenter = LiveWidgetPresenter()

    /**
     * Non-null while the kick-out dialog is shown, which stops a second one; cleared when it is
     * dismissed.
     */
    private var mKickoutDialog: Dialog? = null

    private var hasTriggerLeave = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for live-center callbacks such as `onForceLeaveLive`; `onDestroy` removes this
        // registration.
        PCLiveCenter.getCenter()?.postLiveCenterEvent(this)
        EventBus.getDefault().register(this)
        arguments?.let {
            // `as?` gives null when the key is missing or holds another type.
            this.liveParam = it.getSerializable(LIVE_PARAM_KEY) as? LiveParam
            this.liveExtendData = it.getSerializable(LIVE_EXTEND_DATA_KEY) as? LiveExtendData
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isViewCreated) {
            return
        }
        isViewCreated = true
        liveParam?.let {
            widgetFactory = FBWidgetFactory(it,liveExtendData,this,presenter,getContainerView())
        }
        initWidgets()
        initData()
        initViews()
    }

    override fun onDestroy() {
        // Matches the registrations made in onCreate.
        PCLiveCenter.getCenter()?.liveCenterEvents?.removeEvent(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventClickAvatar(event: ClickAvatarEvent) {
        // Opens a user card only when the center's current live matches this fragment's liveId;
        // the elvis `return` skips `startActivity` when no intent is returned.
        if (PCLiveCenter.getCenter()?.liveId == liveParam?.liveId.toString()) {
            startActivity(
                ModuleServiceUtil.UserService.userModuleService.getGeneralUserCardIntent(
                    context,
                    event.userId, event.userCardEntrance.reportValue
                ) ?: return
            )
        }
    }


    /**
     * Every listed type goes through the same `createWidget` call; with no factory, nothing is
     * added.
     */
    private fun initWidgets() {
        widgetFactory?.let {
            widgetTypes.forEach { type ->
                val widget: ILiveWidget = when (type) {
                    WidgetType.PARTY_NAV -> {
                        it.createWidget(type)
                    }
                    WidgetType.PARTY_ONLINE_USERS -> {
                        it.createWidget(type)
                    }
                    WidgetType.PARTY_BOTTOM_BAR -> {
                        it.createWidget(type)
                    }
                    WidgetType.PARTY_COMMENT -> {
                        it.createWidget(type)
                    }
                    WidgetType.PARTY_SEAT -> {
                        it.createWidget(type)
                    }
                    WidgetType.PARTY_ACTIVITIES -> {
                        it.createWidget(type)
                    }
                    WidgetType.PARTY_EFFECT -> {
                        it.createWidget(type)
                    }
                    WidgetType.PARTY_MESSAGE -> {
                        it.createWidget(type)
                    }
                    WidgetType.PARTY_MUSIC -> {
                        it.createWidget(type)
                    }
                    WidgetType.PARTY_GIFT -> {
                        it.createWidget(type)
                    }
                }
                // `presenter` keeps the widgets in the order of `widgetTypes`.
                presenter.addWidget(widget)
            }
        }
    }

    /**
     * Code 101 shows a single kick-out dialog, finishes activities from `LiveActivity` and resets
     * recording state. Code 102 only finishes the host activity. Any other code is ignored.
     */
    override fun onForceLeaveLive(code: Int) {
        Logz.tag(TAG).d("onForceLeaveLive")
        when (code) {
            101 -> {
                if (mKickoutDialog != null) {
                    return
                }
                checkBaseActivity(activity)
                val activity = getBaseActivity()
                if (activity != null) {
                    mKickoutDialog = CommonDialogBuilder(requireContext())
                        .setTitle(getLocalizedString(R.string.live_room_dialog_title_tips))
                        .setContent(getLocalizedString(R.string.live_room_had_be_kicked_out))
                        .setRightText(getLocalizedString(R.string.dialog_general_ok)).create()
                    // Dismissing the dialog both clears the guard field and finishes the activity
                    // that showed it.
                    mKickoutDialog?.setOnDismissListener { dialog ->
                        mKickoutDialog = null
                        activity.finish()
                    }
                    DialogController(activity, mKickoutDialog).show()
                }
                // Runs whether or not a dialog could be shown.
                ActivityStack.getInstance().finishActivitiesFrom(LiveActivity::class.java.name, false)

                // Recording is re-enabled before `LiveRecordManager` is destroyed.
                LiveInteractiveAudio.setRecordEnabled(true)
                LiveRecordManager.destroy()
            }
            102 -> {
                getBaseActivity()?.finish()
            }
        }
    }

    /**
     * Lifecycle and info callbacks here only log, and subclasses may override them.
     */
    override fun onLifeEventEnterLive(liveId: String) {
        Logz.tag(TAG).d("Enter Live Success")
    }

    override fun onLifeEventSwitchLive(liveId: String) {
        Logz.tag(TAG).d("Switch Live Success")
    }

    override fun onOnlineUserUpdate(data: OnLineUserWrapper) {
        Logz.tag(TAG).d("onOnlineUserUpdate() called with: data = ${data.toJsonString()}")
    }

    override fun onLiveRoomInfoUpdate(data: LiveRoomInfo) {
        Logz.tag(TAG).d("onLiveRoomInfoUpdate() called with: data = ${data.toJsonString()}")
    }

    override fun onLiveRoomUserInfoUpdate(data: LiveRoomUserInfo) {
        Logz.tag(TAG).d("onLiveRoomUserInfoUpdate() called with: data = ${data.toJsonString()}")
    }

    override fun onResume() {
        super.onResume()
        if (isPartyLive()) {
            if (activity != null) {
                activity?.isFinishing
            }
        }
        //进入直播页面时, 如有音乐在播放, 暂停公共音乐
        val musicService = ModuleServiceUtil.HostService.hostModuleService
        // Pauses only when something is playing, so nothing is called when no music plays.
        if (musicService.isPlayingMusic) {
            musicService.playOrPauseMusic(false)
        }
    }

    override fun onStop() {
        super.onStop()
        isPartyLive()
    }

    private fun isPartyLive(): Boolean {
        return liveParam != null && liveParam?.liveType != LiveType.PARTY
    }
}
