/*
 * Binds BottomShareItem's name, icon and icon-container fields to the child views with matching
 * ids, and nulls them again on unbind.
 */
package com.dorvinia.cylavik.commonbusiness.search.models.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvinia.cylavik.commonbusiness.R;

public class BottomShareItem_ViewBinding implements Unbinder {
    private BottomShareItem target;

    @UiThread
    public BottomShareItem_ViewBinding(BottomShareItem target) {
        // With a single argument, the item itself is the view that is searched for its children.
        this(target, target);
    }

    @UiThread
    public BottomShareItem_ViewBinding(BottomShareItem target, View source) {
        this.target = target;

        target.mBottomShareName = Utils.findRequiredViewAsType(source, R.id.bottom_share_name, "field 'mBottomShareName'", TextView.class);
        target.mBottomShareImg = Utils.findRequiredViewAsType(source, R.id.bottom_share_img, "field 'mBottomShareImg'", ImageView.class);
        target.mBottomShareImgRl = Utils.findRequiredViewAsType(source, R.id.bottom_share_img_rl, "field 'mBottomShareImgRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomShareItem target = this.target;
        // After unbind the target is null, so a second unbind throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomShareName = null;
        target.mBottomShareImg = null;
        target.mBottomShareImgRl = null;
    }
}
