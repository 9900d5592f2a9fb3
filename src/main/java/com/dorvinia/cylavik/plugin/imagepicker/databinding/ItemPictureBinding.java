/*
 * Abstract binding for the item_picture layout: it exposes the layout's select frame, select text
 * and picture views as final fields. It also holds three bindable values: a SelectableMedia item,
 * an int mode and a boolean max. Their setters are left to a subclass, while the getters return
 * the stored fields. The static inflate and bind factories funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_picture, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given. Each factory brackets its work
 * with a BlockTracer2 enter and exit that share one id.
 */
package com.dorvinia.cylavik.plugin.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.R;

import pd.SelectableMedia;

public abstract class ItemPictureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout selectLayout;

  @NonNull
  public final TextView selectIcon;

  @NonNull
  public final ImageView picture;

  @Bindable
  protected SelectableMedia mItem;

  @Bindable
  protected int mMode;

  @Bindable
  protected boolean mMax;

  /**
   * Stores the three views the subclass takes from the inflated hierarchy; _localFieldCount tells
   * the base class how many observable slots to keep.
   */
  protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout selectLayout, TextView selectIcon, ImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectLayout = selectLayout;
    this.selectIcon = selectIcon;
    this.picture = picture;
  }

  /**
   * The setters are abstract so the subclass decides whether a change marks views dirty and
   * schedules a rebind.
   */
  public abstract void setMax(boolean max);

  public boolean getMax() {
    return mMax;
  }

  public abstract void setItem(@Nullable SelectableMedia item);

  @Nullable
  public SelectableMedia getItem() {
    return mItem;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    BlockTracer2.enter(7902);
    // Delegates to the component overload, which passes a null parent, so the inflated root comes
    // back detached.
    ItemPictureBinding inflate = inflate(inflater, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(7902);
    return inflate;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    BlockTracer2.enter(7900);
    ItemPictureBinding inflate = inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(7900);
    return inflate;
  }

  @NonNull
  @Deprecated
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    BlockTracer2.enter(7901);
    // The cast holds only if the binding created for R.layout.item_picture is an
    // ItemPictureBinding.
    ItemPictureBinding inflate = (ItemPictureBinding) ViewDataBinding.inflateInternal(inflater, (R.layout.item_picture), root, attachToParent, component);
    BlockTracer2.exit(7901);
    return inflate;
  }

  @NonNull
  @Deprecated
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    BlockTracer2.enter(7903);
    ItemPictureBinding inflate = (ItemPictureBinding) ViewDataBinding.inflateInternal(inflater, (R.layout.item_picture), null, false, component);
    BlockTracer2.exit(7903);
    return inflate;
  }

  public static ItemPictureBinding bind(@NonNull View view) {
    BlockTracer2.enter(7904);
    ItemPictureBinding bind = bind(view, DataBindingUtil.getDefaultComponent());
    BlockTracer2.exit(7904);
    return bind;
  }

  @Deprecated
  public static ItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    BlockTracer2.enter(7905);
    // Binds an already inflated view instead of inflating one; the view must be the root of an
    // item_picture layout for the cast to succeed.
    ItemPictureBinding bind =(ItemPictureBinding)ViewDataBinding.bind(component, view, (R.layout.item_picture));
    BlockTracer2.exit(7905);
    return bind;
  }
}
