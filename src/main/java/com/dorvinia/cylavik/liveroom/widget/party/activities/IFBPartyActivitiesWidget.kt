/*
 * Marker interface tying the party activities widget to ILiveWidget, with no members.
 */
package com.dorvinia.cylavik.liveroom.widget.party.activities

import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

interface IFBPartyActivitiesWidget: ILiveWidget
