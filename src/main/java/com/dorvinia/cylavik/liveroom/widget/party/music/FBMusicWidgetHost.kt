/*
 * An empty music widget view model; all behaviour comes from EventBusViewModel.
 */
package com.dorvinia.cylavik.liveroom.widget.party.music

import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel

class FBMusicWidgetHost : EventBusViewModel() {

}
