/*
 * Shows a full-screen, swipeable preview of picker media and is started for a result through
 * intentFor. onCreate builds the data binding, a PhotoPreviewAdapter and an ImagePreviewViewModel
 * that is given that adapter, then calls initView. initView fades the pager in, points it at the
 * view model's current position and sends every clickable view to onClick, which hands each tap to
 * the view model. onNewIntent reloads the media from the static
 * ImagePickerDispatcher.selectedMedia list. onDestroy clears that shared list unless the view
 * model is in big-data mode. When the view model's previewModel is 2, the ImagePickerDispatcher
 * event calls are skipped.
 */
package com.dorvinia.cylavik.plugin.imagepicker.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.BaseActivity;
import com.dorvinia.cylavik.plugin.imagepicker.ImagePickerDispatcher;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.adapter.PhotoPreviewAdapter;
import com.dorvinia.cylavik.plugin.imagepicker.databinding.ActivityImagePreviewBinding;
import com.dorvinia.cylavik.plugin.imagepicker.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.plugin.imagepicker.viewmodel.ImagePreviewViewModel;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import app.clickreport.ClickReporter;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code that intentFor passes to startActivityForResult, so the calling activity can
     * match this result in onActivityResult; 68 differs from the selector's 66 and 67.
     */
    public static final int REQUEST_PREVIEW = 68;

    public static final String EXTRA_PREVIEW_LIST = "previewList";

    public static final String EXTRA_PREVIEW_SELECT_LIST = "previewSelectList";
    public static final String EXTRA_SELECT_ORIGIN_MODEL = "extra_select_origin_model";

    public static final String EXTRA_ENABLE_SELECT_ORIGIN = "extra_enable_select_origin";
    public static final String EXTRA_BIG_DATA_MODEL = "big_data";
    public static final String OUTPUT_LIST = "outputList";
    public static final String OUTPUT_ISDONE = "isDone";
    public static final String OUTPUT_SELECT_ORIGIN = "selectOrigin";

    private ActivityImagePreviewBinding binding;

    private ImagePreviewViewModel viewModel;
    private PhotoPreviewAdapter photoAdapter;

    static {
        // Runs once when the class loads and lets AppCompat inflate vector drawables from
        // resources for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Puts every argument into the intent as an extra; "position", "maxSelectNum" and
     * "preview_model" are literal keys with no constant. The media list is attached only when it
     * is an ArrayList, so any other List implementation is left out. With a null activity the
     * intent is built but never started.
     */
    public static void intentFor(Activity activity, int previewModel, List<BaseMedia> mediaList, int maxSelectNum,
                                 int position, boolean isOrigin, boolean isBigData, boolean enableSelectOriginModel) {
        BlockTracer2.enter(16236);
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        if (mediaList instanceof ArrayList<?>) {
            intent.putExtra(EXTRA_PREVIEW_SELECT_LIST, (ArrayList<BaseMedia>) mediaList);
        }
        intent.putExtra("position", position);
        intent.putExtra(EXTRA_BIG_DATA_MODEL, isBigData);
        intent.putExtra(EXTRA_SELECT_ORIGIN_MODEL, isOrigin);
        intent.putExtra("maxSelectNum", maxSelectNum);
        intent.putExtra("preview_model", previewModel);
        intent.putExtra(EXTRA_ENABLE_SELECT_ORIGIN, enableSelectOriginModel);
        if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_PREVIEW);
        }
        BlockTracer2.exit(16236);
    }

    /**
     * Called only from onNewIntent. Nothing happens when either the view model or the list is
     * null.
     */
    private void setMedias(List<BaseMedia> mediaList) {
        BlockTracer2.enter(16241);
        if (viewModel != null && mediaList != null) {
            viewModel.loadMedias(mediaList);
            viewModel.bindAdapter();
            // A stored position at or past the list size falls back to 0; for example, position 5 with 3
            // items opens item 0.
            viewModel.functionModel.showItem(viewModel.currentPosition >= mediaList.size() ? 0 : viewModel.currentPosition);
        }
        BlockTracer2.exit(16241);
    }

    @Override
    public void finish() {
        BlockTracer2.enter(16253);
        super.finish();
        // Called after super.finish() so that it replaces the closing transition: no enter
        // animation (0) and a fade-out for this screen.
        overridePendingTransition(0, R.anim.activity_fade_out);
        BlockTracer2.exit(16253);
    }

    /**
     * Needs binding, photoAdapter and viewModel to be set, so onCreate calls it last. The pager
     * container fades from alpha 0 to 1 over 600 ms.
     */
    public void initView() {
        BlockTracer2.enter(16247);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.previewPagerFl, "alpha", 0f, 1f);
        objectAnimator.setDuration(600);
        objectAnimator.start();
        binding.previewPager.setAdapter(photoAdapter);
        // The starting page is set before the page-change listener is added, so this first jump is
        // not reported to the view model's listener.
        binding.previewPager.setCurrentItem(viewModel.currentPosition);
        binding.previewPager.addOnPageChangeListener(viewModel.createPageChangeListener());
        // Leaves a 10-pixel gap between neighbouring pages.
        binding.previewPager.setPageMargin(10);

        // All seven views share the one onClick handler below, which tells them apart by view id.
        ReplaceMethodProcessor.onClick(binding.downloadTv, this);
        ReplaceMethodProcessor.onClick(binding.icBack, this);
        ReplaceMethodProcessor.onClick(binding.tvDone, this);
        ReplaceMethodProcessor.onClick(binding.deleteText, this);
        ReplaceMethodProcessor.onClick(binding.llOriginImage, this);
        ReplaceMethodProcessor.onClick(binding.flSelect, this);
        ReplaceMethodProcessor.onClick(binding.showProgressLayout, this);
        LayoutDirectionUtils.flipForRtl(binding.icBack);
        BlockTracer2.exit(16247);
    }

    /**
     * Times the handler with elapsedRealtime and reports every click, including the early return
     * when viewModel is null. The tracer exit and the click tracking run on both paths.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        BlockTracer2.enter(16257);
        final long startTime = SystemClock.elapsedRealtime();
        if (viewModel == null) {
            ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startTime, 0);
            BlockTracer2.exit(16257);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.ic_back) {
            // The back icon and tv_done both call handleDone; only the flag differs (false for
            // back, true for done).
            viewModel.handleDone(false);
        } else if (id == R.id.tv_done) {
            viewModel.handleDone(true);
        } else if (id == R.id.delete_text) {
            viewModel.refreshRemoveModel();
        } else if (id == R.id.ll_origin_image) {
            viewModel.onDeselectClick();
        } else if (id == R.id.fl_select) {
            viewModel.onSelectClick();
        } else if (id == R.id.show_progress_layout) {
            // Chooses between two view-model calls by the loading flag: while loading it calls
            // loadCurrentItem, otherwise updateCurrentPosition with the unchanged current
            // position.
            if (viewModel.loading.get()) {
                viewModel.loadCurrentItem();
                if (viewModel.previewModel != 2) {
                    ImagePickerDispatcher.dispatchCancelDownloadOrigin();
                }
            } else {
                viewModel.updateCurrentPosition(viewModel.currentPosition);
                if (viewModel.previewModel != 2) {
                    ImagePickerDispatcher.dispatchLookOriginClick();
                }
            }

        } else if (id == R.id.download_tv) {
            // Calls updateCurrentItem and then, unless previewModel is 2, dispatches the
            // save-image click event.
            viewModel.updateCurrentItem();
            if (viewModel.previewModel != 2) {
                ImagePickerDispatcher.dispatchSaveImageClick();
            }
        }
        ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startTime, 0);
        BlockTracer2.exit(16257);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(16244);
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView, and the view model is built with the same
        // adapter that initView later puts on the pager.
        binding = DataBindingUtil.setContentView(ImagePreviewActivity.this, R.layout.activity_image_preview);
        photoAdapter = new PhotoPreviewAdapter(this);
        viewModel = new ImagePreviewViewModel(this, photoAdapter);
        binding.setViewModel(viewModel);
        initView();
        BlockTracer2.exit(16244);
    }

    @Override
    protected void onDestroy() {
        BlockTracer2.enter(16251);
        super.onDestroy();
        // If an item is still loading when the screen is destroyed, calls loadCurrentItem, the
        // same call the progress layout makes while loading; previewModel 2 skips this.
        if (viewModel != null && viewModel.previewModel != 2 &&
                viewModel.loading.get()) {
            viewModel.loadCurrentItem();
        }
        // Releases the static selection list that onNewIntent reads; in big-data mode the list is
        // kept.
        if (viewModel != null && !viewModel.isBigData &&
                ImagePickerDispatcher.selectedMedia != null) {
            ImagePickerDispatcher.selectedMedia = null;
        }
        if (viewModel != null) {
            viewModel.destroy();
        }
        BlockTracer2.exit(16251);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BlockTracer2.enter(16249);
        // The back key calls handleDone(false) first and still passes the event to super, so the
        // normal back handling and onBackPressed go on afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewModel != null) {
                viewModel.handleDone(false);
            }
            boolean onKeyDown = super.onKeyDown(keyCode, event);
            BlockTracer2.exit(16249);
            return onKeyDown;
        }
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        BlockTracer2.exit(16249);
        return onKeyDown;
    }

    @Override
    public void onLowMemory() {
        BlockTracer2.enter(16264);
        super.onLowMemory();
        // Frees Glide's in-memory image cache when the system is low on memory.
        Glide.get(this).clearMemory();
        BlockTracer2.exit(16264);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        BlockTracer2.enter(16239);
        super.onNewIntent(intent);
        // Reads the media from the shared static list, not from the new intent's extras.
        setMedias(ImagePickerDispatcher.selectedMedia);
        BlockTracer2.exit(16239);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        BlockTracer2.enter(16263);
        super.onRestoreInstanceState(savedInstanceState);
        BlockTracer2.exit(16263);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        BlockTracer2.enter(16261);
        super.onSaveInstanceState(outState, outPersistentState);
        BlockTracer2.exit(16261);
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enter(16266);
        super.onBackPressed();
        // Reports the back press after the default handling has run.
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(16266);
    }
}
