/*
 * Binds BaseChatActivity's view fields to views found under a root view, routes taps on the two
 * history views to the activity's onClick, and undoes all of this in unbind. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor does the
 * lookups. The two view references are kept only so unbind can pass a null listener to
 * ReplaceMethodProcessor.onClick for the same views the constructor registered. unbind may run
 * only once per instance.
 */
package com.dorvinia.cylavik.chat.message.views.activitys;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.message.views.widget.RongYunMessageListView;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;

public class BaseChatActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private BaseChatActivity activity;
    private View historyNewMsgLayoutRef;
    private View historyNewMsgViewRef;

    @UiThread
    public BaseChatActivity_ViewBinding(BaseChatActivity baseChatActivity) {
        this(baseChatActivity, baseChatActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockTracer2.begin(82991);
        BaseChatActivity baseChatActivity = this.activity;
        if (baseChatActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            BlockTracer2.end(82991);
            throw illegalStateException;
        }
        // Cleared before the fields are reset, so any later unbind call fails at the null check
        // above.
        this.activity = null;
        baseChatActivity.rongYunChatList = null;
        baseChatActivity.chatMsgEditorViewStub = null;
        baseChatActivity.historyNewMsgView = null;
        baseChatActivity.historyNewMsgLayout = null;
        baseChatActivity.addFriendBtn = null;
        baseChatActivity.mMaskView = null;
        // Mirrors the constructor's registration with a null listener before the reference is
        // dropped.
        ReplaceMethodProcessor.onClick(this.historyNewMsgViewRef, null);
        this.historyNewMsgViewRef = null;
        ReplaceMethodProcessor.onClick(this.historyNewMsgLayoutRef, null);
        this.historyNewMsgLayoutRef = null;
        BlockTracer2.end(82991);
    }

    @UiThread
    public BaseChatActivity_ViewBinding(final BaseChatActivity baseChatActivity, View view) {
        this.activity = baseChatActivity;
        baseChatActivity.rongYunChatList = Utils.findRequiredViewAsType(view, R.id.rong_yun_chat_list, "field 'rongYunChatList'", RongYunMessageListView.class);
        baseChatActivity.chatMsgEditorViewStub = Utils.findRequiredViewAsType(view, R.id.chat_msg_editor_view_stub, "field 'chatMsgEditorViewStub'", ViewStub.class);
        // One lookup serves both the typed field and the click listener. The description names
        // both, so a missing view is reported against each binding that needs it.
        View findRequiredView = Utils.findRequiredView(view, R.id.history_new_msg_view, "field 'historyNewMsgView' and method 'onClick'");
        baseChatActivity.historyNewMsgView = Utils.castView(findRequiredView, R.id.history_new_msg_view, "field 'historyNewMsgView'", TextView.class);
        this.historyNewMsgViewRef = findRequiredView;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending. Both history views call the same activity.onClick, which must tell them apart
        // by the View it receives.
        ReplaceMethodProcessor.onClick(findRequiredView, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                BlockTracer2.begin(82985);
                baseChatActivity.onClick(view2);
                BlockTracer2.end(82985);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.history_new_msg_layout, "field 'historyNewMsgLayout' and method 'onClick'");
        baseChatActivity.historyNewMsgLayout = Utils.castView(findRequiredView2, R.id.history_new_msg_layout, "field 'historyNewMsgLayout'", LinearLayout.class);
        this.historyNewMsgLayoutRef = findRequiredView2;
        ReplaceMethodProcessor.onClick(findRequiredView2, new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                BlockTracer2.begin(82986);
                baseChatActivity.onClick(view2);
                BlockTracer2.end(82986);
            }
        });
        baseChatActivity.addFriendBtn = Utils.findRequiredViewAsType(view, R.id.add_friend_btn, "field 'addFriendBtn'", TextView.class);
        // Bound as a plain View, so no cast is applied.
        baseChatActivity.mMaskView = Utils.findRequiredView(view, R.id.mask_view, "field 'mMaskView'");
    }
}
