/*
 * Widget contract for the party gift panel: show it, optionally for a preselected user, or hide
 * it.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift

import com.tortevan.protocol.user.bean.SimpleUser
import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

interface IFBPartyGiftWidget : ILiveWidget {
    fun hidePanel()

    fun showPanel(selectedUser: SimpleUser? = null)
}
