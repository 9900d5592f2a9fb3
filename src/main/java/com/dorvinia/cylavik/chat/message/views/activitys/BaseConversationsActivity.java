/*
 * Shows a list of chat conversations read through a database cursor, and leaves it to subclasses
 * to decide what the list holds and what taps do. onCreate binds the views, wires the header
 * buttons and starts a loader built by createConversationLoader under getLoaderId; each finished
 * cursor goes through applyCursor into the adapter. Item taps turn the cursor row into a
 * Conversation and pass it to the abstract click hooks, while the header's right button opens an
 * options menu that routes to markAllAsRead or clearAllConversations. The delete helpers clear
 * messages through IM5MessageUtils, and bulk clearing runs off the main thread behind a progress
 * dialog. onResume and the two push handlers show or hide a tip about notification permission.
 */
package com.dorvinia.cylavik.chat.message.views.activitys;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils;
import com.dorvinia.cylavik.chat.message.models.db.ConversationStorage;
import com.dorvinia.cylavik.chat.message.models.db.DbCursorLoader;
import com.dorvinia.cylavik.chat.message.views.adapters.ConversationCursorAdapter;
import com.dorvinia.cylavik.common.base.models.bean.Conversation;
import com.dorvinia.cylavik.common.base.views.activitys.NeedLoginOrRegisterActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.common.base.views.widget.Header;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEvents;
import com.dorvinia.cylavik.commonbusiness.utils.NotificationUtils;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import app.settings.SettingsStore;
import app.clickreport.ClickReporter;

import java.util.List;

/**
 * Base screen for conversation lists; subclasses supply the loader, its id and the actions for
 * clicks and the options menu.
 */
public abstract class BaseConversationsActivity extends NeedLoginOrRegisterActivity {
    protected static final int REQUEST_CODE_PRIMARY = 1001;
    protected static final int REQUEST_CODE_SECONDARY = 1002;
    /**
     * Created with no cursor in onCreate, given each loaded cursor by applyCursor, and its final
     * cursor is closed in onDestroy.
     */
    ConversationCursorAdapter conversationAdapter;
    @BindView(6839)
    ListView conversationsListView;
    @BindView(6940)
    FrameLayout emptyConversationsView;
    @BindView(7046)
    Header header;
    /**
     * Empty vertical container added as a list header, so subclasses can place views above the
     * rows. Because it is a header, list positions are shifted by one.
     */
    protected LinearLayout headerLayout;
    LoaderManager loaderManager;

    protected abstract void clearAllConversations();

    /**
     * Called whenever the loader manager needs a new loader for getLoaderId, including after
     * restartLoader.
     */
    protected abstract DbCursorLoader createConversationLoader();

    /**
     * Must return the same id on every call, because onCreate, onLoadFinished and onDestroy each
     * look the loader up by it.
     */
    protected abstract int getLoaderId();

    protected abstract void markAllAsRead();

    protected abstract void onConversationClick(Conversation conversation);

    protected abstract void onConversationLongClick(Conversation conversation);

    @Override
    protected void onCreate(Bundle bundle) {
        // Each method brackets its body with a begin and end pair that uses the same number.
        BlockTracer2.begin(83016);
        super.onCreate(bundle);
        // The layout must be inflated before ButterKnife.bind, since the bound fields are looked
        // up among the inflated views.
        inflateContentLayout(R.layout.activity_conversations, false);
        ButterKnife.bind(this);
        this.header.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                BlockTracer2.begin(82994);
                // Times the back action so ClickReporter gets its duration in milliseconds.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                BaseConversationsActivity.this.onBackPressed();
                ClickReporter.reportObjectClick(view, SystemClock.elapsedRealtime() - elapsedRealtime, 0);
                BlockTracer2.end(82994);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.header.setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                BlockTracer2.begin(82997);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                BaseConversationsActivity.this.showMoreOptionsDialog();
                ClickReporter.reportObjectClick(view, SystemClock.elapsedRealtime() - elapsedRealtime, 0);
                BlockTracer2.end(82997);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The header adapter reports empty when the wrapped adapter has no rows, so the empty view
        // still appears even though the header is present.
        this.conversationsListView.setEmptyView(this.emptyConversationsView);
        this.headerLayout = new LinearLayout(this);
        this.headerLayout.setOrientation(LinearLayout.VERTICAL);
        // The header is added before setAdapter, which older platform versions require.
        this.conversationsListView.addHeaderView(this.headerLayout);
        // With a null cursor the list shows the empty view until the first load finishes.
        this.conversationAdapter = new ConversationCursorAdapter(this, null);
        this.conversationsListView.setAdapter(this.conversationAdapter);
        this.loaderManager = getSupportLoaderManager();
        // The callbacks are raw-typed, so the typed onLoadFinished below is an overload and not an
        // override; the Object version casts and forwards to it.
        LoaderManager.LoaderCallbacks loaderCallbacks = new LoaderManager.LoaderCallbacks() {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                BlockTracer2.begin(82998);
                DbCursorLoader createConversationLoader = BaseConversationsActivity.this.createConversationLoader();
                BlockTracer2.end(82998);
                return createConversationLoader;
            }

            @Override
            public void onLoaderReset(Loader loader) {
            }

            public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
                BlockTracer2.begin(82999);
                // A result is applied only when the loader's id matches getLoaderId().
                if (loader.getId() == BaseConversationsActivity.this.getLoaderId()) {
                    BaseConversationsActivity.this.applyCursor(cursor);
                }
                BlockTracer2.end(82999);
            }

