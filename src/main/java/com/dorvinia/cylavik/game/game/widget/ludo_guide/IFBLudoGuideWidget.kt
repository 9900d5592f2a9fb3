/*
 * A marker interface that extends IGameWidget and declares no members of its own.
 */
package com.dorvinia.cylavik.game.game.widget.ludo_guide

import com.dorvinia.cylavik.game.game.widget.IGameWidget

interface IFBLudoGuideWidget: IGameWidget {
}
