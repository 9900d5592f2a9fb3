/*
 * Connects a UserPlusHomeFragment to the views inside a given root view. The constructor writes
 * each required view into a field of the fragment and sends clicks on the others-operation layout
 * to onViewClicked. unbind reverses this: it clears those fields and removes the click listener.
 * It can run only once for each binding.
 */
package com.dorvinia.cylavik.user.user.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView;
import com.dorvinia.cylavik.user.R;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

/**
 * The binding holds the fragment in target until unbind runs, and a null target marks a binding
 * that has already been cleared.
 */
public class UserPlusHomeFragment_ViewBinding implements Unbinder {
  private UserPlusHomeFragment target;

  /**
   * This reference is kept only so that unbind can detach the click listener it registered.
   */
  private View othersOprLayout;

  /**
   * Every lookup is required, so ButterKnife throws if the root view has no view with that id. The
   * string passed with each lookup names the field in that error.
   */
  @UiThread
  public UserPlusHomeFragment_ViewBinding(final UserPlusHomeFragment target, View source) {
    this.target = target;

    View view;
    target.ivImageBackGroupView = Utils.findRequiredViewAsType(source, R.id.iv_user_backgroup, "field 'ivImageBackGroupView'", ImageView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.header_left_button_tv, "field 'backBtn'", ImageView.class);
    target.backFrameLayout = Utils.findRequiredView(source, R.id.layout_header, "field 'backFrameLayout'");
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.header_more, "field 'moreBtn'", ImageView.class);
    target.backFrameBgView = Utils.findRequiredViewAsType(source, R.id.layout_header_bg, "field 'backFrameBgView'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pp_home_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.user_app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.tvUserNicknameTitle, "field 'mNickNameTv'", TextView.class);
    target.mLayoutMsgTip = Utils.findRequiredViewAsType(source, R.id.layout_msg_tip, "field 'mLayoutMsgTip'", ConstraintLayout.class);
    target.mChatMsgTip = Utils.findRequiredViewAsType(source, R.id.chat_msg_tip, "field 'mChatMsgTip'", TextView.class);
    target.addFriendMask = Utils.findRequiredView(source, R.id.add_friend_mask_bg, "field 'addFriendMask'");
    target.addFriendIcon = Utils.findRequiredViewAsType(source, R.id.send_msg_layout_icon_tv, "field 'addFriendIcon'", ImageView.class);
    target.addFriendTitleTv = Utils.findRequiredViewAsType(source, R.id.send_msg_layout_title_tv, "field 'addFriendTitleTv'", StrokeStyleTextView.class);
    // This view is not stored in the fragment; it only serves as the click source for
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.user_others_opr_layout, "method 'onViewClicked'");
    othersOprLayout = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so onViewClicked runs once for a
    // burst of taps.
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        BlockTracer2.enter(43643);
        // The captured constructor parameter is used here, not this.target, so the lambda still
        // points at the fragment after unbind clears the field.
        target.onViewClicked(clickedView);
        BlockTracer2.exit(43643);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because the first call has already set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    BlockTracer2.enter(43727);
    UserPlusHomeFragment target = this.target;
    if (target == null) {
      BlockTracer2.exit(43727);
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later unbind call fails at the null check
    // above.
    this.target = null;

    // Nulling each field drops the fragment's references to views that are being destroyed.
    target.ivImageBackGroupView = null;
    target.backBtn = null;
    target.backFrameLayout = null;
    target.moreBtn = null;
    target.backFrameBgView = null;
    target.mViewPager = null;
    target.mAppBarLayout = null;
    target.mNickNameTv = null;
    target.mLayoutMsgTip = null;
    target.mChatMsgTip = null;
    target.addFriendMask = null;
    target.addFriendIcon = null;
    target.addFriendTitleTv = null;

    // The same helper used to attach the listener is called with null to detach it before the
    // reference is dropped.
    ReplaceMethodProcessor.onClick(othersOprLayout, null);
    othersOprLayout = null;
    BlockTracer2.exit(43727);
  }
}
