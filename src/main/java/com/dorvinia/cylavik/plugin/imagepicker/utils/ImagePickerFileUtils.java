/*
 * Static helpers for the image picker's file handling: checking that external storage is mounted
 * and has enough free space, creating timestamped camera and crop files, copying files into a
 * cache folder or the shared Pictures/PongPong album, reading an image's real format, and saving
 * bitmaps. There is no instance state; the only shared mutable value is APP_IMAGE_PATH. The copy
 * to public pictures branches on the platform level: from Android 10 it writes through MediaStore,
 * and below that it copies into the public Pictures directory after a free-space check that can
 * show a Toast. On Android 10+, a file outside the app's private paths is read through the Uri
 * that UriCache returns for its path, so such a path yields no data when UriCache has none. Most
 * failures are logged and reported as null, false, 0 or a fallback string rather than thrown.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils;

import android.app.usage.StorageStatsManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uricache.UriCache;

public class ImagePickerFileUtils {
    /**
     * Suffix handed to File.createTempFile in createImageFile, so camera and crop files always end
     * in .jpg.
     */
    public static final String IMAGE_SUFFIX = ".jpg";

    public static final String IMAGE_PICKER_DIR_NAME = "imagepicker";
    /**
     * Appended to the storage directory's absolute path, so the leading slash is required;
     * java.io.File drops the trailing slash.
     */
    public static final String CAMERA_IMAGE_PATH = "/imagepicker/CameraImage/";
    public static final String CROP_IMAGE_PATH = "/imagepicker/CropImage/";

    /**
     * Not final, so any code may reassign it; saveBitmap reads the current value on each call and
     * appends it to the storage directory.
     */
    public static String APP_IMAGE_PATH = "/imagepicker/SampleApp";
    /**
     * formatFileSize multiplies this by 1024 for its GB threshold.
     */
    public static final long BYTES_PER_MB = 1024 * 1024;

    /**
     * True only when external storage is mounted and at least 60 MB is free; otherwise shows a
     * short Toast with the matching message, so call it on a thread that can show a Toast.
     */
    public static boolean isSdcardSpaceEnough() {
        if (!isExternalStorageMounted()) {
            Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(R.string.image_picker_tips_no_sdcard), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            long leftSize = getSdFreeSizeMb();
            // getSdFreeSizeMb returns 0 when it cannot measure, so an unreadable volume also fails
            // here; 59 MB fails and 60 MB passes.
            if (leftSize < 60) {
                Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(R.string.image_picker_tips_for_sdcard_title), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    public static boolean isExternalStorageMounted() {
        String sdStatus = Environment.getExternalStorageState();
        return sdStatus.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Picks the largest unit that fits, with one decimal up to 100 and none above it; e.g. 1536
     * gives "1.5 KB", 157286400 gives "150 MB", and exactly 100 MB gives "100.0 MB". String.format
     * uses the default locale, so the decimal separator may vary.
     */
    public static String formatFileSize(long size) {
        if (size >= BYTES_PER_MB * 1024) {
            return String.format("%.1f GB", (float) size / (BYTES_PER_MB * 1024));
        } else if (size >= BYTES_PER_MB) {
            float f = (float) size / BYTES_PER_MB;
            return String.format(f > 100 ? "%.0f MB" : "%.1f MB", f);
        } else if (size >= 1024) {
            float f = (float) size / 1024;
            return String.format(f > 100 ? "%.0f KB" : "%.1f KB", f);
        } else {
            // Zero and negative sizes land here, e.g. 0 gives "0 B".
            return String.format("%d B", size);
        }
    }

    /**
     * 复制单个文件
     * 
     * @param oldPath String 原文件路径 如：c:/fqf.txt
     * @param newPath String 复制后路径 如：f:/fqf.txt
     */
    public static void copyFile(String oldPath, String newPath) {
        // Streams oldPath into newPath in 1 KB chunks, creating or truncating the target. A
        // missing source is skipped without any message, and failures are only logged, so callers
        // cannot tell success from failure.
        InputStream inStream = null;
        FileOutputStream fs = null;
        try {
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                inStream = new FileInputStream(oldPath); //读入原文件
                fs = new FileOutputStream(newPath);
                byte[] buffer = new byte[1024];
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                // This close runs early on success; the finally block closes the stream again,
                // which FileInputStream tolerates.
                inStream.close();
            }
        } catch (Exception e) {
            Log.e("sampleapp",ResourceUtils.getString(R.string.image_picker_copy_error));
            e.printStackTrace();
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Copies file into ImageUtils.imagePickerDir under the last path segment of url and returns
     * the copy. It returns null when the folder or target cannot be created, when the source is
     * missing, or when copying throws.
     */
    @Nullable
    public static File copyToCacheFile(String url, File file) {
        File directoryExternal = new File(ImageUtils.imagePickerDir);
        if (!directoryExternal.exists()) {
            if (!directoryExternal.mkdirs()) {
                return null;
            }
        }

        // The segment keeps its leading slash, e.g. "a/b/c.png" gives "/c.png", and new File(dir,
        // "/c.png") still resolves inside dir. A url with no slash makes lastIndexOf return -1,
        // and substring then throws outside any catch.
        String fileName = url.substring(url.lastIndexOf("/"));
        File toFile = new File(ImageUtils.imagePickerDir, fileName);
        // An existing file with the same name is reused and overwritten by the stream below.
        if (!toFile.exists()) {
            try {
                toFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        FileInputStream fin = null;
        FileOutputStream fos = null;
        try {
            // If the source is missing, the empty target created above stays in place and the
            // method returns null.
            if (file.exists()) {
                //file exists
                fin = new FileInputStream(file);
                fos = new FileOutputStream(toFile);
                byte[] data = new byte[1444];
                int result;
                int sum = 0;
                while ((result = fin.read(data)) != -1) {
                    sum = sum + result;
                    System.out.println(sum);
                    fos.write(data, 0, result);
                }
                fin.close();

                return toFile;
            }
        } catch (Exception e) {
            Log.e("sampleapp",ResourceUtils.getString(R.string.image_picker_copy_error));
            e.printStackTrace();
        } finally {
            if (fin != null) {
                try {
                    fin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * Copies an image into the public Pictures/PongPong album. From Android 10 the whole job goes
     * to copyToMediaStore. Below that, the file is copied directly and needs a mounted volume, an
     * existing Pictures directory and enough free space.
     */
    @Nullable
    public static File copyToPublicPictures(File file) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return copyToMediaStore(file);
        }

        if (file == null || !file.exists()) {
            return null;
        }

        FileOutputStream fos = null;
        FileInputStream fis = null;
        FileChannel out = null;
        FileChannel in = null;
        try {
            String imageFormat = getImageFormat(file.getPath());
            // The name is the current time in millis plus the detected format, e.g. <millis>.png;
            // when the format cannot be read, the extension is the localized unknown-format
            // string.
            String fileName = System.currentTimeMillis() + "." + imageFormat;
            File toFile;
            String storageState = Environment.getExternalStorageState();
            if (storageState != null && storageState.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                File save_pic_f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (save_pic_f != null && save_pic_f.exists()) {
                    // This check may show a Toast, and it refuses when less than 60 MB is free.
                    if (isSdcardSpaceEnough()) {
                        Log.d("test_path","dir path: " + save_pic_f.getAbsolutePath());
                        File pongFile = new File(save_pic_f.getAbsolutePath().concat(File.separator).concat("PongPong"));
                        // mkdirs returns false when it cannot create the folder, which skips the
                        // copy and leads to null.
                        boolean canGo = false;
                        if (!pongFile.exists()) {
                            canGo = pongFile.mkdirs();
                        } else {
                            canGo = true;
                        }

                        if (canGo) {
                            //说明这个dir是OK的。
                            toFile = new File(pongFile, fileName);
                            fis = new FileInputStream(file);
                            fos = new FileOutputStream(toFile);
                            in = fis.getChannel();
                            out = fos.getChannel();

                            // An empty source copies nothing and the method returns null.
                            if (in != null && in.size() > 0) {
                                out.transferFrom(in, 0, in.size());

                                // Success is a non-null File with a fixed path that is not the
                                // written copy, so callers should only compare the result with
                                // null.
                                return new File("/just_for_return_true");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logz.tag("copyToPhotoFile").e((Object) "save exp happened.");
            Logz.tag("copyToPhotoFile").e(e);
        } finally {
            // Channels are closed before their streams; a failure while closing one is logged and
            // skips the closes after it.
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (Exception e) {
                Logz.tag("copyToPhotoFile").e((Object) "close exp happened.");
                Logz.tag("copyToPhotoFile").e(e);
            }
        }

        return null;
    }

    /**
     * Writes the image as a new MediaStore entry under Pictures/PongPong. It returns the same
     * fixed-path marker File as the pre-Q path on success and null otherwise.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static File copyToMediaStore(File file) {

        ParcelFileDescriptor originFd = null;
        if (file == null || !file.exists()) {
            return null;
        }

        FileInputStream fis = null;
        FileOutputStream fos = null;
        ParcelFileDescriptor fd = null;
        FileChannel in = null;
        FileChannel out = null;
        try {
            if (file.exists()) {
                // Files in the app's own directories are opened directly. Others are read through
                // a read-only descriptor on the Uri that UriCache returns for the path; a path
                // with no Uri leaves fis null, so nothing is inserted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        || isAppPrivatePath(file.getAbsolutePath())) {
                    fis = new FileInputStream(file);
                } else {
                    Uri originUri = UriCache.getInstance().getUri(file.getPath());
                    if (originUri != null) {
                        //通过uri 获取fd
                        originFd = AppContext.getContext().getContentResolver().openFileDescriptor(originUri, "r");
                        if (originFd != null && originFd.getFileDescriptor() != null) {
                            fis = new FileInputStream(originFd.getFileDescriptor());
                        }
                    }
                }
                if (fis != null) {
                    String imageFormat = getImageFormat(file.getPath());
                    String fileName = System.currentTimeMillis() + "." + imageFormat;
                    // Maps the detected format: png becomes image/png, jpg or jpeg becomes
                    // image/jpeg, and anything else, including the unknown string, becomes
                    // image/jpg.
                    String mimeType = "image/jpg";
                    if (imageFormat != null) {
                        if (imageFormat.equalsIgnoreCase("png")) {
                            mimeType = "image/png";
                        } else if (imageFormat.equalsIgnoreCase("jpeg") || imageFormat.equalsIgnoreCase("jpg")) {
                            mimeType = "image/jpeg";
                        } else {
                            mimeType = "image/jpg";
                        }
                    }

                    // RELATIVE_PATH puts the entry in Pictures/PongPong on shared storage, the
                    // folder the pre-Q branch writes to.
                    String relativePath = Environment.DIRECTORY_PICTURES
                            .concat(File.separator)
                            .concat("PongPong");
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);
                    values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
                    values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativePath);

                    ContentResolver contentResolver = AppContext.getContext().getContentResolver();
                    if (contentResolver != null) {

                        // insert creates the entry first; the bytes are then written through a "w"
                        // descriptor opened on the returned Uri.
                        Uri uri = contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                , values);
                        if (uri != null) {
                            fd = contentResolver.openFileDescriptor(
                                    uri
                                    , "w");
                            if (fd != null && fd.getFileDescriptor() != null) {
                                fos = new FileOutputStream(fd.getFileDescriptor());
                                if (fos != null) {
                                    in = fis.getChannel();
                                    out = fos.getChannel();

                                    // An empty source skips the write and the method returns null.
                                    if (in != null && in.size() > 0) {
                                        out.transferFrom(in, 0, in.size());

                                        return new File("/just_for_return_true");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the channels, then the streams, then both descriptors; an exception stops the
            // sequence at that point and is only logged.
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (fis != null) {
                    fis.close();
                }
                if (fd != null) {
                    fd.close();
                }
                if (originFd != null) {
                    originFd.close();
                }
            } catch (Exception e) {
                Logz.tag("copyToPhotoFile").e((Object) "exp happened above Q.");
                Logz.tag("copyToPhotoFile").e(e);
            }
        }

        return null;
    }

    /**
     * Creates a new empty .jpg under <storage dir>/imagepicker/CameraImage/ for a camera capture,
     * or returns null on any failure.
     */
    public static File createCameraImageFile(Context context) {
        return createImageFile(context, CAMERA_IMAGE_PATH);
    }

    /**
     * Same as createCameraImageFile, but under the CropImage folder.
     */
    public static File createCropImageFile(Context context) {
        return createImageFile(context, CROP_IMAGE_PATH);
    }

    /**
     * Builds <storage dir><path>, creating it when needed, then lets File.createTempFile make a
     * new empty file there.
     */
    private static File createImageFile(Context context, String path) {
        //首先生成路径
        File storageDir = getImageStorageDir();
        if (storageDir == null)
            return null;

        File dstDir = new File(storageDir.getAbsolutePath() + path);

        if (!dstDir.exists()) {
            if (!dstDir.mkdirs()) {
                return null;
            }
        }

        // The fixed locale keeps the yyyyMMdd_HHmmss digits independent of device settings; the
        // prefix becomes imagepicker_ followed by that timestamp.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = IMAGE_PICKER_DIR_NAME + "_" + timeStamp;
        File imageFile;

        try {
            // createTempFile puts a random number between prefix and suffix and creates the file
            // only if it does not exist, so two calls in the same second still get different
            // names.
            imageFile = File.createTempFile(
                    imageFileName,  /* prefix */
                    IMAGE_SUFFIX,         /* suffix */
                    dstDir.getAbsoluteFile()      /* directory */
            );
        } catch (IOException e) {
            return null;
        }
        return imageFile;
    }

    /**
     * 获取Sd卡剩余空间 MB
     */
    public static long getSdFreeSizeMb() {
        // Returns free space in whole MB, with integer division dropping the remainder. It returns
        // 0 when storage is unmounted, when the Android 10+ services or the external files dir are
        // unavailable, or when anything throws; isSdcardSpaceEnough treats that 0 as too little.
        try {
            if (isExternalStorageMounted()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Object storageManagerService = AppContext.getContext().getSystemService(Context.STORAGE_SERVICE);
                    Object storageStatsManager = AppContext.getContext().getSystemService(Context.STORAGE_STATS_SERVICE);
                    if (storageManagerService instanceof StorageManager && storageStatsManager instanceof StorageStatsManager) {
                        // From Android 10 the free bytes are read for the volume that holds the
                        // app's external files dir, found through that volume's storage UUID.
                        File externalFilesDir = AppContext.getContext().getExternalFilesDir(null);
                        if (null != externalFilesDir && externalFilesDir.exists()) {
                            UUID uuid = ((StorageManager) storageManagerService).getUuidForPath(externalFilesDir);
                            long freeSizeBytes = ((StorageStatsManager) storageStatsManager).getFreeBytes(uuid);
                            Log.d("getSDFreeSizeAsByte", "img picker, free size in byte above android 10: " + freeSizeBytes);
                            return freeSizeBytes / 1024 / 1024;
                        }
                    }
                } else {
                    File externalStorageDir = Environment.getExternalStorageDirectory();
                    StatFs stat = new StatFs(externalStorageDir.getPath());
                    // Both values are held as long before multiplying, so the byte count cannot
                    // overflow int; e.g. 4096-byte blocks times 262144 available gives 1073741824
                    // bytes, which is returned as 1024.
                    long blockSize = stat.getBlockSize();
                    long availableBlocks = stat.getAvailableBlocks();
                    long sdFreeMB = blockSize * availableBlocks;
                    Log.d("getSDFreeSizeAsByte", "img picker, free size in byte : " + sdFreeMB);

                    return sdFreeMB / 1024 / 1024;
                }
            }
        } catch (Exception e) {
            Logz.tag("img_picker_get_sd_card_size").e(e);
        }
        return 0;
    }

    /**
     * Takes the extension from the very end of url with a case-sensitive regex that needs no dot:
     * "a/b.jpeg" gives "jpg" and "a/b.gif" gives "gif". "a/b.JPG" or a url ending in a query
     * string falls back to "png".
     */
    public static String getImageSuffix(String url) {

        String pattern = "(jpeg|gif|jpg|png)$";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(url);
        if (m.find()) {
            String imgSuffix = m.group(1);
            if (imgSuffix.equals("jpeg")) {
                imgSuffix = "jpg";
            }
            return imgSuffix;
        } else {
            return "png";
        }
    }

    /**
     * Reads the real format from the file header, not the name, with a bounds-only decode, so no
     * pixels are loaded.
     */
    public static String getImageFormat(final String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10+, paths outside the app's own directories are read through the
            // UriCache Uri; when there is none, nothing is decoded and the result is the unknown
            // string.
            if (isAppPrivatePath(path)) {
                BitmapFactory.decodeFile(path, options);
            } else {
                Uri originUri = UriCache.getInstance().getUri(path);
                if (originUri != null) {
                    //通过uri 获取fd
                    ParcelFileDescriptor originFd = null;
                    try {
                        originFd = AppContext.getContext().getContentResolver().openFileDescriptor(originUri, "r");
                        if (originFd != null && originFd.getFileDescriptor() != null) {
                            BitmapFactory.decodeFileDescriptor(originFd.getFileDescriptor(), null, options);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (originFd != null) {
                            try {
                                originFd.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else {
            BitmapFactory.decodeFile(path, options);
        }

        // outMimeType stays null when decoding fails or nothing was read.
        String sourceType = options.outMimeType;
        if (TextUtils.isEmpty(sourceType)) {
            // The fallback is a localized resource string, and copyToPublicPictures and
            // copyToMediaStore use it verbatim as a file extension.
            return ResourceUtils.getString(R.string.image_picker_format_unknown);
        } else {
            // Drops the 6-character "image/" prefix: "image/png" gives "png", "image/jpeg" gives
            // "jpg", and "image/webp" gives "webp".
            String ret = sourceType.substring(6, sourceType.length());
            if (ret.equals("jpeg")) {
                ret = "jpg";
            }
            return ret;
        }
    }

    /**
     * Uses the app's external files dir when external storage is mounted, else the internal files
     * dir; getExternalFilesDir can return null, which callers here check.
     */
    public static File getImageStorageDir() {
        String state = Environment.getExternalStorageState();
        Context context = AppContext.getContext();
        File localFileDir;
        if (state != null && state.equals(Environment.MEDIA_MOUNTED)) {
            localFileDir = context.getExternalFilesDir(null);
        } else {
            localFileDir = context.getFilesDir();
        }
        return localFileDir;
    }

    /** Whether the file's header decodes as a picture. */
    public static boolean isImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outMimeType != null;
    }

    /**
     * True only when the path contains one of the app-storage markers and also the package name.
     * For example, a path under /Android/data/<package>/files is private, while one in a shared
     * DCIM folder or a null path is not.
     */
    public static boolean isAppPrivatePath(String path) {

        boolean contain = false;

        if (path != null &&
                (
                        path.contains("/Android/data")
                                || path.contains("/data/data")
                                || path.contains("/data/user")
                )
        ) {
            String pkgName = AppContext.getContext().getPackageName();
            if (pkgName != null) {
                Log.d("test_pkg","pkg name: " + pkgName);
                if (path.contains(pkgName)) {
                    //跟本应用有关
                    contain = true;
                }
            }
        }

        return contain;
    }

    /**
     * Writes bmp into <storage dir> plus APP_IMAGE_PATH and returns the file, or null on failure.
     * The extension follows getImageSuffix(url), but the bytes are always JPEG at quality 100, so
     * a url ending in png gives a .png file holding JPEG data.
     */
    public static File saveBitmap(String url, Bitmap bmp) {
        File fileParent = getImageStorageDir();
        if (fileParent == null)
            return null;

        File appFile = new File(fileParent.getAbsolutePath() + APP_IMAGE_PATH);
        if (!appFile.exists()) {
            // The mkdirs result is not checked; if the folder cannot be made, opening the stream
            // throws FileNotFoundException and the method returns null.
            appFile.mkdirs();
        }
        String fileName = System.currentTimeMillis() + "." + getImageSuffix(url);
        FileOutputStream fos = null;
        File file = new File(appFile, fileName);
        try {
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // Returning from inside try still runs finally, which closes the stream.
            fos.flush();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
