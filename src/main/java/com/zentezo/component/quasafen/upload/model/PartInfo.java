package com.zentezo.component.quasafen.upload.model;

/** One uploaded part of a multipart upload: its number and the ETag the server gave it. */
public class PartInfo {
    private int partName;
    private String eTag;

    public PartInfo() {
    }

    public PartInfo(int partName, String eTag) {
        this.partName = partName;
        this.eTag = eTag;
    }

    public int getPartName() {
        return partName;
    }

    public String getETag() {
        return eTag;
    }

    @Override
    public String toString() {
        return "PartInfo(partName=" + partName + ", eTag=" + eTag + ")";
    }
}
