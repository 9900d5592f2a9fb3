/*
 * Abstract data binding for the activity_image_preview layout: it holds final references to the
 * layout's views and a bindable ImagePreviewViewModel. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_image_preview.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. A concrete subclass supplies setViewModel. Each factory
 * brackets its work with BlockTracer2.enter and exit, using the same id for both calls.
 */
package com.dorvinia.cylavik.plugin.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.viewmodel.ImagePreviewViewModel;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;
import com.dorvinia.cylavik.plugin.imagepicker.widget.PreviewViewPager;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView cancelIftv;

  @NonNull
  public final IconFontTextView deleteText;

  @NonNull
  public final IconFontTextView downloadTv;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final IconFontTextView icBack;

  @NonNull
  public final IconFontTextView icOriginImageSelector;

  @NonNull
  public final LinearLayout llOriginImage;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final FrameLayout previewPagerFl;

  @NonNull
  public final RelativeLayout selectBarLayout;

  @NonNull
  public final RelativeLayout showProgressLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvOriginImageSelector;

  @NonNull
  public final TextView tvSelectText;

  @NonNull
  public final TextView tvShow;

  /**
   * The protected field is set only through the subclass's setViewModel. Until then getViewModel
   * returns null.
   */
  @Bindable
  protected ImagePreviewViewModel viewModel;

  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView cancelIftv, IconFontTextView deleteText, IconFontTextView downloadTv,
      FrameLayout flSelect, IconFontTextView icBack, IconFontTextView icOriginImageSelector,
      LinearLayout llOriginImage, ProgressBar pb, PreviewViewPager previewPager,
      FrameLayout previewPagerFl, RelativeLayout selectBarLayout, RelativeLayout showProgressLayout,
      TextView titleText, RelativeLayout toolbar, TextView tvDone, TextView tvOriginImageSelector,
      TextView tvSelectText, TextView tvShow) {
    // _localFieldCount goes to ViewDataBinding unchanged. The view arguments arrive in the same
    // order as the parameter list and are stored one to one, so reordering parameters silently
    // swaps views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIftv = cancelIftv;
    this.deleteText = deleteText;
    this.downloadTv = downloadTv;
    this.flSelect = flSelect;
    this.icBack = icBack;
    this.icOriginImageSelector = icOriginImageSelector;
    this.llOriginImage = llOriginImage;
    this.pb = pb;
    this.previewPager = previewPager;
    this.previewPagerFl = previewPagerFl;
    this.selectBarLayout = selectBarLayout;
    this.showProgressLayout = showProgressLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
    this.tvOriginImageSelector = tvOriginImageSelector;
    this.tvSelectText = tvSelectText;
    this.tvShow = tvShow;
  }

  /**
   * Only this abstract method changes the view model. getViewModel just reads the protected field,
   * so it reflects whatever the implementation stores.
   */
  public abstract void setViewModel(@Nullable ImagePreviewViewModel viewModel);

  @Nullable
  public ImagePreviewViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    BlockTracer2.enter(7220);
    // If root is non-null and attachToRoot is true, the inflated layout is added to root. If root
    // is non-null and attachToRoot is false, root only supplies layout params.
    ActivityImagePreviewBinding binding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(7220);
    return binding;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    BlockTracer2.enter(7222);
    // No parent is given, so the layout root's XML layout params are not applied until the caller
    // adds the view to a container.
    ActivityImagePreviewBinding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(7222);
    return binding;
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    BlockTracer2.enter(7221);
    // inflateInternal is generic and returns the binding typed to the caller, so no cast is needed
    // here, unlike bind below.
    ActivityImagePreviewBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
    BlockTracer2.exit(7221);
    return binding;
  }

  @Deprecated
  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    BlockTracer2.enter(7223);
    // This is the same as the four-argument overload with a null root and attachToRoot false.
    ActivityImagePreviewBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
    BlockTracer2.exit(7223);
    return binding;
  }

  public static ActivityImagePreviewBinding bind(@NonNull View view) {
    BlockTracer2.enter(7224);
    // This binds to a view that is already inflated instead of creating one. It goes through the
    // component-aware overload below.
    ActivityImagePreviewBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(7224);
    return binding;
  }

  @Deprecated
  public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    BlockTracer2.enter(7225);
    // The cast holds because the binding looked up for this layout id is a subclass of this class.
    ActivityImagePreviewBinding binding = (ActivityImagePreviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_image_preview);
    BlockTracer2.exit(7225);
    return binding;
  }
}
