/*
 * Builds Android Dialog instances for two fixed layouts: a confirm dialog with a title, a message
 * and two buttons, and a list picker anchored to the bottom of the screen. Each nested builder
 * only stores values in its chained setters. All view lookup, visibility decisions and listener
 * wiring happen in create(), so a setter called after create() does not change a dialog that was
 * already built. ListItem is the row model shared by the list builder and its adapter.
 */
package com.dorvinia.cylavik.common.base.views.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class PongCommonDialog {
    companion object{
        /**
         * Centers the dialog and sets its window width to the dialog_layout_width dimension,
         * truncating the float pixel value to Int. The attributes object is assigned back to the
         * window because changing its fields alone is not applied. Nothing happens when the dialog
         * has no window.
         */
        private fun fixWidth(dialog: Dialog){
            BlockTracer2.enter(13473)
            val p = dialog.window?.attributes
            if (p != null){
                dialog.window?.setGravity(Gravity.CENTER)
                p.width = dialog.context.resources.getDimension(R.dimen.dialog_layout_width).toInt()
                dialog.window?.attributes = p
            }
            BlockTracer2.exit(13473)
        }
    }

    /**
     * Holds the text, listeners and cancelable flag for the two-button dialog. Each field stays
     * null until its setter is called, and create() decides how a missing value is shown.
     */
    class CommonDialogBuilder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var okText: String? = null
        private var cancelText: String? = null
        private var okListener: DialogInterface.OnClickListener? = null
        private var cancelListener: DialogInterface.OnClickListener? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null
        /**
         * Defaults to true, so the back key closes the dialog unless setCancelable(false) is
         * called before create().
         */
        private var cancelable: Boolean = true

        fun getContext(): Context {
            return context
        }

        fun setCancelable(enable: Boolean): CommonDialogBuilder {
            cancelable = enable
            return this
        }

        fun setMessage(message: String): CommonDialogBuilder {
            BlockTracer2.enter(14538)
            this.message = message
            BlockTracer2.exit(14538)
            return this
        }

        fun setTitle(title: String): CommonDialogBuilder {
            BlockTracer2.enter(14537)
            this.title = title
            BlockTracer2.exit(14537)
            return this
        }

        fun setCancelListener(clickListener: DialogInterface.OnClickListener): CommonDialogBuilder {
            BlockTracer2.enter(14542)
            this.cancelListener = clickListener
            BlockTracer2.exit(14542)
            return this
        }

        fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener): CommonDialogBuilder {
            BlockTracer2.enter(14543)
            this.dismissListener = dismissListener
            BlockTracer2.exit(14543)
            return this
        }

        fun setOkListener(clickListener: DialogInterface.OnClickListener): CommonDialogBuilder {
            BlockTracer2.enter(14541)
            this.okListener = clickListener
            BlockTracer2.exit(14541)
            return this
        }

        fun setCancelText(text: String): CommonDialogBuilder {
            BlockTracer2.enter(14540)
            this.cancelText = text
            BlockTracer2.exit(14540)
            return this
        }

        fun setOkText(text: String): CommonDialogBuilder {
            BlockTracer2.enter(14539)
            this.okText = text
            BlockTracer2.exit(14539)
            return this
        }

        /**
         * Inflates dialog_base_common into a Dialog with the FunBox_CommonDialog style and fills
         * it from the stored fields. Neither button dismisses the dialog on its own. The ok and
         * cancel listeners receive the dialog and which = 0, and must call dismiss() if the dialog
         * should close. If no listener is set, a tap leaves the dialog open.
         */
        fun create(): Dialog {
            BlockTracer2.enter(14545)
            val dialog = Dialog(context, R.style.FunBox_CommonDialog).apply {
                setContentView(R.layout.dialog_base_common)
                findViewById<TextView>(R.id.dialog_title)?.let {
                    // Null and "" both hide the title view rather than leaving an empty line; the
                    // message view below follows the same rule.
                    if(title == null||title?.isEmpty() == true){
                        it.visibility = View.GONE
                    }else{
                        it.text = title
                    }
                }
                // The close view is hidden on every dialog this builder creates.
                findViewById<View>(R.id.dialog_close)?.let {
                    it.visibility = View.GONE
                }
                findViewById<TextView>(R.id.dialog_message)?.let {
                    if(message == null||message?.isEmpty() == true){
                        it.visibility = View.GONE
                    }else{
                        it.text = message
                    }
                }
                findViewById<TextView>(R.id.dialog_ok)?.let {
                    it.background = AppStyleBackground.Factory.primaryStyle(24f)
                    // An empty okText keeps the label defined in the layout instead of blanking
                    // the button.
                    if(!StringUtils.isEmpty(okText)) {
                        it.text = okText
                    }
                    ReplaceMethodProcessor.onClick(it) { view ->
                        BlockTracer2.enter(14548)
                        // this@apply is the Dialog being built. Both buttons pass 0 as which, so
                        // one listener shared by both buttons cannot tell them apart by that
                        // argument.
                        okListener?.onClick(this@apply,0)
                        BlockTracer2.exit(14548)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
                findViewById<TextView>(R.id.dialog_cancel).let {
                    it.background = AppStyleBackground.Factory.secondaryStyle(24f)
                    if(!StringUtils.isEmpty(cancelText)) {
                        it.text = cancelText
                    }
                    ReplaceMethodProcessor.onClick(it) { view ->
                        BlockTracer2.enter(14550)
                        cancelListener?.onClick(this@apply,0)
                        BlockTracer2.exit(14550)
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
                // A null dismissListener is passed through as is, which leaves the dialog without
                // a dismiss listener.
                setOnDismissListener(dismissListener)
                setCancelable(this@CommonDialogBuilder.cancelable)
            }
            BlockTracer2.exit(14545)
            return dialog
        }
    }

    /**
     * Holds the rows and options for the bottom list picker. setItems must be called before
     * create(), because create() asserts that items is non-null. A selectedPosition of -1 means no
     * row shows a check mark.
     */
    class ListDialogBuilder(private val context: Context) {
        private var title: String? = null
        private var message: String? = null
        private var items: List<ListItem>? = null
        private var showFooter: Boolean = false
        private var itemClickListener:DialogInterface.OnClickListener? = null
        private var cancelListener: DialogInterface.OnCancelListener? = null
        private var selectedPosition: Int = -1

        fun getContext(): Context {
            return context
        }

        fun setItems(items: List<ListItem>) : ListDialogBuilder{
            BlockTracer2.enter(14297)
            this.items = items
            BlockTracer2.exit(14297)
            return this
        }

        fun setMessage(msg: String) : ListDialogBuilder{
            BlockTracer2.enter(14296)
            this.message = msg
            BlockTracer2.exit(14296)
            return this
        }

        fun setTitle(title : String) : ListDialogBuilder{
            BlockTracer2.enter(14295)
            this.title = title
            BlockTracer2.exit(14295)
            return this
        }

        fun setOnCancelListener(listener: DialogInterface.OnCancelListener) : ListDialogBuilder{
            BlockTracer2.enter(14299)
            this.cancelListener = listener
            BlockTracer2.exit(14299)
            return this
        }

        fun setSelectedPosition(position: Int) : ListDialogBuilder{
            this.selectedPosition = position
            return this
        }

        fun setOnItemClickListener(listener: DialogInterface.OnClickListener) : ListDialogBuilder{
            BlockTracer2.enter(14298)
            this.itemClickListener = listener
            BlockTracer2.exit(14298)
            return this
        }

        fun setShowFooter(need: Boolean): ListDialogBuilder {
            this.showFooter = need
            return this
        }
        fun create(): Dialog{
            BlockTracer2.enter(14300)
            val dialog: Dialog
            // A null or empty title selects the no-title style and hides the title view. In this
            // branch the message is never shown, even if it was set.
            if (StringUtils.isEmpty(title)){
                dialog = Dialog(context, R.style.CommonDialogNoTitle)
                dialog.apply {
                    // requestWindowFeature has to run before setContentView, because Android
                    // throws once content has been added.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.common_list_dialog)
                    findViewById<View>(R.id.dialog_title).visibility = View.GONE
                }
            }else{
                dialog = Dialog(context, R.style.CommonDialog)
                dialog.apply {
                    setContentView(R.layout.common_list_dialog)
                    findViewById<TextView>(R.id.dialog_title).apply {
                        setText(title)
                    }
                    // The message view is shown and filled only when the message is not blank, and
                    // it is hidden otherwise, so its visibility is always set explicitly.
                    if(StringUtils.isBlank(message)){
                        findViewById<View>(R.id.dialog_message).visibility = View.GONE
                    } else {
                        findViewById<View>(R.id.dialog_message).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.dialog_message).apply{
                            text = message
                        }
                    }
                }
            }
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)//显示在底部
                val lp = window.attributes
                // verticalMargin is a fraction of the screen height. On a screen 2000 px tall,
                // 0.025 lifts the window about 50 px.
                lp.verticalMargin = 0.025f //与屏幕底部留出少量边距
                window.attributes = lp
            }
            // The layout must contain dialog_list; the !! turns a missing view into an immediate
            // exception.
            val listView = dialog.findViewById<ListView>(R.id.dialog_list)!!
            listView.setFooterDividersEnabled(false)
            // The footer click dismisses the dialog and then calls cancelListener directly,
            // because dismiss() does not fire the dialog's OnCancelListener.
            if(showFooter){
                val footerView: View = LayoutInflater.from(context).inflate(R.layout.dialog_list_footer_view, listView, false)
                listView.addFooterView(footerView, null, true)
                ReplaceMethodProcessor.onClick(footerView) { view ->
                    BlockTracer2.enter(14301)
                    dialog.dismiss()
                    cancelListener?.onCancel(dialog)
                    BlockTracer2.exit(14301)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }

            listView.adapter = object : ArrayAdapter<ListItem>(
                context,
                R.layout.common_list_dialog_item,
                R.id.common_list_dialog_item,
                items!!
            ){
                // Reuses convertView when one is given and otherwise inflates a new row. The check
                // mark visibility is set on every bind, so a recycled row does not keep the
                // previous row's check. For a null item the text color is left as it was.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    BlockTracer2.enter(14241)
                    var view: View? = convertView
                    if (view == null){
                        view = LayoutInflater.from(context).inflate(R.layout.common_list_dialog_item, parent, false)
                    }
                    val textView = view!!.findViewById<TextView>(R.id.common_list_dialog_item)
                    val item = getItem(position)
                    textView.setText(item?.name)
                    // Example: with selectedPosition 2, only row 2 shows the checkbox; with the
                    // default -1, no row does.
                    if (selectedPosition >= 0 && position == selectedPosition){
                        view.findViewById<View>(R.id.common_list_dialog_item_checkbox).visibility = View.VISIBLE
                    } else {
                        view.findViewById<View>(R.id.common_list_dialog_item_checkbox).visibility = View.GONE
                    }
                    if (item != null) {
                        textView.setTextColor(ContextCompat.getColor(parent.context, if (item.enable) R.color.white else R.color.white_20))
                    }
                    BlockTracer2.exit(14241)
                    return view
                }
            }
            // Any row tap dismisses the dialog, including a tap on a disabled row. The listener is
            // called only for an enabled row inside items. The bounds check also excludes the
            // footer: with three items the footer is at position 3, which fails position < 3.
            listView.setOnItemClickListener { parent, view, position, _ ->
                BlockTracer2.enter(14302)
                dialog.dismiss()
                itemClickListener?.let {listener->
                    items?.let {
                        if(position>=0&&position<it.size&&it[position].enable) {
                            listener.onClick(dialog, position)
                        }
                    }
                }
                BlockTracer2.exit(14302)
                SensorsDataAutoTrackHelper.trackListView(parent, view, position)
            }
            // Cancellation of the dialog, for example by the back key, reaches cancelListener
            // here. The footer path calls the listener separately because it dismisses the dialog
            // instead of cancelling it.
            dialog.setOnCancelListener {
                BlockTracer2.enter(14303)
                cancelListener?.onCancel(it)
                BlockTracer2.exit(14303)
            }
            BlockTracer2.exit(14300)
            return dialog
        }
    }

    /**
     * A row model whose enable flag defaults to true. A disabled item is drawn in white_20 and
     * never reaches the item click listener. The adapter reads only name and enable.
     */
    open class ListItem(val name: String, val enable: Boolean = true)
}
