/*
 * Holds a program tag's name and report data, copied from a protocol programTag by
 * copyWithProtoBuf.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.io.Serializable;

/**
 * 节目标签
 *
 */
public class ProgramTag implements Serializable {
    public String name;
    public String reportData;

    public ProgramTag() {

    }


    /**
     * Overwrites a field only when the tag has it, so values already on this object survive a tag
     * that lacks them.
     */
    public void copyWithProtoBuf(LZModelsPtlbuf.programTag tag) {
        if (tag.hasName())
            this.name = tag.getName();
        if (tag.hasReportData())
            this.reportData = tag.getReportData();
    }
}
