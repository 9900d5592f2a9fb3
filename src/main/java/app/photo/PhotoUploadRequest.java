/*
 * Wraps one PhotoUpload in a public mutable field so it can be passed on as a single object.
 */
package app.photo;

import com.dorvinia.cylavik.common.base.models.bean.PhotoUpload;

public class PhotoUploadRequest {
    public PhotoUpload photoUpload;

    public PhotoUploadRequest(PhotoUpload photoUpload) {
        this.photoUpload = photoUpload;
    }
}
