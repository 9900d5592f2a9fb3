/*
 * Turns changes to the item, its selection state, its text and the mode into updates of the
 * item_picture views. Setters and observable callbacks only OR bits into mDirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and refreshes just the
 * views whose inputs changed. Observable slot 0 watches the SelectableMedia item, so its
 * isSelected and text changes arrive through onFieldChange and onChangeItem. The select text gets
 * its background from the selection state, its text from the item and its visibility from the
 * mode, while the picture is loaded from item.media.
 */
package com.dorvinia.cylavik.plugin.imagepicker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.BR;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;
import com.dorvinia.cylavik.plugin.imagepicker.widget.SquareRelativeLayout;

import imagebinding.MediaImageBinding;
import pd.SelectableMedia;

public class ItemPictureBindingImpl extends ItemPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id; fl_select is placed at index 3 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_select, 3);
    }
    @NonNull
    private final SquareRelativeLayout rootLayout;

    public ItemPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: 0 is the root, 1 the picture, 2 the select text,
        // 3 the select frame.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setItem uses for the item.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.selectIcon.setTag(null);
        this.picture.setTag(null);
        this.rootLayout = (SquareRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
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
        BlockTracer2.enter(7953);
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit 0x20 is part of every mask
                // executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
        BlockTracer2.exit(7953);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        BlockTracer2.enter(7954);
        boolean variableSet = true;
            // Routes the value by its BR id. Mode and max are unboxed, so a null for either throws
            // NullPointerException. An unknown id returns false and changes nothing.
            if (BR.item == variableId) {
                setItem((SelectableMedia) variable);
            }
            else if (BR.mode == variableId) {
                setMode((java.lang.Integer) variable);
            }
            else if (BR.max == variableId) {
                setMax((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        BlockTracer2.exit(7954);
        return variableSet;
    }

    @Override
    public void setItem(@Nullable SelectableMedia Item) {
        BlockTracer2.enter(7955);
        // Re-points observable slot 0 at the new item, so property changes on the new item, not
        // the old one, reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
        BlockTracer2.exit(7955);
    }
    @Override
    public void setMode(int Mode) {
        BlockTracer2.enter(7956);
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
        BlockTracer2.exit(7956);
    }
    @Override
    public void setMax(boolean Max) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mMax.
        this.mMax = Max;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        BlockTracer2.enter(7957);
        // Only slot 0 is observed; a change from any other slot reports false.
        switch (localFieldId) {
            case 0 :
                boolean result = onChangeItem((SelectableMedia) object, fieldId);
                BlockTracer2.exit(7957);
                return result;
        }
        BlockTracer2.exit(7957);
        return false;
    }
    private boolean onChangeItem(SelectableMedia Item, int fieldId) {
        // BR._all means any property may have changed, so bit 0x1 marks the whole item dirty. A
        // specific property sets only its own bit, and an unrelated property returns false, so no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            else if (fieldId == BR.isSelected) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == BR.text) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        BlockTracer2.enter(7958);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so changes that arrive while views
            // update set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectableMedia item = mItem;
        int mode = mMode;
        java.lang.String itemText = null;
        Drawable itemIsSelectedDrawable = null;
        BaseMedia itemMedia = null;
        boolean itemIsSelected = false;
        boolean modeZero = false;
        int modeZeroVISIBLEGONE8 = 0;

        // 0x39 covers the item, selection, text and full-rebind bits, so a mode-only change skips
        // all item reads. If item is null, every value keeps its default: no media, unselected,
        // null text.
        if ((dirtyFlags & 0x39L) != 0) {



                if ((dirtyFlags & 0x21L) != 0) {
                        if (item != null) {
                            // read item.media
                            itemMedia = item.media;
                        }
                }
                // Example: when only isSelected changes, the flags are 0x8. This 0x29 test passes
                // but 0x21 and 0x31 fail, so only the background is recomputed and reapplied, and
                // the picture is not reloaded.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (item != null) {
                            // read item.isSelected
                            itemIsSelected = item.isSelected();
                        }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(itemIsSelected) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read item.isSelected ? @drawable/shape_solid_fe5353_corners_2dp : @drawable/shape_album_image_uncheck_bg
                        itemIsSelectedDrawable = ((itemIsSelected) ? (ResourceUtils.getDrawable(R.drawable.shape_solid_fe5353_corners_2dp)) : (ResourceUtils.getDrawable(R.drawable.shape_album_image_uncheck_bg)));
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (item != null) {
                            // read item.text
                            itemText = item.getText();
                        }
                }
        }
            // read mode == 0
            modeZero = (mode) == (0);
            if((dirtyFlags & 0x22L) != 0) {
                if(modeZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Mode 0 shows the select text; any other mode, for example 1, hides it with GONE
                // so it takes no space.
                if ((dirtyFlags & 0x22L) != 0) {
                        // read mode == 0 ? View.VISIBLE : View.GONE
                        modeZeroVISIBLEGONE8 = ((modeZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapter.setBackground(this.selectIcon, itemIsSelectedDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.selectIcon, itemText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.selectIcon.setVisibility(modeZeroVISIBLEGONE8);
        }
        // The picture reloads only when the item itself is replaced or everything is rebound. A
        // null item passes null media to MediaImageBinding.loadMediaImage.
        if ((dirtyFlags & 0x21L) != 0) {
          MediaImageBinding.loadMediaImage(this.picture, itemMedia);
        }
        BlockTracer2.exit(7958);
    }
    // bits: 0x1 item, 0x2 mode, 0x8 item.isSelected, 0x10 item.text, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
