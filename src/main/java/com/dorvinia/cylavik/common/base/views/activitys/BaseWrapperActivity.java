/*
 * Gives activities a fixed creation order: preInit, optional content inflation, view binding, then
 * initViews, initEvents and initData, each getting the saved state. Subclasses override only the
 * hooks they need. The binding made in onCreate is released in onDestroy, and back presses run the
 * default handling before reporting to ClickReporter.
 */
package com.dorvinia.cylavik.common.base.views.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import app.clickreport.ClickReporter;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public abstract class BaseWrapperActivity extends BaseActivity {
    /**
     * Set in onCreate after inflation, so it can still be null if onDestroy runs first.
     */
    private Unbinder unbinder;


    @LayoutRes
    protected abstract int getLayoutId();

    protected boolean isAttachToRoot() {
        return false;
    }

    /**
     * Runs after super.onCreate but before inflation, so content views do not exist yet.
     */
    protected void preInit(Bundle savedInstanceState) {

    }

    protected void initViews(Bundle savedInstanceState) {

    }

    protected void initEvents(Bundle savedInstanceState) {

    }

    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(52163);
        super.onCreate(savedInstanceState);
        preInit(savedInstanceState);

        // A layout id of 0 or less skips inflation here, but binding and the init hooks still run.
        if (getLayoutId() > 0) {
            inflateContentLayout(getLayoutId(), isAttachToRoot());
        }
        // Binds after inflation so annotated views can be found from initViews onward.
        unbinder = ButterKnife.bind(this);
        initViews(savedInstanceState);
        initEvents(savedInstanceState);
        initData(savedInstanceState);
        BlockTracer2.exit(52163);
    }

    @Override
    protected void onDestroy() {
        BlockTracer2.enter(52164);
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }
        BlockTracer2.exit(52164);
    }

    protected <T extends View> T findView(@IdRes int viewId) {
        BlockTracer2.enter(52165);
        T t = findViewById(viewId);
        BlockTracer2.exit(52165);
        return t;
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enter(52166);
        super.onBackPressed();
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(52166);
    }
}
