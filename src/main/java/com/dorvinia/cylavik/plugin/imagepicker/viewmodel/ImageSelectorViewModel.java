/*
 * View model behind the image selector screen: it reads launch options from the activity's intent,
 * loads gallery folders into the folder and image list adapters, and turns taps, camera shots,
 * preview results and crop results into a final selection. Every finished selection goes through
 * batch compression, of originals or of thumbnails, and only a successful compression dispatches
 * the media and finishes the activity. The static selectedMedias list is rebuilt on each folder
 * change, and destroy nulls it to mark the view model as gone. The two dialog fields are shared by
 * the compression, permission and dismissDialogs paths. The activity must forward its results to
 * handleActivityResult for camera, preview and crop to take effect.
 */
package com.dorvinia.cylavik.plugin.imagepicker.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig;
import com.dorvinia.cylavik.plugin.imagepicker.ImagePickerDispatcher;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.ViewModel;
import com.dorvinia.cylavik.plugin.imagepicker.adapter.ALbumFolderAdapter;
import com.dorvinia.cylavik.plugin.imagepicker.adapter.ImageListAdapter;
import com.dorvinia.cylavik.plugin.imagepicker.bean.UriBaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.contentprovider.LzImagePickerFileProvider;
import com.dorvinia.cylavik.plugin.imagepicker.model.datamodel.LocalMediaFolder;
import com.dorvinia.cylavik.plugin.imagepicker.utils.CameraUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.GalleryTools;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImageUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImagePickerFileUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.permissions.EasyPermission;
import com.dorvinia.cylavik.plugin.imagepicker.view.ImageCropActivity;
import com.dorvinia.cylavik.plugin.imagepicker.view.ImagePreviewActivity;
import com.dorvinia.cylavik.plugin.imagepicker.view.ImageSelectorActivity;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Exposes observable text and flag fields for data binding, and updates them as the selection
 * changes.
 */
public class ImageSelectorViewModel implements ViewModel {
    private final static String TAG = "SelectorViewModel";
    private final ImageListAdapter listAdapter;
    private final ALbumFolderAdapter folderAdapter;
    private final ImageSelectorActivity activity;
    /**
     * Set by whichever batch compression call ran last and cleared by dismissDialogs once
     * compression reports back.
     */
    private ProgressDialog progressDialog;
    /**
     * Built lazily once by showPermissionDialog and reused; dismissDialogs nulls it, so the next
     * request builds a new one.
     */
    private AlertDialog permissionDialog;

    /**
     * Replaced by the selection listener with a count string such as 3 of 9, and restored to this
     * default when nothing is selected.
     */
    public ObservableField<String> doneText = new ObservableField<>(ResourceUtils.getString(R.string.image_picker_done));
    public ObservableField<String> previewText = new ObservableField<>(ResourceUtils.getString(R.string.image_picker_preview));
    /** 全部图片 **/
    public ObservableField<String> allImageText = new ObservableField<>(ResourceUtils.getString(R.string.image_picker_all_image));
    public ObservableField<String> titleText = new ObservableField<>(ResourceUtils.getString(R.string.image_picker_select_title));
    public ObservableField<String> nextStepText = new ObservableField<>(ResourceUtils.getString(R.string.image_picker_next_step));
    /**
     * hasSelection and canConfirm are always set together from the same non-empty check in the
     * selection listener.
     */
    public ObservableBoolean hasSelection = new ObservableBoolean();
    /** 是否选中原图 **/
    public ObservableBoolean isOrigin = new ObservableBoolean();
    /** 确认按钮是否可点击 **/
    public ObservableBoolean canConfirm = new ObservableBoolean();

    /**
     * Written by startCamera just before the capture intent is sent, and read back when the
     * REQUEST_CAMERA result arrives.
     */
    public String cameraImagePath;
    /** 选择模式 **/
    public int selectMode;
    /** 可以选择的最大的图片数量 **/
    private int maxSelectNum = 9;
    /** 是否展示相机 **/
    public boolean showCamera = true;
    /** 是否可预览 **/
    public boolean enablePreview = true;
    /** 是否可裁剪 **/
    public boolean enableCrop = false;
    /** 是否可以选择原图 **/
    public boolean enableSelectOrigin;
    /** 当前文件夹的图片集合 **/
    public static List<BaseMedia> selectedMedias;
    /** 媒体类型 **/
    public int srcType = 0;

