/*
 * Holds the outcome of a send attempt, identified by its type and comment id.
 */
package com.dorvinia.cylavik.commonbusiness.bean

data class PartyClaimSendPieceData(val type: Int, val commentId: Long, val isSuccess: Boolean)
