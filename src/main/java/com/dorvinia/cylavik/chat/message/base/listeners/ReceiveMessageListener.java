/*
 * Receives batches of IM messages from the IM5 SDK, rebroadcasts them on EventBus and batches
 * follow-up work per conversation. onEvent posts the whole list, then passes each message from a
 * non-friend to postMessage, which posts an envelope and feeds cacheMessage. cacheMessage keeps
 * the latest message per conversation and, once the remaining count reaches zero, sends them to
 * worker-thread handling and notifications. Alongside this, scheduleSendPending collects private
 * chat peers not yet looked up and debounces one relation request for them. All pending state is
 * static and shared through the single instance.
 */
package com.dorvinia.cylavik.chat.message.base.listeners;

import com.google.gson.Gson;
import com.zentezo.component.push.lzpushbase.bean.PushBean;
import com.zentezo.component.push.lzpushbase.constant.PushChannelMapper;
import com.zentezo.component.push.lzpushsdk.PushSdkManager;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.im5.sdk.base.IM5Observer;
import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.zentezo.im5.sdk.message.IMessage;
import com.zentezo.im5.sdk.message.MsgDirection;
import com.dorvinia.cylavik.chat.cobubevent.CobubEvents;
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils;
import com.dorvinia.cylavik.chat.message.models.PrivateChatModel;
import com.dorvinia.cylavik.chat.message.models.bean.LZMessage;
import com.dorvinia.cylavik.chat.message.type.IM5ActionMessage;
import com.dorvinia.cylavik.chat.message.type.IM5AffinityMessage;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.managers.ActivityStack;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.event.TimestampEvent;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadTargets;
import com.dorvinia.cylavik.sdk.platformtools.thread.TriggerDispatcher;
import com.dorvinia.cylavik.utilities.StringUtils;

import chatmessage.MessageEnvelope;
import chatmessage.MessageList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.settings.SettingsStore;

public class ReceiveMessageListener implements IM5Observer {
    /**
     * Filled lazily by the first shouldNotify call and null until then.
     */
    private static PushBean pushBean;
    private static ReceiveMessageListener instance = new ReceiveMessageListener();
    private static TimestampEvent timestampEvent = new TimestampEvent();
    /**
     * Latest message per target id, waiting for the next flush; a newer message for the same
     * conversation overwrites the older one.
     */
    private static HashMap<String, IMessage> pendingMessages = new HashMap<>();
    /**
     * User ids queued for the next batched relation request.
     */
    private static List<Long> pendingUserIds = new ArrayList<>();
    /**
     * User ids already sent in a request. Since scheduleSendPending skips ids found here, a user
     * is requested at most once while the process lives.
     */
    private static List<Long> requestedUserIds = new ArrayList<>();
    // Requests the collected private chat users in one batch for the logged-in user
    private static Runnable sendPendingRunnable = new Runnable() {
        @Override
        public void run() {
            BlockTracer2.enter(81722);
            long sessionUserId = SessionStorage.getInstance().getUserId();
            // With no logged-in user the ids stay queued and are retried only when a later new id
            // reposts this runnable.
            if (sessionUserId > 0L) {
                // The list is copied because pendingUserIds is cleared just after, while the
                // request may still be running. The response is ignored and errors are only
                // logged.
                privateChatModel.requestUserRelations(sessionUserId, new ArrayList<>(pendingUserIds), 1).subscribe(
                        response -> { }, throwable -> Logz.tag("test_chat").e(throwable));
                // Ids move to requestedUserIds as soon as the request is issued, whether or not it
                // succeeds.
                requestedUserIds.addAll(pendingUserIds);
                pendingUserIds.clear();
            }
            BlockTracer2.exit(81722);
        }
    };
    private static PrivateChatModel privateChatModel = new PrivateChatModel();
    private Gson gson;

    private ReceiveMessageListener() {
        this.gson = new Gson();
    }

    /**
     * The first call only fetches the push bean and returns false. Later calls return true only
     * when the activity stack is empty and the push type maps to channel type 8.
     */
    private static boolean shouldNotify() {
        BlockTracer2.enter(81728);
        if (pushBean == null) {
            pushBean = PushSdkManager.getInstance().getCurrentPushBean();
            BlockTracer2.exit(81728);
            return false;
        }
        boolean notify = ActivityStack.getInstance().getAllActivities().isEmpty() && PushChannelMapper.getChannelType(Integer.valueOf(pushBean.getPushType())) == 8;
        BlockTracer2.exit(81728);
        return notify;
    }