            @Override
            public void onLoadFinished(Loader loader, Object data) {
                BlockTracer2.begin(83000);
                onLoadFinished((Loader<Cursor>) loader, (Cursor) data);
                BlockTracer2.end(83000);
            }
        };
        // A loader kept under this id is restarted so that it uses these new callbacks and
        // reloads. Otherwise a new one is initialised.
        if (((Loader) this.loaderManager.getLoader(getLoaderId())) == null) {
            this.loaderManager.initLoader(getLoaderId(), null, loaderCallbacks);
        } else {
            this.loaderManager.restartLoader(getLoaderId(), null, loaderCallbacks);
        }
        BlockTracer2.end(83016);
    }

    private void applyCursor(Cursor cursor) {
        BlockTracer2.begin(83017);
        // Null results are ignored, so the list keeps its previous rows. An empty result clears
        // them.
        if (cursor != null) {
            this.conversationAdapter.changeCursor(cursor);
        }
        BlockTracer2.end(83017);
    }

    @Override
    protected void onDestroy() {
        BlockTracer2.begin(83019);
        // The adapter's cursor is closed only if it is still open, and before the loader is
        // destroyed.
        if (this.conversationAdapter.getCursor() != null && !this.conversationAdapter.getCursor().isClosed()) {
            this.conversationAdapter.getCursor().close();
        }
        this.loaderManager.destroyLoader(getLoaderId());
        super.onDestroy();
        BlockTracer2.end(83019);
    }

    @OnItemClick({6839})
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        BlockTracer2.begin(83024);
        // For the header row the header adapter returns null, so tapping headerLayout reaches
        // neither hook.
        Cursor cursor = (Cursor) adapterView.getAdapter().getItem(position);
        if (cursor != null) {
            Conversation readConversation = ConversationStorage.readConversation(cursor);
            if (readConversation != null) {
                onConversationClick(readConversation);
            }
        }
        BlockTracer2.end(83024);
    }

    @OnItemLongClick({6839})
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        BlockTracer2.begin(83025);
        // Same lookup as onItemClick; a null row or an unreadable conversation skips the hook.
        Cursor cursor = (Cursor) adapterView.getAdapter().getItem(position);
        if (cursor != null) {
            Conversation readConversation = ConversationStorage.readConversation(cursor);
            if (readConversation != null) {
                onConversationLongClick(readConversation);
            }
        }
        BlockTracer2.end(83025);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    /**
     * The title is passed into the formatted message.
     */
    protected void confirmDeleteConversation(final Conversation conversation, String title) {
        BlockTracer2.begin(83021);
        int messageResId = R.string.dialog_im_delete_conversation_msg;
        // One resource supplies both the plain title and the message formatted with title.
        showPosiNaviDialog(StringUtilsKt.getLocalizedString(messageResId), StringUtilsKt.getFormattedString(messageResId, title), StringUtilsKt.getLocalizedString(R.string.cancel), StringUtilsKt.getLocalizedString(R.string.dialog_general_ok), new Runnable() {
            @Override
            public void run() {
                BlockTracer2.begin(83008);
                // For id 7 the messages are cleared through deleteConversations on a background
                // task, and the ConversationStorage row is left in place.
                if (conversation.id == 7) {
                    BaseConversationsActivity.this.deleteConversations(7);
                } else {
                    int messageType = conversation.messageType;
                    // Only types 5, 6 and 7 have their IM messages cleared before the storage row
                    // is removed; for other types only the row is deleted.
                    if (messageType == 5 || messageType == 7 || messageType == 6) {
                        BaseConversationsActivity.this.clearConversationMessages(conversation);
                    }
                    ConversationStorage.getInstance().deleteConversation(conversation.id);
                }
                BlockTracer2.end(83008);
            }
        });
        BlockTracer2.end(83021);
    }

    protected void showMoreOptionsDialog() {
        BlockTracer2.begin(83020);
        // The selected option is recognised by its text and not by its index, so these array
        // entries must match the localized strings compared below.
        final String[] stringArray = getResources().getStringArray(R.array.message_more_options);
        new DialogController(this, CommonDialog.createChoiceDialog(this, StringUtilsKt.getLocalizedString(R.string.dialog_conversation_op_title), stringArray, new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialogInterface, int which) {
                BlockTracer2.begin(83005);
                String[] options = stringArray;
                // A choice whose text matches neither string does nothing.
                if (options[which].equals(StringUtilsKt.getLocalizedString(R.string.dialog_conversation_op_all_read))) {
                    BaseConversationsActivity.this.markAllAsRead();
                } else if (options[which].equals(StringUtilsKt.getLocalizedString(R.string.dialog_conversation_op_all_clear))) {
                    BaseConversationsActivity.this.clearAllConversations();
                }
                BlockTracer2.end(83005);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which);
            }
        })).show();
        BlockTracer2.end(83020);
    }

    protected void deleteConversations(int... conversationIds) {
        BlockTracer2.begin(83023);
        // The conversations are looked up on the calling thread, and the resulting list is passed
        // to execute as the varargs array.
        List<Conversation> listConversations = ConversationStorage.getInstance().listConversations(conversationIds);
        new AsyncTask<Conversation, Void, Void>() {
            @Override
            protected void onPreExecute() {
                BlockTracer2.begin(83009);
                // Runs on the main thread before the background work starts.
                BaseConversationsActivity.this.showProgressDialog("", false, null);
                BlockTracer2.end(83009);
            }

            // Called from doInBackground, so the IM deletions run off the main thread.
            protected Void deleteInBackground(Conversation... conversations) {
                BlockTracer2.begin(83010);
                BaseConversationsActivity.this.clearConversationMessages(conversations);
                BlockTracer2.end(83010);
                return null;
            }

            // Called from onPostExecute on the main thread once clearing has finished, so the
            // dialog is dismissed there.
            protected void finishDelete(Void result) {
                BlockTracer2.begin(83011);
                BaseConversationsActivity.this.dismissProgressDialog();
                BlockTracer2.end(83011);
            }

            @Override
            protected Void doInBackground(Conversation... conversations) {
                BlockTracer2.begin(83013);
                Void deleteInBackground = deleteInBackground(conversations);
                BlockTracer2.end(83013);
                return deleteInBackground;
            }

            @Override
            protected void onPostExecute(Void result) {
                BlockTracer2.begin(83012);
                finishDelete(result);
                BlockTracer2.end(83012);
            }
        }.execute((Conversation[]) listConversations.toArray(new Conversation[listConversations.size()]));
        BlockTracer2.end(83023);
    }

    protected void clearConversationMessages(Conversation... conversations) {
        BlockTracer2.begin(83022);
        // An empty array does nothing.
        if (conversations.length > 0) {
            for (Conversation conversation : conversations) {
                long conversationId = conversation.id;
                // every message type is cleared as a private conversation
                IM5ConversationType conversationType = IM5ConversationType.PRIVATE;
                // The numeric id is converted to its decimal string to serve as the IM target id.
                IM5MessageUtils.deleteConversation(conversationType, String.valueOf(conversationId));
            }
        }
        BlockTracer2.end(83022);
    }

    @Override
    protected void onResume() {
        BlockTracer2.begin(83018);
        super.onResume();
        // The tip is hidden when notifications are already enabled or the tip setting is off. For
        // example, notifications off with tips on shows it, while notifications on hides it
        // whatever the setting is.
        if (NotificationUtils.areNotificationsEnabled(this) || !SettingsStore.isNotificationTips()) {
            findViewById(R.id.ll_push_switch_tips).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_push_switch_tips).setVisibility(View.VISIBLE);
            // The exposure event is logged only once, because the flag is marked right after the
            // first log.
            if (!SettingsStore.isEventPushReminderExposure()) {
                CobubEvents.logEvent("EVENT_PUSH_REMINDER_EXPOSURE");
                SettingsStore.markEventPushReminderExposure();
            }
        }
        BlockTracer2.end(83018);
    }

    /**
     * Takes a View so it can act as a layout click handler; the argument is not used.
     */
    public void openPush(View view) {
        BlockTracer2.begin(83026);
        NotificationUtils.openNotificationSettings(this);
        CobubEvents.logEvent("EVENT_PUSH_REMINDER_BEGIN");
        BlockTracer2.end(83026);
    }

    public void closePush(View view) {
        BlockTracer2.begin(83027);
        findViewById(R.id.ll_push_switch_tips).setVisibility(View.GONE);
        // Persisting false keeps the tip hidden in later onResume calls, even while notifications
        // stay disabled.
        SettingsStore.setNotificationTips(false);
        CobubEvents.logEvent("EVENT_PUSH_REMINDER_CLOSE");
        BlockTracer2.end(83027);
    }
}
