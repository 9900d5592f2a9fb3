/*
 * Extends the upload model with photo size, gallery, flag, format and photo group, and builds the
 * protocol request that describes a photo upload. Creating one stamps it with the logged-in user
 * id, or 0 when logged out, and media type 0. Deleting removes its .prop file on a background
 * thread, deletes the stored picture for its group and resets two group storage columns before the
 * base delete runs; success removes the matching stored picture after the base success handling.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import com.dorvinia.cylavik.common.base.models.db.GroupStorage;
import com.dorvinia.cylavik.common.base.models.db.PictureDao;
import com.dorvinia.cylavik.common.base.models.file.AppFileManager;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.uploadlibrary.model.datamodel.BaseUpload;

import java.io.File;

/**
 * Photo Upload
 *
 */
public class PhotoUpload extends BaseUpload {
    public int height;
    public int width;
    public int galleryId;
    public int flag;
    public String format;
    public long photoGroupId;
    public static final String FORMAT_PNG = "png";
    public static final String FORMAT_JPG = "jpg";
    private static final int UPLOAD_PHOTO_FLAG_ORIGIN = 1;

    public static LZModelsPtlbuf.photoReqUpload.Builder toProtoBufPhotoUpload(int width, int height, int galleryId, String format) {
        // Short form: not marked as original and photo group 1.
        return toProtoBufPhotoUpload(width, height, galleryId, format, false, 1);
    }

    /**
     * Format is set only when non-empty and the flag only when isOrigin is true; the builder is
     * returned unbuilt so callers can add more fields.
     */
    public static LZModelsPtlbuf.photoReqUpload.Builder toProtoBufPhotoUpload(int width, int height, int galleryId, String format, boolean isOrigin, long photoGroupId) {
        LZModelsPtlbuf.photoReqUpload.Builder builder = LZModelsPtlbuf.photoReqUpload.newBuilder();
        builder.setWidth(width);
        builder.setHeight(height);
        builder.setGalleryId(galleryId);
        if (!StringUtils.isNullOrEmpty(format)) {
            builder.setFormat(format);
        }
        if (isOrigin) {
            builder.setFlag(UPLOAD_PHOTO_FLAG_ORIGIN);
        }
        builder.setPhotoGroupId(photoGroupId);
        return builder;
    }

    public PhotoUpload() {
        SessionDBHelper helper = SessionStorage.getSessionDBHelper();
        this.jockey = helper.isLoggedIn() ? helper.getCurrentUid() : 0;
        this.mediaType = 0;
    }

    @Override
    public boolean deleteUpload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file is named after createTime plus .prop in the prop directory, so
                // createTime 1700 gives 1700.prop; this runs on its own thread and may finish
                // after deleteUpload returns.
                File file = new File(AppFileManager.getInstance().getPropDirPath() + createTime + ".prop");
                if (file.exists()) {
                    file.delete();
                }
            }
        }).start();
        // Runs on the calling thread, so the stored picture is gone before the base delete, unlike
        // the file removal above.
        PictureDao.getInstance().deletePicture(photoGroupId);
        GroupStorage.getInstance().updateColumn(jockey, 7, "long_list_stamp", 0, false);
        GroupStorage.getInstance().updateColumn(jockey, 7, "page_index", 0, false);
        return super.deleteUpload();
    }

    @Override
    public boolean successUpload() {
        // Base success runs first and its result is returned regardless of the picture lookup.
        boolean result = super.successUpload();
        // Looks the picture up by photoGroupId but deletes it by the found picture's localId.
        Picture p = PictureDao.getInstance().getPicture(photoGroupId);
        if (p != null) {
            PictureDao.getInstance().deletePicture(p.localId);
        }
        return result;
    }
}
