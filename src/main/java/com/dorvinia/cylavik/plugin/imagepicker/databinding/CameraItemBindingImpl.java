/*
 * Binds the camera tile layout. The constructor takes a three-slot view array from the root and
 * keeps the square root layout and the text view, passing the view with id camera to the parent as
 * an ImageView. The binding has no variables and observes no fields, so its single dirty bit 0x1
 * is set only by invalidateAll and cleared by executeBindings, which then loads the take-picture
 * string into the text view.
 */
package com.dorvinia.cylavik.plugin.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;

public class CameraItemBindingImpl extends CameraItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the camera view in slot 2 of the bindings array, where the private constructor
        // casts it to ImageView.
        sViewsWithIds.put(R.id.camera, 2);
    }

    // views
    @NonNull
    private final com.dorvinia.cylavik.plugin.imagepicker.widget.SquareRelativeLayout mRootLayout;
    @NonNull
    private final android.widget.TextView mTakePictureText;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the first pass;
     * invalidateAll in the constructor then narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CameraItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root and 1 is the text view, both tagged in the layout,
        // and 2 is the id-mapped camera view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CameraItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]);
        this.mRootLayout = (com.dorvinia.cylavik.plugin.imagepicker.widget.SquareRelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTakePictureText = (android.widget.TextView) bindings[1];
        this.mTakePictureText.setTag(null);
        setRootTag(root);
        // Marks the text dirty so the first executeBindings writes it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        BlockTracer2.begin(7883);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        BlockTracer2.end(7883);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so this returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        BlockTracer2.begin(7884);
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so an invalidateAll that runs after
            // the swap is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringImagePickerTakePicture = null;

        // Only invalidateAll sets 0x1, so the string resource is read only after a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            stringImagePickerTakePicture = ResourceUtils.getString(R.string.image_picker_take_picture);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.mTakePictureText, stringImagePickerTakePicture);
        }
        BlockTracer2.end(7884);
    }
}