    /**
     * remaining is the count of messages still to come. Only GROUP and PRIVATE messages are
     * cached, and the flush runs whenever remaining is 0 or less, even if nothing was cached.
     */
    private static void cacheMessage(IMessage message, int remaining) {
        BlockTracer2.enter(81727);
        switch (message.getConversationType()) {
            case GROUP:
            case PRIVATE:
                pendingMessages.put(message.getTargetId(), message);
                break;
            default:
                break;
        }
        if (remaining <= 0) {
            // Must run before the clear below, because it reads pendingMessages to find new
            // private chat peers.
            scheduleSendPending();
            // Works on a snapshot so the map can be cleared and refilled while the dispatched
            // tasks are still running.
            ArrayList<IMessage> arrayList = new ArrayList<>(pendingMessages.values());
            pendingMessages.clear();
            for (final IMessage pending : arrayList) {
                TriggerDispatcher.dispatch(new TriggerExecutor() {
                    @Override // com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor
                    public boolean execute() {
                        BlockTracer2.enter(81721);
                        ReceiveMessageListener.handleReceivedMessage(pending);
                        // The conversation update runs inline in the same worker task, after
                        // handleReceivedMessage, rather than being dispatched again.
                        new ConversationUpdateTask(pending).run();
                        BlockTracer2.exit(81721);
                        return false;
                    }
                }, ThreadTargets.worker());
                // Only received private messages notify. With any activity open the notification
                // shows directly; with none, shouldNotify decides, and it is evaluated only in
                // that case because of the short-circuit.
                if (pending.getMessageDirection() == MsgDirection.RECEIVE && pending.getConversationType() == IM5ConversationType.PRIVATE && (!ActivityStack.getInstance().getAllActivities().isEmpty() || shouldNotify())) {
                    Logz.debug("ReceiveMessageListenerImpl ---> notificaiton");
                    com.dorvinia.cylavik.chat.message.base.utils.ChatNotificationUtils.showMessageNotification(pending);
                }
            }
        }
        BlockTracer2.exit(81727);
    }

