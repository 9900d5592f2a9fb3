/*
 * Carries one user report as public mutable fields, read by UserNetworkApi.reportUser. That method
 * copies the strings only when non-empty and the picture only when non-null. The constants are the
 * values used for reportEntry and source.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean;

import com.google.protobuf.ByteString;

public class ReportUserBean {

    public static final int REPORT_ENTRY_PERSONAL = 1;
    public static final int REPORT_ENTRY_LIVE = 2;
    public static final int REPORT_ENTRY_LIVE_TOPIC = 3;
    public static final int REPORT_ENTRY_LIVE_COMMENT = 4;

    public static final int REPORT_IM_CHAT = 5;

    public static final int SOURCE_REPORT = 1;
    public static final int SOURCE_AUDIT = 2;
    public long liveId;
    public String contact;
    public ByteString picture;
    public String toUser;
    public int source;
    public String reason;
    public String textDesc;
    public int reportEntry;
}
