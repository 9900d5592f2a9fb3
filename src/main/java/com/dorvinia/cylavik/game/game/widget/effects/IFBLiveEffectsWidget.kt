package com.dorvinia.cylavik.game.game.widget.effects

import com.dorvinia.cylavik.game.game.widget.IGameWidget

/**
 * 直播间特效widget
 */
interface IFBLiveEffectsWidget : IGameWidget {

}
