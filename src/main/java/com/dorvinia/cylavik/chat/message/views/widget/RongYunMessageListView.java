package com.dorvinia.cylavik.chat.message.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.zentezo.im5.sdk.IM5Client;
import com.zentezo.im5.sdk.auth.AuthStatus;
import com.zentezo.im5.sdk.base.IM5Observer;
import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.zentezo.im5.sdk.message.IMessage;
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager;
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils;
import com.dorvinia.cylavik.chat.message.models.bean.LZMessage;
import com.dorvinia.cylavik.chat.message.views.adapters.RongYunMessageListAdapter;
import com.dorvinia.cylavik.chat.message.views.adapters.view_getters.MessageViewGetter;
import com.dorvinia.cylavik.common.base.models.bean.Conversation;

import chatmessage.MessageEnvelope;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The message list of a chat screen: a ListView over a RongYunMessageListAdapter that shows one
 * conversation. attach loads the newest page of the conversation's stored messages once the IM
 * client is logged in (else it hands back to the caller's retry); scrolling to the top loads the
 * older pages, from the store and then from the IM server. Messages the chat sends (the
 * MessageEnvelope events: attached, then sent or failed) and the new ones handed to
 * appendNewMessages join the list when they belong to this conversation.
 */
public class RongYunMessageListView extends ListView {

    /** The screen that shows the list: it hears the unread count above and the messages the list takes. */
    public interface OnHistoryNewMsgCountChangedListener {
        void onHistoryNewMsgCountChanged(int count);

        /** The messages the first page brought; the list passed on keeps growing with addMessage. */
        void onNewMessageList(List<LZMessage> messages);

        /** A message that joined the list after the first page. */
        void addMessage(LZMessage message);
    }

    public static final int PAGE_SIZE = 20;
    private static final int SHOW_NEW_MSG_TIPS_COUNT = 10;

    private RongYunMessageListAdapter rongYunMessageListAdapter;
    private OnHistoryNewMsgCountChangedListener historyListener;
    private OnScrollListener userScrollListener;
    private IM5ConversationType conversationType = IM5ConversationType.PRIVATE;
    private String targetId;
    private boolean needToBottom = true;
    private boolean scrollingToBottom;
    private boolean loadingHistory;
    private boolean localHistoryEnded;
    private boolean remoteHistoryEnded;
    private boolean historyLoaded;
    private int historyUnreadCount;

    public RongYunMessageListView(Context context) {
        this(context, null);
    }

    public RongYunMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    scrollingToBottom = false;
                    if (getFirstVisiblePosition() == 0) {
                        loadOlderMessages();
                    }
                }
                if (userScrollListener != null) {
                    userScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (userScrollListener != null) {
                    userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    /** The list keeps its own listener (it loads older pages at the top) and hands every event on. */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        userScrollListener = listener;
    }

    public void setConversation(IM5ConversationType type, String targetId, boolean isGroupChat) {
        this.conversationType = type == null ? IM5ConversationType.PRIVATE : type;
        this.targetId = targetId;
    }

    public RongYunMessageListAdapter getRongYunMessageListAdapter() {
        return rongYunMessageListAdapter;
    }

    /**
     * Sets the list up on its first call and loads the newest page. While the IM client is not
     * logged in nothing loads and onNotReady runs (the chat screens retry through it).
     */
    public void attach(Context context, OnHistoryNewMsgCountChangedListener historyListener,
                       RongYunMessageListAdapter.OnMessageSenderIdsAddedListener senderIdsListener,
                       MessageViewGetter viewGetter, Runnable onNotReady) {
        this.historyListener = historyListener;
        if (rongYunMessageListAdapter == null) {
            rongYunMessageListAdapter = new RongYunMessageListAdapter(this);
            setAdapter(rongYunMessageListAdapter);
            EventBus.getDefault().register(this);
        }
        rongYunMessageListAdapter.setViewGetter(viewGetter);
        rongYunMessageListAdapter.setSenderIdsListener(senderIdsListener);
        if (historyLoaded) {
            return;
        }
        if (targetId == null || IM5Client.getInstance().getCurrentAuthStatus() != AuthStatus.LOGINED) {
            if (onNotReady != null) {
                onNotReady.run();
            }
            return;
        }
        historyLoaded = true;
        loadingHistory = true;
        IM5MessageUtils.loadLocalHistory(conversationType, targetId, 0, PAGE_SIZE, new IM5Observer<List<IMessage>>() {
            @Override
            public void onEvent(List<IMessage> messages) {
                loadingHistory = false;
                if (rongYunMessageListAdapter == null) {
                    return;
                }
                localHistoryEnded = messages.size() < PAGE_SIZE;
                List<LZMessage> page = wrap(messages);
                rongYunMessageListAdapter.addMessages(page);
                if (RongYunMessageListView.this.historyListener != null) {
                    RongYunMessageListView.this.historyListener.onNewMessageList(new ArrayList<>(page));
                }
                markUnread(messages);
                scrollToBottom();
            }

            @Override
            public void onError(int errType, int errCode, String errMsg) {
                loadingHistory = false;
                historyLoaded = false;
                if (onNotReady != null) {
                    onNotReady.run();
                }
            }
        });
    }

    /**
     * The conversation's unread messages, when they reach past the newest page's top, get the
     * new-message tip on the first of them and the count for the screen's banner.
     */
    private void markUnread(List<IMessage> messages) {
        Conversation conversation = null;
        try {
            conversation = ConversationDataManager.INSTANCE.getConversation(Long.parseLong(targetId));
        } catch (NumberFormatException ignored) {
        }
        int unread = conversation == null ? 0 : conversation.unreadCount;
        if (unread <= 0 || messages.isEmpty()) {
            return;
        }
        int first = Math.max(0, messages.size() - unread);
        rongYunMessageListAdapter.setNewMsgState(messages.get(first).getMsgId(), unread > SHOW_NEW_MSG_TIPS_COUNT);
        setHistoryUnreadCount(unread);
    }

    /** Loads the page before the oldest message shown: the store's first, then the server's. */
    public void loadOlderMessages() {
        if (rongYunMessageListAdapter == null || loadingHistory || !historyLoaded
                || (localHistoryEnded && remoteHistoryEnded)) {
            return;
        }
        LZMessage oldest = rongYunMessageListAdapter.getMessage(0);
        long anchor = oldest == null ? 0 : oldest.getRyMessage().getMsgId();
        loadingHistory = true;
        IM5Observer<List<IMessage>> observer = new IM5Observer<List<IMessage>>() {
            @Override
            public void onEvent(List<IMessage> messages) {
                loadingHistory = false;
                if (rongYunMessageListAdapter == null) {
                    return;
                }
                if (messages.size() < PAGE_SIZE) {
                    if (localHistoryEnded) {
                        remoteHistoryEnded = true;
                    }
                    localHistoryEnded = true;
                }
                int before = rongYunMessageListAdapter.getCount();
                rongYunMessageListAdapter.addMessages(wrap(messages));
                // keeps the row that was at the top where it was
                setSelection(rongYunMessageListAdapter.getCount() - before);
            }

            @Override
            public void onError(int errType, int errCode, String errMsg) {
                loadingHistory = false;
                if (localHistoryEnded) {
                    remoteHistoryEnded = true;
                }
            }
        };
        if (!localHistoryEnded) {
            IM5MessageUtils.loadLocalHistory(conversationType, targetId, anchor, PAGE_SIZE, observer);
        } else {
            IM5MessageUtils.loadRemoteHistory(conversationType, targetId, anchor, PAGE_SIZE, observer);
        }
    }

    private static List<LZMessage> wrap(List<IMessage> messages) {
        List<LZMessage> list = new ArrayList<>();
        for (IMessage message : messages) {
            list.add(new LZMessage(message, LZMessage.LZMessageType.RY_MESSAGE));
        }
        return list;
    }

    private boolean belongsHere(IMessage message) {
        if (message == null || targetId == null) {
            return false;
        }
        // a private chat holds what the other party sent and what was sent to them; another
        // conversation type holds what was sent to its target
        if (conversationType == IM5ConversationType.PRIVATE) {
            return message.getConversationType() == IM5ConversationType.PRIVATE && IM5MessageUtils.isMessageForChat(targetId, message);
        }
        return message.getConversationType() == conversationType && targetId.equals(message.getTargetId());
    }

    /** New messages of this conversation join the list; the others are left out. */
    public void appendNewMessages(List<IMessage> messages, boolean toBottom) {
        if (rongYunMessageListAdapter == null || messages == null) {
            return;
        }
        List<IMessage> mine = new ArrayList<>();
        for (IMessage message : messages) {
            if (belongsHere(message)) {
                mine.add(message);
            }
        }
        if (mine.isEmpty()) {
            return;
        }
        List<LZMessage> added = wrap(mine);
        rongYunMessageListAdapter.addMessages(added);
        tellAdded(added);
        if (toBottom && needToBottom) {
            scrollToBottom();
        }
    }

    /** A message this chat sends: first while it is sending, again once it is sent or failed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEnvelope(MessageEnvelope envelope) {
        if (rongYunMessageListAdapter == null || envelope.message == null || !belongsHere(envelope.message.getRyMessage())) {
            return;
        }
        List<LZMessage> list = new ArrayList<>();
        list.add(envelope.message);
        rongYunMessageListAdapter.addMessages(list);
        tellAdded(list);
        if (needToBottom) {
            scrollToBottom();
        }
    }

    private void tellAdded(List<LZMessage> messages) {
        if (historyListener != null) {
            for (LZMessage message : messages) {
                historyListener.addMessage(message);
            }
        }
    }

    public void setNeedToBottom(boolean needToBottom) {
        this.needToBottom = needToBottom;
        if (needToBottom) {
            scrollToBottom();
        }
    }

    public boolean isScrollingToBottom() {
        return scrollingToBottom;
    }

    private void scrollToBottom() {
        if (rongYunMessageListAdapter == null || rongYunMessageListAdapter.getCount() == 0) {
            return;
        }
        setSelection(rongYunMessageListAdapter.getCount() - 1);
    }

    /** Goes to the first unread message when one is marked, else to the newest, and drops the count. */
    public void scrollToLatest() {
        if (rongYunMessageListAdapter == null) {
            return;
        }
        int position = rongYunMessageListAdapter.findNewMsgPosition();
        scrollingToBottom = true;
        if (position >= 0) {
            smoothScrollToPosition(position);
        } else {
            smoothScrollToPosition(Math.max(0, rongYunMessageListAdapter.getCount() - 1));
        }
        setHistoryUnreadCount(0);
    }

    public int getHistoryUnreadCount() {
        return historyUnreadCount;
    }

    public void setHistoryUnreadCount(int count) {
        if (historyUnreadCount == count) {
            return;
        }
        historyUnreadCount = count;
        if (historyListener != null) {
            historyListener.onHistoryNewMsgCountChanged(count);
        }
    }

    /** Lets go of the adapter and the events; the screen calls it when it closes. */
    public void detach() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (rongYunMessageListAdapter != null) {
            rongYunMessageListAdapter.release();
            rongYunMessageListAdapter = null;
        }
        historyListener = null;
    }
}
