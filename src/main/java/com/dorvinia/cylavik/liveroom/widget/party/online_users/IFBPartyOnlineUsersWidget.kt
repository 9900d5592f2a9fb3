/*
 * Marker type for the party online-users widget within the live-widget family.
 */
package com.dorvinia.cylavik.liveroom.widget.party.online_users

import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

interface IFBPartyOnlineUsersWidget : ILiveWidget
