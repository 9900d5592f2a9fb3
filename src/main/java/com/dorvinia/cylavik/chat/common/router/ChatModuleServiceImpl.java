/*
 * Implements the chat module's service interface as a thin facade. Most calls forward to a chat
 * singleton, DAO, utility or activity factory and return its result unchanged, so callers outside
 * the module never touch those classes directly. Message insertion goes through IM5MessageUtils,
 * live chat flags through the LiveChatDao singleton, and unread counts and conversations through
 * ConversationDataManager. The only asynchronous path is requestOrderUserRoles, which fills
 * IdCountCache from a network response on a background scheduler. The class has no fields, so it
 * holds no state of its own.
 */
package com.dorvinia.cylavik.chat.common.router;

import android.content.Context;
import android.content.Intent;

import chatsession.SessionUserChangedListenerImpl;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.im5.sdk.base.IM5Observer;
import com.zentezo.pongpong.PongPongBusiness;
import com.dorvinia.cylavik.chat.cobubevent.CobubEvents;
import com.dorvinia.cylavik.chat.common.managers.IMAccountManager;
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager;
import com.dorvinia.cylavik.chat.enterroom.manager.UserOnLiveInfoCache;
import com.dorvinia.cylavik.chat.message.base.listeners.ReceiveMessageListener;
import com.dorvinia.cylavik.chat.message.base.utils.ConversationBuilder;
import com.dorvinia.cylavik.chat.message.base.utils.FalseMessagUtils;
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils;
import com.dorvinia.cylavik.chat.message.models.db.LiveChatDao;
import com.dorvinia.cylavik.chat.message.views.activitys.LiveConversationListActivity;
import com.dorvinia.cylavik.chat.message.views.activitys.PrivateChatActivity;
import com.dorvinia.cylavik.chat.observer.AuthStatusObserver;
import com.dorvinia.cylavik.chat.observer.ConversationListLoader;
import com.dorvinia.cylavik.chat.observer.EditObserver;
import com.dorvinia.cylavik.chat.playorder.presenter.PlayOrderPresenter;
import com.dorvinia.cylavik.common.base.models.bean.Conversation;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveChatEntity;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleService;
import com.dorvinia.cylavik.commonbusiness.manager.IdCountCache;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Delegates to the chat module's singletons and helpers. Every method brackets its work with
 * BlockTracer2 enter and exit using the same id, and each exit path must reach the matching exit.
 */
public class ChatModuleServiceImpl implements IChatModuleService {
    /**
     * Builds a new SessionUserChangedListenerImpl on every call rather than returning a shared
     * one.
     */
    @Override
    public SessionDBHelper.OnSessionUserChangedListener getOnSessionUserChangedListenerImpl() {
        BlockTracer2.enter(81662);
        SessionUserChangedListenerImpl sessionUserChangedListenerImpl = new SessionUserChangedListenerImpl();
        BlockTracer2.exit(81662);
        return sessionUserChangedListenerImpl;
    }

    /**
     * Answers from ConversationBuilder.hasUnreadSession() rather than from any count kept here.
     */
    @Override
    public boolean isHasStoragerNewMessage() {
        BlockTracer2.enter(81661);
        boolean hasUnreadSession = ConversationBuilder.hasUnreadSession();
        BlockTracer2.exit(81661);
        return hasUnreadSession;
    }

    /**
     * Hands out the process-wide ReceiveMessageListener, so every holder of this observer shares
     * its static pending message and user id state.
     */
    @Override
    public IM5Observer getReceiveIM5MessageObserver() {
        BlockTracer2.enter(81663);
        ReceiveMessageListener receiveMessageListener = ReceiveMessageListener.getInstance();
        BlockTracer2.exit(81663);
        return receiveMessageListener;
    }

    /**
     * Unlike the receive and conversation list observers, the auth status observer is newly
     * constructed on each call.
     */
    @Override
    public IM5Observer getAuthStatusIM5Observer() {
        BlockTracer2.enter(81664);
        AuthStatusObserver authStatusObserver = new AuthStatusObserver();
        BlockTracer2.exit(81664);
        return authStatusObserver;
    }

    /**
     * Returns the ConversationListLoader singleton, so repeated calls give the same observer.
     */
    @Override
    public IM5Observer getConversionChangeIM5Observer() {
        BlockTracer2.enter(81665);
        ConversationListLoader conversationListLoader = ConversationListLoader.getInstance();
        BlockTracer2.exit(81665);
        return conversationListLoader;
    }

