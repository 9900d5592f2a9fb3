/*
 * Builds and shows an expiry notice dialog titled with the localized store tips string, with an
 * ExpiredDialogView as its body.
 */
package store

import android.app.Dialog
import android.content.Context
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.widget.dialog.ExpiredDialogView

class ExpiredDialogHelper {

    var dialog: Dialog? = null

    fun showExpiredDialog(context: Context) {
        val view = ExpiredDialogView(context)

        val builder = PartyDialogBuilder(context)
        builder.setTitle(getLocalizedString(R.string.store_tips))
        builder.setContentView(view)
        // Each call replaces the stored dialog reference without dismissing the dialog shown
        // before.
        dialog = builder.build()
        dialog?.show()
    }
}
