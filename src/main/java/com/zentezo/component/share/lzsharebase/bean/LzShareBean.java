package com.zentezo.component.share.lzsharebase.bean;

import java.io.Serializable;

/** A platform's own share message; platformType names the platform that it is made for. */
public class LzShareBean implements Serializable {
    protected int platformType = -1;

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }
}
