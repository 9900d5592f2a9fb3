/*
 * Shows a BaseDialogFragment in this activity with an empty tag.
 */
package com.dorvinia.cylavik.commonbusiness.base.views.fragment

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.showFragment(fragment: BaseDialogFragment) {
    fragment.showInActivity(this, "")
}
