/*
 * Forwards image-picker events to listeners held in static fields of LizhiImagePicker. Each
 * dispatch method reads the current listener and does nothing when it is null. Any exception the
 * listener throws is caught and printed, so the caller's flow continues. Selected images have
 * their width and height corrected from the rotation angle before delivery. The function config
 * comes from LizhiImagePicker when that is set, and otherwise from a default built lazily here.
 */
package com.dorvinia.cylavik.plugin.imagepicker;

import android.net.Uri;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker;
import com.dorvinia.cylavik.middleware.imagepicker.listener.ImagePickerPreviewStateListener;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig;
import com.dorvinia.cylavik.plugin.imagepicker.bean.UriBaseMedia;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.zxy.tiny.core.CompressKit;

import java.util.List;

public class ImagePickerDispatcher {

    /**
     * Copies the list reference once, when this class is initialised. If
     * LizhiImagePicker.selectedMedia is reassigned later, this field still points at the earlier
     * list.
     */
    public static List<BaseMedia> selectedMedia = LizhiImagePicker.selectedMedia;
    private static FunctionConfig functionConfig;

    public static FunctionConfig getFunctionConfig() {
        BlockTracer2.begin(4019);
        // Built with the builder's defaults on the first call, then reused on every later call.
        if (functionConfig == null) {
            functionConfig = new FunctionConfig.Builder()
                    .build();
        }
        BlockTracer2.end(4019);
        return functionConfig;
    }

    public static void dispatchCancelDownloadOrigin() {
        BlockTracer2.begin(4015);
        LegacyLog.debug("onCancelDownloadOriginButtonClick ");
        // Read into a local so that the null check and the call use the same listener.
        ImagePickerPreviewStateListener listener = LizhiImagePicker.previewStateListener;
        if (listener != null) {
            try {
                listener.onCancelDownloadOriginButtonClick();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        BlockTracer2.end(4015);
    }

    public static void dispatchImageSelected(List<BaseMedia> baseMediaList) {
        BlockTracer2.begin(4012);
        LegacyLog.debug("onImageSelected " + baseMediaList);
        if (LizhiImagePicker.imageSelectedListener != null) {
            // The orientation fixing runs inside the try. A null list, or a failure on any item,
            // skips the listener call entirely, and items already fixed keep their swapped sizes.
            try {
                for (BaseMedia media : baseMediaList) {
                    fixOrientation(media);
                }
                LizhiImagePicker.imageSelectedListener.onImageSelected(baseMediaList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BlockTracer2.end(4012);
    }

    public static void dispatchImageSelectedPosition(int position) {

        BlockTracer2.begin(4014);
        LegacyLog.debug("onImageSelectedPosition " + position);

        ImagePickerPreviewStateListener listener = LizhiImagePicker.previewStateListener;
        if (listener != null) {
            try {
                listener.onImageSelectedPosition(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BlockTracer2.end(4014);
    }

    public static void dispatchLookOriginClick() {

        BlockTracer2.begin(4016);
        LegacyLog.debug("onLookOriginButtonClick ");
        ImagePickerPreviewStateListener listener = LizhiImagePicker.previewStateListener;
        if (listener != null) {
            try {
                listener.onLookOriginButtonClick();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        BlockTracer2.end(4016);
    }

    public static void dispatchSaveImageClick() {

        BlockTracer2.begin(4017);
        ImagePickerPreviewStateListener listener = LizhiImagePicker.previewStateListener;
        if (listener != null) {
            try {
                listener.onSaveImageButtonClick();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BlockTracer2.end(4017);
    }

    /**
     * Changes the media in place. Calling it twice on a rotated item swaps width and height back
     * again.
     */
    public static void fixOrientation(BaseMedia baseMedia) {

        BlockTracer2.begin(4013);
        int width = baseMedia.width;
        int height = baseMedia.height;

        Uri contentUri = null;
        if (baseMedia instanceof UriBaseMedia) {
            UriBaseMedia uriBaseMedia = (UriBaseMedia) baseMedia;
            contentUri = uriBaseMedia.contentUri;
        }
        // contentUri stays null unless the media is a UriBaseMedia, so any other media is passed
        // to getRotateDegree with only its path.
        int angle = CompressKit.getRotateDegree(baseMedia.getPath(), contentUri);
        //获取到的照片的angle为90或270 说明exif保存了orientation 获取到的宽高与实际显示的宽高相反
        if (angle == 90 || angle == 270) {
            baseMedia.width = height;
            baseMedia.height = width;
        } else {
            baseMedia.width = width;
            baseMedia.height = height;
        }
        BlockTracer2.end(4013);
    }

    public static FunctionConfig getActiveFunctionConfig() {

        BlockTracer2.begin(4018);
        // Prefers the config set on LizhiImagePicker. The local default is reached only when that
        // config is null.
        FunctionConfig functionConfig = LizhiImagePicker.functionConfig;
        if (functionConfig == null) {
            functionConfig = getFunctionConfig();
        }
        BlockTracer2.end(4018);
        return functionConfig;
    }

}
