/*
 * Runs a preview pager of picked images that can be removed one at a time. It tracks the shown
 * index and, for each page, pushes title, delete, done, original-size and loading state to the
 * presenter. It also edits the list of items it was given. loadThumbnail downloads the full-size
 * image behind a thumbnail, keeps progress on the item and redraws only while that item is on
 * screen. saveMedia copies a local file, or downloads a remote one, into the photo album. release
 * drops the activity, presenter and list, after which the list-based methods return early.
 */
package com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.removemodel;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.Toast;

import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.ImagePickerDispatcher;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.imageloader.GlideImageLoader;
import com.dorvinia.cylavik.plugin.imagepicker.imageloader.progress.InputStreamReadCallback;
import com.dorvinia.cylavik.plugin.imagepicker.listener.ImageDownLoadCallBack;
import com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.BasePreview;
import com.dorvinia.cylavik.plugin.imagepicker.utils.CameraUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImagePickerFileUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.util.RxDB;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pd.PreviewItem;

public class RemovePreviewModel extends BasePreview {

    private Activity activity;
    /**
     * Receives every UI update; release sets it to null.
     */
    private IRemovePresenter presenter;
    /**
     * Held by reference, so removeCurrent and release change the list the caller passed in.
     */
    private List<PreviewItem> itemMediaList;
    /**
     * Download callbacks compare their own position with this field before redrawing.
     */
    private int curPosition;// 当前图片的位置
    private boolean showSelectBar = false;// 是否显示底栏
    private boolean showTitleBar = true;// 是否显示顶栏

    public RemovePreviewModel(Activity activity, IRemovePresenter removePresenter, List<PreviewItem> itemMediaList, int curPosition) {
        this.activity = activity;
        this.presenter = removePresenter;
        this.itemMediaList = itemMediaList;
        this.curPosition = curPosition;
        // Drawing the first page uses presenter and the list, so they must be assigned before this
        // call.
        showItem(curPosition);
        removePresenter.isShowSelectBar(showSelectBar);
        removePresenter.isShowTitleBar(showTitleBar);
    }


    /**
     * 显示单个图片
     *
     * @param curPosition
     */
    @Override
    public void showItem(int curPosition) {
        // The index is stored before the bounds check, so an out-of-range position is still
        // remembered even though nothing is drawn.
        this.curPosition = curPosition;
        if (null == itemMediaList || itemMediaList.size() <= curPosition) {
            return;
        }
        PreviewItem pickerItem = itemMediaList.get(curPosition);
        BaseMedia pickerMedia = pickerItem.media;
        // For example, index 2 in a list of 5 shows "3/5".
        presenter.setTitleData((curPosition + 1) + "/" + itemMediaList.size());// 顶栏的文字更新
        //删除按钮
        boolean isDelete = pickerMedia.isDelete;
        presenter.isDelete(isDelete);

        //原图按钮
        boolean hasCache = !StringUtils.isEmpty(pickerItem.originalPath);
        presenter.hasOriginalCache(hasCache);

        // A deleted item only updates title, delete and original-cache state; the other controls
        // keep whatever the previous page set.
        if (!isDelete) {
            //完成按钮状态
            presenter.isDone(pickerItem.done);
            //原图状态
            String origin = pickerItem.downloading ? (pickerItem.progress + "%") : ResourceUtils.getString(R.string.image_picker_look_original, ImagePickerFileUtils.formatFileSize(pickerMedia.size));
            presenter.progress(origin);
            //loading状态回调
            presenter.isLoading(pickerItem.downloading);
            //是否本地资源
            String realUrl = pickerMedia.getPath();
            // An empty path also counts as local.
            boolean isNative = StringUtils.isEmpty(realUrl) || realUrl.contains(GlideImageLoader.externalStoragePath);
            if (!isNative) {
                // A remote item with size 0 forces done to true, overriding the isDone call above;
                // otherwise the same done value is sent again.
                boolean doneEnable = pickerMedia.size == 0;
                if (doneEnable) {
                    presenter.isDone(true);
                } else {
                    //完成按钮状态
                    presenter.isDone(pickerItem.done);
                }
            }
            presenter.isLocal(isNative);
        }
    }

    /**
     * 是否显示顶栏并更新UI状态
     */
    @Override
    public void finishPreview() {
        // The flag flips even after release; only the push to the presenter is skipped.
        showTitleBar = !showTitleBar;
        if (null == presenter) {
            return;
        }
        presenter.isShowTitleBar(showTitleBar);
    }

    @Override
    public void release() {
        //释放资源
        if (null != activity) {
            activity = null;
        }
        if (null != presenter) {
            presenter = null;
        }
        // clear() empties the caller's list, not just this reference.
        if (null != itemMediaList) {
            itemMediaList.clear();
            itemMediaList = null;
        }
    }

