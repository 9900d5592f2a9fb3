/*
 * A dialog, made only through FBCommonDialogBuilder, whose fixed frame has a title, a close button
 * and a slot for any content view. In onCreate it inflates its layout, adds the content, and then
 * passes itself to that content through IFBCommonDialogView. This lets the content's buttons hand
 * the dialog to OnFBCommonViewOnClickListener callbacks. Two ready-made contents are included: a
 * message with negative and positive buttons, and a title with an optional subtitle and one
 * acknowledge button.
 */
package com.dorvinia.cylavik.common.base.views.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.user.common.utils.StrokeTextView
import com.dorvinia.cylavik.ext.visibleOrGone
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

/**
 * The properties are read only in onCreate, which runs once per dialog, so changing them after the
 * first show has no visible effect.
 */
class FBCommonDialog private constructor(
    context: Context,
    var content: View? = null,
    var title: String = "",
    var closeButtonDrawable: Drawable? = null
) : Dialog(context, R.style.FBCommonDialog) {

    /**
     * Each build call makes a new dialog around the same contentView. A view can sit in only one
     * parent, so one content view must not be shown in two dialogs at once.
     */
    class FBCommonDialogBuilder {

        var contentView: View? = null
        var closeDrawable: Drawable? = null
        var title: String = ""

        fun build(context: Context): FBCommonDialog {
            return FBCommonDialog(context, contentView, title, closeDrawable)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_fb)
        // Without a custom drawable, the close button falls back to the default close icon.
        if (closeButtonDrawable != null) {
            findViewById<ImageView>(R.id.iv_close).setImageDrawable(closeButtonDrawable)
        } else {
            findViewById<ImageView>(R.id.iv_close).setImageResource(R.drawable.icon_common_dialog_close)
        }
        findViewById<StrokeTextView>(R.id.tv_title).text = title
        // The content fills the container's width, and its height wraps its own size.
        content?.let { content ->
            findViewById<FrameLayout>(R.id.fl_container).addView(
                content,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )
            // The dialog is handed over after the view has been added, so content clicks can later
            // pass this dialog to their listeners.
            if (content is IFBCommonDialogView) {
                content.onDialog(this)
            }
        }

        // The close button always dismisses the dialog and notifies no listener.
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.iv_close)) {
            dismiss()
        }
    }

    interface IFBCommonDialogView {

        fun onDialog(dialog: Dialog)
    }

    interface OnFBCommonViewOnClickListener {

        fun onClick(view: View, dialog: Dialog?)
    }

    class FBCommonSelectionView(context: Context) : RelativeLayout(context), IFBCommonDialogView {

        /**
         * This stays null until onDialog runs, so listeners receive null if the view is used
         * outside FBCommonDialog.
         */
        private var dialog: Dialog? = null
        /**
         * Keeps found child views by id so that repeated lookups skip findViewById.
         */
        private var viewCache: MutableMap<Int, View> = mutableMapOf()

        init {
            inflate(context, R.layout.view_common_dialog_content, this)
        }

        override fun onDialog(dialog: Dialog) {
            this.dialog = dialog
        }

        fun setContent(content: CharSequence) {
            findViewById<StrokeTextView>(R.id.tv_content).text = content
        }

        /**
         * A null listener makes its button do nothing on tap, and the dialog stays open.
         */
        fun setButton(
            negative: String,
            positive: String,
            negativeClickListener: OnFBCommonViewOnClickListener?,
            positiveClickListener: OnFBCommonViewOnClickListener?
        ) {
            findViewById<StrokeTextView>(R.id.tv_negative).text = negative
            findViewById<StrokeTextView>(R.id.tv_positive).text = positive
            ReplaceMethodProcessor.onClick(findViewById<StrokeTextView>(R.id.tv_negative)) {
                negativeClickListener?.onClick(it, dialog)
            }
            ReplaceMethodProcessor.onClick(findViewById<StrokeTextView>(R.id.tv_positive)) {
                positiveClickListener?.onClick(it, dialog)
            }
        }

        /**
         * Only non-null results are cached, so an id that is missing from the layout is searched
         * again on every call.
         */
        fun getViewById(id: Int): View? {
            val viewCache = viewCache
            var view: View? = viewCache[id]
            if (view == null) {
                view = findViewById(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
            return view
        }

        /**
         * Drops all cached references so that later lookups search the current children again.
         */
        fun clearViewCache() {
            viewCache.clear()
        }
    }

    class FBCommonAcknowledgeView(context: Context) : RelativeLayout(context), IFBCommonDialogView {

        private var dialog: Dialog? = null
        private var viewCache: MutableMap<Int, View> = mutableMapOf()

        init {
            inflate(context, R.layout.view_common_acknowledge, this)
        }

        override fun onDialog(dialog: Dialog) {
            this.dialog = dialog
        }

        /**
         * A null subtitle clears any text left from an earlier call and sets visibleOrGone to
         * false.
         */
        fun setContent(mainTitle: String, subTitle: String?) {
            findViewById<StrokeTextView>(R.id.tv_main_title).text = mainTitle
            subTitle?.let {
                findViewById<StrokeTextView>(R.id.tv_main_subtitle).apply {
                    text = it
                    visibleOrGone = true
                }
            } ?: findViewById<StrokeTextView>(R.id.tv_main_subtitle).apply {
                text = ""
                visibleOrGone = false
            }
        }

        /**
         * The acknowledge button does not dismiss the dialog by itself, so the listener has to
         * close it through the dialog it receives.
         */
        fun setButton(
            acknowledge: String,
            acknowledgeClickListener: OnFBCommonViewOnClickListener?,
        ) {
            findViewById<StrokeTextView>(R.id.tv_acknowledge).text = acknowledge
            ReplaceMethodProcessor.onClick(findViewById<StrokeTextView>(R.id.tv_acknowledge)) {
                acknowledgeClickListener?.onClick(it, dialog)
            }
        }

        /**
         * Works like the cache in FBCommonSelectionView: only found views are stored, keyed by id.
         */
        fun getViewById(id: Int): View? {
            val viewCache = viewCache
            var view: View? = viewCache[id]
            if (view == null) {
                view = findViewById(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
            return view
        }

        fun clearViewCache() {
            viewCache.clear()
        }
    }
}
