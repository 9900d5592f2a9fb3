/*
 * Kinds of invitation status change sent through InvitationStatusChangeEvent.
 */
package com.dorvinia.cylavik.common.base.events

enum class InvitationStatusType {
    NEW_INVITATION,
    INVALID_INVITATION,
    OPEN_NEW_WINDOW,
    OFF_LINE_MIC
}
