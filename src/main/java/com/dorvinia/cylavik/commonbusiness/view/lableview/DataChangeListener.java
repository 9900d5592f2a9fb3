/*
 * Callback for adapter data changes; only onRangeChanged has a default, empty, body.
 */
package com.dorvinia.cylavik.commonbusiness.view.lableview;

public abstract class DataChangeListener {

    public abstract void onChanged();

    public abstract void onInvalidated();

    public void onRangeChanged(int start, int end) {

    }
}
