package com.dorvinia.cylavik.common.base.views.widget.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view with state-list colours and background (the H5 dialog's close button). */
public class StateTextView extends TextView {

    public StateTextView(Context context) {
        super(context);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
