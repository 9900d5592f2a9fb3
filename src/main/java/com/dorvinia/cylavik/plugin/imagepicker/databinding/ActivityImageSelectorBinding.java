/*
 * Abstract data binding for the activity_image_selector layout. It exposes that layout's toolbar,
 * footer, folder and origin-image controls, and its RecyclerView, as final fields. It also holds a
 * bindable ImageSelectorViewModel, which only the concrete subclass's setViewModel assigns. The
 * static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.activity_image_selector. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each factory pairs BlockTracer2.enter and exit around its
 * work with one id.
 */
package com.dorvinia.cylavik.plugin.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.viewmodel.ImageSelectorViewModel;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;

public abstract class ActivityImageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView icBack;

  @NonNull
  public final IconFontTextView icOriginImageSelector;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final LinearLayout llOriginImage;

  @NonNull
  public final RelativeLayout rlFoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvOriginImageSelector;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * This field stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected ImageSelectorViewModel viewModel;

  protected ActivityImageSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView icBack, IconFontTextView icOriginImageSelector,
      LinearLayout llFolder, LinearLayout llOriginImage, RelativeLayout rlFoot,
      RecyclerView recyclerView, RelativeLayout toolbar, TextView tvDone, TextView tvFolderName,
      TextView tvOriginImageSelector, TextView tvPreview, TextView tvSelectTitle) {
    // The super call hands _localFieldCount through unchanged. Each view argument is stored into
    // the field of the same name, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.icOriginImageSelector = icOriginImageSelector;
    this.llFolder = llFolder;
    this.llOriginImage = llOriginImage;
    this.rlFoot = rlFoot;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
    this.tvFolderName = tvFolderName;
    this.tvOriginImageSelector = tvOriginImageSelector;
    this.tvPreview = tvPreview;
    this.tvSelectTitle = tvSelectTitle;
  }

  /**
   * The concrete subclass implements this. It is the only way the view model field gets assigned.
   */
  public abstract void setViewModel(@Nullable ImageSelectorViewModel viewModel);

  @Nullable
  public ImageSelectorViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    BlockTracer2.enter(7676);
    // Delegates to the deprecated four-argument overload with the default component. attachToRoot
    // true with a non-null root adds the layout to root.
    ActivityImageSelectorBinding binding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(7676);
    return binding;
  }

  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    BlockTracer2.enter(7678);
    // Inflates with a null parent, so the layout root's XML layout params are dropped until the
    // view is placed in a container.
    ActivityImageSelectorBinding binding = inflate(inflater, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(7678);
    return binding;
  }

  @Deprecated
  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    BlockTracer2.enter(7677);
    // The generic inflateInternal returns the typed binding directly, with no cast.
    ActivityImageSelectorBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_selector, root, attachToRoot, component);
    BlockTracer2.exit(7677);
    return binding;
  }

  @Deprecated
  @NonNull
  public static ActivityImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    BlockTracer2.enter(7679);
    // This matches calling the four-argument overload with root null and attachToRoot false.
    ActivityImageSelectorBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_selector, null, false, component);
    BlockTracer2.exit(7679);
    return binding;
  }

  public static ActivityImageSelectorBinding bind(@NonNull View view) {
    BlockTracer2.enter(7680);
    // This wraps an existing view in a binding instead of inflating one.
    ActivityImageSelectorBinding binding = bind(view, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(7680);
    return binding;
  }

  @Deprecated
  public static ActivityImageSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    BlockTracer2.enter(7681);
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding
    // class.
    ActivityImageSelectorBinding binding = (ActivityImageSelectorBinding) ViewDataBinding.bind(component, view, R.layout.activity_image_selector);
    BlockTracer2.exit(7681);
    return binding;
  }
}
