/*
 * Opens the picker plugin's grid and preview screens, passing limits and switches as intent
 * extras. It also keeps the session's config, listener and media lists in public static fields for
 * those screens to read. Each entry point builds a default FunctionConfig when given null. Opening
 * the grid empties selectedMedia and replaces the listener, and each launch overwrites
 * functionConfig, so the statics hold only the latest session.
 */
package com.dorvinia.cylavik.middleware.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorvinia.cylavik.middleware.imagepicker.listener.ImagePickerPreviewStateListener;
import com.dorvinia.cylavik.middleware.imagepicker.listener.ImagePickerSelectListener;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig;
import com.dorvinia.cylavik.middleware.imagepicker.model.PreviewMode;
import com.dorvinia.cylavik.middleware.imagepicker.model.SelectMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The image picker's entry: it keeps the session's config and listeners where the picker plugin's
 * screens read them, and opens those screens by class name (the picker grid, the preview).
 */
public class LizhiImagePicker {
    /**
     * Because the screens are named by string, they are resolved only when startActivity runs; a
     * missing class makes that call throw ActivityNotFoundException.
     */
    private static final String SELECTOR_ACTIVITY = "com.dorvinia.cylavik.plugin.imagepicker.view.ImageSelectorActivity";
    private static final String PREVIEW_ACTIVITY = "com.dorvinia.cylavik.plugin.imagepicker.view.ImagePreviewActivity";
    /** Picker mode extra: 0 picks several, 1 picks one, 2 takes a photo. */
    private static final int MODE_MULTIPLE = 0;
    private static final int MODE_SINGLE = 1;
    private static final int MODE_CAMERA = 2;

    /**
     * The list object stays the same and is only cleared on each grid launch, so anyone holding it
     * sees the clear.
     */
    public static List<BaseMedia> selectedMedia = new ArrayList<>();
    public static List<BaseMedia> previewMediaList;
    public static FunctionConfig functionConfig;
    public static ImagePickerSelectListener imageSelectedListener;
    public static ImagePickerPreviewStateListener previewStateListener;

    /**
     * Created eagerly; packageName and appId live on this instance, unlike the static session
     * fields.
     */
    private static final LizhiImagePicker INSTANCE = new LizhiImagePicker();

    private String packageName;
    private String appId;

    public static LizhiImagePicker getInstance() {
        return INSTANCE;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** Opens the picker grid; the listener hears the chosen images. */
    public void selectImage(Context context, FunctionConfig config, ImagePickerSelectListener listener) {
        // A default config picks several images, at most 9, and shows the camera.
        FunctionConfig cfg = config != null ? config : new FunctionConfig.Builder().build();
        // Only SELECT_MODE_SINGLE maps to mode 1; any other value, including null, opens the
        // multiple grid. For example, a default config sends SelectMode 0 and maxSelectNum 9.
        openSelector(context, cfg, cfg.getSelectMode() == SelectMode.SELECT_MODE_SINGLE ? MODE_SINGLE : MODE_MULTIPLE, listener);
    }

    public void selectMedia(Context context, FunctionConfig config, ImagePickerSelectListener listener) {
        selectImage(context, config, listener);
    }

    /** Opens the picker grid for one image. */
    public void openGallery(Context context, FunctionConfig config, ImagePickerSelectListener listener) {
        // Always mode 1, whatever the config's select mode, but maxSelectNum still comes from the
        // config, so a default config sends 9.
        openSelector(context, config != null ? config : new FunctionConfig.Builder().build(), MODE_SINGLE, listener);
    }

    /** Takes one photo with the camera. */
    public void openCamera(Context context, FunctionConfig config, ImagePickerSelectListener listener) {
        // Mode 2; the config's camera, crop and origin flags still go along as extras.
        openSelector(context, config != null ? config : new FunctionConfig.Builder().build(), MODE_CAMERA, listener);
    }

    /** Shows the images in the preview, in the config's preview mode, from its current position. */
    public void previewImage(Context context, FunctionConfig config, List<BaseMedia> medias) {
        // With a default config the preview opens in NORMAL mode at position 0.
        FunctionConfig cfg = config != null ? config : new FunctionConfig.Builder().build();
        functionConfig = cfg;
        previewMediaList = medias;
        Intent intent = new Intent().setClassName(context, PREVIEW_ACTIVITY);
        // The list goes into the intent only when it is an ArrayList, and then as a Serializable
        // extra. Any other List, or null, reaches the screen only through previewMediaList.
        if (medias instanceof ArrayList<?>) {
            intent.putExtra("previewSelectList", (ArrayList<BaseMedia>) medias);
        }
        intent.putExtra("position", cfg.getCurrentPosition());
        intent.putExtra("maxSelectNum", cfg.getMaxSelectNum());
        intent.putExtra("preview_model", previewModel(cfg.getPreviewMode()));
        intent.putExtra("extra_enable_select_origin", cfg.isSelectOrigin());
        start(context, intent);
    }

    public void openPreview(Context context, FunctionConfig config, List<BaseMedia> medias) {
        previewImage(context, config, medias);
    }

    /**
     * SELECT gives 2 and DELETE gives 3; NORMAL and null give 1.
     */
    private static int previewModel(PreviewMode mode) {
        if (mode == PreviewMode.PREVIEW_MODE_SELECT) return 2;
        if (mode == PreviewMode.PREVIEW_MODE_DELETE) return 3;
        return 1;
    }

    private void openSelector(Context context, FunctionConfig config, int mode, ImagePickerSelectListener listener) {
        functionConfig = config;
        imageSelectedListener = listener;
        // Cleared before launch so the grid starts with no earlier picks.
        selectedMedia.clear();
        Intent intent = new Intent().setClassName(context, SELECTOR_ACTIVITY);
        intent.putExtra("maxSelectNum", config.getMaxSelectNum());
        intent.putExtra("SelectMode", mode);
        intent.putExtra("ShowCamera", config.isShowCamera());
        // Preview from the grid is always on; FunctionConfig has no setting for it.
        intent.putExtra("EnablePreview", true);
        intent.putExtra("EnableCrop", config.isCropEnabled());
        intent.putExtra("extra_enable_select_origin", config.isSelectOrigin());
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
