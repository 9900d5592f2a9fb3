package com.zentezo.component.share.lzsharebase.bean;

import java.io.Serializable;

/** A share message that any platform can send; its subclass says what kind it is. */
public class LzBaseKeyShare implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