    /**
     * 下载原图并显示进度
     *
     * @param mPosition
     */
    public void loadThumbnail(final int mPosition) {
        if (null == itemMediaList || itemMediaList.size() <= mPosition) {
            return;
        }
        final PreviewItem item = itemMediaList.get(mPosition);
        final BaseMedia pickerMedia = item.media;
        if (StringUtils.isEmpty(pickerMedia.thumbPath)) {
            return;
        }
        item.downloading = true;
        // Every size suffix is stripped from the path; for example "photo_200x150.jpg" becomes
        // "photo.jpg".
        final String realPath = pickerMedia.thumbPath.replaceAll("_\\d+x\\d+", "");
        item.progress = 0;
        // Redraws the current page, not mPosition; when the two match, this shows "0%" and the
        // loading state.
        showItem(curPosition);
        GlideImageLoader.getInstance().downloadImageWithProgress(activity, realPath, mPosition, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadStart() {
                //如果是当前的item就显示progress
                if (mPosition == curPosition) {
                    showItem(curPosition);
                }
            }

            @Override
            public void onDownLoadFailed() {
                item.markFailed();
                if (mPosition == curPosition) {
                    // On API 23 and later, a denied storage write permission gets its own message;
                    // otherwise the generic failure text is shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && null != activity && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
                        Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(R.string.image_picker_down_load_failed_lack_permission), Toast.LENGTH_SHORT).show();
                        showItem(curPosition);
                        return;
                    }
                    Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(R.string.image_picker_down_load_failed), Toast.LENGTH_SHORT).show();
                    showItem(curPosition);
                }
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {

            }

            @Override
            public void onDownLoadSuccess(File imageFile) {
                // From now on the item points at the full-size path instead of the thumbnail.
                item.media.thumbPath = realPath;
                item.refresh();
                // After release presenter is null, so a download that finishes late updates the
                // item but draws nothing.
                if (null != presenter) {
                    presenter.notifyAdapterDataSetChanged();
                    if (mPosition == curPosition) {
                        showItem(curPosition);
                    }
                }
            }
        }, new InputStreamReadCallback() {
            @Override
            public void onRead(final int totalRead, final long totalLength) {
                // Reads are reported on the download thread, so the update is posted to the main
                // thread, where the other callbacks and the page changes run.
                ThreadExecutor.MAIN.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The 100L makes the product a long so large files don't overflow int; for
                        // example, 1536 of 2048 bytes gives 75.
                        item.progress = (int) (totalRead * 100L / totalLength);
                        if (mPosition == curPosition) {
                            showItem(curPosition);
                        }
                    }
                });
            }
        });
    }

    /**
     * 删除当前位置的图片
     */
    public void removeCurrent() {
        if (null == itemMediaList || itemMediaList.size() <= curPosition) {
            return;
        }
        // curPosition is not moved, so the next item slides into the slot; removing the 2nd of 4
        // items shows "2/3".
        itemMediaList.remove(curPosition);
        if (itemMediaList.size() == 0) {// 如果没有图片需要显示了,清空选中的图片，并且退出预览
            // The empty selection is sent out before the activity closes, so listeners see the
            // cleared result.
            ImagePickerDispatcher.dispatchImageSelected(new ArrayList<>());
            activity.finish();
        } else {// 删除图片后，刷新当前position和列表
            presenter.setTitleData((curPosition + 1) + "/" + itemMediaList.size());// 顶栏的文字更新
            presenter.notifyAdapterDataSetChanged();
        }
    }


    /**
     * 保存图片
     */
    public void saveMedia(PreviewItem itemMedia) {
        if (null == itemMedia) {
            return;
        }
        BaseMedia pickerMedia = itemMedia.media;
        String realUrl = pickerMedia.getPath();
        // The branch uses media.isLocal(), not the path test used in showItem, so the two can
        // disagree.
        if (pickerMedia.isLocal()) {
            saveLocalToAlbum(realUrl);
        } else {
            saveImageToAlbum(realUrl);
        }
    }

    /**
     * 保存网络图片到系统相册
     *
     * @param imgPath
     */
    private void saveImageToAlbum(String imgPath) {
        GlideImageLoader.getInstance().downloadImage(activity, imgPath, new ImageDownLoadCallBack() {
            @Override
            public void onDownLoadStart() {

            }

            @Override
            public void onDownLoadFailed() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && null != activity && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(R.string.image_picker_down_load_failed_lack_permission), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(R.string.image_picker_down_load_failed), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDownLoadSuccess(Bitmap bitmap) {

            }

            @Override
            public void onDownLoadSuccess(File imageFile) {
                // The success toast is shown even when this check fails; only the scan is skipped.
                if (null != imageFile && imageFile.exists() && ImagePickerFileUtils.isImageFile(imageFile.getAbsolutePath())) {
                    scanFile(imageFile);
                }
                Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(R.string.image_picker_save_system_photo_album), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 保存本地图片到相册
     */
    private void saveLocalToAlbum(final String imgPath) {
        // When storage isn't mounted nothing is copied and no message is shown.
        if (ImagePickerFileUtils.isExternalStorageMounted()) {
            RxDB.execute(new RxDB.RxGetDBDataListener() {
                @Override
                public Object getData() {
                    // Whatever this returns is handed to onSucceed and cast to File there.
                    return copyToPictures();
                }

                @Override
                public void onSucceed(Object object) {
                    showSaveSuccess((File) object);
                }

                @Override
                public void onFail() {

                }

                private File copyToPictures() {
                    File sourcefile = new File(imgPath);
                    return ImagePickerFileUtils.copyToPublicPictures(sourcefile);
                }

                private void showSaveSuccess(File file) {
                    Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(R.string.image_picker_save_system_photo_album), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
