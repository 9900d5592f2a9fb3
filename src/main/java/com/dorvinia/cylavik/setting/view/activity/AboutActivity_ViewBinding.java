/*
 * Connects AboutActivity's views to its fields and click handlers when ButterKnife binds it, and
 * undoes that in unbind. The constructor looks up each required view from the root and writes the
 * two view fields straight into the activity. It then gives the rating, logo and seven protocol
 * views a debouncing click listener that forwards to the matching activity method. Each clickable
 * view is also kept in a field so unbind can detach its listener. unbind may run only once, and
 * the back button's click is not wired here.
 */
package com.dorvinia.cylavik.setting.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.setting.R;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View aboutMarkView;

  private View aboutLogoView;

  private View aboutProtocolView;

  private View aboutPrivacyView;

  private View aboutContactUsView;

  private View aboutCommunityView;

  private View aboutUsView;

  private View aboutPropertyRightsView;

  private View aboutCookieView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form throw if the id is missing from the layout or the view
    // has another class; the quoted description names the field or method in that error.
    target.mIfBack = Utils.findRequiredViewAsType(source, R.id.iftv_back, "field 'mIfBack'", IconFontTextView.class);
    target.mVersionTextView = Utils.findRequiredViewAsType(source, R.id.about_tv_version, "field 'mVersionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_mark, "method 'onMark'");
    aboutMarkView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable post runs
    // on the main thread, so a fast double tap reaches the activity once.
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enterBlock(48742);
        // The anonymous listener holds the activity through the captured target until unbind
        // replaces it with null.
        target.onMark();
        BlockTracer2.exitBlock(48742);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_logo, "method 'onLogoClick'");
    aboutLogoView = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enterBlock(48761);
        target.onLogoClick();
        BlockTracer2.exitBlock(48761);
      }
    });
    // Every protocol row forwards the clicked view to the same onClickProtocol, which tells the
    // rows apart by id.
    view = Utils.findRequiredView(source, R.id.about_protocol, "method 'onClickProtocol'");
    aboutProtocolView = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enterBlock(48778);
        target.onClickProtocol(v);
        BlockTracer2.exitBlock(48778);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_privacy, "method 'onClickProtocol'");
    aboutPrivacyView = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enterBlock(48802);
        target.onClickProtocol(v);
        BlockTracer2.exitBlock(48802);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_contact_us, "method 'onClickProtocol'");
    aboutContactUsView = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enterBlock(48819);
        target.onClickProtocol(v);
        BlockTracer2.exitBlock(48819);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_community, "method 'onClickProtocol'");
    aboutCommunityView = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enterBlock(48845);
        target.onClickProtocol(v);
        BlockTracer2.exitBlock(48845);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us, "method 'onClickProtocol'");
    aboutUsView = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enterBlock(48900);
        target.onClickProtocol(v);
        BlockTracer2.exitBlock(48900);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_property_rights, "method 'onClickProtocol'");
    aboutPropertyRightsView = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enterBlock(48935);
        target.onClickProtocol(v);
        BlockTracer2.exitBlock(48935);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_cookie, "method 'onClickProtocol'");
    aboutCookieView = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enterBlock(48964);
        target.onClickProtocol(v);
        BlockTracer2.exitBlock(48964);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockTracer2.enterBlock(48990);
    // Copying target first lets the field be nulled while the activity's view fields are still
    // cleared through the local.
    AboutActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) {
      RuntimeException exception = new IllegalStateException("Bindings already cleared.");
      BlockTracer2.exitBlock(48990);
      throw exception;
    }
    this.target = null;

    target.mIfBack = null;
    target.mVersionTextView = null;

    // Passing null detaches each listener and its reference to the activity before the stored view
    // is dropped.
    ReplaceMethodProcessor.onClick(aboutMarkView, null);
    aboutMarkView = null;
    ReplaceMethodProcessor.onClick(aboutLogoView, null);
    aboutLogoView = null;
    ReplaceMethodProcessor.onClick(aboutProtocolView, null);
    aboutProtocolView = null;
    ReplaceMethodProcessor.onClick(aboutPrivacyView, null);
    aboutPrivacyView = null;
    ReplaceMethodProcessor.onClick(aboutContactUsView, null);
    aboutContactUsView = null;
    ReplaceMethodProcessor.onClick(aboutCommunityView, null);
    aboutCommunityView = null;
    ReplaceMethodProcessor.onClick(aboutUsView, null);
    aboutUsView = null;
    ReplaceMethodProcessor.onClick(aboutPropertyRightsView, null);
    aboutPropertyRightsView = null;
    ReplaceMethodProcessor.onClick(aboutCookieView, null);
    aboutCookieView = null;
    BlockTracer2.exitBlock(48990);
  }
}
