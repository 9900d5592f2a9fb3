/*
 * Butter Knife view binding for AbstractConversionListFragment. The constructor looks up the
 * notification bar views and the root layout in the source view and assigns them to the fragment's
 * fields. unbind clears those fields once, and calling it a second time throws.
 */
package com.dorvinia.cylavik.chat.message.views.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.chat.R;

public class AbstractConversionListFragment_ViewBinding implements Unbinder {
  private AbstractConversionListFragment target;

  @UiThread
  public AbstractConversionListFragment_ViewBinding(AbstractConversionListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout change that drops one of these ids fails at bind time.
    target.mNotificationRl = Utils.findRequiredViewAsType(source, R.id.notification_view_rl, "field 'mNotificationRl'", RelativeLayout.class);
    target.mNotificationOpenTv = Utils.findRequiredViewAsType(source, R.id.notification_open_tv, "field 'mNotificationOpenTv'", TextView.class);
    target.mNotificationCloseTv = Utils.findRequiredViewAsType(source, R.id.close_notification_iv, "field 'mNotificationCloseTv'", TextView.class);
    target.mNotificationTipsTv = Utils.findRequiredViewAsType(source, R.id.notificaiton_tips_tv, "field 'mNotificationTipsTv'", TextView.class);
    target.mRootViewCl = Utils.findRequiredViewAsType(source, R.id.social_conversation_list_cl, "field 'mRootViewCl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockTracer2.start(83569);
    AbstractConversionListFragment target = this.target;
    // target is nulled right after this check, so a repeated unbind reaches this branch. The
    // tracer block is ended before throwing so that every start has a matching end.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      BlockTracer2.end(83569);
      throw illegalStateException;
    }
    this.target = null;

    // Each view field is nulled so that the fragment keeps no views after its layout is gone.
    target.mNotificationRl = null;
    target.mNotificationOpenTv = null;
    target.mNotificationCloseTv = null;
    target.mNotificationTipsTv = null;
    target.mRootViewCl = null;
    BlockTracer2.end(83569);
  }
}
