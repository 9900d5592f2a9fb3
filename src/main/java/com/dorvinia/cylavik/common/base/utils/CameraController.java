/*
 * Static helpers for picking or capturing images, built on the image picker library, plain system
 * intents, and choice dialogs. The dialog methods offer camera, single-image picking and
 * optionally delete, then hand off to the picker with a width cap. Flows started with
 * startActivityForResult come back through handleActivityResult, which sends the result to a
 * PhotoPickCallback based on the ActionType. The camera branch reads a file path kept in the app's
 * shared preferences under local_image_uri, so saveLocalImageUri must run before the capture
 * result is handled.
 */
package com.dorvinia.cylavik.common.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;

import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.models.bean.Bug;
import com.dorvinia.cylavik.common.base.models.file.AppFileManager;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker;
import com.dorvinia.cylavik.middleware.imagepicker.listener.ImagePickerSelectListener;
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig;
import com.dorvinia.cylavik.middleware.imagepicker.model.SelectMode;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.StreamUtils;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.io.File;
import java.util.List;

/**
 * Controller for camera/video/gallery
 */
public class CameraController {

    /**
     * Preference key holding the absolute path of the pending camera image file.
     */
    private static final String localImageUriKey = "local_image_uri";

    /**
     * 打开照片选择器
     *
     * @param context         上下文
     * @param reqWidth        请求宽度，不大于0时使用640
     * @param onResultCallBack 返回回调
     */
    public static void openGalleryPicker(Context context, int reqWidth, ImagePickerSelectListener onResultCallBack) {
        // A width of zero or less falls back to 640. For example, -1 gives 640 and 1080 stays
        // 1080.
        int reqSize = reqWidth > 0 ? reqWidth : 640;
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setCameraEnabled(true) //拍照
                .enableGallery(false) //相册
                .setMaxWidth(reqSize)//最大分辨率
                .build();
        // This starts the picker's camera flow, not its gallery, because the config turns the
        // camera on and the gallery off.
        LizhiImagePicker.getInstance().openCamera(context, functionConfig, onResultCallBack);
    }

    /**
     * Opens the picker's gallery entry in single-select mode with the same 640 fallback for widths
     * of zero or less.
     */
    public static void openSingleImagePicker(Context context, int reqWidth, ImagePickerSelectListener onResultCallBack) {
        int reqSize = reqWidth > 0 ? reqWidth : 640;
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setCameraEnabled(true) //拍照
                .enableGallery(false) //相册
                .singleMode(true)//单选模式
                .setSelectMode(SelectMode.SELECT_MODE_SINGLE)
                .setMaxWidth(reqSize)//最大分辨率
                .build();
        LizhiImagePicker.getInstance().openGallery(context, functionConfig, onResultCallBack);
    }


    /**
     * 启动一个Activity用于选择文件
     *
     * @param activity    启动获取文件需要使用的Activity
     * @param requestCode 请求代码
     */
    public static void startGetContentForResult(Activity activity, int requestCode) {
        // CATEGORY_OPENABLE limits the handlers to content that can be opened as a stream, which
        // the gallery branch of handleActivityResult needs for its copy.
        Intent contentIntent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(contentIntent, requestCode);

    }

    /**
     * 以拍照 Intent 启动 Activity 并等待结果
     *
     * @param activity    可以返回结果的Activity
     * @param requestCode 请求代码
     */
    public static void startCaptureForResult(Activity activity, int requestCode) {
        // No output URI is added to the intent.
        Intent contentIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activity.startActivityForResult(contentIntent, requestCode);
    }

