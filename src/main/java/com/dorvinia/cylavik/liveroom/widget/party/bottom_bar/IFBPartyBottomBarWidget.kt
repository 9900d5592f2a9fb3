/*
 * Marker interface for the party room bottom-bar widget.
 */
package com.dorvinia.cylavik.liveroom.widget.party.bottom_bar

import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

interface IFBPartyBottomBarWidget : ILiveWidget {
}
