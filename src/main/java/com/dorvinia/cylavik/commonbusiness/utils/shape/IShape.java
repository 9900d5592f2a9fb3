package com.dorvinia.cylavik.commonbusiness.utils.shape;

import android.view.View;

/**
 * A shape built in code (DevShape, SelectorShape): set as a view's background, or built into its
 * drawable (or colour list).
 */
public interface IShape {

    void into(View view);

    Object build();
}