    /**
     * The context argument is ignored. The preferences always come from the application context
     * under AppContext's preferences name, in private mode.
     */
    private static SharedPreferences getPreferences(Context context) {
        return AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), Context.MODE_PRIVATE);
    }

    private static File getLocalImageFile(Context context) {
        // Returns null when no path has been saved, which the camera branch of
        // handleActivityResult passes straight to the callback.
        String fileName = getPreferences(context).getString(localImageUriKey, null);
        return fileName != null ? new File(fileName) : null;
    }

    private static void saveLocalImageUri(Context context, File uri) {
        // commit() writes synchronously, so a later getLocalImageFile sees the path at once. The
        // absolute path is stored, not a URI string.
        getPreferences(context).edit().putString(localImageUriKey, uri.getAbsolutePath()).commit();
    }

    /**
     * Reports only whether the device declares a camera feature. It does not check whether the
     * camera can be opened.
     */
    public static boolean hasCameraFeature() {
        PackageManager pm = AppContext.getContext().getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Tests the camera by opening the default camera and reapplying its own parameters. Any
     * exception gives false, including the NullPointerException when Camera.open() returns null on
     * a device with no back-facing camera.
     */
    public static boolean isCameraUsable() {
        Camera camera = null;
        boolean isCameraUsable = true;
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
            isCameraUsable = true;
        } catch (Exception e) {
            isCameraUsable = false;
        }
        // Release runs in its own try block, so a failure while releasing is only printed and does
        // not change the result.
        try {
            if (camera != null) {
                camera.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isCameraUsable;
    }

    private static boolean canCaptureVideo() {
        Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        return canHandleIntent(captureIntent);
    }

    private static boolean canPickImage() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        return canHandleIntent(pickIntent);
    }

    /**
     * Flags 0 means no filtering. A null or empty result counts as no handler, and the query is
     * logged each time.
     */
    private static boolean canHandleIntent(Intent intent) {
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        LegacyLog.info("[canHandleIntent: " + intent + "] activities = " + activities);
        return (activities != null && activities.size() > 0);
    }

    public static void showPhotoPickerDialog(final BaseActivity activity, String title,
                                             final int reqWidth,
                                             final ImagePickerSelectListener onResultCallBack) {
        // Index 0 runs the picker's camera flow and every other index runs the single-image
        // picker. The same reqWidth and listener are passed to both.
        Dialog dialog = CommonDialog.createChoiceDialog(activity,
                title,
                new String[]{StringUtilsKt.getString(R.string.take_photo),
                        StringUtilsKt.getString(R.string.choose_gallery)},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (which == 0) {
                            openGalleryPicker(activity, reqWidth, onResultCallBack);
                        } else {
                            openSingleImagePicker(activity, reqWidth, onResultCallBack);
                        }
                    }
                });
        // The dialog is shown through DialogController, tied to the activity, rather than by
        // calling dialog.show() directly.
        DialogController controller = new DialogController(activity, dialog);
        controller.show();
    }

    public static void showPhotoPickerDialogWithCallback(final BaseActivity activity, String title, final int reqWidth,
                                                         final ImagePickerSelectListener onResultCallBack, final Runnable onDelete) {
        // Passes null for onDismiss, so only onDelete can fire apart from the picker flows.
        showPhotoPickerDialogWithDelete(activity, title, reqWidth, onResultCallBack, null, onDelete);
    }

    public static void showPhotoPickerDialogWithDelete(final BaseActivity activity, String title, final int reqWidth,
                                                       final ImagePickerSelectListener onResultCallBack, final Runnable onDismiss,
                                                       final Runnable onDelete) {
        // The three options map to indices 0, 1 and 2. Any index other than 0 or 1 is treated as
        // delete.
        Dialog dialog = CommonDialog.createChoiceDialog(activity, title, new String[]{StringUtilsKt.getString(R.string.take_photo),
                        StringUtilsKt.getString(R.string.choose_gallery),
                        StringUtilsKt.getString(R.string.choose_gallery_delete)},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            openGalleryPicker(activity, reqWidth, onResultCallBack);
                        } else if (which == 1) {
                            openSingleImagePicker(activity, reqWidth, onResultCallBack);
                        } else {
                            // A null onDelete makes the delete choice do nothing beyond closing
                            // the dialog.
                            if (onDelete != null) {
                                onDelete.run();
                            }
                        }
                    }
                });
        // Runs onDismiss whenever the dialog closes, including after any of the three choices.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismiss != null) {
                    onDismiss.run();
                }
            }
        });
        DialogController controller = new DialogController(activity, dialog);
        controller.show();
    }

    /**
     * Routes an activity result by type. A null type throws NullPointerException at the switch,
     * and an unmatched value throws Bug.
     */
    public static void handleActivityResult(Context context, ActionType type, int resultCode, Intent intent, PhotoPickCallback callback) {
        switch (type) {
            case PHOTO_FROM_CAMERA:
                // The file is read before the result code is checked, so it is available both for
                // delivery and for cleanup.
                File file = CameraController.getLocalImageFile(context);
                // RESULT_OK delivers the file, which may be null if no path was saved.
                // RESULT_CANCELED deletes it, and any other code leaves it alone and calls
                // nothing.
                if (resultCode == Activity.RESULT_OK) {
                    callback.onFileSelected(file);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // clean up the file
                    if (file != null) {
                        file.delete();
                    }
                }
                break;
            case PHOTO_FROM_GALLERY:
                File sourceFile = null;
                // On any result other than RESULT_OK, sourceFile stays null.
                if (resultCode == Activity.RESULT_OK) {
                    File tempFile = null;
                    try {
                        // The copy goes to a new tmp*.jpg in the app temp directory. Any exception,
                        // including one from a null intent, is logged, the temp file is removed,
                        // and sourceFile stays null.
                        tempFile = File.createTempFile("tmp", ".jpg", new File(AppFileManager.getInstance().getTempDirPath()));
                        sourceFile = StreamUtils.saveUriToFile(context, intent.getData(), tempFile);
                    } catch (Exception ex) {
                        LegacyLog.info("[handleActivityResult] gallery copy failed: " + ex);
                        ex.printStackTrace();
                        sourceFile = null;
                        if (tempFile != null) {
                            tempFile.delete();
                        }
                    }
                }
                // The gallery branch calls the callback for every result code, with null meaning
                // cancelled or failed.
                callback.onFileSelected(sourceFile);
                break;
            case VIDEO:
                if (resultCode == Activity.RESULT_OK) {
                    // Video reports only on RESULT_OK, with the intent's data URI. Other codes
                    // call nothing.
                    callback.onUriSelected(intent.getData());
                }
                break;
            default: {
                throw new Bug();
            }
        }
    }

    /**
     * Tells handleActivityResult which branch to use. It must match the flow that started the
     * activity.
     */
    public enum ActionType {
        PHOTO_FROM_CAMERA,
        PHOTO_FROM_GALLERY,
        VIDEO
    }


    /**
     * Both methods default to doing nothing, so a subclass overrides only the one its flow uses:
     * onFileSelected for photos and onUriSelected for video.
     */
    public abstract static class PhotoPickCallback {
        /**
         * Called with the selected photo file, which may be null
         *
         * @param file 选择的图片文件
         */
        public void onFileSelected(File file) {
            // do nothing
        }


        /**
         * Called with the uri of the selected video
         *
         * @param uri 选择的视频
         */
        public void onUriSelected(Uri uri) {
            // do nothing
        }
    }

}
