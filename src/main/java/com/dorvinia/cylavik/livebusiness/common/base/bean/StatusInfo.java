package com.dorvinia.cylavik.livebusiness.common.base.bean;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

/**
 * One status entry of a user's status: its type (1 is a ban from talking) and the operation that
 * set it (1 puts the status on). Both stay 0 when the message is null or omits them.
 */
public class StatusInfo {
    public int statusType;
    public int operation;

    public StatusInfo(LZModelsPtlbuf.statusInfo statusInfo) {
        if (statusInfo == null) {
            return;
        }
        if (statusInfo.hasStatusType()) {
            statusType = statusInfo.getStatusType();
        }
        if (statusInfo.hasOperation()) {
            operation = statusInfo.getOperation();
        }
    }
}
