/*
 * Shows two modal prompts on an Activity, and both are built the same way. A NormalDialogView gets
 * a tinted title, body text and one negative button, and PartyDialogBuilder wraps it under the
 * same header string in both cases. Each method returns early when the Activity is finishing or
 * destroyed. The button listener is created before the dialog exists, so each method keeps the
 * dialog in a Ref.ObjectRef box that is filled after build(), which lets the listener dismiss it.
 * Tracer enter and exit calls with matching ids bracket every return path.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.common

import android.app.Activity
import android.app.Dialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ResourceUtils
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.widget.dialog.NormalDialogView
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import kotlin.jvm.internal.Ref

class ChatDialogManager {

    companion object {
        const val TAG = "ChatDialogManager"

        /**
         * Shows the no-pieces-to-send prompt; its button opens the store module's how-to-obtain
         * screen and then closes the dialog.
         */
        fun showNoFragmentToSend(context: Activity) {
            BlockTracer2.enter(62987)
            // Showing a dialog on a finishing or destroyed Activity's window can throw, so return
            // here, exiting the tracer with the same id so enter and exit stay paired.
            if (context.isFinishing || context.isDestroyed) {
                BlockTracer2.exit(62987)
                return
            }
            // Mutable box read by the click listener below; it stays empty until build() fills it,
            // and the safe call skips dismiss while it is empty.
            val dialog = Ref.ObjectRef<Dialog>()
            val contentView = NormalDialogView(context)
            val title = SpannableStringBuilder(getLocalizedString(R.string.store_no_fragments_send))
                .apply {
                    // The span runs from 0 to the full length, so the whole title takes the color
                    // getColorOrDefault returns; SPAN_INCLUSIVE_EXCLUSIVE means text later
                    // inserted at the start would also be tinted, text appended at the end not.
                    setSpan(
                        ForegroundColorSpan(
                            ResourceUtils.getColorOrDefault(
                                context,
                                "#345A5C",
                                0
                            )
                        ),
                        0,
                        this.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            contentView.setTitleSpannable(title)
            contentView.setContentSpannable(
                SpannableStringBuilder(
                    getLocalizedString(R.string.store_no_fragment_send_content)
                )
            )
            contentView.setNegativeText(getLocalizedString(R.string.common_dialog_more_fragment))
            contentView.setNegativeButtonClickListener { _ ->
                BlockTracer2.enter(62989)
                ModuleServiceUtil.StoreModuleService.storeModuleService.startHowToObtain(context)
                dialog.element?.dismiss()
                BlockTracer2.exit(62989)
            }

            val builder = PartyDialogBuilder(context)
            builder.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
            builder.setContentView(contentView)
            // The box is filled before show(), so any click after the dialog appears finds a
            // dialog to dismiss.
            dialog.element = builder.build()
            dialog.element?.show()
            BlockTracer2.exit(62987)
        }

        /**
         * Same flow as showNoFragmentToSend with other strings; the body is the formatted resource
         * with maxSendCount as its argument, so passing 3 writes 3 wherever the format places it.
         */
        fun showHasBeenSentDialog(context: Activity, maxSendCount: Int) {
            BlockTracer2.enter(62988)
            if (context.isFinishing || context.isDestroyed) {
                BlockTracer2.exit(62988)
                return
            }
            val dialog = Ref.ObjectRef<Dialog>()

            val contentView = NormalDialogView(context)
            val title =
                SpannableStringBuilder(getLocalizedString(R.string.chat_give_piece_has_been_sent_title))
                    .apply {
                        setSpan(
                            ForegroundColorSpan(
                                ResourceUtils.getColorOrDefault(
                                    context,
                                    "#345A5C",
                                    0
                                )
                            ),
                            0,
                            this.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

            contentView.setTitleSpannable(title)
            contentView.setContentSpannable(
                SpannableStringBuilder(
                    getFormattedString(
                        R.string.chat_give_piece_has_been_sent_content,
                        maxSendCount
                    )
                )
            )
            contentView.setNegativeText(
                getLocalizedString(R.string.chat_give_piece_has_been_sent_button)
            )
            contentView.setNegativeButtonClickListener { _ ->
                BlockTracer2.enter(62990)
                // Starts whatever Intent the store module service builds for this context with
                // argument 1, then dismisses the dialog.
                context.startActivity(
                    ModuleServiceUtil.StoreModuleService.storeModuleService.getSendPieceFriendIntent(
                        context, 1
                    )
                )
                dialog.element?.dismiss()
                BlockTracer2.exit(62990)
            }
            val builder = PartyDialogBuilder(context)
            builder.setTitle(getLocalizedString(R.string.ludo_two_and_four_tips_title))
            builder.setContentView(contentView)
            dialog.element = builder.build()
            dialog.element?.show()
            BlockTracer2.exit(62988)
        }
    }
}
