/*
 * Hosts the social screen. onCreateView inflates the layout, then onViewCreated builds an
 * unread-count block and a page block on that same container. loadPages forwards to the page block
 * at most once per instance, and hasUnread adds up the two counts that the unread block exposes.
 */
package com.dorvinia.cylavik.social_module.social.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.view.block.SocialPageBlock
import com.dorvinia.cylavik.social_module.social.view.block.SocialUnreadBlock

class SocialFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SocialFragment {
            return SocialFragment()
        }
    }

    private var unreadBlock: SocialUnreadBlock? = null
    private var pageBlock: SocialPageBlock? = null
    private var pagesLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both blocks are given the same social_fragment_layout container, which exists only after
        // onCreateView has returned the inflated view.
        unreadBlock = SocialUnreadBlock(this, requireView().findViewById(R.id.social_fragment_layout))
        pageBlock = SocialPageBlock(this, requireView().findViewById(R.id.social_fragment_layout))
    }

    // Pages are loaded only once per fragment instance
    fun loadPages() {
        // The flag is set before the page block is called, so any later call returns here, even if
        // the first call found pageBlock still null.
        if (pagesLoaded) return

        pagesLoaded = true
        pageBlock?.loadPages()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.social_fragment_social, container, false)
    }

    fun hasUnread(): Boolean {
        // A missing block counts as zero, so this is false before onViewCreated. For example, 0
        // unread messages and 2 friend requests gives 2 > 0, which is true.
        val imUnreadCount = unreadBlock?.imUnreadCount ?: 0
        val friendRequestCount = unreadBlock?.friendRequestCount ?: 0
        return imUnreadCount + friendRequestCount > 0
    }
}
