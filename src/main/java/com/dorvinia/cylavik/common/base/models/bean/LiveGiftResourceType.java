/*
 * Source-retained annotation whose int constants name the gift resource kinds: image, H5, SVGA and
 * VAP; it leaves no trace at run time.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LiveGiftResourceType {

    /**
     * 普通图片
     */
    int IMAGE = 1;

    /**
     * H5资源
     */
    int H5 = 2;

    /**
     * SVGA资源
     */
    int SVGA = 3;

    /**
     * VAP资源
     */
    int VAP = 4;
}
