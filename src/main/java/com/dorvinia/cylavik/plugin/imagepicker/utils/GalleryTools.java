/*
 * Loads device images from MediaStore in pages of up to 150 cursor rows and groups them into one
 * folder per bucket plus a leading "all images" folder. All state is static and shared: the
 * projection, the folder list and its by-bucket index, the main folder, and the row count of the
 * last query. loadFolders runs on an io thread in this order: it builds the projection, creates
 * the main folder if the list is empty, then calls queryFolders, which calls queryMedia and then
 * addMediaToFolders. The listener gets the shared folder list on the main thread, and reset clears
 * everything between sessions. getMedia, getFileMedia and getUriMedia build one media entry,
 * reading image bounds without decoding pixels.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.bean.UriBaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.model.datamodel.LocalMediaFolder;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import uricache.UriCache;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GalleryTools {
    /**
     * Number of cursor rows read per query, and also the threshold for deciding that the main
     * folder is fully loaded.
     */
    private static final int PAGE_SIZE = 150;
    /**
     * Counts cursor rows visited by the last queryMedia call, including rows whose file is
     * missing, so it can be larger than the number of media returned; queryMedia sets it to 0 at
     * the start of each query.
     */
    private static int lastRowCount;
    /**
     * Rebuilt by prepare before each load, and passed to the query as the column list that
     * queryMedia then reads by name.
     */
    private static String[] PROJECTION;
    /**
     * Holds the same folder objects as foldersById, in display order; when loadFolders creates the
     * main folder, it is inserted at index 0.
     */
    public static List<LocalMediaFolder> folders;
    public static SparseArray<LocalMediaFolder> foldersById;
    /**
     * The main "all images" folder: its post is the number of cursor rows consumed so far, and its
     * isEnd flag drives isAllLoaded.
     */
    private static LocalMediaFolder currentFolder;

    static {
        foldersById = new SparseArray<>();
        folders = new ArrayList<>();
    }

    /**
     * Adds each media to its bucket folder, creating the folder on first sight, and also to the
     * main folder, so the main folder ends up holding every image; a null element stops the rest
     * of the batch, and any exception (for example when currentFolder is null) is logged, leaving
     * the earlier items applied.
     */
    private static void addMediaToFolders(List<BaseMedia> filterList) {
        try {
            for (BaseMedia image : filterList) {

                if (image == null) {
                    return;
                }

                LocalMediaFolder mediaFolder = foldersById.get(image.bucketId);
                if (mediaFolder == null) {
                    mediaFolder = new LocalMediaFolder();
                    mediaFolder.setMain(false);
                    mediaFolder.setImages(new ArrayList<>());
                    mediaFolder.setFolderId(image.bucketId);
                    mediaFolder.setName(image.bucketName);
                    mediaFolder.setFirstImagePath(image.originPath);
                    foldersById.put(image.bucketId, mediaFolder);
                    // A new bucket folder starts at the main folder's post plus one; on a first
                    // page with main post 0, it gets post 1 and later gains one per added image.
                    mediaFolder.setPost(currentFolder.post + 1);
                    mediaFolder.getImages().add(image);
                    mediaFolder.isEnd = true;
                    folders.add(mediaFolder);
                } else {
                    mediaFolder.getImages().add(image);
                    mediaFolder.post = mediaFolder.post + 1;
                }

                // The first image of the first non-empty batch becomes the main folder's cover.
                if (StringUtils.isNullOrEmpty(currentFolder.getFirstImagePath())) {
                    currentFolder.setFirstImagePath(image.originPath);
                }
                currentFolder.getImages().add(image);
            }
        } catch (Exception e) {
            LegacyLog.error(e);
        }
    }

    /**
     * Returns false before any load and after reset, because currentFolder is null then.
     */
    public static boolean isAllLoaded() {
        if (currentFolder != null) {
            return currentFolder.isEnd;
        } else {
            return false;
        }
    }

    /**
     * Does nothing when context is null; target supplies the cursor offset for the query and, when
     * no folders exist yet, the post and folder id of the new main folder, so later calls keep
     * appending to the same main folder.
     */
    public static void loadFolders(final Context context, final LocalMediaFolder target, final int srcType, final LocalMediaLoadListener loadListener) {
        if (context != null) {

            /**
             * 刷新時候這裡提前create好第一個tab也就是全部圖片數據，
             * 本次拿到的數據全部添加到第一個tab裡面
             */
            Observable.just(true)
                    .doOnNext(aBoolean -> {
                        // Runs on the io thread too, because the subscribeOn below moves the whole
                        // upstream chain, including just and doOnNext.
                        prepare();
                        if (folders.size() == 0) {
                            currentFolder = new LocalMediaFolder();
                            currentFolder.setMain(true);
                            currentFolder.setName(ResourceUtils.getString(R.string.image_picker_all_image));
                            currentFolder.setImages(new ArrayList<>());
                            currentFolder.setPost(target.getPost());
                            currentFolder.setFolderId(target.getFolderId());
                            folders.add(0, currentFolder);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .map(new Function<Boolean, List<LocalMediaFolder>>() {
                        @Override
                        public List<LocalMediaFolder> apply(Boolean aBoolean) throws Exception {
                            return FolderLoader.queryFolders(context, target, srcType);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<LocalMediaFolder>>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<LocalMediaFolder> localMediaFolders) {
                            Log.d("test_path", "loadComplete:  onSuccess");
                            loadListener.loadComplete(localMediaFolders);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d("test_path", "loadComplete:  failed");
                            loadListener.loadComplete(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * After this, the next loadFolders finds an empty list and creates a fresh main folder.
     */
    public static void reset() {
        foldersById.clear();
        folders.clear();
        if (currentFolder != null) {
            currentFolder = null;
        }
    }

    /**
     * Returns null when the file is missing or contentUri is null; the size comes from the file
     * length, and the bounds are read through a read-only descriptor opened on the content URI,
     * with open and decode failures logged while the media is still returned.
     */
    public static BaseMedia getUriMedia(File file, Uri contentUri, boolean getSize) {
        if (file == null || !file.exists()) return null;
        if (contentUri == null) return null;
        BaseMedia media = new UriBaseMedia();
        media.originPath = file.getAbsolutePath();
        media.size = file.length();
        if (getSize) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            ParcelFileDescriptor pfd = null;
            try {
                pfd = AppContext.getContext().getContentResolver().openFileDescriptor(contentUri, "r");
                if (pfd != null) {
                    FileDescriptor fd = pfd.getFileDescriptor();
                    if (fd != null) {
                        BitmapFactory.decodeFileDescriptor(fd, null, opts);
                    }
                }
            } catch (Exception e) {
                Logz.tag("copyFromLocalFile").e(e);
            } finally {
                if (pfd != null) {
                    try {
                        pfd.close();
                    } catch (IOException e) {
                        Logz.tag("copyFromLocalFile").e((Object) "pfd.close IOException");
                    }
                }
            }
            // The format is the part of the MIME type after "image/": "image/png" gives "png",
            // "image/jpeg" gives "jpeg" and then "jpg", and a missing MIME type also gives "jpg".
            media.height = opts.outHeight;
            media.width = opts.outWidth;
            String mimeType = opts.outMimeType;
            if (StringUtils.isNullOrEmpty(mimeType)) {
                media.format = "jpg";
            } else {
                media.format = mimeType.substring(6, mimeType.length());
                if (media.format.equals("jpeg")) {
                    media.format = "jpg";
                }
            }
        }
        return media;
    }

    /**
     * Does the same as getUriMedia but decodes the bounds straight from the file path, so no
     * content URI is needed.
     */
    public static BaseMedia getFileMedia(File file, boolean getSize) {
        if (file == null || !file.exists()) return null;
        BaseMedia media = new BaseMedia();
        media.originPath = file.getAbsolutePath();
        media.size = file.length();
        if (getSize) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
            media.height = opts.outHeight;
            media.width = opts.outWidth;
            String mimeType = opts.outMimeType;
            if (StringUtils.isNullOrEmpty(mimeType)) {
                media.format = "jpg";
            } else {
                media.format = mimeType.substring(6, mimeType.length());
                if (media.format.equals("jpeg")) {
                    media.format = "jpg";
                }
            }
        }
        return media;
    }

    /**
     * On API 29 and above, only app-private paths are read as plain files; other paths are read
     * through the content URI that UriCache gives for that path, and below 29 every path is read
     * as a file.
     */
    public static BaseMedia getMedia(String path) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (ImagePickerFileUtils.isAppPrivatePath(path)) {
                return getFileMedia(new File(path), true);
            } else {
                Uri contentUri = UriCache.getInstance().getUri(path);
                return getUriMedia(new File(path), contentUri, true);
            }
        } else {
            return getFileMedia(new File(path), true);
        }
    }

    static void prepare() {
        initProjection();
    }

    /**
     * Lists the eight columns that queryMedia reads by name, so each column used there must appear
     * here.
     */
    private static void initProjection() {
        PROJECTION = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DATE_TAKEN,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT};
    }

    public static class FolderLoader {

        /**
         * Queries external images, either JPEG/PNG or GIF depending on srcType, newest modified
         * first, starting at row post. It returns at most PAGE_SIZE media, skipping files that no
         * longer exist; an exception is logged and the entries collected so far are returned, and
         * the cursor is always closed.
         */
        private static List<BaseMedia> queryMedia(Context context, int post, int srcType) {
            List<BaseMedia> images = new ArrayList<>();
            lastRowCount = 0;
            Cursor imagesCursor = null;
            try {
                // srcType 0: static images, otherwise gifs
                if (srcType == 0) {
                    imagesCursor = MediaStore.Images.Media.query(context.getContentResolver(),
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            PROJECTION,
                            MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                    + MediaStore.Images.Media.MIME_TYPE + "=?",
                            new String[]{"image/jpeg", "image/png", "image/jpg"},
                            MediaStore.Images.Media.DATE_MODIFIED + " DESC");
                } else {
                    imagesCursor = MediaStore.Images.Media.query(context.getContentResolver(),
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            PROJECTION,
                            MediaStore.Images.Media.MIME_TYPE + "=?",
                            new String[]{"image/gif"},
                            MediaStore.Images.Media.DATE_MODIFIED + " DESC");
                }

                if (imagesCursor != null) {
                    if (post != 0) {
                        // Moving to post - 1 makes the next moveToNext land on row post; for
                        // example post 150 moves to 149, so reading starts at the 151st row.
                        imagesCursor.moveToPosition(post - 1);
                    }
                    int count = 0;
                    while (imagesCursor.moveToNext()) {
                        count++;
                        lastRowCount = count;
                        int bucketId = imagesCursor.getInt(imagesCursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_ID));
                        String bucketName = imagesCursor.getString(imagesCursor.getColumnIndex(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                        String originPath = imagesCursor.getString(imagesCursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                        int originWidth = imagesCursor.getInt(imagesCursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
                        int originHeight = imagesCursor.getInt(imagesCursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
                        int mediaId = imagesCursor.getInt(imagesCursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
                        Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId);
                        Log.d("test_path", "bucketId: " + bucketId + ", name: " + bucketName + " path: " + originPath);
                        File file = new File(originPath);
                        BaseMedia media = null;
                        // Rows whose file is gone are counted in lastRowCount but produce no
                        // media, so paging offsets still match cursor positions.
                        if (file.exists()) {
                            // When MediaStore has no valid size, the bounds are decoded from the
                            // image; otherwise the stored width and height are used and no decode
                            // is done.
                            if (originWidth <= 0 || originHeight <= 0) {
                                if (Build.VERSION.SDK_INT >= 29) {
                                    if (ImagePickerFileUtils.isAppPrivatePath(originPath)) {
                                        media = GalleryTools.getFileMedia(file, true);
                                    } else {
                                        media = GalleryTools.getUriMedia(file, contentUri, true);
                                    }
                                } else {
                                    media = GalleryTools.getFileMedia(file, true);
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= 29) {
                                    if (ImagePickerFileUtils.isAppPrivatePath(originPath)) {
                                        media = GalleryTools.getFileMedia(file, false);
                                    } else {
                                        media = GalleryTools.getUriMedia(file, contentUri, false);
                                    }
                                } else {
                                    media = GalleryTools.getFileMedia(file, false);
                                }
                                media.width = originWidth;
                                media.height = originHeight;
                            }
                            // Only media built by getUriMedia carries the content URI, which later
                            // reads can reopen.
                            if (media instanceof UriBaseMedia) {
                                ((UriBaseMedia) media).contentUri = contentUri;
                            }
                            if (media != null) {
                                media.bucketId = bucketId;
                                media.bucketName = bucketName;
                                images.add(media);
                            }
                        }
                        // The row count, not the number of media kept, limits the page to
                        // PAGE_SIZE.
                        if (count >= PAGE_SIZE) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                LegacyLog.error(e);
            } finally {
                if (imagesCursor != null) {
                    imagesCursor.close();
                }
            }
            return images;
        }

        /**
         * Always returns the shared folders list, even when the query or the grouping fails.
         */
        private static List<LocalMediaFolder> queryFolders(Context context, LocalMediaFolder curFolderInfo, int srcType) {
            try {
                List<BaseMedia> images = queryMedia(context, curFolderInfo.post, srcType);
                if (images != null && images.size() > 0) {
                    addMediaToFolders(images);
                }
                // The main folder's post grows by the cursor rows read, and queryFolders passes
                // the target's post as the cursor offset of the next page. A page shorter than
                // PAGE_SIZE rows marks the main folder as fully loaded.
                currentFolder.post = currentFolder.post + lastRowCount;
                // With post 300 and 37 rows left, post becomes 337 and isEnd is set; a full page
                // of 150 leaves isEnd false, and if the images end exactly on a page boundary, the
                // next call reads 0 rows and then sets it.
                if (lastRowCount < PAGE_SIZE) {
                    currentFolder.isEnd = true;
                }
            } catch (Exception e) {
                LegacyLog.error(e);
            }
            return folders;
        }
    }

    /**
     * Interface for loading
     */
    public interface LocalMediaLoadListener {
        /**
         * Called on the main thread with the shared folder list, or with null when the load chain
         * reports an error.
         */
        void loadComplete(List<LocalMediaFolder> folders);
    }
}
