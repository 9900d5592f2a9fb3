/*
 * Handles the later button of the member-full dialog by closing that dialog and reloading the live
 * info.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.app.Dialog
import kotlin.jvm.internal.Ref

/**
 * 取消dialog
 */
internal class FullDialogDismissAction(
    private val fullDialog: Ref.ObjectRef<Dialog>,
    private val activity: GeneralUserCardActivity
) : () -> Unit {
    override fun invoke() {
        // The safe call skips the dismiss if the shared reference was never filled.
        fullDialog.element?.dismiss()
        activity.findLiveInfo()
    }
}
