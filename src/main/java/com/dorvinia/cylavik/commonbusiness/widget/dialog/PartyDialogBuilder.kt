/*
 * Gathers dialog settings through chained setters, each storing one field and returning the
 * builder, and turns them into a Dialog in build(). build() uses the party_dialog layout on a
 * transparent window, places the stored content view, shows the title only when it has text, and
 * makes the close view run the close action and then dismiss. Every field but the close action is
 * read once, inside build().
 */
package com.dorvinia.cylavik.commonbusiness.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class PartyDialogBuilder(private val context: Context) {
    private var contentView: View? = null
    private var title: String? = null

    /**
     * Read when the close view is clicked, not during build(), so setting it afterwards still
     * changes that click; null means the click only dismisses.
     */
    private var closeAction: (() -> Unit)? = null

    private var showClose: Boolean = true

    private var cancelable: Boolean = true

    private var canceledOnTouchOutside: Boolean = true

    fun build(): Dialog {
        BlockTracer2.begin(62560)
        val dialog = Dialog(context, R.style.CommonDialogNoTitle2)
        // Color 0 is fully transparent ARGB, so only the layout's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setContentView(R.layout.party_dialog)
        val container = dialog.findViewById<FrameLayout>(R.id.fl_container)
        // addView rejects a null child and a view that already has a parent, so setContentView
        // must come first and one view cannot serve two built dialogs.
        container.addView(contentView)

        dialog.findViewById<TextView>(R.id.tv_title)?.let {
            it.text = title
            // Null and "" both count as no text here.
            it.setVisibleOrGone(!title.isNullOrEmpty())
        }

        dialog.findViewById<View>(R.id.iv_close).let {
            ReplaceMethodProcessor.onClick(it) { view ->
                BlockTracer2.begin(62561)
                closeAction?.invoke()
                dialog.dismiss()
                BlockTracer2.end(62561)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            it.setVisibleOrGone(showClose)
        }

        dialog.setCancelable(cancelable)
        // Dialog.setCanceledOnTouchOutside(true) turns cancelable back on, so with the default
        // true here, setCancelable(false) alone does not stop cancelling.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        BlockTracer2.end(62560)
        return dialog
    }


    fun setOnCloseAction(action: (() -> Unit)?): PartyDialogBuilder {
        closeAction = action
        return this
    }

    fun setContentView(view: View): PartyDialogBuilder {
        BlockTracer2.begin(62559)
        this.contentView = view
        BlockTracer2.end(62559)
        return this
    }

    fun setTitle(title: String?): PartyDialogBuilder {
        this.title = title
        return this
    }

    fun getContext(): Context {
        return context
    }

    fun setCancelable(cancelable: Boolean): PartyDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): PartyDialogBuilder {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    fun setShowClose(showClose: Boolean): PartyDialogBuilder {
        this.showClose = showClose
        return this
    }
}
