package com.dorvinia.cylavik.common.base.mvp;

/**
 * A presenter's data source; destroyed with its presenter.
 */
public interface IBaseModel {
    void onDestroy();
}
