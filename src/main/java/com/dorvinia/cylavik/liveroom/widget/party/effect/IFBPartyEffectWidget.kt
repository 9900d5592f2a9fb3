/*
 * Contract for the effect widget, which exposes a call to show the join tip.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect

import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

interface IFBPartyEffectWidget : ILiveWidget {
    fun showJoinTip()
}
