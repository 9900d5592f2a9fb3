/*
 * Builds a live-room party widget for a given WidgetType from the room parameters, fragment,
 * presenter and container view that were fixed when the factory was made. Each call to
 * createWidget makes a new widget instance and logs which one it made. No widget is cached, so
 * asking for the same type twice gives two separate widgets bound to the same container view. Only
 * the navigation widget gets the extend data. The activities, message and music widgets also get
 * no LiveParam.
 */
package com.dorvinia.cylavik.liveroom.widget

import android.view.View
import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import com.dorvinia.cylavik.liveroom.widget.party.activities.FBPartyActivitiesWidget
import com.dorvinia.cylavik.liveroom.widget.party.bottom_bar.FBPartyBottomBarWidget
import com.dorvinia.cylavik.liveroom.widget.party.comment.FBPartyCommentWidget
import com.dorvinia.cylavik.liveroom.widget.party.effect.FBPartyEffectWidget
import com.dorvinia.cylavik.liveroom.widget.party.gift.FBPartyGiftWidget
import com.dorvinia.cylavik.liveroom.widget.party.message.FBMessageWidget
import com.dorvinia.cylavik.liveroom.widget.party.music.FBMusicWidget
import com.dorvinia.cylavik.liveroom.widget.party.nav.FBPartyNavWidget
import com.dorvinia.cylavik.liveroom.widget.party.online_users.FBPartyOnlineUsersWidget
import com.dorvinia.cylavik.liveroom.widget.party.seat.FBPartySeatWidget
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * Holds only constructor arguments, so one factory can serve any number of createWidget calls, and
 * they do not depend on one another's order.
 */
class FBWidgetFactory(
        private val liveParam: LiveParam,
        private val extendData: LiveExtendData?,
        private val fragment: BaseFragment,
        private val presenter: IFBLivePresenter,
        private val containerView: View)
{

    /**
     * The caller picks T, so a call such as
     * createWidget<IFBPartyActivitiesWidget>(WidgetType.PARTY_ACTIVITIES) builds
     * FBPartyActivitiesWidget from fragment, presenter and containerView and returns it typed as
     * the interface.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ILiveWidget> createWidget(widgetType: WidgetType): T {
        MethodTracer.start(70399)
        // This when is used as a value and has no else branch, so it has to cover every WidgetType
        // value. A new widget type does not compile until it has a branch here.
        val widget = when (widgetType) {
            WidgetType.PARTY_NAV -> {
                Logz.tag(FBWidgetFactory.TAG).d("FBPartyNavWidget Init")
                FBPartyNavWidget(liveParam, fragment, presenter, containerView, extendData)
            }
            WidgetType.PARTY_ONLINE_USERS -> {
                Logz.tag(FBWidgetFactory.TAG).d("FBPartyOnlineUsersWidget Init")
                FBPartyOnlineUsersWidget(liveParam, fragment, presenter, containerView)
            }
            WidgetType.PARTY_BOTTOM_BAR -> {
                Logz.tag(FBWidgetFactory.TAG).d("FBPartyBottomBarWidget Init")
                FBPartyBottomBarWidget(liveParam, fragment, presenter, containerView)
            }
            WidgetType.PARTY_COMMENT -> {
                Logz.tag(FBWidgetFactory.TAG).d("FBPartyCommentWidget Init")
                FBPartyCommentWidget(liveParam, fragment, presenter, containerView)
            }
            WidgetType.PARTY_SEAT -> {
                Logz.tag(FBWidgetFactory.TAG).d("FBPartySeatWidget Init")
                FBPartySeatWidget(liveParam, fragment, presenter, containerView)
            }
            WidgetType.PARTY_ACTIVITIES -> {
                Logz.tag(FBWidgetFactory.TAG).d("FBPartyActivitiesWidget Init")
                FBPartyActivitiesWidget(fragment, presenter, containerView)
            }
            WidgetType.PARTY_EFFECT -> {
                Logz.tag(FBWidgetFactory.TAG).d("FBPartyEffectWidget Init")
                FBPartyEffectWidget(liveParam, fragment, presenter, containerView)
            }
            WidgetType.PARTY_MESSAGE -> {
                Logz.tag(FBWidgetFactory.TAG).d("FBMessageWidget Init")
                FBMessageWidget(fragment, presenter, containerView)
            }
            WidgetType.PARTY_MUSIC -> {
                Logz.tag(FBWidgetFactory.TAG).d("FBMusicWidget Init")
                FBMusicWidget(fragment, presenter, containerView)
            }
            WidgetType.PARTY_GIFT -> {
                Logz.tag(FBWidgetFactory.TAG).d("FBPartyGiftWidget Init")
                FBPartyGiftWidget(liveParam, fragment, presenter, containerView)
            }
        }
        // The trace is closed before the cast, so a failing cast still leaves the start and end
        // calls paired.
        MethodTracer.end(70399)
        // The cast is unchecked: at runtime only the ILiveWidget bound is checked. A T that does
        // not match widgetType fails with a ClassCastException where the caller uses the result,
        // not here.
        return widget as T
    }

    companion object {

        const val TAG = "FBWidgetFactory"
    }
}
