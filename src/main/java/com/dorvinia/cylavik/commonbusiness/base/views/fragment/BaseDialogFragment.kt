/*
 * Provides a base dialog fragment whose subclasses only supply a layout id. The view is inflated
 * into a dialog without a title bar, and in onStart the window is centred, sized from
 * getDialogWidth and getDialogHeight (both MATCH_PARENT by default), stripped of decor padding and
 * given a fixed background drawable. Cancel and dismiss events run the framework handling first,
 * then go to the optional listeners. Both dismiss and showInActivity use state-loss-tolerant
 * commits, so they can run after the host activity has saved its state.
 */
package com.dorvinia.cylavik.commonbusiness.base.views.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dorvinia.cylavik.common.base.views.activitys.applyFullScreen
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.ext.getDrawableRes


abstract class BaseDialogFragment : DialogFragment() {

    /**
     * The listeners are held for the lifetime of this fragment.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var cancelListener: DialogInterface.OnCancelListener? = null

    abstract fun getLayoutId(): Int

    /**
     * Every dismiss() goes through dismissAllowingStateLoss, so dismissing after
     * onSaveInstanceState does not throw.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?) {
        cancelListener = onCancelListener
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?) {
        dismissListener = onDismissListener
    }

    /**
     * Adds the fragment through the activity's support fragment manager instead of show();
     * commitAllowingStateLoss lets this run after state is saved, but such an add can be lost on
     * restore.
     */
    fun showInActivity(activity: FragmentActivity, tag: String?) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature has to be requested before the dialog receives its content view, which
        // is why it happens here.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.applyFullScreen()
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so sizing is done in onStart;
        // an override returning 300 gives a 300 px window, while MATCH_PARENT fills the screen.
        dialog?.window?.run {
            val params = attributes
            params.gravity = Gravity.CENTER
            params.width = getDialogWidth()
            params.height = getDialogHeight()

            // Assigning the params back makes the window apply the changed gravity and size.
            attributes = params
            // Clearing the decor padding lets a MATCH_PARENT size reach the window edges.
            decorView.setPadding(0, 0, 0, 0)
            // A null drawable leaves the theme's background in place.
            getBackgroundDrawable()?.let {
                this.setBackgroundDrawable(it)
            }
        }
    }

    open fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    open fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    protected fun getBackgroundDrawable(): Drawable? {
        return getDrawableRes(R.drawable.common_bottom_sheet_dialog_bg)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
}
