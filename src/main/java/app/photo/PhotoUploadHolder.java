/*
 * Wraps one PhotoUpload in a public mutable field so it can be passed on as a single object.
 */
package app.photo;

import com.dorvinia.cylavik.common.base.models.bean.PhotoUpload;

public class PhotoUploadHolder {
    public PhotoUpload photoUpload;

    public PhotoUploadHolder(PhotoUpload photoUpload) {
        this.photoUpload = photoUpload;
    }
}
