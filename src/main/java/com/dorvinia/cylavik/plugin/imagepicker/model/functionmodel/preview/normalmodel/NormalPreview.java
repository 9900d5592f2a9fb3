/*
 * Drives a one-image preview screen: it holds the preview items and the current index, and
 * showItem pushes the current item's state (title counter, deleted flag, cache flag, progress
 * text, loading, done, local) to the presenter. loadOriginal fetches a full-size image by
 * stripping the size suffix from the thumbnail URL; its callbacks and a ProgressCallback update
 * the item and redraw only while that item's position is still current. openMedia saves an item to
 * the album, either copying a local file on an io thread or downloading a remote one. After
 * release, showItem and loadOriginal return early because the list is null.
 */
package com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.normalmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.imageloader.GlideImageLoader;
import com.dorvinia.cylavik.plugin.imagepicker.listener.ImageDownLoadCallBack;
import com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.BasePreview;
import com.dorvinia.cylavik.plugin.imagepicker.utils.CameraUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImagePickerFileUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import pd.PreviewItem;

public class NormalPreview extends BasePreview {

    /**
     * Receives every view update; release sets it to null, after which showItem returns before
     * touching it.
     */
    private INormalPresenter presenter;
    private Activity activity;
    /**
     * Package-private so ProgressUpdate can compare a download's position with it; every showItem
     * call overwrites it before any bounds check.
     */
    int currentPosition;
    private List<PreviewItem> itemMediaList;
    /**
     * Neither flag changes after construction; both are sent to the presenter once, in the
     * constructor.
     */
    private boolean showSelectBar = false;
    private boolean showTitleBar = true;

    public NormalPreview(Activity activity, INormalPresenter presenter, List<PreviewItem> itemMediaList, final int position) {
        this.activity = activity;
        this.presenter = presenter;
        this.itemMediaList = itemMediaList;
        this.currentPosition = position;
        // showItem needs presenter and itemMediaList already assigned, so it must stay after the
        // field assignments.
        showItem(position);
        presenter.isShowSelectBar(showSelectBar);
        presenter.isShowTitleBar(showTitleBar);
    }

