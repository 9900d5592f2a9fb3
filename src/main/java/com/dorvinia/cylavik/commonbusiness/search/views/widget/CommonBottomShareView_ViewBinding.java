/*
 * Binds CommonBottomShareView's grid field to the child view with the bottom_share_grid_view id,
 * and nulls it on unbind.
 */
package com.dorvinia.cylavik.commonbusiness.search.views.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvinia.cylavik.common.base.views.widget.ControlMoreGridView;
import com.dorvinia.cylavik.commonbusiness.R;

public class CommonBottomShareView_ViewBinding implements Unbinder {
    private CommonBottomShareView target;

    @UiThread
    public CommonBottomShareView_ViewBinding(CommonBottomShareView target) {
        // The panel itself is the view searched for the grid.
        this(target, target);
    }

    @UiThread
    public CommonBottomShareView_ViewBinding(CommonBottomShareView target, View source) {
        this.target = target;

        target.mGridView = Utils.findRequiredViewAsType(source, R.id.bottom_share_grid_view, "field 'mGridView'", ControlMoreGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonBottomShareView target = this.target;
        // Since target is cleared on the first unbind, calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGridView = null;
    }
}
