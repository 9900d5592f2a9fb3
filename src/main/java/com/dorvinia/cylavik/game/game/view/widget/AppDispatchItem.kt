/*
 * Wraps a list of AppDispatchWrapper entries as a single multitype list Item.
 */
package com.dorvinia.cylavik.game.game.view.widget

import com.dorvinia.cylavik.game.game.bean.AppDispatchWrapper
import me.drakeet.multitype.Item

class AppDispatchItem(val data: List<AppDispatchWrapper>) : Item
