package com.dorvinia.cylavik.commonbusiness.view.absactivity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;

/**
 * A screen with a presenter: the presenter comes from createPresenter when the screen is created,
 * starts its logic once the screen is built, and is destroyed with the screen.
 */
public abstract class AbstractActivity extends BaseActivity {

    private AbstractComponent.IPresenter presenter;

    /** May return null for a screen without a presenter. */
    protected abstract AbstractComponent.IPresenter createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (presenter != null) {
            presenter.onStartLogic();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
