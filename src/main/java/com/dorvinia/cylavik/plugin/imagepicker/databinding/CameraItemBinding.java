/*
 * Declares the binding type for the R.layout.item_camera layout and exposes that layout's camera
 * ImageView. Every way of creating one ends in one of two ViewDataBinding entry points:
 * inflateInternal for new views, or bind for a view that already exists. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * an explicit component. Those overloads cast the result to this type. Each factory wraps its work
 * in a BlockTracer2 begin/end pair with its own id.
 */
package com.dorvinia.cylavik.plugin.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.R;

public abstract class CameraItemBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view that the concrete subclass finds for
     * R.id.camera.
     */
    @NonNull
    public final ImageView camera;

    protected CameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView camera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
    }

    @NonNull
    public static CameraItemBinding inflate(@NonNull LayoutInflater inflater) {
        BlockTracer2.begin(7838);
        // Passes no parent, so the inflated root stays detached, with attachToRoot false, via the
        // two-argument overload at the end.
        CameraItemBinding camerItemBinding = inflate(inflater, DataBindingUtil.getDefaultComponent());
        BlockTracer2.end(7838);
        return camerItemBinding;
    }

    @NonNull
    public static CameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        BlockTracer2.begin(7836);
        CameraItemBinding camerItemBinding = inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        BlockTracer2.end(7836);
        return camerItemBinding;
    }

    @NonNull
    @Deprecated
    public static CameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        BlockTracer2.begin(7837);
        // The cast holds because inflateInternal builds the binding class registered for
        // R.layout.item_camera.
        CameraItemBinding camerItemBinding = (CameraItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_camera, root, attachToRoot, component);
        BlockTracer2.end(7837);
        return camerItemBinding;
    }

    @NonNull
    @Deprecated
    public static CameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        BlockTracer2.begin(7839);
        // With a null root and attachToRoot false, the inflated view has no parent and receives no
        // layout params from one.
        CameraItemBinding camerItemBinding = (CameraItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_camera, null, false, component);
        BlockTracer2.end(7839);
        return camerItemBinding;
    }

    public static CameraItemBinding bind(@NonNull View view) {
        BlockTracer2.begin(7841);
        CameraItemBinding camerItemBinding = bind(view, DataBindingUtil.getDefaultComponent());
        BlockTracer2.end(7841);
        return camerItemBinding;
    }

    @Deprecated
    public static CameraItemBinding bind(@NonNull View view, @Nullable Object component) {
        BlockTracer2.begin(7843);
        // Unlike inflate, this wraps a view hierarchy that already exists; the cast assumes that
        // view came from R.layout.item_camera.
        CameraItemBinding camerItemBinding = (CameraItemBinding) ViewDataBinding.bind(component, view, R.layout.item_camera);
        BlockTracer2.end(7843);
        return camerItemBinding;
    }
}
