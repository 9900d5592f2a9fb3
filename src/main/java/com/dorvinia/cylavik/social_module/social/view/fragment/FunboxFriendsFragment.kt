/*
 * Gives AbstractFriendsFragment its layout id and, in initViews, builds an add-friends block and a
 * friends-list block on the same funbox_friends_layout container, passing this fragment to each.
 * No data is loaded here directly; the blocks are kept in fields after creation.
 */
package com.dorvinia.cylavik.social_module.social.view.fragment

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.view.block.GameFriendsAddBlock
import com.dorvinia.cylavik.social_module.social.view.block.GameFriendsListBlock

class FunboxFriendsFragment : AbstractFriendsFragment() {
    companion object {
        fun newInstance() = FunboxFriendsFragment()
    }

    override fun getLayoutId(): Int = R.layout.social_fragment_funbox_friends
    private var friendsAddBlock: GameFriendsAddBlock? = null
    private var friendsListBlock: GameFriendsListBlock? = null
    /**
     * Relies on requireView, so it can only run once the layout has been inflated; the container
     * is looked up separately for each block.
     */
    override fun initViews() {
        friendsAddBlock =
            GameFriendsAddBlock(this, requireView().findViewById<ConstraintLayout>(R.id.funbox_friends_layout))
        friendsListBlock =
            GameFriendsListBlock(this, requireView().findViewById<ConstraintLayout>(R.id.funbox_friends_layout))
    }

    override fun initData() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
