/*
 * State codes for DetailImage.state; toBaseMedia marks STATE_DELETED images as deleted.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

public class DetailImageState {
    /** 已发布 */
    public static final int STATE_PUBLISHED = 0;
    /** 已删除 */
    public static final int STATE_DELETED = 1;
}
