/*
 * Builds a Dialog from chained setter values, adding a key listener, a close view and an optional
 * negative text view. build() uses the party_old_dialog layout, places the stored content view,
 * shows the title only when it has text, and wires the close view to the positive action and the
 * negative view to the negative action, each followed by dismiss. Both actions are read at click
 * time; every other field is read once in build().
 */
package com.dorvinia.cylavik.commonbusiness.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class PartyOldDialogBuilder(private val context: Context) {

    private var contentView: View? = null
    private var title: String? = null
    private var negativeText: String? = null

    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    private var canBack: Boolean = true
    private var showClose: Boolean = true
    private var cancelable: Boolean = true
    private var canceledOnTouchOutside: Boolean = true

    fun build(): Dialog {
        BlockTracer2.begin(62639)
        val dialog = Dialog(context, R.style.CommonDialogNoTitle2)
        dialog.setContentView(R.layout.party_old_dialog)

        // Consumes every key event; the back key only dismisses when allowed
        dialog.setOnKeyListener { dialog, keyCode, _ ->
            BlockTracer2.begin(62640)
            // Because the listener returns true, the Dialog's own back handling never runs, so
            // cancelable has no say over back; back dismisses only with canBack true, through
            // dismiss() rather than cancel, and with canBack false it does nothing.
            if (canBack) {
                if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss()
            }
            BlockTracer2.end(62640)
            true
        }

        val container = dialog.findViewById<FrameLayout>(R.id.fl_container)
        // A null content view makes addView throw, so setContentView must precede build().
        container.addView(contentView)

        dialog.findViewById<TextView>(R.id.tv_title)?.let {
            it.text = title
            it.setVisibleOrGone(!title.isNullOrEmpty())
        }

        dialog.findViewById<View>(R.id.iv_close).let {
            ReplaceMethodProcessor.onClick(it) { view ->
                BlockTracer2.begin(62641)
                // The close view runs the positive action; with it null the click only dismisses.
                positiveAction?.invoke()
                dialog.dismiss()
                BlockTracer2.end(62641)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            it.setVisibleOrGone(showClose)
        }

        // No null check, so the layout must contain this view even when no negative text is set.
        val tvNegative = dialog.findViewById<StrokeStyleTextView>(R.id.dialog_full_negative_tv)
        // With negativeText never set, the view keeps the layout's text and gets no click handler
        // here; its visibility is left unchanged.
        negativeText?.let {
            tvNegative.text = it
            ReplaceMethodProcessor.onClick(tvNegative) { view ->
                BlockTracer2.begin(62643)
                negativeAction?.invoke()
                dialog.dismiss()
                BlockTracer2.end(62643)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        dialog.setCancelable(cancelable)
        // Passing true here also makes the dialog cancelable again, so both flags must be false to
        // stop cancelling.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        BlockTracer2.end(62639)
        return dialog
    }

    fun setPositiveAction(action: (() -> Unit)?): PartyOldDialogBuilder {
        positiveAction = action
        return this
    }

    fun setContentView(view: View): PartyOldDialogBuilder {
        BlockTracer2.begin(62637)
        this.contentView = view
        BlockTracer2.end(62637)
        return this
    }

    fun setNegativeAction(action: (() -> Unit)?): PartyOldDialogBuilder {
        negativeAction = action
        return this
    }

    /**
     * Any text, even empty, enables the negative view's text and click handler.
     */
    fun setNegativeText(negativeText: String): PartyOldDialogBuilder {
        BlockTracer2.begin(62638)
        this.negativeText = negativeText
        BlockTracer2.end(62638)
        return this
    }

    /**
     * Title starts null, so the title view stays hidden until given non-empty text.
     */
    fun setTitle(title: String): PartyOldDialogBuilder {
        BlockTracer2.begin(62636)
        this.title = title
        BlockTracer2.end(62636)
        return this
    }

    fun getContext(): Context {
        return context
    }

    fun setCanBack(canBack: Boolean): PartyOldDialogBuilder {
        this.canBack = canBack
        return this
    }

    fun setCancelable(cancelable: Boolean): PartyOldDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): PartyOldDialogBuilder {
        this.canceledOnTouchOutside = canceledOnTouchOutside
        return this
    }

    fun setShowClose(showClose: Boolean): PartyOldDialogBuilder {
        this.showClose = showClose
        return this
    }
}
