/*
 * Binds BaseConversationsActivity's header, list and empty-view fields from a root view. It routes
 * the list's item taps and long presses to the activity's onItemClick and onItemLongClick, and
 * unbind reverses all of this. The one-argument constructor uses the window's decor view as the
 * root. listViewRef keeps the list view so unbind can remove both item listeners before dropping
 * it.
 */
package com.dorvinia.cylavik.chat.message.views.activitys;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.common.base.views.widget.Header;

public class BaseConversationsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, so a null value makes a second unbind throw.
     */
    private BaseConversationsActivity activity;
    private View listViewRef;

    @UiThread
    public BaseConversationsActivity_ViewBinding(BaseConversationsActivity baseConversationsActivity) {
        this(baseConversationsActivity, baseConversationsActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockTracer2.begin(83041);
        BaseConversationsActivity baseConversationsActivity = this.activity;
        if (baseConversationsActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            BlockTracer2.end(83041);
            throw illegalStateException;
        }
        // Cleared before the fields are reset, so a repeated call fails at the null check.
        this.activity = null;
        baseConversationsActivity.header = null;
        baseConversationsActivity.conversationsListView = null;
        baseConversationsActivity.emptyConversationsView = null;
        ((AdapterView) this.listViewRef).setOnItemClickListener(null);
        ((AdapterView) this.listViewRef).setOnItemLongClickListener(null);
        // Both item listeners are removed just above, so the list no longer calls into the
        // released activity.
        this.listViewRef = null;
        BlockTracer2.end(83041);
    }

    @UiThread
    public BaseConversationsActivity_ViewBinding(final BaseConversationsActivity baseConversationsActivity, View view) {
        this.activity = baseConversationsActivity;
        baseConversationsActivity.header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", Header.class);
        // One lookup serves the typed field and both item listeners. The description names all
        // three, so a missing view is reported against each.
        View findRequiredView = Utils.findRequiredView(view, R.id.conversations_list_view, "field 'conversationsListView', method 'onItemClick', and method 'onItemLongClick'");
        baseConversationsActivity.conversationsListView = Utils.castView(findRequiredView, R.id.conversations_list_view, "field 'conversationsListView'", ListView.class);
        this.listViewRef = findRequiredView;
        ((AdapterView) findRequiredView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view2, int position, long id) {
                // The activity handles the tap first, and then the analytics helper records the
                // same view and position.
                BlockTracer2.begin(83035);
                baseConversationsActivity.onItemClick(adapterView, view2, position, id);
                BlockTracer2.end(83035);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view2, position);
            }
        });
        ((AdapterView) findRequiredView).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view2, int position, long id) {
                BlockTracer2.begin(83038);
                // The activity's result is passed through unchanged and decides whether the long
                // press counts as consumed.
                boolean onItemLongClick = baseConversationsActivity.onItemLongClick(adapterView, view2, position, id);
                BlockTracer2.end(83038);
                return onItemLongClick;
            }
        });
        // onCreate later sets this view as the list's empty view.
        baseConversationsActivity.emptyConversationsView = Utils.findRequiredViewAsType(view, R.id.empty_conversations_view, "field 'emptyConversationsView'", FrameLayout.class);
    }
}
