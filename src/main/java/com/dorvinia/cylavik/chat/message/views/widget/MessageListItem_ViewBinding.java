/*
 * Wires a MessageListItem to the views of its layout and later detaches them. The constructor
 * looks up each view by id in source and assigns it to the matching field on target. For the four
 * views that react to taps, it keeps a private reference and hands a debounced click handler
 * forwarding to target.onClick to ReplaceMethodProcessor.onClick. The content container also gets
 * a long-click handler forwarding to target.onLongClick. unbind reverses this: it nulls every
 * field it set, passes null listeners for the four kept views, and may run only once per binding.
 */
package com.dorvinia.cylavik.chat.message.views.widget;

import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.common.base.views.widget.lodingview.AVLoadingIndicatorView;
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.views.widgets.AvatarWidgetView;
import com.dorvinia.cylavik.commonbusiness.widget.FbUserAvatarView;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import app.clickreport.ClickReporter;

public class MessageListItem_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  private MessageListItem target;

  /**
   * The four view fields below are kept only so unbind can detach the listeners attached in the
   * constructor.
   */
  private View viewPortrait;

  private View viewContentContainer;

  private View viewOutSendStateTv;

  private View viewNormalMsg;

  @UiThread
  public MessageListItem_ViewBinding(MessageListItem target) {
    // Uses the item itself as the root to search, so every id must lie inside the item's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public MessageListItem_ViewBinding(final MessageListItem target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout without portrait_view fails here;
    // the description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.portrait_view, "field 'portraitView' and method 'onClick'");
    target.portraitView = Utils.castView(view, R.id.portrait_view, "field 'portraitView'", FbUserAvatarView.class);
    viewPortrait = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a fast
    // double tap reaches target.onClick once; the BlockTracer2 enter and exit around the call
    // share one id and must stay paired.
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enter(83642);
        target.onClick(v);
        BlockTracer2.exit(83642);
      }
    });
    // Optional lookups leave the field null when the layout lacks the id, so code on target must
    // null-check these fields, unlike the required ones.
    target.nameView = Utils.findOptionalViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);
    target.roleVestNameContainer = Utils.findOptionalViewAsType(source, R.id.role_vest_name_container, "field 'roleVestNameContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.content_container, "field 'contentContainer', method 'onClick', and method 'onLongClick'");
    target.contentContainer = Utils.castView(view, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    viewContentContainer = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enter(83643);
        target.onClick(v);
        BlockTracer2.exit(83643);
      }
    });
    // Long clicks are not debounced. The handler times target.onLongClick with elapsedRealtime,
    // which ignores wall-clock changes, and reports that duration; for example, a handler taking
    // 12 ms reports 12. The returned boolean tells Android whether the long click was consumed,
    // and that decides whether a normal click also follows.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
          BlockTracer2.enter(83644);
          long start = SystemClock.elapsedRealtime();
          boolean result = target.onLongClick(v);
          ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - start, 1);
          BlockTracer2.exit(83644);
          return result;
      }
    });
    target.inImg = Utils.findRequiredViewAsType(source, R.id.in_img, "field 'inImg'", ImageView.class);
    target.outImg = Utils.findRequiredViewAsType(source, R.id.out_img, "field 'outImg'", ImageView.class);
    target.newMsgTipsView = Utils.findOptionalViewAsType(source, R.id.new_msg_tips_view, "field 'newMsgTipsView'", TextView.class);
    target.timeLayout = Utils.findOptionalViewAsType(source, R.id.time_layout, "field 'timeLayout'", FrameLayout.class);
    target.timeView = Utils.findOptionalViewAsType(source, R.id.time_view, "field 'timeView'", TextView.class);
    target.outSendStateLoading = Utils.findOptionalViewAsType(source, R.id.out_send_state_loading, "field 'outSendStateLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.out_send_state_tv, "method 'onClick'");
    target.outSendStateTv = Utils.castView(view, R.id.out_send_state_tv, "field 'outSendStateTv'", ImageView.class);
    viewOutSendStateTv = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enter(83645);
        target.onClick(v);
        BlockTracer2.exit(83645);
      }
    });
    target.outSendStateLayout = Utils.findOptionalViewAsType(source, R.id.out_send_state_layout, "field 'outSendStateLayout'", FrameLayout.class);
    target.contentSendstateLayout = Utils.findOptionalViewAsType(source, R.id.content_sendstate_layout, "field 'contentSendstateLayout'", RelativeLayout.class);
    target.systemMsgLayout = Utils.findOptionalViewAsType(source, R.id.system_msg_layout, "field 'systemMsgLayout'", FrameLayout.class);
    target.systemMsgView = Utils.findOptionalViewAsType(source, R.id.system_msg_view, "field 'systemMsgView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.normal_msg_view, "method 'onClick'");
    target.normalMsgView = Utils.castView(view, R.id.normal_msg_view, "field 'normalMsgView'", FrameLayout.class);
    viewNormalMsg = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enter(83646);
        target.onClick(v);
        BlockTracer2.exit(83646);
      }
    });
    target.bottomTips = Utils.findRequiredViewAsType(source, R.id.bottom_tips, "field 'bottomTips'", TextView.class);
    target.flBottomTips = Utils.findRequiredViewAsType(source, R.id.fl_bottom_tips, "field 'flBottomTips'", FrameLayout.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", AvatarWidgetView.class);
    target.avatarAndPortraitRl = Utils.findRequiredViewAsType(source, R.id.user_avatar_and_portrait_rl, "field 'avatarAndPortraitRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
      BlockTracer2.enter(83647);
    // Copies target into a local before clearing the field, so the bound fields can still be
    // nulled; a second call sees null and throws.
    MessageListItem target = this.target;
    if (target == null) {
        // The tracer exit runs before throwing so the enter at the top of the method is still
        // matched.
        IllegalStateException e = new IllegalStateException("Bindings already cleared.");
        BlockTracer2.exit(83647);
      throw e;
    }
    this.target = null;

    // After this, any code on target that reads these fields gets null, so it must not touch them
    // once unbound.
    target.portraitView = null;
    target.nameView = null;
    target.roleVestNameContainer = null;
    target.contentContainer = null;
    target.inImg = null;
    target.outImg = null;
    target.newMsgTipsView = null;
    target.timeLayout = null;
    target.timeView = null;
    target.outSendStateLoading = null;
    target.outSendStateTv = null;
    target.outSendStateLayout = null;
    target.contentSendstateLayout = null;
    target.systemMsgLayout = null;
    target.systemMsgView = null;
    target.normalMsgView = null;
    target.bottomTips = null;
    target.flBottomTips = null;
    target.avatarView = null;
    target.avatarAndPortraitRl = null;

    // Listeners are cleared through the same call used to attach them; only the content container
    // also needs its long-click listener removed.
    ReplaceMethodProcessor.onClick(viewPortrait,null);
    viewPortrait = null;
    ReplaceMethodProcessor.onClick(viewContentContainer,null);
    viewContentContainer.setOnLongClickListener(null);
    viewContentContainer = null;
    ReplaceMethodProcessor.onClick(viewOutSendStateTv,null);
    viewOutSendStateTv = null;
    ReplaceMethodProcessor.onClick(viewNormalMsg,null);
    viewNormalMsg = null;
      BlockTracer2.exit(83647);
  }
}
