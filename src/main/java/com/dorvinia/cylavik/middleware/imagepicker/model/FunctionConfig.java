package com.dorvinia.cylavik.middleware.imagepicker.model;

import java.io.Serializable;

/**
 * What one picker or preview session does: single or multiple choice and how many, camera and
 * crop, the preview mode and where it starts, and the size limits the picked images are
 * compressed to. Built with {@link Builder}.
 */
public class FunctionConfig implements Serializable {
    private SelectMode selectMode = SelectMode.SELECT_MODE_MULTIPLE;
    private int maxSelectNum = 9;
    private boolean showCamera = true;
    private boolean galleryEnabled = true;
    private boolean cropEnabled;
    private int[] cropRatio = {1, 1};
    private boolean selectOriginal;
    private boolean selectEnabled = true;
    private PreviewMode previewMode = PreviewMode.PREVIEW_MODE_NORMAL;
    private int currentPosition;
    private int originMaxSize = 1280;
    private int thumbMaxSize = 300;
    private int maxImageSize = 1920;
    private boolean compressOptionEnabled;
    private String title;

    public SelectMode getSelectMode() {
        return selectMode;
    }

    public int getMaxSelectNum() {
        return selectMode == SelectMode.SELECT_MODE_SINGLE ? 1 : maxSelectNum;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isCropEnabled() {
        return cropEnabled;
    }

    public int[] getCropRatio() {
        return cropRatio;
    }

    public boolean isSelectOrigin() {
        return selectOriginal;
    }

    public boolean isSelectEnabled() {
        return selectEnabled;
    }

    public PreviewMode getPreviewMode() {
        return previewMode;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The longer side, in pixels, that picked originals are compressed to. */
    public int getOriginMaxSize() {
        return originMaxSize;
    }

    /** The longer side, in pixels, of the thumbnails made of picked images. */
    public int getThumbMaxSize() {
        return thumbMaxSize;
    }

    /** The largest side, in pixels, a previewed image is shown at. */
    public int getMaxImageSize() {
        return maxImageSize;
    }

    /** The size limit a cropped image is compressed to, when no compress options are given. */
    public int getCompressConfig() {
        return originMaxSize;
    }

    public boolean isCompressOptionEnabled() {
        return compressOptionEnabled;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private final FunctionConfig config = new FunctionConfig();

        public Builder setSelectMode(SelectMode selectMode) {
            config.selectMode = selectMode;
            return this;
        }

        public Builder setMaxSelectNum(int maxSelectNum) {
            config.maxSelectNum = maxSelectNum;
            return this;
        }

        public Builder setShowCamera(boolean showCamera) {
            config.showCamera = showCamera;
            return this;
        }

        public Builder setCameraEnabled(boolean cameraEnabled) {
            return setShowCamera(cameraEnabled);
        }

        public Builder enableCamera(boolean cameraEnabled) {
            return setShowCamera(cameraEnabled);
        }

        /** Whether the session may pick from the album (a camera-only session turns it off). */
        public Builder enableGallery(boolean galleryEnabled) {
            config.galleryEnabled = galleryEnabled;
            return this;
        }

        public Builder singleMode(boolean single) {
            return setSelectMode(single ? SelectMode.SELECT_MODE_SINGLE : SelectMode.SELECT_MODE_MULTIPLE);
        }

        public Builder setCropEnabled(boolean cropEnabled) {
            config.cropEnabled = cropEnabled;
            return this;
        }

        public Builder setCrop(boolean crop) {
            return setCropEnabled(crop);
        }

        public Builder enableCrop(boolean crop) {
            return setCropEnabled(crop);
        }

        public Builder setCropRatio(int width, int height) {
            config.cropRatio = new int[]{width, height};
            return this;
        }

        public Builder setSelectOriginal(boolean selectOriginal) {
            config.selectOriginal = selectOriginal;
            return this;
        }

        public Builder setPreviewMode(PreviewMode previewMode) {
            config.previewMode = previewMode;
            return this;
        }

        public Builder setCurrentPosition(int currentPosition) {
            config.currentPosition = currentPosition;
            return this;
        }

        /** The longer side, in pixels, picked originals are compressed to. */
        public Builder setMaxWidth(int maxWidth) {
            config.originMaxSize = maxWidth;
            return this;
        }

        /** The largest side, in pixels, a previewed image is shown at. */
        public Builder setMaxSize(int maxSize) {
            config.maxImageSize = maxSize;
            return this;
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public FunctionConfig build() {
            return config;
        }
    }
}
