/*
 * Lets the user pick local images from a three-column grid, or take a photo when the select mode
 * is 2. onCreate first asks the media scanner to scan external storage and then requests
 * permissions: the camera (code 1) in mode 2, otherwise media or storage read access (code 7 on
 * Android 13 and later, code 3 below). Only a granted storage permission builds the binding, the
 * grid, the folder popup and the click listeners, so those fields stay null until that point. The
 * selection is passed on through ImagePickerDispatcher, and the overridden finish always sends an
 * empty selection first. onDestroy dismisses the popup, destroys the view model and resets
 * GalleryTools.
 */
package com.dorvinia.cylavik.plugin.imagepicker.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.BaseActivity;
import com.dorvinia.cylavik.plugin.imagepicker.ImagePickerDispatcher;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.adapter.ALbumFolderAdapter;
import com.dorvinia.cylavik.plugin.imagepicker.adapter.ImageListAdapter;
import com.dorvinia.cylavik.plugin.imagepicker.databinding.ActivityImageSelectorBinding;
import com.dorvinia.cylavik.plugin.imagepicker.model.datamodel.LocalMediaFolder;
import com.dorvinia.cylavik.plugin.imagepicker.utils.DisplayUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.GalleryTools;
import com.dorvinia.cylavik.plugin.imagepicker.utils.GridSpacingItemDecoration;
import com.dorvinia.cylavik.plugin.imagepicker.utils.LayoutDirectionUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.permissions.EasyPermission;
import com.dorvinia.cylavik.plugin.imagepicker.viewmodel.ImageSelectorViewModel;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

import app.clickreport.ClickReporter;
import ui.view.ViewUtils2;

import java.util.Collections;
import java.util.List;

public final class ImageSelectorActivity extends BaseActivity implements EasyPermission.PermissionCallback, View.OnClickListener {
    /**
     * Bundle key under which the camera photo path is saved in onSaveInstanceState and read back
     * in onCreate.
     */
    public static final String BUNDLE_CAMERA_PATH = "CameraPath";
    /**
     * Holds the same string as ImagePreviewActivity.OUTPUT_LIST.
     */
    public static final String REQUEST_OUTPUT = "outputList";

    public static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    public static final String EXTRA_SELECT_MODE = "SelectMode";
    public static final String EXTRA_SHOW_CAMERA = "ShowCamera";
    public static final String EXTRA_SRC_TYPE = "SrcType";
    public static final String EXTRA_ENABLE_PREVIEW = "EnablePreview";
    public static final String EXTRA_ENABLE_CROP = "EnableCrop";

    /**
     * Holds the same string as ImagePreviewActivity.EXTRA_ENABLE_SELECT_ORIGIN, so both screens
     * read one key.
     */
    public static final String EXTRA_ENABLE_SELECT_ORIGIN = "extra_enable_select_origin";
    public static final int REQUEST_IMAGE = 66;
    public static final int REQUEST_CAMERA = 67;


    private String tag = "ImageSelectorActivity";

    private ActivityImageSelectorBinding binding;
    private ALbumFolderAdapter folderAdapter;

    private ImageListAdapter imageAdapter;

    private ImageSelectorViewModel viewModel;


    /**
     * Created in initView once storage permission is granted, and set back to null in onDestroy.
     */
    private AlbumFolderPopupWindow folderPopup;


    /**
     * Only builds the intent and leaves starting it to the caller; ftType is stored under
     * EXTRA_SRC_TYPE.
     */
    public static Intent createSelectActivityIntent(Context context,
                                                    int maxSelectNum,
                                                    int selectMode,
                                                    boolean enableCamera,
                                                    boolean enablePreview,
                                                    boolean enableCrop,
                                                    boolean enableOriginSelect,
                                                    int ftType) {
        BlockTracer2.enter(16687);
        Intent intent = new Intent(context, ImageSelectorActivity.class);
        intent.putExtra(EXTRA_MAX_SELECT_NUM, maxSelectNum);
        intent.putExtra(EXTRA_SELECT_MODE, selectMode);
        intent.putExtra(EXTRA_SHOW_CAMERA, enableCamera);

        intent.putExtra(EXTRA_ENABLE_PREVIEW, enablePreview);
        intent.putExtra(EXTRA_ENABLE_CROP, enableCrop);

        intent.putExtra(EXTRA_ENABLE_SELECT_ORIGIN, enableOriginSelect);

        intent.putExtra(EXTRA_SRC_TYPE, ftType);
        BlockTracer2.exit(16687);
        return intent;
    }