    /**
     * readIntentArgs has to run first, because setConfig and the preview and crop decisions depend
     * on the values it reads; in mode 2 the adapter is not configured and no media is loaded.
     */
    public ImageSelectorViewModel(ImageSelectorActivity activity, ImageListAdapter listAdapter, final ALbumFolderAdapter folderAdapter) {
        this.activity = activity;
        this.listAdapter = listAdapter;
        this.folderAdapter = folderAdapter;

        readIntentArgs(activity);
        if (selectMode != 2) {
            // 列表适配器配置
            listAdapter.setConfig(maxSelectNum, selectMode, showCamera, enablePreview);
            // 创建一个“全部”文件夹对象，用于请求代码中区分是加载所有图片，还是具体图片文件夹
            LocalMediaFolder allPhotoFolder = new LocalMediaFolder();
            // Folder id -1 together with the main flag marks the all-images folder; loadLocalMedia
            // loads only for a main folder.
            allPhotoFolder.setFolderId(-1);
            allPhotoFolder.setMain(true);
            loadLocalMedia(activity, allPhotoFolder);
        }
    }

    /**
     * Shows an indeterminate, non-cancelable dialog while originals are compressed; on success it
     * returns the result and closes the screen, and on failure it only hides the dialog, so the
     * user stays on the screen with the selection intact.
     */
    private void batchCompressOriginal(List<BaseMedia> medias) {
        progressDialog = ProgressDialog.show(activity, null, "", true, false);
        ImageUtils.compressMedia(medias, new ImageUtils.BatchCompressCallBack() {
            @Override
            public void onSuccess(List<BaseMedia> origins) {
                Log.d(TAG, "batchCompressOriginal: " + origins);
                dismissDialogs();
                returnResult(origins);
            }

            @Override
            public void onFailed() {
                dismissDialogs();
                Log.d(TAG, "onFailed ");
            }
        });
    }

    /**
     * Same flow as batchCompressOriginal, but builds thumbnails; the shared progressDialog field
     * is how either callback finds the dialog to hide.
     */
    private void batchCompressThumb(List<BaseMedia> medias) {
        progressDialog = ProgressDialog.show(activity, null, "", true, false);
        ImageUtils.compressThumbnails(medias, new ImageUtils.BatchCompressCallBack() {
            @Override
            public void onSuccess(List<BaseMedia> thumbs) {
                Log.d(TAG, "batchCompressThumb: " + thumbs);
                dismissDialogs();
                returnResult(thumbs);
            }

            @Override
            public void onFailed() {
                Log.d(TAG, "onFailed ");
                dismissDialogs();
            }
        });
    }