    /**
     * Passes -1 as the source, so this overload behaves like the five-argument one called with
     * source -1.
     */
    @Override
    public Intent getPrivateChat(Context context, long userId, String userName, boolean fromLive) {
        BlockTracer2.enter(81666);
        Intent intentFor = PrivateChatActivity.intentFor(context, userId, userName, -1, fromLive);
        BlockTracer2.exit(81666);
        return intentFor;
    }

    @Override
    public Intent getPrivateChat(Context context, long userId, String userName, int source, boolean fromLive) {
        BlockTracer2.enter(81667);
        Intent intentFor = PrivateChatActivity.intentFor(context, userId, userName, source, fromLive);
        BlockTracer2.exit(81667);
        return intentFor;
    }

    /**
     * Opens LiveConversationListActivity rather than PrivateChatActivity, passing userId,
     * userName, source and fromLive to its companion factory.
     */
    @Override
    public Intent getLivePrivateChat(Context context, long liveId, long userId, String userName, int source, boolean fromLive) {
        BlockTracer2.enter(81668);
        Intent intentFor = LiveConversationListActivity.Companion.intentFor(context, userId, userName, source, fromLive);
        BlockTracer2.exit(81668);
        return intentFor;
    }

    /**
     * Without a time the text goes through sendLocalTextMessage. The overload below that takes a
     * time uses saveTextMessage instead, so the two overloads take different IM5MessageUtils
     * paths.
     */
    @Override
    public void insertLocalMessge(String fromId, String targetId, String content, String extra, String pushContent) {
        BlockTracer2.enter(81669);
        IM5MessageUtils.sendLocalTextMessage(fromId, targetId, content, extra, pushContent);
        BlockTracer2.exit(81669);
    }

    @Override
    public void insertLocalMessge(String fromId, String targetId, String content, String extra, String pushContent, long time) {
        BlockTracer2.enter(81670);
        IM5MessageUtils.saveTextMessage(fromId, targetId, content, extra, pushContent, time);
        BlockTracer2.exit(81670);
    }

    /**
     * Same arguments as the timed text overload, but routed to insertFloatPushMessage.
     */
    @Override
    public void insertLocalFloatPushMessge(String fromId, String targetId, String content, String extra, String pushContent, long time) {
        BlockTracer2.enter(81671);
        IM5MessageUtils.insertFloatPushMessage(fromId, targetId, content, extra, pushContent, time);
        BlockTracer2.exit(81671);
    }

    /**
     * Each ingoing message kind has its own IM5MessageUtils sender. This one and the two below
     * take the same five strings and differ only in which sender they call.
     */
    @Override
    public void insertIngoingMessageForActionMsgType(String fromId, String targetId, String content, String extra, String pushContent) {
        BlockTracer2.enter(81672);
        IM5MessageUtils.sendActionMessage(fromId, targetId, content, extra, pushContent);
        BlockTracer2.exit(81672);
    }

    @Override
    public void insertIngoingMessageForEnterRoomMsgType(String fromId, String targetId, String content, String extra, String pushContent) {
        BlockTracer2.enter(81673);
        IM5MessageUtils.sendEnterRoomMessage(fromId, targetId, content, extra, pushContent);
        BlockTracer2.exit(81673);
    }

    @Override
    public void insertIngoingMessageForOrderTipMsgType(String fromId, String targetId, String content, String extra, String pushContent) {
        BlockTracer2.enter(81674);
        IM5MessageUtils.sendOrderTipMessage(fromId, targetId, content, extra, pushContent);
        BlockTracer2.exit(81674);
    }

    /**
     * Play order messages are sent as private text with an explicit time.
     */
    @Override
    public void insertOutgoingMessageForPlayOrder(String fromId, String targetId, String content, String extra, String pushContent, long time) {
        BlockTracer2.enter(81675);
        IM5MessageUtils.sendPrivateTextMessage(fromId, targetId, content, extra, pushContent, time);
        BlockTracer2.exit(81675);
    }

    /**
     * duration and time come before pushContent here, unlike the other insert methods, and are
     * forwarded in that same order.
     */
    @Override
    public void insertOutgoingMessageForVoice(String fromId, String targetId, String content, String extra, int duration, long time, String pushContent) {
        BlockTracer2.enter(81676);
        IM5MessageUtils.sendPrivateVoiceMessage(fromId, targetId, content, extra, duration, time, pushContent);
        BlockTracer2.exit(81676);
    }

