package com.dorvinia.cylavik.game.game.widget.effects

import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel

/**
 *  直播间特效ViewModel
 */
class FBLiveEffectsViewModel : EventBusViewModel() {

}
