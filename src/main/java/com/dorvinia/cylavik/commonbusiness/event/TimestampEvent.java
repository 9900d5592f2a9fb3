/*
 * Raw DataHolder subclass that adds only a public long timestamp field.
 */
package com.dorvinia.cylavik.commonbusiness.event;

import app.model2.DataHolder;

public class TimestampEvent extends DataHolder {
    public long timestamp;
}