    /**
     * 取消加载中的进度条和权限查询对话框
     */
    private void dismissDialogs() {
        // Each reference is nulled after dismissing, so a later call, such as destroy after a
        // compression callback, does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    /**
     * With no extras the defaults are mode 0, at most 9 images, camera shown, preview on, crop
     * off; it also replaces the static selectedMedias with a fresh empty list.
     */
    private void readIntentArgs(ImageSelectorActivity activity) {
        Intent intent = activity.getIntent();
        selectMode = intent.getIntExtra("SelectMode", 0);
        selectedMedias = new ArrayList<>();
        maxSelectNum = intent.getIntExtra("maxSelectNum", 9);
        showCamera = intent.getBooleanExtra("ShowCamera", true);
        enablePreview = intent.getBooleanExtra("EnablePreview", true);
        enableCrop = intent.getBooleanExtra("EnableCrop", false);
        enableSelectOrigin = intent.getBooleanExtra("extra_enable_select_origin", false);
        srcType = intent.getIntExtra("SrcType", 0);
        FunctionConfig functionConfig = ImagePickerDispatcher.getActiveFunctionConfig();
        // The active FunctionConfig overrides the default title only when its title is non-empty.
        if (functionConfig != null) {
            String title = functionConfig.getTitle();
            if (!StringUtils.isNullOrEmpty(title)) titleText.set(title);
        }
        // Preview and crop exclude each other by mode: mode 1 launched with preview and crop both
        // true ends with preview false and crop true, while mode 0 always ends with crop false.
        if (selectMode != 0) {
            // 仅模式 0 可预览
            enablePreview = false;
        } else {
            // 模式 0 下禁止快速裁剪功能
            enableCrop = false;
        }
    }

    /**
     * 加载本地图片
     *
     * @param folder
     */
    private void loadLocalMedia(ImageSelectorActivity activity, final LocalMediaFolder folder) {
        // Nothing is loaded for a non-main folder or once GalleryTools reports everything loaded;
        // this loading dialog is local, so dismissDialogs cannot hide it and only the load
        // callback does.
        if (folder.isMain() && !GalleryTools.isAllLoaded()) {
            ProgressDialog loadingDialog = ProgressDialog.show(activity, null, ResourceUtils.getString(R.string.image_picker_image_loading), true, false);
            GalleryTools.loadFolders(CameraUtils.getContext(), folder, srcType, new GalleryTools.LocalMediaLoadListener() {
                @Override
                public void loadComplete(final List<LocalMediaFolder> folders) {
                    showFolders(folders);
                    loadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * 返回处理结果
     *
     * @param medias
     */
    private void returnResult(List<BaseMedia> medias) {
        // Hands the media to the dispatcher before finishing, so listeners receive it while the
        // activity is still alive.
        Logz.tag("test_bug").i((Object) "onResult.");
        ImagePickerDispatcher.dispatchImageSelected(medias);
        activity.finish();
    }

    /**
     * Single-image flow used by the camera, crop and direct-tap paths; the
     * original-versus-thumbnail choice comes from the active FunctionConfig, not from the isOrigin
     * toggle.
     */
    private void onSelectDone(String path) {
        Logz.tag("test_bug").i((Object) "selectorViewModel onSelectDone.");
        Glide.get(activity).clearMemory();
        List<BaseMedia> baseMedias = new ArrayList<>();
        FunctionConfig functionConfig = ImagePickerDispatcher.getActiveFunctionConfig();
        // An empty path, or one GalleryTools cannot resolve, still leads to compression, with an
        // empty list.
        if (!StringUtils.isNullOrEmpty(path)) {
            BaseMedia base = GalleryTools.getMedia(path);
            if (base != null) {
                base.isOrigin = functionConfig.isSelectOrigin();
                baseMedias.add(base);
            }
        }
        if (functionConfig.isSelectOrigin()) { // 原图
            Logz.tag("test_bug").i((Object) "selectorViewModel batchCompressOriginal.");
            batchCompressOriginal(baseMedias);
        } else { // 创建缩略图
            Logz.tag("test_bug").i((Object) "selectorViewModel batchCompressThumb.");
            batchCompressThumb(baseMedias);
        }
    }

    /**
     * 打开相机拍照
     */
    private void startCamera() {
        // Does nothing when no app handles image capture or the target file cannot be created; the
        // grant flags let the camera app write to the provider URI.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            File file = ImagePickerFileUtils.createCameraImageFile(activity);
            if (file != null) {
                this.cameraImagePath = file.getAbsolutePath();
                Uri uri = LzImagePickerFileProvider.getFileUri(activity, file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, ImageSelectorActivity.REQUEST_CAMERA);
            }
        }
    }

    /**
     * 缓存原图片路径以及contenturi映射关系
     *
     * @param medias
     */
    private void cacheContentUris(List<BaseMedia> medias) {
        // The whole shared map is cleared first, so it holds path-to-content-URI entries only for
        // the folder just opened.
        uricache.UriCache.getInstance().getUriMap().clear();
        if (medias != null && medias.size() > 0) {
            for (BaseMedia media : medias) {
                // Only UriBaseMedia items carry a content URI, and entries with a null path or
                // null URI are skipped.
                if (media instanceof UriBaseMedia) {
                    String path = media.originPath;
                    Uri contentUri = ((UriBaseMedia) media).contentUri;
                    if (path != null && contentUri != null) {
                        uricache.UriCache.getInstance().getUriMap().put(path, contentUri);
                    }
                }
            }
        }
    }

    /**
     * 文件夹加载完毕展示文件夹列表，默认加载全部图片
     *
     * @param folders
     */
    private void showFolders(List<LocalMediaFolder> folders) {
        // A null list changes nothing; an empty list clears the folder adapter but leaves the
        // image list as it was.
        if (folders != null) {
            if (folderAdapter != null) {
                folderAdapter.setFolders(folders);
            }
            if (folders.size() > 0) {
                // Opens the first folder in the list, which refills the image grid.
                changeFolder(folders.get(0));
            }
        }
    }

    /**
     * 显示引导权限设置的对话框
     */
    private void showPermissionDialog() {
        // The OK button opens the system settings screen, while Cancel does nothing beyond the
        // dialog closing itself.
        if (permissionDialog == null) {
            permissionDialog = new AlertDialog.Builder(activity).setMessage(ResourceUtils.getString(R.string.image_picker_permission_tips))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        }
        permissionDialog.show();
    }

    @Override
    public void destroy() {
        // Nulling selectedMedias is the signal changeFolder checks, so a folder load that finishes
        // after destroy no longer touches the adapter.
        dismissDialogs();
        if (selectedMedias != null) {
            selectedMedias.clear();
            selectedMedias = null;
        }
    }

    /**
     * 确认选择
     */
    public void confirmSelection() {
        // Frees Glide's memory cache before compression, which decodes full images.
        Glide.get(activity).clearMemory();
        List<BaseMedia> medias = listAdapter.getSelectedMedia();
        // 将原图标记同步到每一个选中的图片
        for (int i = 0; i < medias.size(); i++) {
            BaseMedia media = medias.get(i);
            media.isOrigin = isOrigin.get();
            File file = new File(media.originPath);
            // The first selected file missing from disk shows a toast and cancels the whole
            // confirmation, and nothing is compressed.
            if (!file.exists()) {
                Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(R.string.image_picker_origin_image_not_exist), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Log.d(TAG, "origin medias: " + medias);
        // An empty selection is not rejected here; it goes to thumbnail compression with an empty
        // list.
        if (isOrigin.get()) {
            batchCompressOriginal(medias);
        } else {
            batchCompressThumb(medias);
        }
    }

    /**
     * 切换文件夹
     *
     * @param folder
     */
    public void changeFolder(LocalMediaFolder folder) {
        // Folders without an image list are ignored.
        if (folder == null || folder.getImages() == null) {
            return;
        }
        // 已销毁时不再处理
        if (selectedMedias == null) {
            return;
        }
        // The same static list instance is refilled and handed to the adapter, so the adapter and
        // this class share one list.
        selectedMedias.clear();
        selectedMedias.addAll(folder.getImages());
        // 缓存图片对应的contenturi
        cacheContentUris(folder.getImages());
        listAdapter.setFolder(folder);
        listAdapter.setData(selectedMedias);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Routes results by request code: camera, then crop or finish; preview, then update the
     * selection and possibly confirm; crop, then finish with the cropped path. Results that are
     * neither OK nor cancelled are ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ImageSelectorActivity.REQUEST_CAMERA) { // 1 拍照成功回调处理
                Logz.tag("test_bug").i((Object) "ret 1");
                //通知系统相册刷新
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(cameraImagePath))));
                if (enableCrop) {
                    startCrop(cameraImagePath);
                } else {
                    onSelectDone(cameraImagePath);
                }
            } else if (requestCode == ImagePreviewActivity.REQUEST_PREVIEW) { // 2  预览界面回调处理
                Logz.tag("test_bug").i((Object) "ret 2");
                boolean isDone = data.getBooleanExtra("isDone", false);
                // This local list shadows the static field of the same name; only the adapter's
                // selection is updated from it.
                List<BaseMedia> selectedMedias = (List<BaseMedia>) data.getSerializableExtra("outputList");
                // The origin toggle follows the preview screen even when no list came back.
                isOrigin.set(data.getBooleanExtra("selectOrigin", false));
                if (selectedMedias != null) {
                    listAdapter.setSelectedMedia(selectedMedias);
                    if (isDone) {
                        confirmSelection();
                    }
                }
            } else if (requestCode == ImageCropActivity.REQUEST_CROP) { // 3 图片裁剪回调
                Logz.tag("test_bug").i((Object) "ret 3");
                String path = data.getStringExtra("outputPath");
                onSelectDone(path);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) { // 4
            Logz.tag("test_bug").i((Object) "ret 4");
            if (selectMode == 2) {
                activity.finish();
            }
        }
    }

    /**
     * 请求打开相机
     */
    public void openCamera() {
        // Without an available camera, the user is sent to the permission guidance dialog instead.
        if (CameraUtils.isCameraAvailable()) {
            startCamera();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * 图片裁剪
     *
     * @param imgPath
     */
    public void startCrop(String imgPath) {
        ImageCropActivity.startCrop(activity, imgPath);
    }

    /**
     * 根据位置打开预览界面
     *
     * @param position 预览起始位置
     */
    public void openPreview(int position) {
        // Starts at the tapped position over the currently selected media, carrying the origin
        // toggle and the max count so the preview can keep to the same limits.
        ImagePreviewActivity.intentFor(activity, 2, listAdapter.getSelectedMedia(), maxSelectNum, position,
            isOrigin.get(), true, enableSelectOrigin);
    }

    /**
     * 预览已经选择的图片
     */
    public void openPreviewSelected() {
        // Same as openPreview but always starts at the first selected image and passes false where
        // openPreview passes true.
        ImagePreviewActivity.intentFor(activity, 2, listAdapter.getSelectedMedia(), maxSelectNum, 0,
            isOrigin.get(), false, enableSelectOrigin);
    }

    public ImageListAdapter.OnImageSelectChangedListener getImageSelectListener() {
        ImageListAdapter.OnImageSelectChangedListener listener = new ImageListAdapter.OnImageSelectChangedListener() {
            @Override
            public void onChange(List<BaseMedia> selectImages) {
                // For example, 3 picks with a max of 9 fill the done text with "3" and "9" and the
                // preview text with "3", and enable confirm.
                boolean enable = selectImages.size() != 0;
                hasSelection.set(enable);
                canConfirm.set(enable);
                if (enable) {
                    doneText.set(ResourceUtils.getString(R.string.image_picker_done_num, String.valueOf(selectImages.size()), String.valueOf(maxSelectNum)));
                    previewText.set(ResourceUtils.getString(R.string.image_picker_preview_num, String.valueOf(selectImages.size())));
                } else {
                    doneText.set(ResourceUtils.getString(R.string.image_picker_done));
                    previewText.set(ResourceUtils.getString(R.string.image_picker_preview));
                }
            }

            @Override
            public void onTakePhoto() {
                // Only requests the CAMERA permission with request code 1; it does not open the
                // camera itself.
                EasyPermission.with(activity)
                    .rationale(ResourceUtils.getString(R.string.image_picker_rationale_camera))
                    .requestCode(1)
                    .permissions(Manifest.permission.CAMERA)
                    .request();
            }

            @Override
            public void onPictureClick(ImageView imageView, BaseMedia media, int position) {
                // With preview enabled a tap opens the preview; otherwise the tap is an immediate
                // single pick, cropped first when crop is enabled, and a null media or empty path
                // is ignored.
                if (enablePreview) {
                    Logz.tag("test_bug").i((Object) "onPictureClick 1");
                    openPreview(position);
                } else if (media != null && !StringUtils.isNullOrEmpty(media.getPath())) {
                    String path = media.getPath();
                    if (enableCrop) {
                        Logz.tag("test_bug").i((Object) "onPictureClick 2");
                        startCrop(path);
                    } else {
                        Logz.tag("test_bug").i((Object) "onPictureClick 3");
                        onSelectDone(path);
                    }
                }
            }

            @Override
            public void onLoadMore(LocalMediaFolder folder, int page) {
                // The page number is not used; loadLocalMedia only reloads the main folder, and
                // only while loading is not complete.
                loadLocalMedia(activity, folder);
            }
        };
        return listener;
    }
}
