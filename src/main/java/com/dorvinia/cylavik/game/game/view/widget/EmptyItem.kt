/*
 * Data-free multitype list Item marking an empty entry.
 */
package com.dorvinia.cylavik.game.game.view.widget

import me.drakeet.multitype.Item

class EmptyItem : Item
