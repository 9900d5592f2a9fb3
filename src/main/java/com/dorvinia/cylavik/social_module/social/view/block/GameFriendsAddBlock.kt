/*
 * Builds the add-friend area of the social screen inside containerView and switches it between an
 * empty state and a friend-limit state. A view model fetched from the fragment's ViewModelProvider
 * feeds two LiveData streams. The friends list picks which layout shows, and the count string
 * fills the limit text. Both add buttons lead to the same onClick, which reports stats, opens
 * AddFriendsDialog and reports how long the click took. The init block registers the observers
 * before it sets up the views.
 */
package com.dorvinia.cylavik.social_module.social.view.block

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import social.friends.SocialStatsReporter
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.mvvm.viewmodel.GameFriendsViewModel
import com.dorvinia.cylavik.social_module.social.view.widgets.AddFriendsDialog
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor
import kotlinx.android.extensions.LayoutContainer
import app.clickreport.ClickReporter

/**
 * 用于当用户一个好友都没有时的界面展示
 * 展示结构有：添加好友按钮，添加好友按钮背景效果，有好友时的好友上限提示。
 */
class GameFriendsAddBlock(
    private val fragment: BaseFragment,
    override val containerView: View
) : BaseBlock(fragment), LayoutContainer, View.OnClickListener {

    /**
     * 供构建弹窗和界面观察者使用的 vm
     */
    private val viewModel by lazy { ViewModelProvider(fragment).get(GameFriendsViewModel::class.java) }

    /**
     * Referencing viewModel inside initObserver is what first creates the lazy view model.
     */
    init {
        initObserver()
        initViews()
    }

    /**
     * 初始化观察者
     */
    private fun initObserver() {
        // Runs with the fragment as lifecycle owner. A null list counts as empty, the same as a
        // list with no items.
        viewModel.getFriendsList().observe(fragment) { friendsList ->
            containerView.findViewById<ConstraintLayout>(R.id.no_friends_layout)
                .setVisibleOrGone(friendsList.isNullOrEmpty())
            // Uses the opposite condition to the line above, so exactly one of the two layouts is
            // visible. For example, a list of three friends hides no_friends_layout and shows the
            // limit layout.
            containerView.findViewById<View>(R.id.friend_limit_layout)
                .setVisibleOrGone(!friendsList.isNullOrEmpty())
        }

        // The count string goes into the view unchanged. It can only be seen while the limit
        // layout is shown.
        viewModel.getFriendsCount().observe(fragment) {
            containerView.findViewById<TextView>(R.id.friend_limit_text).text = it
        }
    }

    /**
     * 初始化界面参数
     */
    private fun initViews() {
        containerView.findViewById<View>(R.id.ph_no_friends_btn_bg)
            .setBackground(getDrawableRes(R.drawable.social_bg_funbox_friends_btn))
        // Forces the button background and its layout visible whatever the layout XML says.
        containerView.findViewById<View>(R.id.ph_no_friends_btn_bg).visibility = View.VISIBLE
        containerView.findViewById<LinearLayout>(R.id.ph_no_friends_btn_layout).visibility =
            View.VISIBLE
        containerView.findViewById<StrokeStyleTextView>(R.id.ph_no_friends_btn_text).text =
            getLocalizedString(R.string.social_friends_add)
        // Gives the button text a stroke color taken from a color resource.
        containerView.findViewById<StrokeStyleTextView>(R.id.ph_no_friends_btn_text)
            .strokeColor = AppStyleColor(ColorResUtils.getColor(R.color.color_008055))
        containerView.findViewById<TextView>(R.id.ph_no_friends_text).text =
            getLocalizedString(R.string.social_funbox_not_friends)
        containerView.findViewById<ImageView>(R.id.ph_no_friends_btn_icon)
            .setImageDrawable(
                getDrawableRes(R.drawable.social_icon_no_funbox_friends_btn)
            )
        containerView.findViewById<ImageView>(R.id.top_no_friends_btn_bg)
            .setImageDrawable(getDrawableRes(R.drawable.small_add_friend))
        containerView.findViewById<StrokeStyleTextView>(R.id.top_no_friends_btn_text).text =
            getLocalizedString(R.string.social_friends_add)
        containerView.findViewById<ImageView>(R.id.top_no_friends_btn_icon)
            .setImageDrawable(getDrawableRes(R.drawable.social_icon_no_funbox_friends_btn))
        // The large button and the small top button both pass this block to
        // ReplaceMethodProcessor.onClick. Either one therefore ends in the same onClick below.
        ReplaceMethodProcessor.onClick(
            containerView.findViewById<View>(R.id.ph_no_friends_btn_bg),
            this@GameFriendsAddBlock
        )
        ReplaceMethodProcessor.onClick(
            containerView.findViewById<ImageView>(R.id.top_no_friends_btn_bg),
            this@GameFriendsAddBlock
        )
    }

    /**
     * [View.OnClickListener]
     */
    override fun onClick(v: View?) {
        // Uses the monotonic clock, so changes to the wall clock do not affect the measured time.
        val t = SystemClock.elapsedRealtime()
        SocialStatsReporter.reportAddFriendButton()
        // If baseActivity is null, no dialog opens, but the stat above has already been reported.
        fragment.baseActivity?.run {
            AddFriendsDialog().showDialog(this, viewModel.viewModelScope)
        }
        // Reports the milliseconds spent in this handler. For example, 12 ms spent showing the
        // dialog gives 12.
        ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - t, 0)
    }
}
