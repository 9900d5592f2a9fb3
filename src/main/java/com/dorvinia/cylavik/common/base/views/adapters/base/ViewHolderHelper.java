/*
 * Caches child view lookups under one item root view so repeated binds skip searching the view
 * tree. from() keeps the helper in the root view's tag and hands back that same helper later; the
 * typed getters all use findView's cache.
 */
package com.dorvinia.cylavik.common.base.views.adapters.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolderHelper {

    private SparseArray<View> views;
    private View rootView;

    private ViewHolderHelper(View rootView) {
        this.rootView = rootView;
        views = new SparseArray<>();
        rootView.setTag(views);
    }

    public static ViewHolderHelper from(View rootView) {
        // Expects the tag to be empty or a helper; any other tag object makes this cast fail.
        ViewHolderHelper viewHolderHelper = (ViewHolderHelper) rootView.getTag();

        if (viewHolderHelper == null) {
            viewHolderHelper = new ViewHolderHelper(rootView);
            rootView.setTag(viewHolderHelper);
        }

        return viewHolderHelper;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View rView = views.get(id);
        // A stored null reads as a miss, so an id absent from the layout is searched again on
        // every call.
        if (rView == null) {
            rView = rootView.findViewById(id);
            views.put(id, rView);
        }
        return (T) rView;
    }

    public void setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
    }

    public TextView getTextView(int viewId) {
        return (TextView) findView(viewId);
    }

    public Button getButton(int viewId) {
        return (Button) findView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) findView(viewId);
    }

    public View getRootView() {
        return rootView;
    }



}
