package com.zentezo.component.tekiapm.core;

/** One main-thread message as the ANR report lists it. */
public interface RecordMessage {
    String getMsg();
}