    /**
     * Dispatches an empty list as the selection and then calls super.finish() directly, because
     * this class's own finish calls back into this method.
     */
    private void cancelSelection() {
        BlockTracer2.enter(16696);
        ImagePickerDispatcher.dispatchImageSelected(Collections.emptyList());
        super.finish();
        BlockTracer2.exit(16696);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(16688);
        super.onCreate(savedInstanceState);
        // Runs before any permission request, so the scan is started whether or not access is
        // later granted.
        scanExternalStorage();
        // When the extra is missing the mode defaults to 0, which takes the storage branch.
        int type = getIntent().getIntExtra(EXTRA_SELECT_MODE, 0);
        if (type == 2) {
            // In camera mode the view model gets no adapters because no grid is built.
            viewModel = new ImageSelectorViewModel(ImageSelectorActivity.this, null, null);
            EasyPermission.with(this).rationale(ResourceUtils.getString(R.string.image_picker_rationale_camera_and_external))
                    .requestCode(1)
                    .permissions(Manifest.permission.CAMERA)
                    .request();
        } else {
            // On API 33 (TIRAMISU) and later, READ_MEDIA_IMAGES is requested under code 7; older
            // versions ask for the write and read storage permissions under code 3.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EasyPermission.with(this).rationale(ResourceUtils.getString(R.string.image_picker_rationale_external))
                        .requestCode(7)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .request();
            } else {
                EasyPermission.with(this).rationale(ResourceUtils.getString(R.string.image_picker_rationale_external)).requestCode(3).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request();
            }
        }
        // The saved camera path is restored only if a view model already exists here, which the
        // camera branch above guarantees.
        if (savedInstanceState != null) {
            if (viewModel != null) {
                viewModel.cameraImagePath = savedInstanceState.getString(BUNDLE_CAMERA_PATH);
            }
        }
        BlockTracer2.exit(16688);
    }

    /**
     * Scans the root of external storage with no MIME types and no completion callback; any
     * exception is logged and ignored.
     */
    private void scanExternalStorage() {
        BlockTracer2.enter(16689);
        try {
            String[] path = {Environment.getExternalStorageDirectory().toString()};
            MediaScannerConnection.scanFile(AppContext.getContext(), path, null, null);
        } catch (Exception e) {
            LegacyLog.error(e);
        }
        BlockTracer2.exit(16689);
    }

    /**
     * Must run before initView and registerListener, which use binding, folderAdapter and
     * imageAdapter. It replaces the viewModel field with one that holds both adapters.
     */
    private void initBinding() {
        BlockTracer2.enter(16690);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_selector);
        folderAdapter = new ALbumFolderAdapter(this);
        imageAdapter = new ImageListAdapter();
        viewModel = new ImageSelectorViewModel(this, imageAdapter, folderAdapter);
        binding.setViewModel(viewModel);
        BlockTracer2.exit(16690);
    }

    /**
     * Pauses Glide image requests while the grid is scrolling and resumes them once it goes idle;
     * a failure is only printed.
     */
    private void addScrollListener() {
        BlockTracer2.enter(16693);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                BlockTracer2.enter(16321);
                try {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(ImageSelectorActivity.this).resumeRequests();
                    } else {
                        Glide.with(ImageSelectorActivity.this).pauseRequests();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BlockTracer2.exit(16321);
            }
        });
        BlockTracer2.exit(16693);
    }

    /**
     * Every finish request is routed through cancelSelection, so it always dispatches an empty
     * selection first.
     */
    @Override
    public void finish() {
        BlockTracer2.enter(16706);
        cancelSelection();
        BlockTracer2.exit(16706);
    }


    /**
     * Needs folderAdapter from initBinding. The spacing decoration and the GridLayoutManager both
     * use 3 columns, with 2 dp between cells and no outer edge spacing.
     */
    public void initView() {
        BlockTracer2.enter(16692);
        folderPopup = new AlbumFolderPopupWindow(this, folderAdapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtils.dpToPx(this, 2.0F), false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(imageAdapter);
        BlockTracer2.exit(16692);
    }

    /**
     * Does not call super; every result is forwarded to the view model when one exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BlockTracer2.enter(16701);
        Logz.tag("test_bug").i((Object) "on reusult in selectoractivity.");
        if (viewModel != null) {
            Logz.tag("test_bug").i((Object) "setReturnResult");
            viewModel.handleActivityResult(requestCode, resultCode, data);
        }
        BlockTracer2.exit(16701);
    }

    /**
     * Reports each click with its handling time. A tap on the origin row flips the view model's
     * isOrigin flag, and the folder row opens the popup only when it is not already showing and
     * the folder adapter has more than one item.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        BlockTracer2.enter(16698);
        final long startTime = SystemClock.elapsedRealtime();
        int id = v.getId();
        if (id == R.id.ic_back) {
            cancelSelection();
        } else if (id == R.id.ll_origin_image) {
            if (viewModel != null) {
                viewModel.isOrigin.set(!viewModel.isOrigin.get());
            }
        } else if (id == R.id.tv_done) {
            if (viewModel != null) {
                viewModel.confirmSelection();
            }
        } else if (id == R.id.tv_preview) {
            if (viewModel != null) {
                viewModel.openPreviewSelected();
            }
        } else if (id == R.id.ll_folder) {
            if (folderPopup != null) {
                if (!folderPopup.isShowingAlbums() && folderAdapter.getItemCount() > 1) {
                    // Anchors the popup below the toolbar with a vertical offset of 36 dp.
                    folderPopup.showAsDropDown(binding.toolbar, 0, ViewUtils2.dpToPxWithGlobalDensity(36.0F));
                }
            }
        }
        ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startTime, 0);
        BlockTracer2.exit(16698);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        BlockTracer2.enter(16691);
        super.onDestroy();
        // Dismisses the popup so it does not outlive the activity, then drops the reference.
        if (null != folderPopup) {
            folderPopup.dismiss();
            folderPopup = null;
        }
        if (viewModel != null) {
            viewModel.destroy();
        }
        GalleryTools.reset();
        BlockTracer2.exit(16691);
    }

    /**
     * For each known request code it shows that request's rationale text as a toast and finishes.
     * Finishing goes through cancelSelection, so the caller gets an empty selection; other codes
     * are ignored.
     */
    @Override
    public void onPermissionDenied(int requestCode, List<String> perms) {
        BlockTracer2.enter(16705);
        Log.d(tag, "onPermissionDenied: " + requestCode);
        switch (requestCode) {
            case 1:
                Toast.makeText(this, ResourceUtils.getString(R.string.image_picker_rationale_camera_and_external),
                        Toast
                                .LENGTH_SHORT).show();
                finish();
                break;
            case 3:
            case 7:
                Toast.makeText(this, ResourceUtils.getString(R.string.image_picker_rationale_external), Toast
                        .LENGTH_SHORT).show();
                finish();
                break;
        }
        BlockTracer2.exit(16705);
    }

    /**
     * Code 1 opens the camera through the view model. Codes 3 and 7 build the picker UI in the
     * order initBinding, initView, registerListener, the order their field dependencies need.
     */
    @Override
    public void onPermissionGranted(int requestCode, List<String> perms) {
        BlockTracer2.enter(16704);
        Log.d(tag, "onPermissionGranted: " + requestCode);
        switch (requestCode) {
            case 1:
                if (viewModel != null) {
                    viewModel.openCamera();
                }
                break;
            case 3:
            case 7:
                initBinding();
                initView();
                registerListener();
                break;
        }
        BlockTracer2.exit(16704);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        BlockTracer2.enter(16703);
        // Passes the raw result to EasyPermission with this activity as the PermissionCallback;
        // the outcome comes back through onPermissionGranted or onPermissionDenied.
        EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        BlockTracer2.exit(16703);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        BlockTracer2.enter(16702);
        super.onSaveInstanceState(outState);
        if (viewModel != null) {
            // Keeps the pending camera photo path so it survives recreation; onCreate reads it
            // back under BUNDLE_CAMERA_PATH.
            outState.putString(BUNDLE_CAMERA_PATH, viewModel.cameraImagePath);
        }
        BlockTracer2.exit(16702);
    }

    /**
     * Must follow initView, because folderPopup is dereferenced here without a null check.
     */
    public void registerListener() {
        BlockTracer2.enter(16694);
        ReplaceMethodProcessor.onClick(binding.icBack, this);
        ReplaceMethodProcessor.onClick(binding.llOriginImage, this);
        ReplaceMethodProcessor.onClick(binding.tvDone, this);
        ReplaceMethodProcessor.onClick(binding.tvPreview, this);
        ReplaceMethodProcessor.onClick(binding.llFolder, this);
        if (viewModel != null) {
            imageAdapter.setOnImageSelectChangedListener(viewModel.getImageSelectListener());
        }
        folderPopup.setOnItemClickListener(new ALbumFolderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LocalMediaFolder folder, List<BaseMedia> images) {
                BlockTracer2.enter(16329);
                folderPopup.dismissWithAnimation();
                if (viewModel != null) {
                    viewModel.allImageText.set(folder.getName());
                    viewModel.changeFolder(folder);
                }
                BlockTracer2.exit(16329);
            }
        });
        LayoutDirectionUtils.flipForRtl(binding.icBack);
        BlockTracer2.exit(16694);
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enter(16707);
        // The default back handling ends in finish, which here goes through cancelSelection,
        // before the press is reported.
        super.onBackPressed();
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(16707);
    }
}