    /**
     * Stores the entity through LiveChatDao.insert; updateLiveChatEntity below uses replace
     * instead.
     */
    @Override
    public void addLiveChatEntity(LiveChatEntity liveChatEntity) {
        BlockTracer2.enter(81677);
        LiveChatDao.getInstance().insert(liveChatEntity);
        BlockTracer2.exit(81677);
    }

    /**
     * Looks the entity up by the sender's user id; what comes back when no row matches is decided
     * by LiveChatDao.
     */
    @Override
    public LiveChatEntity getLiveChatEntity(long userId) {
        BlockTracer2.enter(81678);
        LiveChatEntity queryByFromUserId = LiveChatDao.getInstance().queryByFromUserId(userId);
        BlockTracer2.exit(81678);
        return queryByFromUserId;
    }

    @Override
    public void updateLiveChatEntity(LiveChatEntity liveChatEntity) {
        BlockTracer2.enter(81679);
        // A null entity is skipped. Both branches close the trace so enter and exit stay paired.
        if (liveChatEntity == null) {
            BlockTracer2.exit(81679);
        } else {
            LiveChatDao.getInstance().replace(liveChatEntity);
            BlockTracer2.exit(81679);
        }
    }

    /**
     * This setter and the three after it each change one flag on the given user's live chat row.
     * The DAO method names differ from these; for example, updateUnRealMsg calls
     * updateReceipeUnRealMsg.
     */
    @Override
    public void updateUnRealMsg(long userId, boolean unRealMsg) {
        BlockTracer2.enter(81680);
        LiveChatDao.getInstance().updateReceipeUnRealMsg(userId, unRealMsg);
        BlockTracer2.exit(81680);
    }

    @Override
    public void updateRadioHasReplay(long userId, boolean hasReplay) {
        BlockTracer2.enter(81681);
        LiveChatDao.getInstance().updateRadioHasReply(userId, hasReplay);
        BlockTracer2.exit(81681);
    }

    @Override
    public void updateUserHasReplay(long userId, boolean hasReplay) {
        BlockTracer2.enter(81682);
        LiveChatDao.getInstance().updateUserHasReply(userId, hasReplay);
        BlockTracer2.exit(81682);
    }

    @Override
    public void updateReceiveFirstMsg(long userId, boolean receiveFirstMsg) {
        BlockTracer2.enter(81683);
        LiveChatDao.getInstance().updateReceiveFirstMsg(userId, receiveFirstMsg);
        BlockTracer2.exit(81683);
    }

    /**
     * Takes no user id; the answer comes entirely from LiveChatDao.hasUserReply().
     */
    @Override
    public boolean getUserHasReplayTips() {
        BlockTracer2.enter(81684);
        boolean hasUserReply = LiveChatDao.getInstance().hasUserReply();
        BlockTracer2.exit(81684);
        return hasUserReply;
    }

    /**
     * Takes no user id; the answer comes entirely from LiveChatDao.hasReceiveFirstMsg().
     */
    @Override
    public boolean getReceiveFirstMsg() {
        BlockTracer2.enter(81685);
        boolean hasReceiveFirstMsg = LiveChatDao.getInstance().hasReceiveFirstMsg();
        BlockTracer2.exit(81685);
        return hasReceiveFirstMsg;
    }

    /**
     * Returns getName(), the package-qualified class name.
     */
    @Override
    public String getLiveChatActivityName() {
        BlockTracer2.enter(81686);
        String name = LiveConversationListActivity.class.getName();
        BlockTracer2.exit(81686);
        return name;
    }

    /**
     * Returns the package-qualified name, while getPrivateChatActivityName below returns only the
     * simple name. Callers must pick the one that matches what they compare against.
     */
    @Override
    public String getPrivateChatActvitiyName() {
        BlockTracer2.enter(81690);
        String name = PrivateChatActivity.class.getName();
        BlockTracer2.exit(81690);
        return name;
    }

    /**
     * Has the same effect as setUnRealMsg: both forward the int to CobubEvents.setIsTrue.
     */
    @Override
    public void setIsUnRealMsg(int isUnRealMsg) {
        BlockTracer2.enter(81693);
        CobubEvents.setIsTrue(isUnRealMsg);
        BlockTracer2.exit(81693);
    }

    /**
     * Only clears the IM account's disabled flag when it is set; nothing else is done here.
     */
    @Override
    public void setLoginOut(boolean loginOut) {
        BlockTracer2.enter(81694);
        if (IMAccountManager.getInstance().isDisabled()) {
            IMAccountManager.getInstance().setDisabled(false);
        }
        BlockTracer2.exit(81694);
    }

