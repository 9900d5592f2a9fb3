/*
 * A data class holding one operation name, so equality and hashing follow that name.
 */
package com.dorvinia.cylavik.game.game.bean

data class CommentOperationItem(val name: String)
