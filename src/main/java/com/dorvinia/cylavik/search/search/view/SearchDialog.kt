/*
 * Wraps a SearchView in a titled dialog built by PartyDialogBuilder and hands the confirmed
 * keyword to the caller's callback.
 */
package com.dorvinia.cylavik.search.search.view

import android.app.Dialog
import android.content.Context
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.widget.dialog.PartyDialogBuilder
import com.dorvinia.cylavik.ext.getLocalizedString

class SearchDialog {
    var dialog: Dialog? = null
    fun show(context: Context, callback : (String) -> Unit){
        val itemView = SearchView(context).also {
            // The callback runs before the dismiss, and dialog here is the property, so it closes
            // the instance stored after building.
            it.callbackAction = { searchUserKeyword ->
                callback.invoke(searchUserKeyword)
                dialog?.dismiss()
            }
        }
        val dialog = PartyDialogBuilder(context).apply {
            this.setTitle(getLocalizedString(R.string.friends_search_title))
            this.setContentView(itemView)
        }.build()
        this.dialog = dialog
        dialog?.show()
    }
}