    /**
     * Registration of the IM5 observers is left entirely to IMAccountManager.
     */
    @Override
    public void addIM5Observer() {
        BlockTracer2.enter(81695);
        IMAccountManager.getInstance().addIM5Observers();
        BlockTracer2.exit(81695);
    }

    /**
     * Fire-and-forget: the method returns before any response, and the result only shows up later
     * in IdCountCache.
     */
    @Override
    public void requestOrderUserRoles(List<Long> userIds, final long userId) {
        BlockTracer2.enter(81696);
        // subscribeOn puts the request on the computation scheduler, so the outer trace closes
        // before either consumer runs. Each consumer brackets itself with its own trace id.
        new PlayOrderPresenter().requestOrderUserRoles(userIds).subscribeOn(Schedulers.computation()).subscribe(new Consumer<PongPongBusiness.ResponseOrderUserRole>() {
            @Override
            public void accept(PongPongBusiness.ResponseOrderUserRole responseOrderUserRole) throws Exception {
                BlockTracer2.enter(81640);
                // Only an rcode of 0 counts as success; any other code, or a null response, leaves
                // the cache untouched.
                if (responseOrderUserRole != null && responseOrderUserRole.getRcode() == 0) {
                    List<Integer> roleValuesList = responseOrderUserRole.getRoleValuesList();
                    // Only the first role value is kept, stored under the userId argument rather
                    // than an id from the list. For example, userIds [11, 12], userId 11 and roles
                    // [3, 5] store 11 -> 3. A null or empty role list stores nothing.
                    if (!(roleValuesList == null || roleValuesList.size() <= 0)) {
                        IdCountCache.INSTANCE.getCounts().put(userId, roleValuesList.get(0));
                    }
                }
                BlockTracer2.exit(81640);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BlockTracer2.enter(81653);
                // Failures are only logged under a fixed tag; the cache is not touched and nothing
                // is retried.
                if (throwable != null) {
                    Logz.tag("requestOrderRole_in_userPlusHome").e(throwable);
                }
                BlockTracer2.exit(81653);
            }
        });
        BlockTracer2.exit(81696);
    }

    /**
     * Returns the simple class name without the package; compare getPrivateChatActvitiyName above.
     */
    @Override
    public String getPrivateChatActivityName() {
        BlockTracer2.enter(81697);
        String simpleName = PrivateChatActivity.class.getSimpleName();
        BlockTracer2.exit(81697);
        return simpleName;
    }

    @Override
    public void setUnRealMsg(int unRealMsg) {
        BlockTracer2.enter(81687);
        CobubEvents.setIsTrue(unRealMsg);
        BlockTracer2.exit(81687);
    }

    /**
     * Reads the total from ConversationDataManager at call time; nothing is cached here.
     */
    @Override
    public int getUnReadMessage() {
        BlockTracer2.enter(81688);
        int totalUnreadCount = ConversationDataManager.INSTANCE.getTotalUnreadCount();
        BlockTracer2.exit(81688);
        return totalUnreadCount;
    }

    /**
     * Builds the extra string through the FalseMessagUtils companion singleton from the given
     * content and existing extra.
     */
    @Override
    public String getGuideExtra(String content, String extra) {
        BlockTracer2.enter(81691);
        String buildGuideExtra = FalseMessagUtils.Companion.getInstance().buildGuideExtra(content, extra);
        BlockTracer2.exit(81691);
        return buildGuideExtra;
    }

    /**
     * Stores the flag as UserOnLiveInfoCache's enabled state.
     */
    @Override
    public void setEnterRoomFirst(boolean enterRoomFirst) {
        BlockTracer2.enter(81689);
        UserOnLiveInfoCache.INSTANCE.setEnabled(enterRoomFirst);
        BlockTracer2.exit(81689);
    }

    /**
     * Returns the static EditObserver.instance field directly.
     */
    @Override
    public IM5Observer getConversionEditIM5Observer() {
        return EditObserver.instance;
    }

    /**
     * Looks the conversation up in ConversationDataManager by user id.
     */
    @Override
    public Conversation getConversationByUserId(long userId) {
        BlockTracer2.enter(81692);
        Conversation conversation = ConversationDataManager.INSTANCE.getConversation(userId);
        BlockTracer2.exit(81692);
        return conversation;
    }
}