    /**
     * 图片下载至本地相册
     */
    private void downloadToAlbum(String imageUrl) {
        BlockTracer2.begin(11317);
        // When isSdcardSpaceEnough is false, no download starts and no toast is shown.
        if (ImagePickerFileUtils.isSdcardSpaceEnough()) {
            GlideImageLoader.getInstance().downloadImage(activity, imageUrl, new ImageDownLoadCallBack() {
                @Override
                public void onDownLoadStart() {

                }

                @Override
                public void onDownLoadSuccess(Bitmap bitmap) {

                }

                @Override
                public void onDownLoadSuccess(File file) {
                    BlockTracer2.begin(10786);
                    if (file != null && file.exists()) {
                        // Only files under the app-private path are passed to scanFile.
                        if (ImagePickerFileUtils.isAppPrivatePath(file.getAbsolutePath())) {
                            scanFile(file);
                        }
                    }
                    // The success toast runs on every onDownLoadSuccess(File) call, independent of
                    // the file checks above.
                    String text = ResourceUtils.getString(R.string.image_picker_save_system_photo_album);
                    Toast.makeText(CameraUtils.getContext(), text, Toast.LENGTH_SHORT)
                            .show();
                    BlockTracer2.end(10786);
                }

                @Override
                public void onDownLoadFailed() {
                    BlockTracer2.begin(10787);
                    String toastMsg = ResourceUtils.getString(R.string.image_picker_down_load_failed);
                    // On API 23 and later a denied WRITE_EXTERNAL_STORAGE permission swaps in the
                    // permission-specific message; the early return keeps the generic toast below
                    // from also showing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        if (activity != null
                                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == (PackageManager.PERMISSION_DENIED)) {
                            toastMsg = ResourceUtils.getString(R.string.image_picker_down_load_failed_lack_permission);
                            Toast.makeText(CameraUtils.getContext(), toastMsg, Toast.LENGTH_SHORT).show();
                            BlockTracer2.end(10787);
                            return;
                        }
                    }
                    Toast.makeText(CameraUtils.getContext(), toastMsg, Toast.LENGTH_SHORT)
                            .show();
                    BlockTracer2.end(10787);
                }
            });
        }
        BlockTracer2.end(11317);
    }

    /**
     * 复制本地文件至系统相册
     *
     * @param path 路径
     */
    private void saveLocalToAlbum(final String path) {
        BlockTracer2.begin(11318);
        if (ImagePickerFileUtils.isSdcardSpaceEnough()) {
            // The empty string only starts the chain and is ignored; the copy runs on
            // Schedulers.io(), and the Boolean result comes back on the main thread so the toast
            // can be shown.
            Observable.just("")
                    .observeOn(Schedulers.io())
                    .map(new Function<String, Boolean>() {
                        @Override
                        public Boolean apply(String object) {
                            BlockTracer2.begin(10820);
                            Log.d("test_img_copy", "onSaveLocal path: " + (path == null ? "null" : path));
                            File dest = ImagePickerFileUtils.copyToPublicPictures(new File(path));
                            // A null destination means the copy did not happen; returning false
                            // makes the subscriber show nothing.
                            if (dest == null) {
                                BlockTracer2.end(10820);
                                return false;
                            }
                            if (dest.exists() && ImagePickerFileUtils.isAppPrivatePath(dest.getAbsolutePath())) {
                                scanFile(dest);
                            }
                            BlockTracer2.end(10820);
                            return true;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isSucceed) {
                            BlockTracer2.begin(10804);
                            // Only a successful copy produces a toast; a failed one is silent.
                            if (isSucceed) {
                                String text = ResourceUtils.getString(R.string.image_picker_save_system_photo_album);
                                Toast.makeText(CameraUtils.getContext(), text, Toast.LENGTH_SHORT)
                                        .show();
                            }
                            BlockTracer2.end(10804);
                        }
                    });
        }
        BlockTracer2.end(11318);
    }

    /**
     * 分享一张图片
     *
     * @param file 文件对象
     */
    private void shareFile(File file) {
        BlockTracer2.begin(11326);
        if (file != null && file.exists()) {
            // The same file URI is used for a media-scanner broadcast and for the share chooser; a
            // null or missing file shows the send-failure toast instead.
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            scanIntent.setData(uri);
            shareImage(uri);
            CameraUtils.getContext().sendBroadcast(scanIntent);
        } else {
            String text = ResourceUtils.getString(R.string.image_picker_send_image_failure);
            Toast.makeText(CameraUtils.getContext(), text, Toast.LENGTH_SHORT)
                    .show();
        }
        BlockTracer2.end(11326);
    }

    /**
     * 分享一张图片
     */
    private void shareImage(Uri uri) {
        BlockTracer2.begin(11333);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        CameraUtils.getContext().startActivity(Intent.createChooser(intent, "请选择"));
        BlockTracer2.end(11333);
    }

    @Override
    public void showItem(int position) {
        BlockTracer2.begin(11311);
        // The index is stored before validation, so an out-of-range position still becomes current
        // even though nothing is pushed to the presenter.
        currentPosition = position;
        if (itemMediaList == null || itemMediaList.size() <= position) {
            BlockTracer2.end(11311);
            return;
        }
        if (presenter == null) {
            BlockTracer2.end(11311);
            return;
        }
        PreviewItem item = itemMediaList.get(position);
        BaseMedia media = item.media;
        // The counter is 1-based: position 2 in a list of 5 items gives "3/5".
        presenter.setTitleData((position + 1) + "/" + itemMediaList.size());
        boolean delete = media.isDelete;
        presenter.isDelete(delete);
        // A non-empty originalPath means the full-size image is already cached.
        presenter.hasOriginalCache(!StringUtils.isEmpty(item.originalPath));
        // For a deleted item only the title, delete flag and cache flag are pushed; progress,
        // loading, done and local are left as they were.
        if (!delete) {
            String currentText;
            // While downloading the text is the percent, e.g. progress 42 gives "42%"; otherwise
            // it is the look-original string filled with media.size formatted by formatFileSize.
            currentText = item.downloading ?
                    (item.progress + "%")
                    :
                    ResourceUtils.getString(R.string.image_picker_look_original
                            , ImagePickerFileUtils.formatFileSize(item.media.size));
            presenter.progress(currentText);
            boolean isLoading = item.downloading;
            presenter.isLoading(isLoading);
            String path = media.getPath();
            boolean isLocal = false;
            // A non-empty path that equals originalPath or lacks externalStoragePath is treated as
            // remote; an empty path, or one containing externalStoragePath that differs from
            // originalPath, counts as local.
            if (!StringUtils.isEmpty(path) && (path.equals(item.originalPath)
                    || !path.contains(GlideImageLoader.externalStoragePath))) {
                isLocal = false;
            } else {
                isLocal = true;
            }
            if (!isLocal) {
                // A size of 0 marks the item done whatever its downloaded flag says.
                if (item.media.size == 0L) {
                    presenter.isDone(true);
                } else {
                    presenter.isDone(item.downloaded);
                }
            }
            // isDone is sent only for remote items, but isLocal is sent for every non-deleted
            // item.
            presenter.isLocal(isLocal);
        }
        BlockTracer2.end(11311);
    }

    @Override
    public void release() {
        BlockTracer2.begin(11314);
        // Dropping these references makes later callbacks skip UI work; clear() empties the same
        // list object the caller passed in, not a copy.
        if (activity != null) {
            activity = null;
        }
        if (presenter != null) {
            presenter = null;
        }

        if (itemMediaList != null) {
            itemMediaList.clear();
            itemMediaList = null;
        }
        BlockTracer2.end(11314);
    }

    @Override
    public void finishPreview() {
        BlockTracer2.begin(11313);
        if (activity != null) {
            activity.finish();
        }
        BlockTracer2.end(11313);
    }

    /**
     * Starts a full-size download for the item at position, marking it downloading at 0% first;
     * does nothing when the list is gone, the index is too large or the item has no thumbPath.
     */
    public void loadOriginal(final int position) {
        BlockTracer2.begin(11320);
        if (itemMediaList == null || itemMediaList.size() <= position) {
            BlockTracer2.end(11320);
            return;
        }
        final PreviewItem item = itemMediaList.get(position);
        BaseMedia media = item.media;
        if (!StringUtils.isEmpty(media.thumbPath)) {
            item.downloading = true;
            // Removes every "_<digits>x<digits>" segment, so "pic_200x300.jpg" becomes "pic.jpg".
            final String url = media.thumbPath.replaceAll("_\\d+x\\d+", "");
            item.progress = 0;
            // Redraws whichever item is current, so the 0% state appears at once when the
            // requested item is the one shown.
            showItem(currentPosition);
            GlideImageLoader.getInstance().downloadImageWithProgress(activity, url, position, new ImageDownLoadCallBack() {
                @Override
                public void onDownLoadStart() {
                    BlockTracer2.begin(10887);
                    // position is captured per download; callbacks for an item the user has swiped
                    // away from do not redraw the screen.
                    if (position == currentPosition) {
                        showItem(currentPosition);
                    }
                    BlockTracer2.end(10887);
                }

                @Override
                public void onDownLoadSuccess(Bitmap bitmap) {

                }

                @Override
                public void onDownLoadSuccess(File file) {
                    BlockTracer2.begin(10889);
                    // Storing the stripped URL as thumbPath makes later loads of this item use the
                    // full-size image.
                    item.media.thumbPath = url;
                    item.refresh();
                    // presenter is null after release; the check keeps a late callback from
                    // touching the view.
                    if (presenter != null) {
                        presenter.notifyAdapterDataSetChanged();
                        if (position == currentPosition) {
                            showItem(currentPosition);
                        }
                    }
                    BlockTracer2.end(10889);
                }

                @Override
                public void onDownLoadFailed() {
                    BlockTracer2.begin(10892);
                    // The item is marked failed even when it is not shown; the toast and redraw
                    // happen only for the current item.
                    item.markFailed();
                    if (position == currentPosition) {
                        String toastMsg = ResourceUtils.getString(R.string.image_picker_down_load_failed);
                        // Same API 23 permission check as in downloadToAlbum, but here each branch
                        // also redraws the current item before leaving.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (activity != null
                                    && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    == (PackageManager.PERMISSION_DENIED)) {
                                toastMsg = ResourceUtils.getString(R.string.image_picker_down_load_failed_lack_permission);
                                Toast.makeText(CameraUtils.getContext(), toastMsg, Toast.LENGTH_SHORT)
                                        .show();
                                showItem(currentPosition);
                                BlockTracer2.end(10892);
                                return;
                            }
                        }

                        Toast.makeText(CameraUtils.getContext(), toastMsg, Toast.LENGTH_SHORT)
                                .show();
                        showItem(currentPosition);
                    }
                    BlockTracer2.end(10892);
                }
            }, new ProgressCallback(this, item, position));
        }
        BlockTracer2.end(11320);
    }

    /**
     * 保存图片至系统相册：本地文件复制，网络图片下载
     */
    public void openMedia(PreviewItem itemMedia) {
        BlockTracer2.begin(11316);
        if (itemMedia == null) {
            BlockTracer2.end(11316);
            return;
        }
        BaseMedia media = itemMedia.media;
        String path = media.getPath();
        // media.isLocal() picks the route: copy a local file, otherwise download the path as a
        // URL.
        boolean exists = media.isLocal();
        if (exists) {
            saveLocalToAlbum(path);
        } else {
            downloadToAlbum(path);
        }
        BlockTracer2.end(11316);
    }

}
