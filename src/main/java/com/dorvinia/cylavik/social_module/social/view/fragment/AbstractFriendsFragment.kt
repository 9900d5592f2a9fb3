/*
 * Serves as a base for friend fragments: it inflates the layout a subclass names, then runs the
 * subclass's data setup before its view setup.
 */
package com.dorvinia.cylavik.social_module.social.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment

abstract class AbstractFriendsFragment : BaseFragment() {
    companion object {
        const val TAG = "AbstractFriendsFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData runs before initViews, so view setup can use data prepared there.
        initData()
        initViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here because the fragment framework adds the returned view to
        // the container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract fun getLayoutId(): Int
    abstract fun initData()
    abstract fun initViews()
}
