/*
 * Marker type for the live comment game widget.
 */
package com.dorvinia.cylavik.game.game.widget.comment

import com.dorvinia.cylavik.game.game.widget.IGameWidget

interface IFBLiveCommentWidget : IGameWidget {

}
