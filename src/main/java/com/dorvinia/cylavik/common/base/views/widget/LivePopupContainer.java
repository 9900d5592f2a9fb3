/*
 * FrameLayout whose onTouchEvent can claim a gesture on demand: when an ACTION_DOWN reaches it and
 * the registered listener reports true, the container consumes it and so becomes the target for
 * the rest of that gesture.
 */
package com.dorvinia.cylavik.common.base.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;

public class LivePopupContainer extends FrameLayout {

    public LivePopupContainer(Context context) {
        super(context);
    }

    public LivePopupContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivePopupContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Public and also set through setOnTounchEvent; null turns the check off.
     */
    public OnTounchEvent interceptListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MethodTracer.enter(56904);
        // Only DOWN is checked; later events of the gesture go to the superclass, and onTouchEvent
        // only receives events no child consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN && interceptListener != null && interceptListener.isInterceptTouchEvent()) {
            MethodTracer.exit(56904);
            return true;
        }
        boolean handled = super.onTouchEvent(event);
        MethodTracer.exit(56904);
        return handled;
    }

    public void setOnTounchEvent(OnTounchEvent interceptListener) {
        this.interceptListener = interceptListener;
    }

    public interface OnTounchEvent {
        boolean isInterceptTouchEvent();
    }
}
