package com.dorvinia.cylavik.liveroom.widget.party.message

import android.view.View
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

/**
 * The party room's message widget: it holds the room's message slot (WidgetType.PARTY_MESSAGE)
 * in the fragment's presenter. No other widget or screen asks it for more.
 */
class FBMessageWidget(
    private val fragment: BaseFragment,
    private val presenter: IFBLivePresenter,
    private val containerView: View
) : ILiveWidget {

    override val type: WidgetType
        get() = WidgetType.PARTY_MESSAGE
}
