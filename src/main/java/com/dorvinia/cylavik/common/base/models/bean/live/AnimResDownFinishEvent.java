/*
 * Event object carrying one Long value, stored through the DataHolder constructor.
 */
package com.dorvinia.cylavik.common.base.models.bean.live;

import app.model2.DataHolder;

public class AnimResDownFinishEvent extends DataHolder<Long> {

    public AnimResDownFinishEvent(Long data) {
        super(data);
    }
}
