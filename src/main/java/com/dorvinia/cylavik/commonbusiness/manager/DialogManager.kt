/*
 * Runs a priority queue of dialog providers, showing one at a time on the current activity, and
 * also offers a standalone alert that cannot be cancelled. addProvider re-sorts the queue by
 * descending priority and then tries to show the next provider. showNextDialog takes a provider
 * only when an activity is tracked and nothing is marked as showing. Providers therefore have to
 * call setShowing themselves around their dialog. clear drops all pending providers and resets the
 * flag.
 */
package com.dorvinia.cylavik.commonbusiness.manager

import android.app.Activity
import android.content.Context

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString

import java.util.concurrent.LinkedBlockingQueue

import kotlin.LazyThreadSafetyMode

class DialogManager {

    private val providerQueue: LinkedBlockingQueue<IDialogProvider> = LinkedBlockingQueue()

    private var showing = false

    companion object {
        val instance: DialogManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DialogManager() }

        fun showForceDialog(
            context: Context,
            message: String,
            title: String? = null,
            confirmText: String? = null,
            action: (() -> Unit)? = null
        ) {
            if (context is Activity && context.isFinishing) {
                return
            }
            val dialog = CommonDialogBuilder(context)
                .setTitle(title ?: getLocalizedString(R.string.live_room_dialog_title_tips))
                .setContent(message)
                .setRightAction(action)
                .setCancelable(false)
                .setShowClose(false)
                .setCanceledOnTouchOutside(false)
                .setRightText(confirmText ?: getLocalizedString(R.string.dialog_general_ok))
                .create()

            dialog.setOnDismissListener {
                action?.invoke()
            }
            if (context is BaseActivity) {
                DialogController(context, dialog).show()
            } else {
                dialog.show()
            }
        }
    }

    fun addProvider(provider: IDialogProvider) {
        providerQueue.add(provider)
        // Re-sorting after each add keeps the highest priority at the head. sortedWith is stable,
        // so equal priorities keep the order they were added in.
        val sorted = providerQueue.sortedWith(PriorityComparator())
        providerQueue.clear()
        providerQueue.addAll(sorted)
        showNextDialog()
    }

    fun clear() {
        providerQueue.clear()
        showing = false
    }

    fun showNextDialog() {
        val activity = CurrentActivityTracker.getInstance().getActivity() ?: return
        if (providerQueue.isNotEmpty() && !showing) {
            // The provider is removed before canShow is checked. A provider that canShow rejects
            // is dropped, not kept for a later try.
            val provider = providerQueue.take()
            if (provider.canShow(activity)) {
                provider.show()
            }
        }
    }

    fun setShowing(showing: Boolean) {
        this.showing = showing
    }

    class PriorityComparator : Comparator<IDialogProvider> {
        override fun compare(o1: IDialogProvider?, o2: IDialogProvider?): Int {
            // The arguments are swapped so that higher priority sorts first: priorities 1 and 5
            // come out as 5, then 1.
            return compareValues(o2!!.getPriority(), o1!!.getPriority())
        }
    }
}
