/*
 * Holds one media folder for the picker: its name, path, cover image path, numeric id and the
 * BaseMedia items it contains, plus the public flags isEnd and isMain and the int post. It
 * implements Serializable, and the image count it reports is always computed from the media list
 * rather than kept in step with it.
 */
package com.dorvinia.cylavik.plugin.imagepicker.model.datamodel;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalMediaFolder implements Serializable {

    private String firstImagePath;
    private String name;
    private String path;
    private int imageNum;
    private int folderId;
    /**
     * Starts as an empty list, so a new folder reports 0 images; setImages may replace it with any
     * list, including null.
     */
    private List<BaseMedia> images = new ArrayList<>();
    public boolean isEnd;
    public boolean isMain;
    public int post;

    public LocalMediaFolder() {

    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public int getImageNum() {
        BlockTracer2.begin(10488);
        // The count comes from the images list, never from the imageNum field; a null list counts
        // as 0, and a list of three items gives 3.
        int imageNum = images != null ? images.size() : 0;
        BlockTracer2.end(10488);
        return imageNum;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<BaseMedia> getImages() {
        return images;
    }

    public void setImages(List<BaseMedia> images) {
        this.images = images;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public int getPost() {
        return post;
    }

    public void setPost(int post) {
        this.post = post;
    }
}
