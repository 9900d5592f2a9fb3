/*
 * Binds each cursor row to a ConversationListItem: newView creates a fresh item, and bindView
 * decodes the current row through ConversationStorage.readConversation and hands the result to
 * that item.
 */
package com.dorvinia.cylavik.chat.message.views.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.dorvinia.cylavik.chat.message.models.db.ConversationStorage;
import com.dorvinia.cylavik.chat.message.views.widget.ConversationListItem;
import com.dorvinia.cylavik.commonbusiness.network.UserNetworkApi;
import com.dorvinia.cylavik.lzlogan.Logz;

public class ConversationCursorAdapter extends CursorAdapter {
    UserNetworkApi networkHelper;

    public ConversationCursorAdapter(Context context, Cursor cursor) {
        // Passing true asks CursorAdapter to requery the cursor automatically when its content
        // changes.
        super(context, cursor, true);
        networkHelper = new UserNetworkApi();
    }

    /**
     * Always reports non-empty, so an AdapterView attached to this adapter never swaps in its
     * empty view, even with zero rows.
     */
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Logz.tag("enter_roo" + "bindView").d("bind view.");
        ConversationListItem conversationListItem = (ConversationListItem) view;
        conversationListItem.setConversation(ConversationStorage.readConversation(cursor));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return new ConversationListItem(context);
    }
}
