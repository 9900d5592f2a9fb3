package com.dorvinia.cylavik.commonbusiness.view.absactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment;

/**
 * A fragment with a layout and a presenter: the view is inflated from getLayoutId; once it exists
 * the data is prepared and the presenter from createPresenter starts its logic. The subclass ends
 * the presenter.
 */
public abstract class AbsBaseFragment extends BaseFragment {

    protected abstract int getLayoutId();

    protected abstract void onPrepareData(@Nullable Bundle savedInstanceState);

    /** May return null for a fragment without a presenter. */
    protected abstract AbstractComponent.IPresenter createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super reports the create-view lifecycle event; the view itself comes from the layout.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onPrepareData(savedInstanceState);
        AbstractComponent.IPresenter presenter = createPresenter();
        if (presenter != null) {
            presenter.onStartLogic();
        }
    }
}
