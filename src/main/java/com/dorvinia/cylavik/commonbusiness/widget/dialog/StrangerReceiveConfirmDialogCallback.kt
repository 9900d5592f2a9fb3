package com.dorvinia.cylavik.commonbusiness.widget.dialog

import app.settings.SettingsStore

/**
 * The answer of StrangerPieceDialogManager's receive dialog: whether OK was pressed, with the
 * "don't remind again" choice that the dialog stored.
 */
abstract class StrangerReceiveConfirmDialogCallback : (Boolean) -> Unit {
    override fun invoke(isOKClick: Boolean) {
        onShowAgainClick(SettingsStore.getReceiveStrangerPieceDialog(), isOKClick)
    }

    open fun onShowAgainClick(showAgain: Boolean, isOKClick: Boolean) {
    }
}
