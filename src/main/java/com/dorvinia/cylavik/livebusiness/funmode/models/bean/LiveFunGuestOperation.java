/*
 * Groups guest operation codes 1 through 6 as ints under a source-only annotation used as a
 * typedef.
 */
package com.dorvinia.cylavik.livebusiness.funmode.models.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LiveFunGuestOperation {
    int REQUEST_ONLINE = 0x01;
    int CANCEL = 0x02;
    int OFF_LINE = 0x03;
    int CLOSE_MIC = 0x04;
    int OPEN_MIC = 0x05;
    int REQUEST_AUTO_ON_MIC = 0x06;  //申请自动上麦
}
