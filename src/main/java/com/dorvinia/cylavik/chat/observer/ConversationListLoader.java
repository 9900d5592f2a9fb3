/*
 * Turns the IM SDK's conversation list into the app's Conversation models, fills in missing user
 * profiles from the network, stores the results in ConversationDataManager and announces them over
 * EventBus. Each delivery to onEvent starts a background rebuild that sorts converted
 * conversations into ready ones (title and portrait known) and pending ones (either missing).
 * processPendingConversations then posts the update directly, or fetches the pending users and
 * lets the request callbacks post it. Alongside, conversation ids are batched through
 * flushCachedIds to UserOnLiveInfoCache, capped by a size read once from global config.
 */
package com.dorvinia.cylavik.chat.observer;

import com.zentezo.im5.sdk.base.IM5Observer;
import com.zentezo.im5.sdk.conversation.IConversation;
import com.zentezo.im5.sdk.conversation.IM5Conversation;
import com.zentezo.im5.sdk.message.IMessage;
import com.zentezo.im5.sdk.message.MessageStatus;
import com.zentezo.im5.sdk.message.MsgDirection;
import com.zentezo.im5.sdk.message.model.IM5TextMessage;
import com.zentezo.im5.sdk.message.model.IM5UnknownMessage;
import com.zentezo.im5.sdk.message.model.IM5VoiceMessage;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager;
import com.dorvinia.cylavik.chat.enterroom.manager.UserOnLiveInfoCache;
import com.dorvinia.cylavik.chat.message.base.utils.FalseMessagUtils;
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils;
import com.dorvinia.cylavik.chat.message.type.IM5ActionMessage;
import com.dorvinia.cylavik.chat.message.type.IM5AffinityMessage;
import com.dorvinia.cylavik.chat.message.type.IM5BigEmoJiMessage;
import com.dorvinia.cylavik.chat.message.type.IM5EnterRoomMessage;
import com.dorvinia.cylavik.chat.message.type.IM5GivePieceMessage;
import com.dorvinia.cylavik.chat.message.type.IM5NobleRefundMessage;
import com.dorvinia.cylavik.chat.message.type.IM5OfficialActivityMessage;
import com.dorvinia.cylavik.chat.message.type.IM5OptionMessage;
import com.dorvinia.cylavik.chat.message.type.IM5PartyInviteToRoomMessage;
import com.dorvinia.cylavik.chat.message.type.IM5PartyMemberMessage;
import com.dorvinia.cylavik.common.base.models.bean.Conversation;
import com.dorvinia.cylavik.common.base.models.bean.Photo;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.commonbusiness.event.ConversationListUpdateEvent;
import com.dorvinia.cylavik.commonbusiness.event.PrivateChatEvent;
import com.dorvinia.cylavik.commonbusiness.executor.TaskExecutor;
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager;
import com.dorvinia.cylavik.commonbusiness.models.bean.GlobalConfigBean;
import com.dorvinia.cylavik.commonbusiness.network.UserNetworkApi;
import com.dorvinia.cylavik.commonbusiness.user.bean.SimpleUser;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ConversationListLoader implements IM5Observer {

    /**
     * Ids of pending conversations, added in the same order as pendingConversations. A copy is
     * passed to fetchUserInfos because the next rebuild clears this list.
     */
    private List<Long>                 conversationIds;
    /**
     * Conversations whose title and portrait are already known. postConversationUpdate writes them
     * to ConversationDataManager, iterating on a separate executor task without taking lock.
     */
    private List<Conversation>         readyConversations;
    /**
     * Conversations still lacking a title or portrait. onUserInfoLoaded fills in and stores those
     * whose id matches a returned user.
     */
    private List<Conversation>         pendingConversations;
    private UserNetworkApi             userInfoRequester;
    /**
     * Guards the list rebuild in handleConversations and the cachedIds/cacheSize work in
     * flushCachedIds.
     */
    private final Object               lock = new Object();
    /**
     * Conversation ids waiting to be handed to UserOnLiveInfoCache; they accumulate across loads
     * while the conversation list page is not shown.
     */
    private Set<Long>                  cachedIds;
    /**
     * Maximum number of ids per live-info load. -1 means not yet resolved; once set to a positive
     * value it is never re-read from config.
     */
    private int                        cacheSize = -1;

    /**
     * Holder idiom: class initialization creates the single instance on the first getInstance call
     * and guarantees it is built once.
     */
    private static class InstanceHolder {
        private static final ConversationListLoader INSTANCE = new ConversationListLoader();
    }

    private ConversationListLoader() {
        conversationIds = new ArrayList<>();
        readyConversations = new CopyOnWriteArrayList<>();
        pendingConversations = new CopyOnWriteArrayList<>();
        userInfoRequester = new UserNetworkApi();
        cachedIds = new HashSet<>();
    }

    public static ConversationListLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Each run holds the lock while it clears all three lists and rebuilds them from this
     * snapshot, so loads do not overlap on the shared lists.
     */
    private synchronized void handleConversations(List<IConversation> conversations) {
        // The rebuild runs on TaskExecutor, so onEvent returns at once and the caller's thread
        // does not wait for parsing or storage.
        TaskExecutor.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    List<Long> ccon = new ArrayList<>();
                    conversationIds.clear();
                    readyConversations.clear();
                    pendingConversations.clear();

                    // A null or empty list clears all lists and only reposts the unread total. No
                    // ConversationListUpdateEvent is sent and flushCachedIds is not called.
                    if (conversations != null && conversations.size() > 0) {
                        // Records the modify time of the last element as the sync point, so the
                        // result depends on the order in which the SDK delivers the list.
                        IM5MessageUtils.lastSyncTime = conversations.get(conversations.size() - 1)
                                .getConvModifyTime();
                        Logz.info("connectIM5-----> Conversions size= " + conversations.size());
                        for (IConversation conversation : conversations) {
                            // Skips null entries, entries with an empty user or target id, and IM5
                            // conversations flagged as deleted. Other IConversation types are not
                            // checked for deletion.
                            if (conversation != null
                                    && !StringUtils.isNullOrEmpty(conversation.getUserId())
                                    && !StringUtils.isNullOrEmpty(conversation.getTargetId())
                                    && (!(conversation instanceof IM5Conversation)
                                    || !((IM5Conversation) conversation).isDelete())) {
                                convertConversation(conversation, ccon);

                            }
                        }
                        // ccon holds every kept id with a positive value, in list order, whether
                        // the conversation is ready or pending.
                        processPendingConversations(ccon);
                    } else {
                        int sizeUnReadConversation = ConversationDataManager.INSTANCE.getTotalUnreadCount();
                        PrivateChatEvent privateChatEvent = new PrivateChatEvent(sizeUnReadConversation);
                        EventBus.getDefault().post(privateChatEvent);
                    }
                }
            }
        });
    }

    /**
     * Target and user ids must be numeric. Otherwise Long.parseLong throws NumberFormatException,
     * which ends the rebuild task at that entry and leaves later entries unprocessed.
     */
    private void convertConversation(IConversation conversation, List<Long> ccon) {
        // 用户id
        long conversationId = Long.parseLong(conversation.getTargetId());
        // 本地缓存的会话
        Conversation conv = ConversationDataManager.INSTANCE.getConversation(conversationId);
        // Reuses the conversation already cached locally for this id, so fields not set below keep
        // their stored values; otherwise starts from a new one.
        if (conv == null) {
            conv = new Conversation();
        }
        // Below, the modify time is converted from milliseconds to whole seconds and truncated to
        // int, e.g. 5999 ms becomes 5.
        conv.id = conversationId;
        // 最后一条消息内容
        conv.content = conversation.getLastDigest();
        // 当前用户
        conv.userId = Long.parseLong(conversation.getUserId());
        // 消息时间
        conv.time = (int) (conversation.getConvModifyTime() / 1000);
        conv.messageType = 7;
        // Title and portrait come from the local user store. If the user is absent they keep their
        // cached or empty values, which can route the conversation to the pending list below.
        User user = UserStorage.getInstance().getUserById(conversationId);
        if (null != user) {
            conv.title = user.name;
            Photo photo = user.portrait;
            conv.portrait = photo.thumb.file;
            conv.animateAvatar = photo.animateAvatar;
        }
        // 未读消息数
        conv.unreadCount = conversation.getUnreadCount();
        // 其他关于conv的属性从lastmsg获取
        IMessage lastMsg = conversation.getLastMessage();
        if (lastMsg != null) {
            // Direction is 2 for a received last message and 1 for any other direction.
            conv.direction = lastMsg.getMessageDirection() == MsgDirection.RECEIVE ? 2 : 1;

            // The SDK digest takes priority; only an empty digest falls back to text derived from
            // the last message type.
            if (StringUtils.isNullOrEmpty(conv.content)) {
                setLastMessageContent(conv, lastMsg);
            }
            /**
             * 未知消息类型，显示为未知消息提示
             */
            if (lastMsg.getContent() instanceof IM5UnknownMessage) {
                // An unknown message type always replaces the preview with a localized placeholder
                // in square brackets, even when a digest was present.
                conv.content = "[" + StringUtilsKt.getLocalizedString(R.string.chat_message_unkonw_message) + "]";
            } else if (lastMsg.getContent() instanceof IM5TextMessage) {
                FalseMessagUtils.Companion.getInstance().validateMessage(lastMsg, conv);
            }
        }
        // Runs even without a last message, because the conversation's own status is checked
        // first.
        updateSendState(conversation, conv);
        // Ids of zero or below are never collected, so such a conversation is not stored, not
        // announced and not sent to the live-info cache.
        if (conversationId > 0) {
            ccon.add(conversationId);
            //有一个为空的时候, 都需要拿到新的用户信息处理
            if (StringUtils.isNullOrEmpty(conv.title) || StringUtils.isNullOrEmpty(conv.portrait)) {
                // Either field missing is enough to fetch the profile; for example, a conversation
                // with a title but an empty portrait still goes to pending.
                conversationIds.add(conversationId);
                pendingConversations.add(conv);
            } else {
                readyConversations.add(conv);
            }
        }

    }

    /**
     * The enabled flag acts as a first-load marker. On a first load with missing profiles it is
     * switched off and ready conversations are stored only after the fetch callback. On later
     * loads pending conversations are fetched and stored without changing the flag.
     */
    private void processPendingConversations(List<Long> ccon) {

        UserOnLiveInfoCache instance = UserOnLiveInfoCache.INSTANCE;
        // On a first load (flag enabled), the id batch is trimmed to cacheSize and flushed only if
        // non-empty. On later loads it is always flushed untrimmed, which may only add the ids to
        // cachedIds.
        if (instance.isEnabled()) {
            if (!conversationIds.isEmpty()) {
                instance.setEnabled(false);
                fetchUserInfos(new ArrayList<>(conversationIds));
            } else {
                // With nothing to fetch, ready conversations are stored and events posted straight
                // away.
                postConversationUpdate();
            }
            if (!ccon.isEmpty()) {
                flushCachedIds(true, ccon);
            }
        } else {
            if (!conversationIds.isEmpty()) {
                fetchUserInfos(new ArrayList<>(conversationIds));
            } else {
                postConversationUpdate();
            }
            flushCachedIds(false, ccon);
        }
    }

    /**
     * Subscribes with success, error and completion handlers. Both outcome handlers end in
     * postConversationUpdate, so the list is refreshed even when the request fails. Results are
     * matched against whatever pendingConversations holds when they arrive.
     */
    public void fetchUserInfos(List<Long> ids) {
        userInfoRequester.getTargetUserInfo(ids)
                .subscribe(this::onUserInfoLoaded, this::onUserInfoError, ConversationListLoader::doNothing);
    }

    private void onUserInfoLoaded(ZalneRaBusiness.ResponsePPGetTargetUserInfo response) throws Exception {
        // Only rcode 0 counts as success. Any other code skips profile filling and just posts the
        // update, so pending conversations are not stored by this path.
        if (response.getRcode() == 0) {
            for (ZalneRaBusiness.ppUserPlus userPlus : response.getUserPlusListList()) {
                SimpleUser user = new SimpleUser(userPlus.getUser());
                for (Conversation pendingConv : pendingConversations) {
                    // Matching is by id, so a returned user updates every pending conversation
                    // with that id. Users with no matching conversation are still saved below.
                    if (user.userId == pendingConv.id) {
                        pendingConv.title = user.name;
                        pendingConv.portrait = user.getImage();
                        pendingConv.animateAvatar = user.getAnimateAvatar();
                        ConversationDataManager.INSTANCE.putConversation(pendingConv);
                    }
                }
                UserStorage.getInstance().saveUserPlus(userPlus);
            }
            readyConversations.removeAll(pendingConversations);
            postConversationUpdate();
        } else {
            postConversationUpdate();
        }
    }

    private void onUserInfoError(Throwable error) throws Exception {
        postConversationUpdate();
    }

    private void postConversationUpdate() {
        // Stores every ready conversation before reading the unread total, so the posted count
        // includes them. PrivateChatEvent is always posted before ConversationListUpdateEvent.
        TaskExecutor.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                for (Conversation readyConversation : readyConversations) {
                    ConversationDataManager.INSTANCE.putConversation(readyConversation);
                }

                int sizeUnReadConversation = ConversationDataManager.INSTANCE.getTotalUnreadCount();
                PrivateChatEvent privateChatEvent = new PrivateChatEvent(sizeUnReadConversation);
                EventBus.getDefault().post(privateChatEvent);
                EventBus.getDefault().post(new ConversationListUpdateEvent());
            }
        });

    }

    private void flushCachedIds(boolean shouldCut, List<Long> ccon) {
        synchronized (lock) {
            // cacheSize is resolved only once. A positive liveStateChatListCount in the
            // listeningOptimization JSON wins, e.g. {"liveStateChatListCount":20} gives 20. A
            // missing key, a zero or negative value, or malformed JSON falls back to 30.
            if (cacheSize <= 0) {
                GlobalConfigBean globalConfig = GlobalConfigManager.getInstance().getGlobalConfig();
                if (globalConfig != null) {
                    String listeningOptimization = globalConfig.getListeningOptimization();
                    if (!StringUtils.isEmpty(listeningOptimization)) {
                        try {
                            JSONObject jsonObject = new JSONObject(listeningOptimization);
                            if (jsonObject.has("liveStateChatListCount")) {
                                // 服务端返回数值
                                int liveStateChatListCount = jsonObject.getInt("liveStateChatListCount");
                                if (liveStateChatListCount > 0) {
                                    cacheSize = liveStateChatListCount;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (cacheSize <= 0) {
                    cacheSize = 30;
                }
            }

            // Without the host module service, ccon is not added and the page check is skipped, so
            // only the ids already in cachedIds are loaded.
            if (ModuleServiceUtil.HostService.hostModuleService != null) {
                if (ccon != null && !ccon.isEmpty()) {
                    // Only the first-load path trims: with 45 ids and cacheSize 30, subList keeps
                    // the first 30 ids and drops the other 15.
                    if (shouldCut && (ccon.size() - cacheSize > 0)) {
                        ccon = ccon.subList(0, cacheSize);
                    }
                    for (Long item : ccon) {
                        if (item != null) {
                            // cachedIds is a set, so an id repeated across loads is queued once.
                            cachedIds.add(item);
                        }
                    }
                }

                boolean isPage = ModuleServiceUtil.HostService.hostModuleService.isConversationListPageNow();
                Logz.tag("enter_room").i("isInConversationPage: %b, isFirst: %b", isPage, shouldCut);
                // On later loads outside the conversation list page, ids stay queued in cachedIds
                // until a call that is on the page or is a first load.
                if (!shouldCut && !isPage) {
                    // 非首次加载且不在会话列表界面时先缓存
                    return;
                }
            }
            // 首次加载 or 当前处在会话列表界面
            List<Long> cached = new ArrayList<>();
            // Copies and clears the queue under lock, so each queued id is handed to
            // UserOnLiveInfoCache once per accumulation.
            for (Long cachedId : cachedIds) {
                if (cachedId != null) {
                    cached.add(cachedId);
                }
            }
            cachedIds.clear();
            Logz.tag("enter_room").i("mCacheSize: %d", cacheSize);
            if (cacheSize > 0) {
                UserOnLiveInfoCache.INSTANCE.loadUserOnLiveInfo(cached, shouldCut, cacheSize);
            }
        }
    }

    /**
     * Maps the type code from IM5MessageUtils.getMessageType to preview text. Unlisted codes, and
     * content classes that do not match their case, leave conv.content unchanged.
     */
    public void setLastMessageContent(Conversation conv, IMessage lastMsg) {
        int messageType = IM5MessageUtils.getMessageType(lastMsg);
        switch (messageType) {
            // Cases 0, 9 and 8 cast without an instanceof check, so a content class that does not
            // match the code throws ClassCastException.
            case 0:
                conv.content = ((IM5TextMessage) lastMsg.getContent()).getText();
                break;
            case 24:
                if (lastMsg.getContent() instanceof IM5OfficialActivityMessage) {
                    IM5OfficialActivityMessage act = (IM5OfficialActivityMessage) lastMsg.getContent();
                    conv.content = act.getText();
                }
                break;
            case 13:
                if (lastMsg.getContent() instanceof IM5VoiceMessage) {
                    conv.content = StringUtilsKt.getLocalizedString(R.string.chat_order_skill_voice_text);
                }
                break;
            case 27:
                if (lastMsg.getContent() instanceof IM5PartyMemberMessage) {
                    IM5PartyMemberMessage im5PartyMemberMessage = (IM5PartyMemberMessage) lastMsg.getContent();
                    // Locales "ar" and "fa" get getArTitle() and every other language gets
                    // getEnTitle(); nothing is set when the struct extra is null.
                    String systemLanguage = Locale.getDefault().getLanguage();
                    if (im5PartyMemberMessage.getStructExtra() != null) {
                        if (!systemLanguage.equals("ar") && !systemLanguage.equals("fa")) {
                            conv.content = im5PartyMemberMessage.getStructExtra().getEnTitle();
                        } else {
                            conv.content = im5PartyMemberMessage.getStructExtra().getArTitle();
                        }
                    }
                }
                break;
            case 28:
                if (lastMsg.getContent() instanceof IM5PartyInviteToRoomMessage) {
                    IM5PartyInviteToRoomMessage im5PartyMemberMessage = (IM5PartyInviteToRoomMessage) lastMsg.getContent();
                    // Same language selection as case 27, applied to party invite messages.
                    String systemLanguage = Locale.getDefault().getLanguage();
                    if (im5PartyMemberMessage.getStructExtra() != null) {
                        if (!systemLanguage.equals("ar") && !systemLanguage.equals("fa")) {
                            conv.content = im5PartyMemberMessage.getStructExtra().getEnTitle();
                        } else {
                            conv.content = im5PartyMemberMessage.getStructExtra().getArTitle();
                        }
                    }
                }
                break;
            case 9:
                conv.content = ((IM5OptionMessage) lastMsg.getContent()).getText();
                break;
            case 8:
                conv.content = ((IM5ActionMessage) lastMsg.getContent()).getText();
                break;
            case 11:
                if (lastMsg.getContent() instanceof IM5EnterRoomMessage) {
                    conv.content = ((IM5EnterRoomMessage) lastMsg.getContent()).getText();
                }
                break;
            case 10:
                if (lastMsg.getContent() instanceof IM5AffinityMessage) {
                    conv.content = ((IM5AffinityMessage) lastMsg.getContent()).getText();
                }
                break;
            case 23:
                if (lastMsg.getContent() instanceof IM5NobleRefundMessage) {
                    conv.content = ((IM5NobleRefundMessage) lastMsg.getContent()).getText();
                }
                break;
            case 25:
                if (lastMsg.getContent() instanceof IM5BigEmoJiMessage) {
                    conv.content = ((IM5BigEmoJiMessage) lastMsg.getContent()).getText();
                }
                break;
            case 4:
                // Images show a fixed localized label rather than any text from the message.
                conv.content = StringUtilsKt.getLocalizedString(R.string.chat_message_image);
                break;
            case 26:
                if (lastMsg.getContent() instanceof IM5GivePieceMessage) {
                    IM5GivePieceMessage im5GivePieceMessage = (IM5GivePieceMessage) lastMsg.getContent();
                    // Same language selection as case 27, applied to give-piece messages.
                    String systemLanguage = Locale.getDefault().getLanguage();
                    if (im5GivePieceMessage.getStructExtra() != null) {
                        if (!systemLanguage.equals("ar") && !systemLanguage.equals("fa")) {
                            conv.content = im5GivePieceMessage.getStructExtra().getEnTitle();
                        } else {
                            conv.content = im5GivePieceMessage.getStructExtra().getArTitle();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Completion handler for the user-info request; it does nothing, since the success and error
     * handlers already post the update.
     */
    private static void doNothing() throws Exception {

    }

    /**
     * The conversation's own status takes priority, and the last message's status is used only
     * when that is null. With neither, sendState keeps its existing value; otherwise SENDING
     * becomes 1, FAILED becomes 2 and any other status becomes 0.
     */
    private void updateSendState(IConversation im5Conversation, Conversation conv) {
        MessageStatus status = im5Conversation.getStatus();
        IMessage lastMessage = im5Conversation.getLastMessage();
        if (status == null && lastMessage != null) {
            status = lastMessage.getStatus();
        }
        if (status == null) {
            return;
        }
        switch (status) {
            case SENDING:
                conv.sendState = 1;
                break;
            case FAILED:
                conv.sendState = 2;
                break;
            default:
                conv.sendState = 0;
                break;
        }
    }


    @Override
    public void onEvent(Object o) {
        // The cast is unchecked: the SDK must deliver a List of IConversation, and the element
        // type is not verified here.
        onEvent((List<IConversation>) o);
    }

    public void onEvent(List<IConversation> conversations) {
        Logz.info("connectIM5-----> Conversions size start ");
        handleConversations(conversations);
    }

    @Override
    public void onError(int errType, int errCode, String errMsg) {

    }
}
