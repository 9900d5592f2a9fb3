/*
 * Abstract binding for the item_preview_viewpager layout that exposes a LargeImageView for the
 * preview and a TextView used as the delete button, with no bindable variables. Its static
 * factories either inflate R.layout.item_preview_viewpager through ViewDataBinding.inflateInternal
 * or bind an existing view through ViewDataBinding.bind. They supply
 * DataBindingUtil.getDefaultComponent() when the caller gives no component. Each factory wraps its
 * call in a BlockTracer2 enter and exit that share one id.
 */
package com.dorvinia.cylavik.plugin.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage.LargeImageView;

public abstract class ItemPreviewViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final LargeImageView previewImage;

  @NonNull
  public final TextView deleteButton;

  /**
   * The tvDelete argument is stored as deleteButton.
   */
  protected ItemPreviewViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LargeImageView previewImage, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.deleteButton = tvDelete;
  }

  @NonNull
  public static ItemPreviewViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    BlockTracer2.enter(8132);
    // Passes no parent, so the root is inflated detached and the caller must attach it.
    ItemPreviewViewpagerBinding inflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(8132);
    return inflate;
  }

  @NonNull
  public static ItemPreviewViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    BlockTracer2.enter(8130);
    ItemPreviewViewpagerBinding inflate = inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(8130);
    return inflate;
  }

  @NonNull
  @Deprecated
  public static ItemPreviewViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    BlockTracer2.enter(8131);
    // When attachToParent is true and root is non-null, the inflated tree is added to root.
    ItemPreviewViewpagerBinding inflate = (ItemPreviewViewpagerBinding) ViewDataBinding.inflateInternal(inflater, (R.layout.item_preview_viewpager), root, attachToParent, component);
    BlockTracer2.exit(8131);
    return inflate;
  }

  @NonNull
  @Deprecated
  public static ItemPreviewViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    BlockTracer2.enter(8133);
    ItemPreviewViewpagerBinding inflate = (ItemPreviewViewpagerBinding) ViewDataBinding.inflateInternal(inflater, (R.layout.item_preview_viewpager), null, false, component);
    BlockTracer2.exit(8133);
    return inflate;
  }

  public static ItemPreviewViewpagerBinding bind(@NonNull View view) {
    BlockTracer2.enter(8135);
    ItemPreviewViewpagerBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(8135);
    return bind;
  }

  @Deprecated
  public static ItemPreviewViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    BlockTracer2.enter(8136);
    // Succeeds only when view is the root of an item_preview_viewpager layout.
    ItemPreviewViewpagerBinding bind =(ItemPreviewViewpagerBinding)ViewDataBinding.bind(component, view, (R.layout.item_preview_viewpager));
    BlockTracer2.exit(8136);
    return bind;
  }
}
