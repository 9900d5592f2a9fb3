/*
 * Holds a locally stored picture: local and group ids, a list id, a type and its Photo; the
 * protocol constructor fills only listId and photo, leaving the rest at 0.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

/**
 * 本地图片数据
 *
 */
public class Picture {
    public long localId;
    public long groupId;
    public long listId;
    public int type;
    public Photo photo;

    public Picture() {
    }

    public Picture(LZModelsPtlbuf.picture picture) {
        this.listId = picture.getId();
        this.photo = new Photo(picture.getPhoto());
    }

    /**
     * Skips the photo part when photo is null, so pictures built with the empty constructor still
     * print.
     */
    @Override
    public String toString() {
        return "localId =" + localId
                + ",groupId=" + groupId
                + ",listId=" + listId
                + ",type=" + type
                + ((photo == null)?"":(",original photo=" +
                (photo.original.file )));
    }
}
