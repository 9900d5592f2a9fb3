/*
 * Extends ILiveWidget without adding members, giving this widget its own type.
 */
package com.dorvinia.cylavik.liveroom.widget.party.seat

import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

interface IFBPartySeatWidget : ILiveWidget {
}
