/*
 * Binds the image selector screen to an ImageSelectorViewModel. The constructor casts 13 views
 * from the layout into the parent's fields. setViewModel and changes to seven observable fields of
 * the model each set a bit in mDirtyFlags and then request a rebind. executeBindings swaps out the
 * flags and rewrites only the views whose bits are set. Bits 0x1 to 0x40 belong to observables
 * registered under local ids 0 to 6, 0x80 to a new model and 0x100 to full invalidation. Higher
 * bits exist only inside executeBindings and record which branch of each condition was taken.
 * mDirtyFlags is always touched under the object's lock.
 */
package com.dorvinia.cylavik.plugin.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.BR;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;
import com.dorvinia.cylavik.plugin.imagepicker.viewmodel.ImageSelectorViewModel;
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView;

public class ImagePickerBinding extends ActivityImageSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 12 hold these id-mapped views, slot 0 holds the root and slots 1 to 8 hold
        // the tagged views that carry bound values.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ic_back, 10);
        sViewsWithIds.put(R.id.ll_folder, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Starting at -1 sets every bit, so bindings count as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ImagePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root into a 13-slot array that the private constructor indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ImagePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register, matching local ids 0
        // to 6 in onFieldChange. The slots must be passed in the parent constructor's parameter
        // order.
        super(bindingComponent
                , root
                , 7
                , (IconFontTextView) bindings[10]
                , (IconFontTextView) bindings[6]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[12]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        // Clears the tags on the root and the eight bound views after they have been located.
        this.icOriginImageSelector.setTag(null);
        this.llOriginImage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rlFoot.setTag(null);
        this.tvDone.setTag(null);
        this.tvFolderName.setTag(null);
        this.tvOriginImageSelector.setTag(null);
        this.tvPreview.setTag(null);
        this.tvSelectTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each onChange handler acts only on BR._all, the id an ObservableBoolean or ObservableField
     * reports when its value is set. It ORs its own bit into the flags and returns true, so the
     * base class schedules a rebind. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelEnabledDone(ObservableBoolean viewModelEnabledDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 covers canConfirm, which drives tvDone's enabled state and colour.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelectOrigin(ObservableBoolean viewModelIsSelectOrigin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 covers isOrigin, which drives the origin icon, its text and both of their
                // colours.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreviewText(ObservableField<String> viewModelPreviewText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextStep(ObservableField<String> viewModelNextStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x10 covers doneText, which is the text of tvDone.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPreview(ObservableBoolean viewModelIsPreview, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFolderName(ObservableField<String> viewModelFolderName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x40 covers allImageText, which is shown in tvFolderName.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        BlockTracer2.begin(7755);
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((ImageSelectorViewModel) variable);
        } else {
            variableSet = false;
        }
        BlockTracer2.end(7755);
        return variableSet;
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
        BlockTracer2.begin(7754);
        synchronized (this) {
            // Setting 0x100 alone is enough, because every mask tested in executeBindings includes
            // 0x100, so one bit refreshes every view.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
        BlockTracer2.end(7754);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        BlockTracer2.begin(7757);
        // localFieldId is the index passed to updateRegistration in executeBindings; case n maps
        // to dirty bit 1 shifted left by n.
        switch (localFieldId) {
            case 0:
                boolean flag = onChangeViewModelEnabledDone((ObservableBoolean) object, fieldId);
                BlockTracer2.end(7757);
                return flag;
            case 1:
                boolean flag1 = onChangeViewModelIsSelectOrigin((ObservableBoolean) object, fieldId);
                BlockTracer2.end(7757);
                return flag1;
            case 2:
                boolean flag2 = onChangeViewModelPreviewText((ObservableField<String>) object, fieldId);
                BlockTracer2.end(7757);
                return flag2;
            case 3:
                boolean flag3 = onChangeViewModelTitle((ObservableField<String>) object, fieldId);
                BlockTracer2.end(7757);
                return flag3;
            case 4:
                boolean flag4 = onChangeViewModelNextStep((ObservableField<String>) object, fieldId);
                BlockTracer2.end(7757);
                return flag4;
            case 5:
                boolean flag5 = onChangeViewModelIsPreview((ObservableBoolean) object, fieldId);
                BlockTracer2.end(7757);
                return flag5;
            case 6:
                boolean flag6 = onChangeViewModelFolderName((ObservableField<String>) object, fieldId);
                BlockTracer2.end(7757);
                return flag6;
        }
        // An unknown local id marks nothing dirty.
        BlockTracer2.end(7757);
        return false;
    }

    @Override
    public void setViewModel(@Nullable ImageSelectorViewModel viewModel) {
        BlockTracer2.begin(7756);
        // The field is stored before the flag is raised, so the pass triggered by 0x80 reads the
        // new model. 0x80 is in every mask except the label-only 0x100 check, so a new model
        // re-reads and re-registers all seven observables.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding's viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        BlockTracer2.end(7756);
    }

    @Override
    protected void executeBindings() {
        BlockTracer2.begin(7758);
        long dirtyFlags = 0;
        synchronized (this) {
            // Read-and-clear under the lock, so a change that lands after this point sets its bit
            // again and is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local snapshot keeps this pass consistent even if setViewModel runs concurrently. If
        // the model is null, every read below stays at its default: false, null or 0.
        ImageSelectorViewModel viewModel = this.viewModel;
        String originImageText = null;
        ObservableBoolean viewModelEnabledDone = null;
        boolean viewModelEnabledDoneGet = false;
        ObservableBoolean viewModelIsSelectOrigin = null;
        boolean viewModelIsSelectOriginGet = false;
        ObservableField<String> viewModelPreviewText = null;
        String viewModelPreviewTextGet = null;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelNextStep = null;
        String viewModelNextStepGet = null;
        ObservableBoolean viewModelIsPreview = null;
        boolean viewModelIsPreviewGet = false;
        ObservableField<String> viewModelFolderName = null;
        String viewModelFolderNameGet = null;
        int viewModelSelectMode = 0;
        boolean viewModelShowPreview = false;
        boolean viewModelShowOrigin = false;
        boolean viewModelSelectModeSingle = false;
        int previewVisibility = 0;
        int originVisibility = 0;
        int footVisibility = 0;
        int colorDisabledRes = 0;
        int colorSelectedRes = 0;
        int colorWhiteRes = 0;
        int iconSelectedRes = 0;
        int iconUnselectedRes = 0;
        String originIconText = null;
        int originTextColor = 0;
        int doneTextColor = 0;

        // The origin label's text comes from a fixed string resource, so only a full invalidation
        // reloads it.
        if ((dirtyFlags & 0x100L) != 0) {
            originImageText = ResourceUtils.getString(R.string.image_picker_origin_image_text);
        }
        // 0x1FF is true when any of the nine external bits is set.
        if ((dirtyFlags & 0x1FFL) != 0) {

            // 0x181 means canConfirm changed, the model was replaced, or a full invalidation ran.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canConfirm
                    viewModelEnabledDone = viewModel.canConfirm;
                }
                // Registering a null observable drops any earlier listener for slot 0. A non-null
                // one is listened to, so a later set() on it reaches onFieldChange with id 0.
                updateRegistration(0, viewModelEnabledDone);
                if (viewModelEnabledDone != null) {
                    viewModelEnabledDoneGet = viewModelEnabledDone.get();
                }

                if ((dirtyFlags & 0x181L) != 0) {
                    // Records the branch: 0x40000 when done is enabled and 0x20000 when it is not.
                    // The colour loading further down reads these bits.
                    if (viewModelEnabledDoneGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOrigin
                    viewModelIsSelectOrigin = viewModel.isOrigin;
                }
                updateRegistration(1, viewModelIsSelectOrigin);
                if (viewModelIsSelectOrigin != null) {
                    viewModelIsSelectOriginGet = viewModelIsSelectOrigin.get();
                }

                if ((dirtyFlags & 0x182L) != 0) {
                    // When an origin is selected, 0x400 and 0x4000 pick the selected icon and
                    // colour; otherwise 0x200 and 0x2000 pick the unselected icon and white.
                    if (viewModelIsSelectOriginGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.previewText
                    viewModelPreviewText = viewModel.previewText;
                }
                updateRegistration(2, viewModelPreviewText);
                if (viewModelPreviewText != null) {
                    viewModelPreviewTextGet = viewModelPreviewText.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitle = viewModel.titleText;
                }
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.doneText
                    viewModelNextStep = viewModel.doneText;
                }
                updateRegistration(4, viewModelNextStep);
                if (viewModelNextStep != null) {
                    viewModelNextStepGet = viewModelNextStep.get();
                }
            }
            if ((dirtyFlags & 0x1A0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasSelection
                    viewModelIsPreview = viewModel.hasSelection;
                }
                updateRegistration(5, viewModelIsPreview);
                if (viewModelIsPreview != null) {
                    viewModelIsPreviewGet = viewModelIsPreview.get();
                }
            }
            // selectMode, enablePreview and enableSelectOrigin are plain fields, not observables.
            // Only a new model or a full invalidation re-reads them, so changing them on the
            // current model needs setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectMode
                    viewModelSelectMode = viewModel.selectMode;
                    // read viewModel.enablePreview
                    viewModelShowPreview = viewModel.enablePreview;
                    // read viewModel.enableSelectOrigin
                    viewModelShowOrigin = viewModel.enableSelectOrigin;
                }

                if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModelShowPreview) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModelShowOrigin) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                viewModelSelectModeSingle = viewModelSelectMode == 1;
                // Example: with enablePreview false and enableSelectOrigin true, tvPreview becomes
                // GONE and llOriginImage VISIBLE. With a null model both stay GONE and the foot
                // stays VISIBLE, because selectMode reads as 0.
                previewVisibility = viewModelShowPreview ? View.VISIBLE : View.GONE;
                originVisibility = viewModelShowOrigin ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModelSelectModeSingle) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // the foot bar is hidden when selectMode is 1
                footVisibility = viewModelSelectModeSingle ? View.GONE : View.VISIBLE;
            }

            // 0x1C0 means allImageText changed, the model was replaced, or a full invalidation
            // ran.
            if ((dirtyFlags & 0x1C0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allImageText
                    viewModelFolderName = viewModel.allImageText;
                }
                updateRegistration(6, viewModelFolderName);
                if (viewModelFolderName != null) {
                    viewModelFolderNameGet = viewModelFolderName.get();
                }
            }
        }

        // Each colour or icon resource id is loaded only for the branch recorded above; ids for
        // the branch not taken stay 0.
        if ((dirtyFlags & 0x20000L) != 0) {
            colorDisabledRes = R.color.color_4cffffff;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            colorSelectedRes = R.color.color_fe5353;
        }
        // colorWhiteRes is needed by two branches: done enabled (0x40000) and origin unselected
        // (0x2000).
        if ((dirtyFlags & 0x42000L) != 0) {
            colorWhiteRes = R.color.color_ffffff;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            iconSelectedRes = R.string.iconfont_origin_image;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            iconUnselectedRes = R.string.iconfont_origin_image_unselect;
        }

        if ((dirtyFlags & 0x182L) != 0) {
            // Example: isOrigin true sets 0x400 and 0x4000, so the selected icon and
            // colorSelectedRes are chosen. isOrigin false sets 0x200 and 0x2000, so the unselected
            // icon and colorWhiteRes are chosen.
            originIconText = ResourceUtils.getString(viewModelIsSelectOriginGet ? iconSelectedRes : iconUnselectedRes);
            originTextColor = ResourceUtils.getColor(viewModelIsSelectOriginGet ? colorSelectedRes : colorWhiteRes);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // canConfirm true gives colorWhiteRes through 0x40000; false gives colorDisabledRes
            // through 0x20000.
            doneTextColor = ResourceUtils.getColor(viewModelEnabledDoneGet ? colorWhiteRes : colorDisabledRes);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.icOriginImageSelector, originIconText);
            // The icon and its label share one colour, so both change together on 0x182.
            this.icOriginImageSelector.setTextColor(originTextColor);
            this.tvOriginImageSelector.setTextColor(originTextColor);
        }

        if ((dirtyFlags & 0x180L) != 0) {
            this.llOriginImage.setVisibility(originVisibility);
            this.rlFoot.setVisibility(footVisibility);
            this.tvPreview.setVisibility(previewVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The enabled state and text colour of tvDone come from the same canConfirm value, so
            // they always agree.
            this.tvDone.setEnabled(viewModelEnabledDoneGet);
            this.tvDone.setTextColor(doneTextColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvDone, viewModelNextStepGet);
        }
        if ((dirtyFlags & 0x1C0L) != 0) {
            TextViewBindingAdapter.setText(this.tvFolderName, viewModelFolderNameGet);
        }
        // The label is written only on full invalidation, which is also the only time
        // originImageText was loaded above.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setText(this.tvOriginImageSelector, originImageText);
        }
        if ((dirtyFlags & 0x1A0L) != 0) {
            // hasSelection controls whether tvPreview is enabled, while its visibility comes from
            // enablePreview at 0x180.
            this.tvPreview.setEnabled(viewModelIsPreviewGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvPreview, viewModelPreviewTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvSelectTitle, viewModelTitleGet);
        }
        BlockTracer2.end(7758);
    }
}
