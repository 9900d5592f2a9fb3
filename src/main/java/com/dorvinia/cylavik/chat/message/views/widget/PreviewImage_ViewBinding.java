/*
 * Binds PreviewImage's image, cancel and save views and its options layout. It attaches debounced
 * click handlers to the first three, and all of them forward to PreviewImage.onClick, which tells
 * them apart by id. PreviewImage.init reaches this class through ButterKnife.bind(this), so the
 * layout must already be inflated and contain all four ids. unbind clears the fields and listeners
 * and throws if it runs twice.
 */
package com.dorvinia.cylavik.chat.message.views.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

public class PreviewImage_ViewBinding implements Unbinder {
  private PreviewImage target;

  private View viewImage;

  private View viewCancel;

  private View viewSave;

  @UiThread
  public PreviewImage_ViewBinding(PreviewImage target) {
    this(target, target);
  }

  @UiThread
  public PreviewImage_ViewBinding(final PreviewImage target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing, so removing one of these views from the layout
    // breaks construction.
    view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", ImageView.class);
    viewImage = view;
    // Debouncing drops a rapid second tap, so one burst of taps on save runs its action once.
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enter(83660);
        target.onClick(v);
        BlockTracer2.exit(83660);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", IconFontTextView.class);
    viewCancel = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enter(83661);
        target.onClick(v);
        BlockTracer2.exit(83661);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", IconFontTextView.class);
    viewSave = view;
    ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        BlockTracer2.enter(83662);
        target.onClick(v);
        BlockTracer2.exit(83662);
      }
    });
    target.optionsBtnLayout = Utils.findRequiredViewAsType(source, R.id.options_btn_layout, "field 'optionsBtnLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockTracer2.enter(83663);
    PreviewImage target = this.target;
    // A second unbind finds target null and throws, with the tracer exit done first to keep the
    // enter matched.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      BlockTracer2.exit(83663);
      throw e;
    }
    this.target = null;

    target.imageView = null;
    target.cancel = null;
    target.save = null;
    target.optionsBtnLayout = null;

    // The three kept views exist only so their listeners can be cleared here.
    ReplaceMethodProcessor.onClick(viewImage,null);
    viewImage = null;
    ReplaceMethodProcessor.onClick(viewCancel,null);
    viewCancel = null;
    ReplaceMethodProcessor.onClick(viewSave,null);
    viewSave = null;
    BlockTracer2.exit(83663);
  }
}
