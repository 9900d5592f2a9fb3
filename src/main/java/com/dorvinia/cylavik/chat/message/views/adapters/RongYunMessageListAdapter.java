/*
 * Keeps a chat message list sorted by creation time and feeds it to a ListView. Batches of
 * messages are merged in: entries with the same id are replaced or skipped, the oldest entries are
 * dropped to respect a size cap, and each sender's id is reported to a listener. Every refresh
 * rebuilds the set of messages that show a time header and hands the newest message to
 * FalseMessagUtils, while item views come from a MessageViewGetter that must be set before the
 * first getView. The constructor registers with EventBus and PCEffectResMgr, so release() must be
 * called when the adapter is discarded.
 */
package com.dorvinia.cylavik.chat.message.views.adapters;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zentezo.im5.sdk.message.IMessage;
import com.zentezo.im5.sdk.message.MsgDirection;
import com.zentezo.im5.sdk.message.model.IM5MsgContent;
import com.dorvinia.cylavik.chat.message.base.utils.FalseMessagUtils;
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils;
import com.dorvinia.cylavik.chat.message.models.bean.LZMessage;
import com.dorvinia.cylavik.chat.message.models.bean.PlatformBack;
import com.dorvinia.cylavik.chat.message.type.IM5GivePieceMessage;
import com.dorvinia.cylavik.chat.message.utils.SortedMessageList;
import com.dorvinia.cylavik.chat.message.views.adapters.view_getters.MessageViewGetter;
import com.dorvinia.cylavik.chat.message.views.widget.MessageListItem;
import com.dorvinia.cylavik.chat.message.views.widget.RongYunMessageListView;
import com.dorvinia.cylavik.commonbusiness.event.MallReceivePieceEvent;
import com.dorvinia.cylavik.effect_res.PCEffectResMgr;
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity;
import com.dorvinia.cylavik.effect_res.def.EffectResState;
import com.dorvinia.cylavik.ext.JsonExtKt;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RongYunMessageListAdapter extends BaseAdapter implements Observer {
    /**
     * Ordered by creation time, ascending, through the comparator built in the constructor, so
     * index 0 is the oldest message.
     */
    private SortedMessageList<LZMessage> messages;
    private RongYunMessageListView listView;
    /**
     * Rebuilt on every notifyDataSetChanged; getView checks membership to decide whether an item
     * draws a time header.
     */
    private List<IMessage> timeHeaderMessages = new ArrayList();
    /**
     * 300000 ms is five minutes, the same gap notifyDataSetChanged uses between headers.
     */
    public static final int TIME_GAP_MS = 300000;
    /**
     * -1 means no message is marked as new, and findNewMsgPosition then returns -1 without
     * scanning.
     */
    private long newMsgId = -1L;
    private boolean showNewMsgTips = false;
    /**
     * Only positive values cap the list; -1 or 0 leaves it unbounded.
     */
    private int maxMessageCount = -1;

    /**
     * Merges one message into the list. A stored entry is removed so the incoming one can take its
     * place when it is the same object, or when it has the same id, the stored entry has an empty
     * UId, and the incoming one has a UId or a different status. An entry with the same id that
     * fails that test marks the message as existing, and the incoming message is then dropped.
     */
    private void addOrReplaceMessage(LZMessage message) {
        boolean msgIsExist = false;
        for (int i = 0; i < messages.size(); i++) {
            LZMessage tmpMsg = messages.get(i);
            if (message.getRyMessage() == tmpMsg.getRyMessage()
                    || (message.getRyMessage().getMsgId() == tmpMsg.getRyMessage().getMsgId()
                    && StringUtils.isEmpty(tmpMsg.getRyMessage().getUId())
                    && (!StringUtils.isEmpty(message.getRyMessage().getUId())
                    || message.getRyMessage().getStatus().getValue() != tmpMsg.getRyMessage().getStatus().getValue()))) {
                // going into here means that this message is already in list.
                messages.removeItemAt(i);
                // Removal shifts later indices, so the scan stops here; the id check below is
                // skipped for this entry, which keeps msgIsExist false and lets the replacement be
                // added.
                break;
            }
            if (message.getRyMessage().getMsgId() == tmpMsg.getRyMessage().getMsgId()) {
                msgIsExist = true;
            }
        }

        // A message with an empty sender id is not added, even when a matching entry was removed
        // above.
        if (!msgIsExist && !StringUtils.isEmpty(message.getRyMessage().getFromId())) {
            // drop the oldest messages so the list stays within maxMessageCount
            if (maxMessageCount > 0 && messages.size() >= maxMessageCount) {
                // Index 0 holds the oldest message, so the oldest are dropped. Example: with a cap
                // of 100 and 100 stored, one is removed and the add brings the list back to 100;
                // with 105 stored, six are removed.
                int size = messages.size() - maxMessageCount + 1;
                for (int i = 0; i < size; i++) {
                    if (messages.size() > 0) {
                        messages.removeItemAt(0);
                    }
                }
            }
            messages.add(message);
        }
    }

    /**
     * Adds a batch and reports the distinct numeric sender ids to senderIdsListener. Ids of
     * messages later dropped as duplicates are reported too.
     */
    public void addMessages(List<LZMessage> msgList) {
        Set<Long> senderIds = new HashSet<>();
        messages.beginBatchedUpdates();
        for (LZMessage msg : msgList) {
            try {
                // Long.parseLong also throws NumberFormatException on null, so a message without a
                // numeric sender id is logged and skipped entirely, never added.
                senderIds.add(Long.parseLong(msg.getRyMessage().getFromId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            addOrReplaceMessage(msg);
        }
        messages.endBatchedUpdates();
        // The overridden refresh runs once, after the whole batch, so time headers are computed
        // over the final order.
        notifyDataSetChanged();
        if (senderIdsListener != null) {
            senderIdsListener.onMessageSenderIdsAdded(new ArrayList<>(senderIds));
        }
    }

    /**
     * Calls the base refresh directly, so timeHeaderMessages keeps its old entries; clearMessages
     * runs the overridden refresh and empties them as well.
     */
    public void resetList() {
        messages.clear();
        super.notifyDataSetChanged();
    }

    public void clearMessages() {
        messages.clear();
        notifyDataSetChanged();
    }

    /**
     * Linear scan for the item whose id matches newMsgId; -1 when none is set or it is not in the
     * list.
     */
    public int findNewMsgPosition() {
        if (newMsgId < 0) {
            return -1;
        }

        for (int i = 0; i < getCount(); i++) {
            if (getMessage(i).getRyMessage().getMsgId() == newMsgId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns null only for positions at or past the end. getView, getItemId and getItemViewType
     * dereference the result, so they need a valid position.
     */
    public LZMessage getMessage(int position) {
        if (position >= messages.size()) {
            return null;
        }
        return messages.get(position);
    }

    public void removeMessage(LZMessage msg) {
        messages.remove(msg);
    }

    public View getView(int position, View view, ViewGroup parent) {
        LZMessage message = getMessage(position);
        IMessage ryMessage = message.getRyMessage();
        // The header flag comes from timeHeaderMessages, and viewGetter must already be set,
        // otherwise this call fails.
        IMessageListItem messageListItem = viewGetter.getView(position, view, parent, message, getItemViewType(position), timeHeaderMessages.contains(ryMessage), messages.size());
        if (ryMessage.getMsgId() == newMsgId) {
            messageListItem.setNewMsgTipsVisibility(showNewMsgTips ? View.VISIBLE : View.GONE);
            if (this.listView != null) {
                // Showing the new-message item resets the list view's history unread count, even
                // when the tips themselves are hidden.
                this.listView.setHistoryUnreadCount(0);
            }
        } else {
            messageListItem.setNewMsgTipsVisibility(View.GONE);
        }

        // The item returned by viewGetter must itself be a View.
        return (View) messageListItem;
    }

    /**
     * Copies status, creation time and id from ryMessage onto the first stored message with msgId,
     * then refreshes; when no id matches, nothing happens and there is no refresh.
     */
    public void updateMessage(long msgId, IMessage ryMessage) {
        for (int i = 0; i < messages.size(); i++) {
            if (msgId == messages.get(i).getRyMessage().getMsgId()) {
                messages.get(i).getRyMessage().setStatus(ryMessage.getStatus());
                messages.get(i).getRyMessage().setCreateTime(ryMessage.getCreateTime());
                messages.get(i).getRyMessage().setMsgId(ryMessage.getMsgId());
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * The int id is widened to long for the comparison.
     */
    public void updateMessageContent(int msgId, IM5MsgContent content) {
        for (int i = 0; i < messages.size(); i++) {
            if (msgId == messages.get(i).getRyMessage().getMsgId()) {
                messages.get(i).getRyMessage().setContent(content);
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Does not refresh; the change shows on the next getView, after the caller triggers a redraw.
     */
    public void setNewMsgState(long msgId, boolean showTips) {
        newMsgId = msgId;
        showNewMsgTips = showTips;
    }

    /**
     * Gaps are measured from the last header, not from the previous message. Example: messages at
     * 0, 2, 4 and 6 minutes get headers at 0 and 6, because 6 - 0 >= 5 minutes.
     */
    public void notifyDataSetChanged() {
        // a message shows a time header when it is the first one or at least 5 minutes after the previous header
        timeHeaderMessages.clear();
        for (int i = 0; i < messages.size(); i++) {
            if (i == 0) {
                timeHeaderMessages.add(messages.get(i).getRyMessage());
            } else if (Math.abs(timeHeaderMessages.get(timeHeaderMessages.size() - 1).getCreateTime() - messages.get(i).getRyMessage().getCreateTime()) >= 300000) {
                timeHeaderMessages.add(messages.get(i).getRyMessage());
            }
        }
        super.notifyDataSetChanged();
        if (messages.size() > 0) {
            // Only the newest message, the last in ascending order, is passed on; an empty list
            // passes nothing.
            FalseMessagUtils.Companion.getInstance().setMessage(messages.get(messages.size() - 1).getRyMessage());
        }

    }

    /**
     * Undoes both registrations made in the constructor; without this call, EventBus and
     * PCEffectResMgr keep referring to the adapter.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        PCEffectResMgr.INSTANCE.removeObserver(this);
    }

    /**
     * Delivered on the main thread, so it can change the list and refresh the view. For the
     * message with the event's id and type 10019, a type 0 system claim sets a PlatformBack and a
     * type 1 friends claim sets friendBack to "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMallReceivePieceEvent(MallReceivePieceEvent event) {
        Long messageId = event.getData().getMsgId();
        int type = event.getData().getType();
        boolean claimSystemPieceSuccess = event.getData().getHasClaimSystemPiece();
        boolean claimFriendsPieceSuccess = event.getData().getHasClaimFriendsPiece();
        List<LZMessage> sendMsgList = new ArrayList<>();
        boolean msgIsExist = false;
        // The scan does not stop at a match, so sendMsgList collects every sent message for the
        // fallback below.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getRyMessage().getMessageDirection() == MsgDirection.SEND) {
                sendMsgList.add(messages.get(i));
            }
            if (messages.get(i).getRyMessage().getMsgId() == messageId) {
                LZMessage message = messages.get(i);
                if (message.getRyMessage().getMsgType() == 10019) {
                    if (type == 0 && claimSystemPieceSuccess) {
                        // Assumes content of type 10019 is an IM5GivePieceMessage; any other
                        // content type fails this cast.
                        IM5GivePieceMessage bean = (IM5GivePieceMessage) message.getRyMessage().getContent();
                        bean.getStructExtra().setPlatformBack(new PlatformBack());
                        updateMessage(messageId, message.getRyMessage());
                        notifyDataSetChanged();
                    } else if (type == 1 && claimFriendsPieceSuccess) {
                        IM5GivePieceMessage bean = (IM5GivePieceMessage) message.getRyMessage().getContent();
                        bean.getStructExtra().setFriendBack("1");
                        updateMessage(messageId, message.getRyMessage());
                        notifyDataSetChanged();
                    }
                }
                msgIsExist = true;
            }
        }

        // the message is not in the list: fall back to the last sent message
        if (!msgIsExist && !sendMsgList.isEmpty()) {
            // Sent messages were gathered in ascending time order, so this is the most recent one.
            // Only the type 0 system claim is applied in this fallback.
            LZMessage lastMessage = sendMsgList.get(sendMsgList.size() - 1);
            if (type == 0 && claimSystemPieceSuccess && lastMessage.getRyMessage().getMsgType() == 10019) {
                IM5GivePieceMessage bean = (IM5GivePieceMessage) lastMessage.getRyMessage().getContent();
                bean.getStructExtra().setPlatformBack(new PlatformBack());
                updateMessage(lastMessage.getRyMessage().getMsgId(), lastMessage.getRyMessage());
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Forwards item clicks to the options callback taken from the view getter at construction;
     * each action does nothing while the message or callback is null.
     */
    public static class MessageClickListener implements MessageListItem.OnViewsClickListener {
        private LZMessage message;
        private MessageViewGetter.MessageOptionsCallback callback;

        public MessageClickListener(LZMessage message, MessageViewGetter viewGetter) {
            this.message = message;
            callback = viewGetter.getMessageOptionsCallback();
        }

        @Override
        public void onClickFailedView() {
            if (message != null && callback != null) {
                callback.onMessageFailedViewClick(message.getRyMessage());
            }
        }

        @Override
        public void onClickUserPortrait() {
            if (message != null && callback != null) {
                callback.onMessageUserPortraitClick(message.getRyMessage());
            }
        }

        @Override
        public void onClickContent() {
            if (message != null && callback != null) {
                callback.onMessageContentClick(message.getRyMessage());
            }
        }

        /**
         * Reports the long click as consumed only when the callback returns true.
         */
        @Override
        public boolean onLongClickContent() {
            if (message != null && callback != null && callback.onMessageContentLongClick(message.getRyMessage())) {
                return true;
            }
            return false;
        }

        @Override
        public void onFollowSuccess() {
            if (message != null && callback != null) {
                callback.onFollowSuccess(message);
            }
        }

        public LZMessage getMessage() {
            return message;
        }

        /**
         * Lets an existing listener be pointed at another message.
         */
        public void setMessage(LZMessage message) {
            this.message = message;
        }
    }

    public int getCount() {
        return messages.size();
    }

    public Object getItem(int position) {
        return getMessage(position);
    }

    /**
     * Uses the message id as the stable item id.
     */
    public long getItemId(int position) {
        return getMessage(position).getRyMessage().getMsgId();
    }

    public int getItemViewType(int position) {
        LZMessage messageData = getMessage(position);
        return IM5MessageUtils.getMessageType(messageData.getRyMessage());
    }

    /**
     * BaseAdapter requires getItemViewType to return values from 0 to 28, so
     * IM5MessageUtils.getMessageType must stay within that range.
     */
    public int getViewTypeCount() {
        return 29;
    }

    public void setMaxMessageCount(int maxMessageCount) {
        this.maxMessageCount = maxMessageCount;
    }

    public void setItemListener(MessageListItem.ListItemConfig listener) {
        this.itemListener = listener;
    }

    private MessageListItem.ListItemConfig itemListener;
    private MessageViewGetter viewGetter;

    public void setViewGetter(MessageViewGetter viewGetter) {
        this.viewGetter = viewGetter;
    }

    private RongYunMessageListAdapter.OnMessageSenderIdsAddedListener senderIdsListener;

    /**
     * Optional; addMessages checks for null before calling it.
     */
    public void setSenderIdsListener(RongYunMessageListAdapter.OnMessageSenderIdsAddedListener listener) {
        this.senderIdsListener = listener;
    }

    public interface OnMessageSenderIdsAddedListener {
        void onMessageSenderIdsAdded(List<Long> senderIds);
    }

    /**
     * Builds the sorted store and registers for EventBus events and effect resource updates, so
     * each instance must later call release().
     */
    public RongYunMessageListAdapter(RongYunMessageListView listView) {
        messages = new SortedMessageList<>(LZMessage.class, new SortedMessageList.SortedMessageCallback<LZMessage>() {
            @Override
            public int compare(LZMessage item1, LZMessage item2) {

                // Returns the sign instead of casting the long difference to int, which could
                // overflow and invert the order for creation times far apart.
                long diff = item1.getRyMessage().getCreateTime() - item2.getRyMessage().getCreateTime();
                return diff == 0 ? 0 : (diff > 0 ? 1 : -1);
            }

            // Both checks compare only ids, so two messages with the same id count as the same
            // item with the same contents.
            @Override
            public boolean areContentsTheSame(LZMessage oldItem, LZMessage newItem) {
                return oldItem.getRyMessage().getMsgId() == newItem.getRyMessage().getMsgId();
            }

            @Override
            public boolean areItemsTheSame(LZMessage oldItem, LZMessage newItem) {
                return oldItem.getRyMessage().getMsgId() == newItem.getRyMessage().getMsgId();
            }

            // The position callbacks are empty; the adapter refreshes through notifyDataSetChanged
            // instead.
            @Override
            public void onInserted(int position, int count) {

            }

            @Override
            public void onRemoved(int position, int count) {

            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {

            }

            @Override
            public void onChanged(int position, int count) {

            }
        });
        this.listView = listView;
        EventBus.getDefault().register(this);
        PCEffectResMgr.INSTANCE.addObserver(this);
    }

    /**
     * Called by PCEffectResMgr; only an EffectResEntity in the Finish state triggers a refresh,
     * and all other arguments are ignored.
     */
    public void update(Observable o, Object arg) {
        if (arg instanceof EffectResEntity) {
            EffectResEntity resEntity = (EffectResEntity) arg;
            if (resEntity.getState() == EffectResState.Finish) {
                Log.d("effectRes", "IMItem -> updateCalled with: resEntity = " + JsonExtKt.toJsonString(resEntity));
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Implemented by the item views that viewGetter returns.
     */
    public interface IMessageListItem {

        /**
         * Set new msg tips visibility.
         * @param visibility
         */
        void setNewMsgTipsVisibility(int visibility);
    }

}
