/*
 * A BaseFragment subclass whose onDestroyView only delegates to the base class.
 */
package com.dorvinia.cylavik.utils

import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment

class ViewCacheFragment : BaseFragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