    /**
     * Acts only on received messages; outgoing ones pass through untouched.
     */
    private static void handleReceivedMessage(IMessage message) {
        BlockTracer2.enter(81729);
        if (message.getMessageDirection() == MsgDirection.RECEIVE) {
            try {
                // A message of type 10002 carrying an IM5ActionMessage has its extra parsed as
                // JSON, and the action key is decoded into Action; an action of type 16 reports an
                // arrival event.
                if (message.getMsgType() == 10002 && (message.getContent() instanceof IM5ActionMessage)) {
                    IM5ActionMessage actionMessage = (IM5ActionMessage) message.getContent();
                    Action action = new Gson().fromJson(new JSONObject(actionMessage.getExtra()).optString("action"), Action.class);
                    if (action != null && action.type == 16) {
                        CobubEvents.reportOpenLiveTipsArrival();
                    }
                }
                MsgDirection messageDirection = message.getMessageDirection();
                Logz.tag("test_chat").d("recv msg improm direction: %d", messageDirection == null ? -1 : messageDirection.getValue());
                if (messageDirection == MsgDirection.RECEIVE && message.getContent() != null) {
                    String extra = message.getContent().getExtra();
                    Logz.tag("test_chat").d("recv msg improm extra: %s", extra);
                    if (!StringUtils.isNullOrEmpty(extra)) {
                        JSONObject json = new JSONObject(extra);
                        // Needs both a reportReplyType key and a non-empty sender id. Only the
                        // value 1 stores the reply status and the raw extra for that sender.
                        if (json.has("reportReplyType") && !StringUtils.isNullOrEmpty(message.getFromId())) {
                            long userId = Long.parseLong(message.getFromId());
                            if (json.getInt("reportReplyType") == 1) {
                                SettingsStore.setImPromotionReplyStatus(userId, 1);
                                SettingsStore.setImPromotionReplyExtra(userId, extra);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any JSON or number parsing error ends handling of this message here and is only
                // printed, so it never reaches the dispatcher.
                e.printStackTrace();
            }
        }
        BlockTracer2.exit(81729);
    }

    /**
     * Queues each private target id not yet requested or queued, then restarts the request timer
     * only if something new was added.
     */
    private static void scheduleSendPending() {
        BlockTracer2.enter(81730);
        boolean hasNew = false;
        for (String targetId : pendingMessages.keySet()) {
            if (pendingMessages.get(targetId).getConversationType() == IM5ConversationType.PRIVATE) {
                long userId = Long.parseLong(targetId);
                if (!requestedUserIds.contains(Long.valueOf(userId)) && !pendingUserIds.contains(Long.valueOf(userId))) {
                    hasNew = true;
                    pendingUserIds.add(Long.valueOf(userId));
                }
            }
        }
        if (hasNew) {
            // Removing and reposting restarts the 1000 ms delay, so a burst of new peers yields
            // one request. For example, new users 5 at 0 ms and 7 at 400 ms produce one request
            // for both at 1400 ms. A repeat of user 7 adds nothing and does not restart the delay.
            AppDebugFlags.handler.removeCallbacks(sendPendingRunnable);
            AppDebugFlags.handler.postDelayed(sendPendingRunnable, 1000);
        }
        BlockTracer2.exit(81730);
    }

    /**
     * The EventBus post comes before cacheMessage, so subscribers get the envelope even for
     * conversation types that cacheMessage ignores.
     */
    public static void postMessage(IMessage message, int remaining) {
        BlockTracer2.enter(81725);
        EventBus.getDefault().post(new MessageEnvelope(message, remaining, LZMessage.LZMessageType.RY_MESSAGE));
        cacheMessage(message, remaining);
        BlockTracer2.exit(81725);
    }

    /**
     * Same as postMessage, but the envelope also carries the given type.
     */
    public static void postMessageWithType(IMessage message, int remaining, int type) {
        BlockTracer2.enter(81726);
        EventBus.getDefault().post(new MessageEnvelope(message, remaining, LZMessage.LZMessageType.RY_MESSAGE, type));
        cacheMessage(message, remaining);
        BlockTracer2.exit(81726);
    }

    @Override // com.zentezo.im5.sdk.base.IM5Observer
    public void onError(int errorType, int errorCode, String errorMessage) {
        BlockTracer2.enter(81724);
        Logz.debug("receivemsg err=" + errorMessage + " errtype=" + errorType);
        BlockTracer2.exit(81724);
    }

    /**
     * The SDK payload is taken as a message list and handed to the typed overload.
     */
    @Override // com.zentezo.im5.sdk.base.IM5Observer
    public void onEvent(Object obj) {
        BlockTracer2.enter(81732);
        onEvent((List) obj);
        BlockTracer2.exit(81732);
    }

    public void onEvent(List<IMessage> list) {
        BlockTracer2.enter(81723);
        Logz.debug("receivemsg sucess=");
        if (list != null && !list.isEmpty()) {
            // The whole list is posted once, including messages from friends, before the
            // per-message filtering below.
            EventBus.getDefault().post(new MessageList(list));
            for (final IMessage message : list) {
                // Messages from friends reach only the MessageList post above. Every other message
                // goes in with remaining 0, so each one flushes cacheMessage on its own.
                if (!IM5MessageUtils.isFriend(Long.valueOf(message.getFromId()))) {
                    postMessage(message, 0);
                    if (message.getContent() instanceof IM5AffinityMessage) {
                        // Affinity message tracking runs on the computation executor, off the
                        // receive path.
                        ThreadExecutor.COMPUTATION.execute(new Runnable() {
                            @Override
                            public void run() {
                                BlockTracer2.enter(81720);
                                JSONObject json = new JSONObject();
                                try {
                                    String text = ((IM5AffinityMessage) message.getContent()).getText();
                                    if (text == null) {
                                        text = "";
                                    }
                                    json.put("content", text);
                                    json.put("source", "all_lan");
                                    json.put("toUserId", message.getFromId() != null ? message.getFromId() : "");
                                    json.put("userType", "-1");
                                    // The first event is sent before $title and $element_name are
                                    // added, so only the ElementExposure event carries those two
                                    // keys.
                                    CobubEventTracker.trackEventLabel("EVENT_MY_IM_SEND_FAKE_MESSAGE_RESULT", json.toString(), false);
                                    json.put("$title", "IM");
                                    json.put("$element_name", "假消息");
                                    CobubEventTracker.trackEvent("ElementExposure", json);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                BlockTracer2.exit(81720);
                            }
                        });
                    }
                }
            }
        }
        BlockTracer2.exit(81723);
    }

    public static ReceiveMessageListener getInstance() {
        return instance;
    }
}
