/*
 * Connects ChangeUserInfoActivity's views to its fields and sends clicks on five profile rows to
 * target.onViewClicked. The constructor looks up each view under the source root and stores it in
 * the target. Clickable views are also kept here, with debouncing listeners attached through
 * ReplaceMethodProcessor.onClick. unbind undoes all of this, and a second unbind throws.
 */
package com.dorvinia.cylavik.user.user.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.user.R;
import com.dorvinia.cylavik.user.user.view.widget.UserPersonalSettingItem;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

public class ChangeUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as already cleared.
   */
  private ChangeUserInfoActivity target;

  /**
   * Clickable views are held here so unbind can detach their listeners after the target's fields
   * are cleared.
   */
  private View view2131365977;

  private View view2131365593;

  private View view2131365563;

  private View view2131363073;

  private View view2131365506;

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity target) {
    // The single-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeUserInfoActivity_ViewBinding(final ChangeUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is absent or the view has a different type,
    // instead of leaving a null field.
    target.mIfBack = Utils.findRequiredViewAsType(source, R.id.ifBack, "field 'mIfBack'", IconFontTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvEditInfo, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.psiAvatar, "field 'mUserAvatar' and method 'onViewClicked'");
    target.mUserAvatar = Utils.castView(view, R.id.psiAvatar, "field 'mUserAvatar'", UserPersonalSettingItem.class);
    view2131365977 = view;
    // All five rows share target.onViewClicked, so the target must tell them apart by the clicked
    // view. DebouncingOnClickListener suppresses rapid repeated clicks.
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BlockTracer2.start(42213);
        target.onViewClicked(p0);
        BlockTracer2.end(42213);
      }
    });
    view = Utils.findRequiredView(source, R.id.psiNickname, "field 'mUserName' and method 'onViewClicked'");
    target.mUserName = Utils.castView(view, R.id.psiNickname, "field 'mUserName'", UserPersonalSettingItem.class);
    view2131365593 = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BlockTracer2.start(42227);
        target.onViewClicked(p0);
        BlockTracer2.end(42227);
      }
    });
    view = Utils.findRequiredView(source, R.id.psiGender, "field 'mUserGender' and method 'onViewClicked'");
    target.mUserGender = Utils.castView(view, R.id.psiGender, "field 'mUserGender'", UserPersonalSettingItem.class);
    view2131365563 = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BlockTracer2.start(42254);
        target.onViewClicked(p0);
        BlockTracer2.end(42254);
      }
    });
    view = Utils.findRequiredView(source, R.id.countryTag, "field 'mCountryTag' and method 'onViewClicked'");
    target.mCountryTag = Utils.castView(view, R.id.countryTag, "field 'mCountryTag'", UserPersonalSettingItem.class);
    view2131363073 = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BlockTracer2.start(42272);
        target.onViewClicked(p0);
        BlockTracer2.end(42272);
      }
    });
    view = Utils.findRequiredView(source, R.id.psiIntro, "field 'mUserSignature' and method 'onViewClicked'");
    target.mUserSignature = Utils.castView(view, R.id.psiIntro, "field 'mUserSignature'", UserPersonalSettingItem.class);
    view2131365506 = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        BlockTracer2.start(42392);
        target.onViewClicked(p0);
        BlockTracer2.end(42392);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockTracer2.start(42426);
    ChangeUserInfoActivity target = this.target;
    // A second unbind is refused. The tracer block is ended before the throw so its start and end
    // stay paired.
    if (target == null) {
    IllegalStateException exception = new IllegalStateException("Bindings already cleared.");

      BlockTracer2.end(42426);
    throw exception;
  }
    // The target is cleared first, so any later unbind fails at the check above.
    this.target = null;

    target.mIfBack = null;
    target.mTvTitle = null;
    target.mUserAvatar = null;
    target.mUserName = null;
    target.mUserGender = null;
    target.mCountryTag = null;
    target.mUserSignature = null;

    // Passing null removes each click listener, so the views stop holding listeners that refer to
    // the target.
    ReplaceMethodProcessor.onClick(view2131365977, null);
    view2131365977 = null;
    ReplaceMethodProcessor.onClick(view2131365593, null);
    view2131365593 = null;
    ReplaceMethodProcessor.onClick(view2131365563, null);
    view2131365563 = null;
    ReplaceMethodProcessor.onClick(view2131363073, null);
    view2131363073 = null;
    ReplaceMethodProcessor.onClick(view2131365506, null);
    view2131365506 = null;

    BlockTracer2.end(42426);
}
}
