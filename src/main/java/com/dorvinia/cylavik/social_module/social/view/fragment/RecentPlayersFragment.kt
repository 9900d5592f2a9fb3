/*
 * Shows the recent players screen: getLayoutId supplies its layout, and initViews hands the
 * recent_layout view to a RecentListBlock that the fragment keeps. initData does nothing here.
 */
package com.dorvinia.cylavik.social_module.social.view.fragment

import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.view.block.RecentListBlock

class RecentPlayersFragment : AbstractFriendsFragment() {
    companion object {
        fun newInstance(): RecentPlayersFragment {
            return RecentPlayersFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_recent_players
    }

    private var recentListBlock: RecentListBlock? = null

    override fun initViews() {
        // requireView throws unless the fragment's view already exists, so this must only run once
        // the layout is inflated.
        recentListBlock = RecentListBlock(this, requireView().findViewById(R.id.recent_layout));
    }

    override fun initData() {

    }
}
