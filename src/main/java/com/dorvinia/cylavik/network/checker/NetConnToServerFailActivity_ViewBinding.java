/*
 * Wires NetConnToServerFailActivity's views for ButterKnife. The constructor looks up the header
 * and the check button in the source view, stores them in the activity's fields and attaches a
 * debounced click listener that forwards to the activity's onClick. unbind reverses this by
 * clearing the fields and the listener, and it may run only once per binding.
 */
package com.dorvinia.cylavik.network.checker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.R;
import com.dorvinia.cylavik.common.base.views.widget.Header;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

/**
 * 为{@link NetConnToServerFailActivity}进行视图绑定
 *
 */
public class NetConnToServerFailActivity_ViewBinding implements Unbinder {
    private NetConnToServerFailActivity target;

    private View clickView;


    @UiThread
    public NetConnToServerFailActivity_ViewBinding(NetConnToServerFailActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NetConnToServerFailActivity_ViewBinding(final NetConnToServerFailActivity target, View source) {
        this.target = target;

        target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", Header.class);
        // One lookup serves both the field and the click listener; the description string is what
        // ButterKnife puts in its error if the id is missing.
        View view = Utils.findRequiredView(source, R.id.tv_start_check, "field 'tvStartCheck' and method 'onClick'");
        target.tvStartCheck = Utils.castView(view, R.id.tv_start_check, "field 'tvStartCheck'", TextView.class);
        clickView = view;
        ReplaceMethodProcessor.onClick(view, new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicView) {
                BlockTracer2.start(850);
                target.onClick(clicView);
                BlockTracer2.end(850);
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockTracer2.start(894);
        NetConnToServerFailActivity target = this.target;
        if (target == null) {
                IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
                // Ends the trace before throwing so start and end stay paired on this path too.
                BlockTracer2.end(894);
                throw illegalStateException;
        }
        this.target = null;

        target.mHeader = null;
        target.tvStartCheck = null;

        ReplaceMethodProcessor.onClick(clickView, null);
        clickView = null;
        BlockTracer2.end(894);
    }
}
