/*
 * An empty party navigation view model; all behaviour comes from EventBusViewModel.
 */
package com.dorvinia.cylavik.liveroom.widget.party.nav

import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel

class FBPartyNavWidgetHost : EventBusViewModel() {

}
