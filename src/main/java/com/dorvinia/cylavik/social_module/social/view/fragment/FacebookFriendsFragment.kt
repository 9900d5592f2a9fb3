/*
 * Facebook friends screen on the abstract base: it supplies its layout, and once the view exists
 * it creates an add block and a list block, each given this fragment and the same
 * facebook_friends_layout view.
 */
package com.dorvinia.cylavik.social_module.social.view.fragment

import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.view.block.FacebookFriendsAddBlock
import com.dorvinia.cylavik.social_module.social.view.block.FacebookFriendsListBlock
import kotlinx.android.synthetic.main.social_fragment_facebook_friends.*

/**
 * 脸书好友Fragment
 */
class FacebookFriendsFragment : AbstractFriendsFragment() {

    companion object {
        fun newInstance(): FacebookFriendsFragment {
            return FacebookFriendsFragment()
        }
    }

    // Null until initViews runs from onViewCreated, and each new view creation replaces both
    // blocks.
    private var addBlock: FacebookFriendsAddBlock? = null
    private var listBlock: FacebookFriendsListBlock? = null

    override fun getLayoutId(): Int {
        return R.layout.social_fragment_facebook_friends
    }

    override fun initData() {}

    override fun initViews() {
        // The synthetic facebook_friends_layout lookup needs the inflated view, which is why this
        // runs from onViewCreated.
        addBlock = FacebookFriendsAddBlock(this@FacebookFriendsFragment, facebook_friends_layout)
        listBlock = FacebookFriendsListBlock(this@FacebookFriendsFragment, facebook_friends_layout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
