/*
 * Mutable holder for one downloadable effect resource, with an id, a source URL, an md5 string and
 * a download state; the int constants list the values that state may take.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

/**
 * 动画特效资源文件
 */
public class AnimEffect {

    public static final int DOWN_LOAD_ING = 1;  //正在下载
    public static final int STOP_DOWN_LOAD = 2; //暂停下载
    public static final int DOWN_LOAD_FAIL = 3; //下载失败
    public static final int UN_ZIP_SUCCESS = 4; //解压缩成功
    public static final int UN_DOWN_LOAD = 0;   //初始化未下载

    public long effectId;
    public String url;
    public String md5;
    /**
     * Takes one of the constants above; a new object starts at 0, which is UN_DOWN_LOAD, until
     * setState changes it.
     */
    public int state;

    public long getEffectId() {
        return effectId;
    }

    public String getMd5() {
        return md5;
    }

    public int getState() {
        return state;
    }

    public String getUrl() {
        return url;
    }

    public void setEffectId(long effectId) {
        this.effectId = effectId;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
