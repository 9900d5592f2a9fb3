/*
 * Binds one preview page's views: a root RelativeLayout, a LargeImageView and a delete TextView.
 * The constructor maps the views into slots and then calls invalidateAll, which sets bit 0x1 and
 * requests a rebind. executeBindings later consumes that bit and sets the delete label from a
 * string resource. With no variables or observed fields, mDirtyFlags, guarded by synchronizing on
 * this, is the only state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.dorvinia.cylavik.plugin.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;
import com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage.LargeImageView;

public class ItemPreviewViewpagerBindingImpl extends ItemPreviewViewpagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image gets an explicit id slot; slot 0 is cast to the root layout and slot 1 to
        // the delete TextView in the private constructor.
        sViewsWithIds.put(R.id.preview_image, 2);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemPreviewViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, indices 0 to 2, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPreviewViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LargeImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass sets the delete label.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        BlockTracer2.enter(8393);
        synchronized(this) {
                // Replaces the all-ones initial value, so only the full-rebind bit is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        BlockTracer2.exit(8393);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        BlockTracer2.enter(8394);
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so an invalidateAll that arrives mid-bind
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deleteButtonAndroidStringImage_picker_image_delete = null;

        // The label is resolved only on a full rebind, then applied under the same bit.
        if ((dirtyFlags & 0x1L) != 0) {
            deleteButtonAndroidStringImage_picker_image_delete = ResourceUtils.getString(R.string.image_picker_image_delete);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.deleteButton, deleteButtonAndroidStringImage_picker_image_delete);
        }
        BlockTracer2.exit(8394);
    }
    // bit 0x1 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
