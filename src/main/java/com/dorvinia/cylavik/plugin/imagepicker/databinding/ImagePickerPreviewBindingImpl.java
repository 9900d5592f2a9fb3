/*
 * Keeps the views of an image preview screen in step with an ImagePreviewViewModel. setViewModel
 * and the observable-field callbacks only set bits in the shared mDirtyFlags word and ask for a
 * rebind. executeBindings later takes and clears that word under the object lock, then writes only
 * the views whose inputs changed. Bits 0 to 16 stand for the view model's observable fields, bit
 * 17 for a new view model and bit 18 for a full invalidate. During a pass, higher bits of a local
 * copy record which side of each condition was taken, so the download button and progress layout
 * visibilities are worked out from chains of these branch bits.
 */
package com.dorvinia.cylavik.plugin.imagepicker.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.BR;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;
import com.dorvinia.cylavik.plugin.imagepicker.viewmodel.ImagePreviewViewModel;

/**
 * The view fields and the viewModel field written here are inherited from
 * ActivityImagePreviewBinding. This class adds the dirty-bit bookkeeping and the code that copies
 * view model state into those views.
 */
public class ImagePickerPreviewBindingImpl extends ActivityImagePreviewBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preview_pager, 16);
        sViewsWithIds.put(R.id.ic_back, 17);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * runs invalidateAll, which replaces this value with 0x40000.
     */
    private long mDirtyFlags = -1L;

    public ImagePickerPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, slots 0 to 17. That covers the tagged views plus
        // the two id-mapped slots 16 and 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ImagePickerPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local field ids this binding observes. They are ids 0 to 16, the
        // same ids used by updateRegistration in executeBindings and by the switch in
        // onFieldChange.
        super(bindingComponent, root, 17
            , (com.dorvinia.cylavik.common.base.views.widget.IconFontTextView) bindings[9]
            , (com.dorvinia.cylavik.common.base.views.widget.IconFontTextView) bindings[15]
            , (com.dorvinia.cylavik.common.base.views.widget.IconFontTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (com.dorvinia.cylavik.common.base.views.widget.IconFontTextView) bindings[17]
            , (com.dorvinia.cylavik.common.base.views.widget.IconFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.dorvinia.cylavik.plugin.imagepicker.widget.PreviewViewPager) bindings[16]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are not
        // left on the views once binding has resolved them.
        this.cancelIftv.setTag(null);
        this.deleteText.setTag(null);
        this.downloadTv.setTag(null);
        this.flSelect.setTag(null);
        this.icOriginImageSelector.setTag(null);
        this.llOriginImage.setTag(null);
        this.pb.setTag(null);
        this.previewPagerFl.setTag(null);
        this.selectBarLayout.setTag(null);
        this.showProgressLayout.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.tvDone.setTag(null);
        this.tvOriginImageSelector.setTag(null);
        this.tvSelectText.setTag(null);
        this.tvShow.setTag(null);
        // The root tag is set before invalidateAll, so the first scheduled pass runs against a
        // fully registered binding.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        BlockTracer2.enter(7422);
        synchronized(this) {
                // This is an assignment, not an OR, so any pending field bits are dropped. That is
                // enough because every view-update mask in executeBindings includes 0x40000, so a
                // full invalidate rewrites all views.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
        BlockTracer2.exit(7422);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the bit 17 left by setViewModel and bit 18 left by
            // invalidateAll, until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        BlockTracer2.enter(7425);
        boolean methodCallResult;
        // localFieldId is the slot passed to updateRegistration, so each case must stay paired
        // with that registration. For example, slot 4 is titleData, registered at the title step
        // of executeBindings.
        switch (localFieldId) {
        case 0 :
            methodCallResult = onChangeViewModelHasOriginalCache(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 1 :
            methodCallResult = onChangeViewModelIsOriginSelect(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 2 :
            methodCallResult = onChangeViewModelIsLocal(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 3 :
            methodCallResult = onChangeViewModelIsReady(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 4 :
            methodCallResult = onChangeViewModelTitle(((androidx.databinding.ObservableField<String>) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 5 :
            methodCallResult = onChangeViewModelIsDone(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 6 :
            methodCallResult = onChangeViewModelIsShowSelectBar(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 7 :
            methodCallResult = onChangeViewModelIsShowProgressBar(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 8 :
            methodCallResult = onChangeViewModelIsEnabledDownLoad(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 9 :
            methodCallResult = onChangeViewModelIsImageSelect(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 10 :
            methodCallResult = onChangeViewModelIsDelete(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 11 :
            methodCallResult = onChangeViewModelIsLoading(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 12 :
            methodCallResult = onChangeViewModelOriginSize(((androidx.databinding.ObservableField<String>) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 13 :
            methodCallResult = onChangeViewModelCurSelectPosition(((androidx.databinding.ObservableField<String>) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 14 :
            methodCallResult = onChangeViewModelIsShowTitleBar(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 15 :
            methodCallResult = onChangeViewModelDownloadProgress(((androidx.databinding.ObservableField<String>) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;

        case 16 :
            methodCallResult = onChangeViewModelHasSelect(((androidx.databinding.ObservableBoolean) object), fieldId);
            BlockTracer2.exit(7425);
            return methodCallResult;
        }
        // A slot outside 0 to 16 is never registered here, so it leaves the dirty flags alone and
        // reports no change.
        BlockTracer2.exit(7425);
        return false;
    }
    private boolean onChangeViewModelHasOriginalCache(androidx.databinding.ObservableBoolean ViewModelHasOriginalCache, int fieldId) {
        // Only notifications carrying BR._all mark the field dirty. Any other field
        // id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears only in the masks 0x6052d and 0x6050d, so a change to
                    // originalCached recomputes downloadTv but not the progress layout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOriginSelect(androidx.databinding.ObservableBoolean ViewModelIsOriginSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is part of mask 0x60002, which drives the origin-image icon text and
                    // the shared text colour of both origin selector views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLocal(androidx.databinding.ObservableBoolean ViewModelIsLocal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in both 0x6050d and 0x6042c, so a change to local recomputes
                    // downloadTv and showProgressLayout.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReady(androidx.databinding.ObservableBoolean ViewModelIsReady, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds the same two masks as local, because originEnabled decides the
                    // last step of both visibility chains.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDone(androidx.databinding.ObservableBoolean ViewModelIsDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is only in 0x6042c, so done affects showProgressLayout but never
                    // downloadTv.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSelectBar(androidx.databinding.ObservableBoolean ViewModelIsShowSelectBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowProgressBar(androidx.databinding.ObservableBoolean ViewModelIsShowProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabledDownLoad(androidx.databinding.ObservableBoolean ViewModelIsEnabledDownLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 is only in 0x6050d, so enabledSelect affects downloadTv alone.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsImageSelect(androidx.databinding.ObservableBoolean ViewModelIsImageSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDelete(androidx.databinding.ObservableBoolean ViewModelIsDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 is in both 0x6050d and 0x6042c, since deleted can hide either the
                    // download button or the progress layout.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginSize(androidx.databinding.ObservableField<String> ViewModelOriginSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurSelectPosition(androidx.databinding.ObservableField<String> ViewModelCurSelectPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTitleBar(androidx.databinding.ObservableBoolean ViewModelIsShowTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadProgress(androidx.databinding.ObservableField<String> ViewModelDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasSelect(androidx.databinding.ObservableBoolean ViewModelHasSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10000 drives mask 0x70000, which sets both the enabled state and the
                    // text colour of tvDone.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        BlockTracer2.enter(7423);
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and a value that is not an
        // ImagePreviewViewModel fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorvinia.cylavik.plugin.imagepicker.viewmodel.ImagePreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        BlockTracer2.exit(7423);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorvinia.cylavik.plugin.imagepicker.viewmodel.ImagePreviewViewModel ViewModel) {
        BlockTracer2.enter(7424);
        // Bit 17 (0x20000) is in every mask that reads from the view model, so a new instance, or
        // null, makes the next pass re-read and re-register all of its fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        BlockTracer2.exit(7424);
    }

    @Override
    protected void executeBindings() {
        BlockTracer2.enter(7426);
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A field change that arrives during
        // the pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works against one view model instance even if
        // setViewModel runs meanwhile.
        ImagePreviewViewModel viewModel = this.viewModel;
        String tvDoneText = null;
        // The done button text does not depend on the view model, so only a full invalidate (bit
        // 18) loads it, not a view model change.
        if ((dirtyFlags & 0x40000L) != 0) {
            tvDoneText = ResourceUtils.getString(R.string.image_picker_tv_preview_done);
        }
        // These defaults are 0, which equals View.VISIBLE. A view only becomes GONE when a step
        // below explicitly chooses it.
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsSelectOriginEnabledViewVISIBLEViewGONE = 0;
        int previewModelDeleteViewVISIBLEViewGONE = 0;
        int previewModelSwitchViewVISIBLEViewGONE = 0;
        boolean isSwitchMode = false;
        boolean viewModelIsOriginSelectGet = false;
        String viewModelDownloadProgressGet = null;
        boolean viewModelIsImageSelectGet = false;
        String viewModelCurSelectPositionGet = null;
        String viewModelOriginSizeGet = null;
        boolean viewModelHasSelectGet = false;
        int viewModelIsShowTitleBarViewVISIBLEViewGONE = 0;
        String viewModelTitleGet = null;
        int viewModelIsShowSelectBarViewVISIBLEViewGONE = 0;
        int viewModelIsShowProgressBarViewVISIBLEViewGONE = 0;

        // 0x7ffff covers bits 0 to 18, the only bits that onFieldChange, setViewModel or
        // invalidateAll can set. If none is set, every block below is skipped.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // 0x60002 means full invalidate (0x40000), new view model (0x20000) or an
            // originSelectState change (0x2). Any one of them re-reads that field.
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableBoolean viewModelIsOriginSelect = null;
                if (viewModel != null) {
                    viewModelIsOriginSelect = viewModel.originSelectState;
                }
                // Registering under slot 1 ties future changes of this field to onFieldChange case
                // 1. A null view model passes null here, and the read below then keeps its false
                // default.
                updateRegistration(1, viewModelIsOriginSelect);
                if (viewModelIsOriginSelect != null) {
                    viewModelIsOriginSelectGet = viewModelIsOriginSelect.get();
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                    // Two branch bits are recorded at once. One picks the text colour
                    // (0x400000000000 or 0x200000000000) and the other the icon string
                    // (0x400000000000000 or 0x200000000000000) when resource ids are chosen after
                    // this block.
                    if (viewModelIsOriginSelectGet) {
                        dirtyFlags |= 0x400000000000L;
                        dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.titleData;
                }
                updateRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableBoolean viewModelIsShowSelectBar = null;
                if (viewModel != null) {
                    viewModelIsShowSelectBar = viewModel.showSelectBar;
                }
                updateRegistration(6, viewModelIsShowSelectBar);
                boolean viewModelIsShowSelectBarGet = false;
                if (viewModelIsShowSelectBar != null) {
                    viewModelIsShowSelectBarGet = viewModelIsShowSelectBar.get();
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                    if (viewModelIsShowSelectBarGet) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // With a null view model the field is null, the read stays false, and
                // selectBarLayout becomes GONE.
                viewModelIsShowSelectBarViewVISIBLEViewGONE = viewModelIsShowSelectBarGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableBoolean viewModelIsShowProgressBar = null;
                if (viewModel != null) {
                    viewModelIsShowProgressBar = viewModel.thumbLoading;
                }
                updateRegistration(7, viewModelIsShowProgressBar);
                boolean viewModelIsShowProgressBarGet = false;
                if (viewModelIsShowProgressBar != null) {
                    viewModelIsShowProgressBarGet = viewModelIsShowProgressBar.get();
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                    if (viewModelIsShowProgressBarGet) {
                        dirtyFlags |= 0x1000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                viewModelIsShowProgressBarViewVISIBLEViewGONE = viewModelIsShowProgressBarGet ? View.VISIBLE : View.GONE;
            }
            // 0x6052d covers the fields that either visibility chain depends on: originalCached,
            // local, originEnabled, done, enabledSelect and deleted (bits 0, 2, 3, 5, 8, 10), plus
            // bits 17 and 18.
            if ((dirtyFlags & 0x6052dL) != 0) {
                int viewModelPreviewModel = 0;
                if (viewModel != null) {
                    // previewModel is a plain int, not an observable field. A change to it alone
                    // triggers no pass, and it is only picked up when one of this block's bits is
                    // set.
                    viewModelPreviewModel = viewModel.previewModel;
                }
                // deleteText visibility depends only on previewModel equalling 3, so it is
                // recomputed just for a full invalidate or a new view model.
                if ((dirtyFlags & 0x60000L) != 0) {
                    boolean isDeleteMode = viewModelPreviewModel == 3;
                    if ((dirtyFlags & 0x60000L) != 0) {
                        if (isDeleteMode) {
                            dirtyFlags |= 0x10000000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                    previewModelDeleteViewVISIBLEViewGONE = isDeleteMode ? View.VISIBLE : View.GONE;
                }
                // isSwitchMode (previewModel equal to 2) is computed whenever this block runs,
                // because both downloadTv and showProgressLayout start by checking it.
                isSwitchMode = viewModelPreviewModel == 2;
                if ((dirtyFlags & 0x60000L) != 0) {
                    if (isSwitchMode) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // For the download chain, 0x100000000 marks switch mode and 0x80000000 marks
                // not-switch. Only the not-switch bit leads on to reading enabledSelect.
                if ((dirtyFlags & 0x6050dL) != 0) {
                    if (isSwitchMode) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // For the progress chain, 0x400000000 marks switch mode and 0x200000000 marks
                // not-switch. Only the not-switch bit leads on to reading deleted.
                if ((dirtyFlags & 0x6042cL) != 0) {
                    if (isSwitchMode) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x60000L) != 0) {
                    previewModelSwitchViewVISIBLEViewGONE = isSwitchMode ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableBoolean viewModelIsImageSelect = null;
                if (viewModel != null) {
                    viewModelIsImageSelect = viewModel.selectChecked;
                }
                updateRegistration(9, viewModelIsImageSelect);
                if (viewModelIsImageSelect != null) {
                    viewModelIsImageSelectGet = viewModelIsImageSelect.get();
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                    if (viewModelIsImageSelectGet) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.loading;
                }
                updateRegistration(11, viewModelIsLoading);
                boolean viewModelIsLoadingGet = false;
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                    if (viewModelIsLoadingGet) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableField<String> viewModelOriginSize = null;
                if (viewModel != null) {
                    viewModelOriginSize = viewModel.originSize;
                }
                updateRegistration(12, viewModelOriginSize);
                if (viewModelOriginSize != null) {
                    viewModelOriginSizeGet = viewModelOriginSize.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableField<String> viewModelCurSelectPosition = null;
                if (viewModel != null) {
                    viewModelCurSelectPosition = viewModel.selectNumData;
                }
                updateRegistration(13, viewModelCurSelectPosition);
                if (viewModelCurSelectPosition != null) {
                    viewModelCurSelectPositionGet = viewModelCurSelectPosition.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableBoolean viewModelIsShowTitleBar = null;
                if (viewModel != null) {
                    viewModelIsShowTitleBar = viewModel.showTitleBar;
                }
                updateRegistration(14, viewModelIsShowTitleBar);
                boolean viewModelIsShowTitleBarGet = false;
                if (viewModelIsShowTitleBar != null) {
                    viewModelIsShowTitleBarGet = viewModelIsShowTitleBar.get();
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                    if (viewModelIsShowTitleBarGet) {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                viewModelIsShowTitleBarViewVISIBLEViewGONE = viewModelIsShowTitleBarGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableField<String> viewModelDownloadProgress = null;
                if (viewModel != null) {
                    viewModelDownloadProgress = viewModel.progressText;
                }
                updateRegistration(15, viewModelDownloadProgress);
                if (viewModelDownloadProgress != null) {
                    viewModelDownloadProgressGet = viewModelDownloadProgress.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                ObservableBoolean viewModelHasSelect = null;
                if (viewModel != null) {
                    viewModelHasSelect = viewModel.selectStateOn;
                }
                updateRegistration(16, viewModelHasSelect);
                if (viewModelHasSelect != null) {
                    viewModelHasSelectGet = viewModelHasSelect.get();
                }
                if ((dirtyFlags & 0x70000L) != 0) {
                    if (viewModelHasSelectGet) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x60000L) != 0) {
                boolean viewModelIsSelectOriginEnabled = false;
                if (viewModel != null) {
                    // isSelectOriginEnabled is a plain boolean, like previewModel, so
                    // llOriginImage only follows it on a full invalidate or a new view model.
                    viewModelIsSelectOriginEnabled = viewModel.isSelectOriginEnabled;
                }
                if ((dirtyFlags & 0x60000L) != 0) {
                    if (viewModelIsSelectOriginEnabled) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                viewModelIsSelectOriginEnabledViewVISIBLEViewGONE = viewModelIsSelectOriginEnabled ? View.VISIBLE : View.GONE;
            }
        }

        // Each resource id is set only if its branch bit was recorded, otherwise it is 0. For
        // example, selectStateOn false sets 0x800000, giving color_4cffffff here and 0 for
        // color_ffffff, so the later choice for tvDone picks color_4cffffff.
        int colorColor4cffffff = (dirtyFlags & 0x800000L) != 0 ? R.color.color_4cffffff : 0;
        int drawableShapeSolidFe5353Corners2dp = (dirtyFlags & 0x4000000000L) != 0 ? R.drawable.shape_solid_fe5353_corners_2dp : 0;
        int colorColorFfffff = (dirtyFlags & 0x1000000L) != 0 ? R.color.color_ffffff : 0;
        int stringIconfontOriginImage = (dirtyFlags & 0x400000000000000L) != 0 ? R.string.iconfont_origin_image : 0;
        int stringIconfontOriginImageUnselect = (dirtyFlags & 0x200000000000000L) != 0 ? R.string.iconfont_origin_image_unselect : 0;
        int colorColorFe5353 = (dirtyFlags & 0x400000000000L) != 0 ? R.color.color_fe5353 : 0;
        int drawableShapeAlbumImageUncheckBg = (dirtyFlags & 0x2000000000L) != 0 ? R.drawable.shape_album_image_uncheck_bg : 0;
        int colorColor66625b = (dirtyFlags & 0x200000000000L) != 0 ? R.color.color_66625b : 0;

        boolean viewModelIsEnabledDownLoadNot = false;
        ObservableBoolean viewModelIsDelete = null;
        boolean viewModelIsDeleteGet = false;
        // 0x280000000 is the not-switch bit of either chain. In switch mode, enabledSelect and
        // deleted are not read at all.
        if ((dirtyFlags & 0x280000000L) != 0) {
            if ((dirtyFlags & 0x80000000L) != 0) {
                ObservableBoolean viewModelIsEnabledDownLoad = null;
                if (viewModel != null) {
                    viewModelIsEnabledDownLoad = viewModel.enabledSelect;
                }
                updateRegistration(8, viewModelIsEnabledDownLoad);
                // A missing enabledSelect field counts as false, so the negation is true and the
                // download chain ends with GONE.
                viewModelIsEnabledDownLoadNot = !(viewModelIsEnabledDownLoad != null ? viewModelIsEnabledDownLoad.get() : false);
                if ((dirtyFlags & 0x80000000L) != 0) {
                    if (viewModelIsEnabledDownLoadNot) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (viewModel != null) {
                    viewModelIsDelete = viewModel.deleted;
                }
                updateRegistration(10, viewModelIsDelete);
                if (viewModelIsDelete != null) {
                    viewModelIsDeleteGet = viewModelIsDelete.get();
                }
                // Here the deleted result is recorded for the download chain only if download was
                // enabled (0x2000000000000). A second pass over deleted below covers the case
                // where this block did not run.
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    if (viewModelIsDeleteGet) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    if (viewModelIsDeleteGet) {
                        dirtyFlags |= 0x100000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            }
        }
        int tvDoneTextColor = 0;
        if ((dirtyFlags & 0x70000L) != 0) {
            tvDoneTextColor = ResourceUtils.getColor(viewModelHasSelectGet ? colorColorFfffff : colorColor4cffffff);
        }
        Drawable tvSelectTextBackground = null;
        if ((dirtyFlags & 0x60200L) != 0) {
            tvSelectTextBackground = ResourceUtils.getDrawable(!viewModelIsImageSelectGet ? drawableShapeAlbumImageUncheckBg : drawableShapeSolidFe5353Corners2dp);
        }
        String icOriginImageSelectorText = null;
        int originImageTextColor = 0;
        if ((dirtyFlags & 0x60002L) != 0) {
            originImageTextColor = ResourceUtils.getColor(viewModelIsOriginSelectGet ? colorColorFe5353 : colorColor66625b);
            icOriginImageSelectorText = ResourceUtils.getString(viewModelIsOriginSelectGet ? stringIconfontOriginImage : stringIconfontOriginImageUnselect);
        }
        // Re-reads deleted for the download chain when this block was skipped. For example, if
        // only enabledSelect changed (0x100), mask 0x6050d matched but 0x6042c did not, so
        // 0x200000000 was never set and deleted was read nowhere else.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsDelete = viewModel.deleted;
            }
            updateRegistration(10, viewModelIsDelete);
            if (viewModelIsDelete != null) {
                viewModelIsDeleteGet = viewModelIsDelete.get();
            }
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (viewModelIsDeleteGet) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (viewModelIsDeleteGet) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        boolean viewModelIsLocalGet = false;
        ObservableBoolean viewModelIsLocal = null;
        boolean viewModelHasOriginalCacheGet = false;
        // 0x80020000000 combines the not-deleted bit of the download chain (0x20000000) with the
        // not-deleted bit of the progress chain (0x80000000000).
        if ((dirtyFlags & 0x80020000000L) != 0) {
            if ((dirtyFlags & 0x20000000L) != 0) {
                ObservableBoolean viewModelHasOriginalCache = null;
                if (viewModel != null) {
                    viewModelHasOriginalCache = viewModel.originalCached;
                }
                // Only a not-deleted download chain reaches originalCached. A cached original
                // (0x4000000) ends that chain, and only the not-cached bit 0x2000000 goes on to
                // read local.
                updateRegistration(0, viewModelHasOriginalCache);
                if (viewModelHasOriginalCache != null) {
                    viewModelHasOriginalCacheGet = viewModelHasOriginalCache.get();
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (viewModelHasOriginalCacheGet) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (viewModel != null) {
                    viewModelIsLocal = viewModel.local;
                }
                updateRegistration(2, viewModelIsLocal);
                if (viewModelIsLocal != null) {
                    viewModelIsLocalGet = viewModelIsLocal.get();
                }
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    if (viewModelIsLocalGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // local is shared by both chains. The not-cached download branch records
                // 0x100000000000000 or 0x80000000000000, while the progress branch above records
                // 0x100000 or 0x80000.
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (viewModelIsLocalGet) {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
            }
        }
        // Repeats the local read for the download chain when the progress chain did not reach it,
        // for example when deleted was never read on the progress side.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                viewModelIsLocal = viewModel.local;
            }
            updateRegistration(2, viewModelIsLocal);
            if (viewModelIsLocal != null) {
                viewModelIsLocalGet = viewModelIsLocal.get();
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (viewModelIsLocalGet) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (viewModelIsLocalGet) {
                    dirtyFlags |= 0x100000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        boolean viewModelIsDoneGet = false;
        int viewModelIsReadyViewVISIBLEViewGONE = 0;
        boolean viewModelIsReadyGet = false;
        ObservableBoolean viewModelIsReady = null;
        // Continues when either chain reached "not local": 0x80000000000000 from the download
        // chain, or 0x80000 from the progress chain.
        if ((dirtyFlags & 0x80000000080000L) != 0) {
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                if (viewModel != null) {
                    viewModelIsReady = viewModel.originEnabled;
                }
                updateRegistration(3, viewModelIsReady);
                if (viewModelIsReady != null) {
                    viewModelIsReadyGet = viewModelIsReady.get();
                }
                // 0xa0000000000000 is the not-local download bit or the not-done progress bit.
                // Either one makes originEnabled the deciding value.
                if ((dirtyFlags & 0xa0000000000000L) != 0) {
                    if (viewModelIsReadyGet) {
                        dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                viewModelIsReadyViewVISIBLEViewGONE = viewModelIsReadyGet ? View.VISIBLE : View.GONE;
            }
            // Only the progress chain checks done. Its not-done bit 0x20000000000000 leads to the
            // originEnabled read further down.
            if ((dirtyFlags & 0x80000L) != 0) {
                ObservableBoolean viewModelIsDone = null;
                if (viewModel != null) {
                    viewModelIsDone = viewModel.done;
                }
                updateRegistration(5, viewModelIsDone);
                if (viewModelIsDone != null) {
                    viewModelIsDoneGet = viewModelIsDone.get();
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (viewModelIsDoneGet) {
                        dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
            }
        }
        // downloadTv: switch mode, download disabled or delete hide it; then original cache shows it, else local hides it, else ready state decides
        int downloadTvVisibility = (dirtyFlags & 0x2000000L) != 0 ? (viewModelIsLocalGet ? View.GONE : viewModelIsReadyViewVISIBLEViewGONE) : 0;
        // A cached original gives 0, which is View.VISIBLE. The same reset applies when the
        // not-deleted download branch was never taken, in which case the steps below decide the
        // value.
        if ((dirtyFlags & 0x20000000L) == 0 || viewModelHasOriginalCacheGet) {
            downloadTvVisibility = 0;
        }
        // Each override below hides the button only if its own branch was taken, checked from the
        // innermost condition outward. So in the end switch mode beats disabled download, which
        // beats deleted, which beats the cache and ready state.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (viewModelIsDeleteGet) {
                downloadTvVisibility = View.GONE;
            }
        }
        else {
            downloadTvVisibility = 0;
        }
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModelIsEnabledDownLoadNot) {
                downloadTvVisibility = View.GONE;
            }
        }
        else {
            downloadTvVisibility = 0;
        }
        // Worked case: previewModel 1, enabledSelect true, deleted false, originalCached false,
        // local false, originEnabled true. That path sets 0x80000000, 0x2000000000000, 0x20000000,
        // 0x2000000 and 0x80000000000000, so the button ends VISIBLE.
        if ((dirtyFlags & 0x6050dL) != 0) {
            if (isSwitchMode) {
                downloadTvVisibility = View.GONE;
            }
        }
        else {
            downloadTvVisibility = 0;
        }
        // Reads originEnabled for the progress chain when the download chain did not, so that
        // viewModelIsReadyViewVISIBLEViewGONE holds the ready state before the progress overrides
        // below. downloadTvVisibility was already taken above, so these overrides cannot change
        // it.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            if (viewModel != null) {
                viewModelIsReady = viewModel.originEnabled;
            }
            updateRegistration(3, viewModelIsReady);
            if (viewModelIsReady != null) {
                viewModelIsReadyGet = viewModelIsReady.get();
            }
            if ((dirtyFlags & 0xa0000000000000L) != 0) {
                if (viewModelIsReadyGet) {
                    dirtyFlags |= 0x10000000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            viewModelIsReadyViewVISIBLEViewGONE = viewModelIsReadyGet ? View.VISIBLE : View.GONE;
        }
        // showProgressLayout: done, local or delete hide it, otherwise the ready state decides
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModelIsDoneGet) {
                viewModelIsReadyViewVISIBLEViewGONE = View.GONE;
            }
        }
        else {
            viewModelIsReadyViewVISIBLEViewGONE = 0;
        }
        // local only hides the layout when the not-deleted progress branch (0x80000000000) was
        // taken.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if (viewModelIsLocalGet) {
                viewModelIsReadyViewVISIBLEViewGONE = View.GONE;
            }
        }
        else {
            viewModelIsReadyViewVISIBLEViewGONE = 0;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (viewModelIsDeleteGet) {
                viewModelIsReadyViewVISIBLEViewGONE = View.GONE;
            }
        }
        else {
            viewModelIsReadyViewVISIBLEViewGONE = 0;
        }
        // Worked case: previewModel 1, deleted false, local false, done false, originEnabled true.
        // That sets 0x200000000, 0x80000000000, 0x80000 and 0x20000000000000, the ready value is
        // VISIBLE, nothing overrides it, and the layout shows.
        long showProgressLayoutFlags = dirtyFlags & 0x6042cL;
        int showProgressLayoutVisibility = showProgressLayoutFlags != 0 ? (isSwitchMode ? View.GONE : viewModelIsReadyViewVISIBLEViewGONE) : 0;

        // Each view is written only when its own mask matches, so views whose inputs did not
        // change are left untouched by this pass.
        if ((dirtyFlags & 0x60800L) != 0) {
            this.cancelIftv.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // These three views depend only on plain fields of the view model, so they update only on
        // bit 17 or 18.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.deleteText.setVisibility(previewModelDeleteViewVISIBLEViewGONE);
            this.flSelect.setVisibility(previewModelSwitchViewVISIBLEViewGONE);
            this.llOriginImage.setVisibility(viewModelIsSelectOriginEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6050dL) != 0) {
            // The mask is the same 0x6050d that fed the download chain, so downloadTv is only
            // written when that chain was evaluated.
            this.downloadTv.setVisibility(downloadTvVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // The icon text and the colour of both origin selector views come from the one
            // originSelectState read, so they always change together.
            TextViewBindingAdapter.setText(this.icOriginImageSelector, icOriginImageSelectorText);
            this.icOriginImageSelector.setTextColor(originImageTextColor);
            this.tvOriginImageSelector.setTextColor(originImageTextColor);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            this.pb.setVisibility(viewModelIsShowProgressBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            this.selectBarLayout.setVisibility(viewModelIsShowSelectBarViewVISIBLEViewGONE);
        }
        // Uses the mask captured before the view writes. The derived bits sit above bit 18 and
        // cannot affect it.
        if (showProgressLayoutFlags != 0) {
            this.showProgressLayout.setVisibility(showProgressLayoutVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.toolbar.setVisibility(viewModelIsShowTitleBarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // tvDone is enabled only while selectStateOn is true, and its colour switches with it.
            this.tvDone.setEnabled(viewModelHasSelectGet);
            this.tvDone.setTextColor(tvDoneTextColor);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDone, tvDoneText);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOriginImageSelector, viewModelOriginSizeGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // A checked image gets shape_solid_fe5353_corners_2dp, otherwise
            // shape_album_image_uncheck_bg.
            ViewBindingAdapter.setBackground(this.tvSelectText, tvSelectTextBackground);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.tvSelectText, viewModelCurSelectPositionGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            // tvShow shows the progressText string. A null field leaves the text null.
            TextViewBindingAdapter.setText(this.tvShow, viewModelDownloadProgressGet);
        }
        BlockTracer2.exit(7426);
    }
}
