/*
 * Wraps the IM5 client for private chats: it sends text, image and big-emoji messages, inserts
 * local messages into the message store, loads conversation lists and history, and maps message
 * content to integer type tags. Network sends run createAndSendMessage → fillSenderInfo →
 * dispatchMessage → IM5Client, while the big-emoji path calls IM5Client directly. Both paths route
 * SDK callbacks through MediaCallbackWrapper, which posts to ReceiveMessageListener, reports send
 * events and schedules FalseMessagUtils follow messages before calling the caller's callback.
 * Local inserts go through saveIncomingMessage or saveOutgoingMessage, which need a non-empty id
 * and a LOGINED client, then post the stored message on EventBus and update its conversation. All
 * state is static, and currentConversationId stays null in success reports until
 * setCurrentConversationId is called.
 */
package com.dorvinia.cylavik.chat.message.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.widget.Toast;

import chatmessage.MessageList;

import com.zentezo.im5.sdk.IM5Client;
import com.zentezo.im5.sdk.auth.AuthStatus;
import com.zentezo.im5.sdk.base.IM5Observer;
import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.zentezo.im5.sdk.message.IM5Message;
import com.zentezo.im5.sdk.message.IMessage;
import com.zentezo.im5.sdk.message.MediaMessageCallback;
import com.zentezo.im5.sdk.message.MessageCallback;
import com.zentezo.im5.sdk.message.MessageStatus;
import com.zentezo.im5.sdk.message.MsgDirection;
import com.zentezo.im5.sdk.message.model.IM5ImageMessage;
import com.zentezo.im5.sdk.message.model.IM5MsgContent;
import com.zentezo.im5.sdk.message.model.IM5TextMessage;
import com.zentezo.im5.sdk.message.model.IM5VoiceMessage;
import com.zentezo.im5.sdk.profile.UserInfo;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.cobubevent.CobubEvents;
import com.dorvinia.cylavik.chat.message.base.listeners.ConversationUpdateTask;
import com.dorvinia.cylavik.chat.message.base.listeners.ReceiveMessageListener;
import com.dorvinia.cylavik.chat.message.models.db.ConversationStorage;
import com.dorvinia.cylavik.chat.message.type.IM5ActionMessage;
import com.dorvinia.cylavik.chat.message.type.IM5AffinityMessage;
import com.dorvinia.cylavik.chat.message.type.IM5BigEmoJiMessage;
import com.dorvinia.cylavik.chat.message.type.IM5EnterRoomMessage;
import com.dorvinia.cylavik.chat.message.type.IM5GivePieceMessage;
import com.dorvinia.cylavik.chat.message.type.IM5NobleRefundMessage;
import com.dorvinia.cylavik.chat.message.type.IM5OfficialActivityMessage;
import com.dorvinia.cylavik.chat.message.type.IM5OptionMessage;
import com.dorvinia.cylavik.chat.message.type.IM5OrderTipMessage;
import com.dorvinia.cylavik.chat.message.type.IM5PartyInviteToRoomMessage;
import com.dorvinia.cylavik.chat.message.type.IM5PartyMemberMessage;
import com.dorvinia.cylavik.chat.message.views.activitys.BaseChatActivity;
import com.dorvinia.cylavik.chat.message.views.widget.MessageListItem;
import com.dorvinia.cylavik.common.base.models.file.AppFileManager;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleService;
import com.dorvinia.cylavik.common.base.utils.ImageUtils;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.commonbusiness.user.db.UserBlackStorage;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import com.dorvinia.cylavik.sdk.platformtools.http.PlatformHttpUtils;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import user.follow.UserRelationHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IM 消息的统一工具类
 */

public class IM5MessageUtils {

    /**
     * Integer tags for message content kinds. getContentType maps content classes onto thirteen of
     * them plus MESSAGE_TYPE_UNKNOWN, and dispatchMessage and copyMessageText switch on them.
     */
    public static final int MESSAGE_TYPE_TEXT = 0;
    public static final int MESSAGE_TYPE_1 = 1;
    public static final int MESSAGE_TYPE_2 = 2;
    public static final int MESSAGE_TYPE_3 = 3;
    public static final int MESSAGE_TYPE_IMAGE = 4;
    public static final int MESSAGE_TYPE_5 = 5;
    public static final int MESSAGE_TYPE_6 = 6;
    public static final int MESSAGE_TYPE_7 = 7;
    public static final int MESSAGE_TYPE_ACTION = 8;
    public static final int MESSAGE_TYPE_OPTION = 9;
    public static final int MESSAGE_TYPE_AFFINITY = 10;
    public static final int MESSAGE_TYPE_ENTER_ROOM = 11;
    public static final int MESSAGE_TYPE_12 = 12;
    public static final int MESSAGE_TYPE_VOICE = 13;
    public static final int MESSAGE_TYPE_14 = 14;
    public static final int MESSAGE_TYPE_15 = 15;
    public static final int MESSAGE_TYPE_16 = 16;
    public static final int MESSAGE_TYPE_17 = 17;
    public static final int MESSAGE_TYPE_18 = 18;
    public static final int MESSAGE_TYPE_19 = 19;
    public static final int MESSAGE_TYPE_20 = 20;
    public static final int MESSAGE_TYPE_21 = 21;
    public static final int MESSAGE_TYPE_22 = 22;
    public static final int MESSAGE_TYPE_NOBLE_REFUND = 23;//退款通知
    public static final int MESSAGE_TYPE_OFFICIAL_ACTIVITY = 24;//官方活动消息
    public static final int MESSAGE_TYPE_BIG_EMOJI = 25;//大表情
    public static final int MESSAGE_TYPE_29 = 29;

    /**
     * These are numbered 26 to 28 although they are declared after 29. getContentType can return
     * these three, but never 29 or the tags that carry only a number in their name.
     */
    public static final int MESSAGE_TYPE_GIVE_PIECE = 26;
    public static final int MESSAGE_TYPE_PARTY_MEMBER = 27;
    public static final int MESSAGE_TYPE_PARTY_INVITE_TO_ROOM = 28;
    /**
     * getContentType returns this for null content and for any class outside its instanceof chain.
     */
    public static final int MESSAGE_TYPE_UNKNOWN = -1;

    public static boolean isSyncing;
    public static boolean isInitialized;

    public static long lastSyncTime;
    /**
     * Written only by setCurrentConversationId and read by MediaCallbackWrapper.onSuccess when it
     * reports a successful send. It is null until first set.
     */
    private static String currentConversationId;
    private static long currentGroupId;

    /**
     * Shared by the fire-and-forget SDK calls (clearAllConversations, clearUnreadStatus,
     * deleteConversation). Errors are dropped and the result flag is only logged.
     */
    static private IM5Observer<Boolean> noopObserver = new IM5Observer<Boolean>() {

        @Override
        public void onError(int errorCode, int realErrorCode, String errorMessage) {
        }

        @Override
        public void onEvent(Boolean aBoolean) {
            Logz.debug("IM5Observer----> boolean= " + aBoolean);
        }
    };

    /**
     * Stores a message as received from fromId. It returns silently when the id is empty or the
     * client is not LOGINED, so the caller gets no signal either way.
     */
    private static void saveIncomingMessage(String fromId, IMessage message, long editTime) {
        if (!isSessionReady(fromId)) {
            return;
        }
        // On success the stored message, wrapped in a one-element MessageList, is posted on
        // EventBus. ConversationUpdateTask then runs through run(), so it executes on the
        // callback's own thread rather than a new one.
        IM5Client.getInstance().insertIncomingMessage(fromId, message, editTime, new IM5Observer<IMessage>() {
            @Override
            public void onError(int errorCode, int realErrorCode, String message) {
                // A failure shows a toast only while AppDebugFlags.isDebug is set; otherwise only
                // the error code is logged.
                if (AppDebugFlags.isDebug) {
                    Toast.makeText(AppContext.getContext(), "假消息插入失败!", Toast.LENGTH_SHORT).show();
                }
                Logz.debug("insertIngoingMessage" + errorCode);
            }

            @Override
            public void onEvent(IMessage imMessage) {
                List<IMessage> list = new ArrayList<>();
                list.add(imMessage);
                EventBus.getDefault().post(new MessageList(list));
                new ConversationUpdateTask(imMessage).run();
            }
        });
    }

    /**
     * Stores a message as outgoing with MessageStatus.SUCCESS already set, so toSendState shows it
     * as sent and it never passes through SENDING or FAILED. It has the same guard and the same
     * EventBus and ConversationUpdateTask follow-up as saveIncomingMessage.
     */
    private static void saveOutgoingMessage(String toId, IMessage message, long editTime) {
        if (!isSessionReady(toId)) {
            return;
        }
        IM5Client.getInstance().insertOutgoingMessage(toId, MessageStatus.SUCCESS,
                message, editTime, new IM5Observer<IMessage>() {
                    @Override
                    public void onError(int errorCode, int realErrorCode, String message) {
                        if (AppDebugFlags.isDebug) {
                            Toast.makeText(AppContext.getContext(), "假消息插入失败!", Toast.LENGTH_SHORT).show();
                        }
                        Logz.debug("insertOutgoingMessage" + errorCode);
                    }

                    @Override
                    public void onEvent(IMessage imMessage) {
                        List<IMessage> list = new ArrayList<>();
                        list.add(imMessage);
                        EventBus.getDefault().post(new MessageList(list));
                        new ConversationUpdateTask(imMessage).run();
                    }
                });
    }

    /**
     * Builds a private text message that uses fromId as its target and carries fromId's name and
     * portrait as its user info, then hands it to saveOutgoingMessage. sendMessage is not called,
     * and editTime goes to the SDK as the insert time.
     */
    public static void sendPrivateTextMessage(String fromId, String fromName, String portraitUrl, String text, String extra, long editTime) {
        IM5TextMessage textMessage = new IM5TextMessage();
        textMessage.setText(text);
        IM5Message message = IM5Message.obtain(fromId, IM5ConversationType.PRIVATE, textMessage);
        message.setTargetId(fromId);
        message.getContent().setExtra(extra);

        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(fromId);
        userInfo.setNickName(fromName);
        userInfo.setPortraitURL(portraitUrl);

        message.setUserInfo(userInfo);

        saveOutgoingMessage(fromId, message, editTime);
    }

    public static void sendPrivateVoiceMessage(String fromId, String fromName, String portraitUrl, String uri,
                                               int duration, long editTime, String extra) {
        IM5VoiceMessage textMessage = new IM5VoiceMessage();
        // A null extra leaves the content's extra untouched instead of setting it to null.
        if (extra != null) {
            textMessage.setExtra(extra);
        }
        textMessage.setRemoteUrl(uri);
        textMessage.setDuration(duration);
        IM5Message message = IM5Message.obtain(fromId, IM5ConversationType.PRIVATE, textMessage);
        message.setTargetId(fromId);


        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(fromId);
        userInfo.setNickName(fromName);
        userInfo.setPortraitURL(portraitUrl);

        message.setUserInfo(userInfo);
        // Tags this inserted voice message with a fixed local-extra string. The only other local
        // extra set in this class is the float-push tag in insertFloatPushMessage.
        message.setLocalExtra("PLAY_ORDER_VOICE_MSG_FOR_LOCAL_EXTRA");
        saveOutgoingMessage(fromId, message, editTime);
    }

    /**
     * 当前是否是认证过期（或未登录、登录错误）的状态
     */
    public static boolean isAuthExpired() {
        // Returns true for any of the five listed states. LOGINED and every other state give
        // false, and the status is read again for each comparison.
        return IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.KICKOUT ||
                IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.TOKEN_INVALID ||
                IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.SESSION_INVALID ||
                IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.UNLOGIN ||
                IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.LOGIN_ERROR;
    }


    /**
     * Runs leaveConversation on the COMPUTATION executor, so the caller does not wait on the SDK.
     * This is the counterpart of enterConversationAsync.
     */
    public static void leaveConversationAsync(String conversationId) {
        ThreadExecutor.COMPUTATION.execute(() -> leaveConversation(conversationId));
    }

    /**
     * Hands the callback straight to the SDK. Unlike the send paths here, a resend gets no
     * MediaCallbackWrapper, so there is no ReceiveMessageListener posting, no event reports and no
     * follow scheduling.
     */
    public static void resendMessage(long messageId, MessageCallback callback) {
        IM5Client.getInstance().resendMessage(messageId, callback);
    }

    /**
     * @param emotionId 表情ID
     * @param svgaPackageId svga的包ID
     */
    public static void sendBigEmojiMessage(String conversationId, String emotionId, String svgaPackageId, int repeatStopImageIndex, String pushText, MessageCallback callback) {
        // The push text becomes the message text, and the emoji identifiers plus device id and IP
        // travel as a JSON extra.
        IM5BigEmoJiMessage bigEmoJiMessage = new IM5BigEmoJiMessage();
        bigEmoJiMessage.setText(pushText);
        // The IP lookup runs on the calling thread before the message is built, and its ip field
        // becomes myIp in the extra.
        String ip = PlatformHttpUtils.getLocation(false, AppConfig.getInstance().myIpUrl).ip;
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed, and the extra then holds whichever keys were added
        // before the failure.
        try {
            jsonObject.put("emotionId", emotionId);
            jsonObject.put("svgaPackageId", svgaPackageId);
            jsonObject.put("repeatStopImageIndex", repeatStopImageIndex);
            jsonObject.put("deviceId", DeviceUtils.getDeviceId());
            jsonObject.put("myIp", ip);
        }catch (JSONException e){
            e.printStackTrace();
        }
        bigEmoJiMessage.setExtra(jsonObject.toString());
        // The conversation is always private and the sender id is the session user. Unlike
        // createAndSendMessage, this path attaches no sender profile, push content or push
        // payload.
        IM5Message message = IM5Message.obtain(conversationId, IM5ConversationType.PRIVATE, bigEmoJiMessage);
        String myId = String.valueOf(SessionStorage.getInstance().getUserId());
        message.setFromId(myId);
        IM5Client.getInstance().sendMessage(message, 0, new MediaCallbackWrapper(callback));
    }

    /**
     * Sets the push text, push payload and content extra, then sends. Only MESSAGE_TYPE_TEXT and
     * MESSAGE_TYPE_IMAGE are handled; any other type returns without sending or invoking the
     * callback. The content must be of the class the type names, otherwise the cast throws
     * ClassCastException.
     */
    public static void dispatchMessage(IM5Message message, int textContentType, MessageCallback callback, String content) {
        switch (textContentType) {
            case MESSAGE_TYPE_TEXT:
                IM5TextMessage textMessage = (IM5TextMessage) message.getContent();
                message.setPushContent(textMessage.getText());
                // buildPushPayload returns null for a non-numeric target id, so the payload can be
                // null here.
                message.setPushPayLoad(buildPushPayload(textMessage.getText(), message.getTargetId()));
                // An empty extra lets FalseMessagUtils build one from the message. A supplied
                // extra resets FalseMessagUtils first (the follow guide then pends as the last
                // message asks) and is then used unchanged.
                if (TextUtils.isEmpty(content)) {
                    String mContent = FalseMessagUtils.Companion.getInstance().buildFollowExtra(message);
                    textMessage.setExtra(mContent);
                } else {
                    FalseMessagUtils.Companion.getInstance().reset();
                    FalseMessagUtils.Companion.getInstance().enableFollowGuide();
                    textMessage.setExtra(content);
                }
                // The wrapper does its reporting and follow scheduling in onSuccess before the
                // caller's own onSuccess runs.
                IM5Client.getInstance().sendMessage(message, 0, new MediaCallbackWrapper(callback));
                break;
            case MESSAGE_TYPE_IMAGE:
                IM5ImageMessage imageMessage = (IM5ImageMessage) message.getContent();
                // Image pushes show a fixed localized label, because there is no text to use.
                String pushText = StringUtilsKt.getString(R.string.chat_message_image);
                message.setPushContent(pushText);
                message.setPushPayLoad(buildPushPayload(pushText, message.getTargetId()));
                if (TextUtils.isEmpty(content)) {
                    String mContent = FalseMessagUtils.Companion.getInstance().buildFollowExtra(message);
                    imageMessage.setExtra(mContent);
                } else {
                    FalseMessagUtils.Companion.getInstance().reset();
                    imageMessage.setExtra(content);
                }
                // Images go through sendMediaMessage, and every callback is forwarded to one
                // MediaCallbackWrapper created per send. The startTime recorded in onAttached is
                // therefore still there in onSuccess.
                IM5Client.getInstance().sendMediaMessage(message, new MediaMessageCallback() {
                    private MediaCallbackWrapper wrapper = new MediaCallbackWrapper(callback);

                    @Override
                    public void onAttached(IMessage message) {
                        if (wrapper != null)
                            wrapper.onAttached(message);
                    }

                    @Override
                    public void onCanceled(IMessage message) {
                        if (wrapper != null)
                            wrapper.onCanceled(message);
                    }

                    @Override
                    public void onError(IMessage message, int errorCode, int errorSubCode, String errorMsg) {
                        if (wrapper != null)
                            wrapper.onError(message, errorCode, errorSubCode, errorMsg);
                    }

                    @Override
                    public void onProgress(IMessage message, long progress, long sumProgress) {
                        if (wrapper != null)
                            wrapper.onProgress(message, progress, sumProgress);
                    }

                    @Override
                    public void onSuccess(IMessage message) {
                        if (wrapper != null)
                            wrapper.onSuccess(message);
                    }
                });
        }
    }

    /**
     * Common path for sendTextMessage and sendImageMessage. It sets the session user as sender,
     * fills the sender profile, then lets dispatchMessage pick the send path from textContentType.
     */
    private static void createAndSendMessage(IM5ConversationType conversationType, String targetId, IM5MsgContent content, int textContentType, MessageCallback callback, String extra) {
        IM5Message message = IM5Message.obtain(targetId, conversationType, content);
        String myId = String.valueOf(SessionStorage.getInstance().getUserId());
        message.setFromId(myId);
        fillSenderInfo(message);
        dispatchMessage(message, textContentType, callback, extra);
    }

    public static void sendImageMessage(IM5ConversationType conversationType , String targetId, File imageUri, String extra, MediaMessageCallback callback){
        // The array is read as {width, height}.
        int imageSize[] = ImageUtils.getImageSize(imageUri.getAbsolutePath());
        int width = imageSize[0];
        int height = imageSize[1];

        int maxThumbSize = 180;
        double maxRatio = 1.2;
        // The threshold is 180 × 1.2 = 216 px of width. Height is not checked, so an image 200
        // wide and 4000 tall skips the thumbnail step.
        double maxThumbSizeRatio = maxThumbSize * maxRatio;

        if (width > maxThumbSizeRatio) {

            // The temp file name is fixed, so each oversized image overwrites the previous
            // thumbnail.
            File thumbFile = new File(AppFileManager.getInstance().getTempPath(), "thumb.jpg");

            try {
                // Example: a photo 1080 px wide exceeds 216, so a thumbnail is decoded with 180 ×
                // 180 as its requested bounds and written as JPEG at quality 100.
                Bitmap bitmap = ImageUtils.decodeThumbnail(imageUri, maxThumbSize, maxThumbSize);

                if (!thumbFile.exists()) {
                    thumbFile.createNewFile();
                }
                FileOutputStream outputStream = new FileOutputStream(thumbFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();

                LegacyLog.debug("RYMessageUtil compress Thumb filesize = %d, width = %d, height = %d", thumbFile.length(), bitmap.getWidth(), bitmap.getHeight());

                bitmap.recycle();
            } catch (IOException ex) {
                LegacyLog.error(ex);
            } catch (ImageUtils.ImageException e) {
                LegacyLog.error(e);
            }
        }

        // The content is built from the original file path, not from the thumbnail file.
        IM5ImageMessage content = IM5ImageMessage.obtain(imageUri.getPath());

        // The SDK is asked to resize to at most 960 × 960 at JPEG quality 90.
        content.setResizeWidth(960);
        content.setResizeHeight(960);
        content.setCompressionQuality(90);
        createAndSendMessage(conversationType , targetId, content, MESSAGE_TYPE_IMAGE, callback, extra);
    }

    /**
     * Sends a private or other-type text through createAndSendMessage. An empty extra lets
     * dispatchMessage build a follow extra instead.
     */
    public static void sendTextMessage(IM5ConversationType conversationType , String targetId, String text, String extra, MessageCallback callback){
        IM5TextMessage content = new IM5TextMessage();
        content.setText(text);
        createAndSendMessage(conversationType , targetId, content, MESSAGE_TYPE_TEXT, callback, extra);
    }

    /**
     * Requests up to 1000 private conversations bounded by lastTime, and the results go to the
     * chat module's conversation-change observer. Nothing is requested when that service is not
     * registered.
     */
    public static void loadConversationList(long lastTime) {
                IChatModuleService service = ModuleServiceUtil.ChatService.chatModuleService;

                if (service != null) {
                    IM5Client.getInstance().getConversationList(lastTime, 1000,  IM5ConversationType.PRIVATE,
                            service.getConversionChangeIM5Observer());
                }
    }

    /**
     * Returns true exactly when UserBlackStorage holds a record for the session user and
     * targetUserId. The answer comes from that storage alone, not from follow state.
     */
    public static boolean isFriend(long targetUserId){
        long userId = SessionStorage.getInstance().getUserId();
        UserBlackStorage userBlackStorage = UserBlackStorage.getInstance();
        return userBlackStorage.getBlack(userId, targetUserId) != null;
    }

    /**
     * Gate for local inserts and local history: the id must be non-empty and the client must be
     * exactly LOGINED.
     */
    private static boolean isSessionReady(String id) {
        return !TextUtils.isEmpty(id) &&
                IM5Client.getInstance().getCurrentAuthStatus() == AuthStatus.LOGINED;
    }

    /**
     * Clears conversations through the SDK, and the result is only logged by noopObserver.
     */
    public static void clearAllConversations() {
        IM5Client.getInstance().clearConversation(noopObserver);
    }

    /**
     * An empty targetId is ignored, so the SDK is never asked to clear an empty conversation.
     */
    public static void clearUnreadStatus(String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        IM5Client.getInstance().clearMsgUnreadStatus(targetId, noopObserver);
    }

    /**
     * Only text and official-activity messages are copied, each followed by a success toast. Every
     * other type does nothing.
     */
    public static void copyMessageText(Context context, IMessage msgData) {
        switch (getMessageType(msgData)) {
            case MESSAGE_TYPE_TEXT:
                IM5TextMessage textMessage = (IM5TextMessage) msgData.getContent();
                ClipboardManager mClipboard =
                        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboard.setText(textMessage.getText());
                ToastUtils2.showToast(context, StringUtilsKt.getString(R.string.network_copy_success));
                break;
            case MESSAGE_TYPE_OFFICIAL_ACTIVITY:
                IM5OfficialActivityMessage activityMessage = (IM5OfficialActivityMessage) msgData.getContent();

                ClipboardManager clipboard =
                        (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(activityMessage.getText());
                ToastUtils2.showToast(context, StringUtilsKt.getString(R.string.network_copy_success));
                break;
        }
    }



    /**
     * An empty targetId returns early, and the SDK deletes by targetId, reporting to noopObserver.
     */
    public static void deleteConversation(IM5ConversationType type, String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        IM5Client.getInstance().deleteConversation(targetId, noopObserver);
    }

    /**
     * Logs the id, then runs enterConversation on the COMPUTATION executor so the caller does not
     * block.
     */
    public static void enterConversationAsync(String botChatId) {
        Logz.debug("enterConversation== " + botChatId);
        ThreadExecutor.COMPUTATION.execute(() -> enterConversation(botChatId));
    }

    /**
     * Attaches the session user's stored profile as sender info. Without a session or a stored
     * profile the message is left unchanged.
     */
    public static void fillSenderInfo(IM5Message imMessage) {
        if (!SessionStorage.getInstance().hasSession()) {
            return;
        }
        User myProfile = UserStorage.getInstance().getUserById(SessionStorage.getInstance().getUserId());
        if (myProfile != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(String.valueOf(myProfile.id));
            userInfo.setNickName(myProfile.name);
            // The thumb URL is used only when it starts with http; any other value leaves the
            // portrait unset.
            if (myProfile.portrait != null && myProfile.portrait.thumb != null && myProfile.portrait.thumb.file != null && myProfile.portrait.thumb.file.startsWith("http")) {
                userInfo.setPortraitURL(myProfile.portrait.thumb.file);
            }

            // Example: animateAvatar "x" sets the message extra to {"animateAvatar":"x"},
            // replacing any message extra set before.
            if (myProfile.portrait != null && myProfile.portrait.animateAvatar != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("animateAvatar", myProfile.portrait.animateAvatar);
                    imMessage.setExtra(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            imMessage.setUserInfo(userInfo);
        }
    }

    /**
     * Keeps, in their original order, the messages that belong to the chat with botChatId. An
     * empty list gives an empty result.
     */
    public static List<IMessage> filterMessagesForChat(String botChatId,
                                                       List<IMessage> messages) {
        List<IMessage> results = new ArrayList<>();
        for (IMessage message : messages) {
            // && binds tighter than ||, so the test reads as (received from botChatId) or (sent to
            // botChatId). A null botChatId throws NullPointerException.
            if (message.getMessageDirection() == MsgDirection.RECEIVE &&
                    botChatId.equals(message.getFromId()) ||
                    message.getMessageDirection() == MsgDirection.SEND &&
                            botChatId.equals(message.getTargetId())) {
                results.add(message);
            }
        }
        return results;
    }

    /**
     * Single-message form of the test in filterMessagesForChat, with the same direction-dependent
     * id check.
     */
    public static boolean isMessageForChat(String botChatId, IMessage message) {
        return (message.getMessageDirection() == MsgDirection.RECEIVE &&
                botChatId.equals(message.getFromId())) ||
                (message.getMessageDirection() == MsgDirection.SEND &&
                        botChatId.equals(message.getTargetId()));
    }

    /**
     * Maps SDK message status to the list item's send state.
     */
    public static MessageListItem.SendState toSendState(IMessage messageItem) {
        switch (messageItem.getStatus()) {
            case SENDING:
                return MessageListItem.SendState.SENDING;
            case FAILED:
                return MessageListItem.SendState.FAILED;
            case SUCCESS:
                return MessageListItem.SendState.SUCCESS;
            // Any status not listed also shows as sent.
            default:
                return MessageListItem.SendState.SUCCESS;
        }
    }

    /**
     * 加载本地的历史消息
     */
    public static void loadLocalHistory(
            final IM5ConversationType type,
            final String targetId,
            final long beforeTime,
            final int limit,
            IM5Observer<List<IMessage>> callback) {
        // The local store is queried only when targetId is non-empty and the client is LOGINED.
        // Otherwise the callback is never invoked.
        if (isSessionReady(targetId)) {
            IM5Client.getInstance().getLocalHistoryMessages(type, targetId, beforeTime, limit, callback);
        }
    }

    /**
     * Builds the push payload JSON. Its shape is
     * {"alert":{"type":11,"content","name","isFollow","imgUrl"?,"key"}}, where groupId inside key
     * is the target id. Any exception gives null.
     */
    private static String buildPushPayload(String content, String groupId) {
        JSONObject payload = new JSONObject();
        try {
            JSONObject alertData = new JSONObject();
            alertData.put("type", 11);
            // content, name and isFollow are added only when there is a session and a stored
            // profile. Without them the alert carries just type and key.
            if (SessionStorage.getInstance().hasSession()) {
                User user = UserStorage.getInstance().getUserById(SessionStorage.getInstance().getUserId());
                if (user != null) {
                    alertData.put("content", content);
                    alertData.put("name", user.name);
                    // isFollowing receives the target id first and the session user second.
                    alertData.put("isFollow", UserRelationHelper.isFollowing(Long.valueOf(groupId), SessionStorage.getInstance().getUserId()));
                    if (user.portrait != null && user.portrait.original != null && user.portrait.original.file != null) {
                        alertData.put("imgUrl", user.portrait.original.file);
                    }
                }
            }

            JSONObject key = new JSONObject();
            // Long.valueOf above and parseLong here throw NumberFormatException for a non-numeric
            // target id. The catch below turns that into a null return.
            key.put("groupId", Long.parseLong(groupId));

            // key is stored as a JSON string, not a nested object: target "123" gives
            // "key":"{\"groupId\":123}".
            alertData.put("key", key.toString());
            payload.put("alert", alertData);
        } catch (Exception ex) {
            LegacyLog.error(ex);
            return null;
        }
        return payload.toString();
    }

    /**
     * 获取网络历史消息
     */
    public static void loadRemoteHistory(
            final IM5ConversationType type,
            final String targetId,
            final long beforeTime,
            final int limit,
            IM5Observer<List<IMessage>> callback) {
        // Unlike loadLocalHistory there is no isSessionReady check, so an empty targetId or a
        // logged-out state reaches the SDK unchanged.
        IM5Client.getInstance().getRemoteHistoryMessages(type, targetId, beforeTime, limit, callback);
    }

    /**
     * Classifies a message by its content's class through getContentType.
     */
    public static int getMessageType(IMessage message) {
        return getContentType(message.getContent());
    }

    /**
     * The first matching instanceof wins, so if one of these classes extends another, the order of
     * checks decides the tag.
     */
    public static int getContentType(IM5MsgContent content) {
        if (content instanceof IM5TextMessage) {
            return MESSAGE_TYPE_TEXT;
        } else if (content instanceof IM5ImageMessage) {
            return MESSAGE_TYPE_IMAGE;
        } else if (content instanceof IM5ActionMessage) {
            return MESSAGE_TYPE_ACTION;
        } else if (content instanceof IM5OptionMessage) {
            return MESSAGE_TYPE_OPTION;
        } else if (content instanceof IM5AffinityMessage) {
            return MESSAGE_TYPE_AFFINITY;
        } else if (content instanceof IM5EnterRoomMessage) {
            return MESSAGE_TYPE_ENTER_ROOM;
        } else if (content instanceof IM5VoiceMessage) {
            return MESSAGE_TYPE_VOICE;
        } else if (content instanceof IM5NobleRefundMessage) {
            return MESSAGE_TYPE_NOBLE_REFUND;
        } else if (content instanceof IM5OfficialActivityMessage) {
            return MESSAGE_TYPE_OFFICIAL_ACTIVITY;
        } else if (content instanceof IM5BigEmoJiMessage) {
            return MESSAGE_TYPE_BIG_EMOJI;
        }else if (content instanceof IM5GivePieceMessage) {
            return MESSAGE_TYPE_GIVE_PIECE;
        }else if (content instanceof IM5PartyMemberMessage) {
            return MESSAGE_TYPE_PARTY_MEMBER;
        }else if(content instanceof IM5PartyInviteToRoomMessage){
            return MESSAGE_TYPE_PARTY_INVITE_TO_ROOM;
        } else {
            return MESSAGE_TYPE_UNKNOWN;
        }
    }

    //插入假消息
    public static void insertFloatPushMessage(String fromId, String fromName,
                                              String portraitUrl,
                                              String text, String pushTag,
                                              long receiveTime) {
        // Inserts a received private text from fromId whose extras carry the float-push tag, timed
        // so it sorts after FalseMessagUtils' current message.
        IM5TextMessage textMessage = new IM5TextMessage();
        textMessage.setText(text);
        IM5Message message = IM5Message.obtain(fromId, IM5ConversationType.PRIVATE, textMessage);
        message.setFromId(fromId);
        IM5MsgContent content = message.getContent();
        // The same float-push tag goes into both the content extra and the local extra.
        content.setExtra(FalseMessagUtils.Companion.getFloatPushTag(pushTag));
        message.setLocalExtra(FalseMessagUtils.Companion.getFloatPushTag(pushTag));
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(fromId);
        userInfo.setNickName(fromName);
        userInfo.setPortraitURL(portraitUrl);

        message.setUserInfo(userInfo);
        IMessage imMessage = FalseMessagUtils.Companion.getInstance().getMessage();
        long now = receiveTime;
        // Example: if FalseMessagUtils' message was created at 10000 ms and receiveTime is 9500,
        // the new time is 10000 + 1000 = 11000. With a receiveTime of 12000 it stays 12000.
        if (imMessage != null && imMessage.getCreateTime() > receiveTime) {
            now = imMessage.getCreateTime() + 1 * 1000;
        }
        message.setCreateTime(now);
        // The adjusted time is used as both the create time and the editTime.
        saveIncomingMessage(fromId, message, now);
    }

    /**
     * 发送本地文本消息(只插入本地，不发网络)
     */
    public static void sendLocalTextMessage(String fromId, String fromName, String portraitUrl, String text, String extra) {
        // Stamps the current time and stores the text as received from fromId, through
        // saveTextMessage.
        long sendTime = System.currentTimeMillis();
        saveTextMessage(fromId, fromName, portraitUrl, text, extra, sendTime);
    }

    /**
     * 文本消息保存
     */
    public static void saveTextMessage(String fromId, String fromName, String portraitUrl, String text, String extra,
                                       long receiveTime) {

        // Builds a private text message from fromId with the given extra and profile, then inserts
        // it as incoming at receiveTime.
        IM5TextMessage textMessage = new IM5TextMessage();
        textMessage.setText(text);
        IM5Message message = IM5Message.obtain(fromId, IM5ConversationType.PRIVATE, textMessage);
        message.setFromId(fromId);
        message.getContent().setExtra(extra);

        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(fromId);
        userInfo.setNickName(fromName);
        userInfo.setPortraitURL(portraitUrl);

        message.setUserInfo(userInfo);
        saveIncomingMessage(fromId, message, receiveTime);
    }

    /**
     * 插入本地action消息
     */
    public static void sendActionMessage(String fromId, String fromName, String portraitUrl, String text, String extra) {
        // The text doubles as the digest, and the message is inserted as incoming at the current
        // time.
        IM5ActionMessage actionMessage = new IM5ActionMessage();
        actionMessage.setText(text);
        actionMessage.setDigest(text);
        IM5Message message = IM5Message.obtain(fromId, IM5ConversationType.PRIVATE, actionMessage);
        message.setFromId(fromId);
        message.getContent().setExtra(extra);

        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(fromId);
        userInfo.setNickName(fromName);
        userInfo.setPortraitURL(portraitUrl);

        message.setUserInfo(userInfo);

        saveIncomingMessage(fromId, message, System.currentTimeMillis());
    }

    /**
     * 插入本地进房间消息
     */
    public static void sendEnterRoomMessage(String fromId, String fromName, String portraitUrl, String text, String extra) {
        // Same build as sendActionMessage but with enter-room content. The message is stored as
        // incoming and nothing is sent.
        IM5EnterRoomMessage enterRoomMessage = new IM5EnterRoomMessage();
        enterRoomMessage.setText(text);
        IM5Message message = IM5Message.obtain(fromId, IM5ConversationType.PRIVATE, enterRoomMessage);
        message.setFromId(fromId);
        message.getContent().setExtra(extra);

        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(fromId);
        userInfo.setNickName(fromName);
        userInfo.setPortraitURL(portraitUrl);

        message.setUserInfo(userInfo);

        saveIncomingMessage(fromId, message, System.currentTimeMillis());
    }

    /**
     * 插入本地订单提示消息
     */
    public static void sendOrderTipMessage(String fromId, String fromName, String portraitUrl, String text, String extra) {
        // getContentType has no instanceof check for IM5OrderTipMessage. The message is inserted
        // as incoming at the current time.
        IM5OrderTipMessage orderTip = new IM5OrderTipMessage();
        orderTip.setText(text);
        IM5Message message = IM5Message.obtain(fromId, IM5ConversationType.PRIVATE, orderTip);
        message.setFromId(fromId);
        message.getContent().setExtra(extra);

        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(fromId);
        userInfo.setNickName(fromName);
        userInfo.setPortraitURL(portraitUrl);

        message.setUserInfo(userInfo);

        saveIncomingMessage(fromId, message, System.currentTimeMillis());
    }

    /**
     * Sets the id that MediaCallbackWrapper.onSuccess passes to reportSendMessageSuccess.
     */
    public static void setCurrentConversationId(String conversationId) {
        currentConversationId = conversationId;
    }

    /**
     * Stores the group id in the static field.
     */
    public static void setCurrentGroupId(long groupId) {
        currentGroupId = groupId;
    }

    /**
     * Sits between the SDK and the caller's MessageCallback. It posts progress to
     * ReceiveMessageListener, reports sends, schedules follow messages, then forwards each
     * callback, treating a null callback as allowed.
     */
    private static class MediaCallbackWrapper implements MediaMessageCallback {

        public MessageCallback callback;

        /**
         * Set in onAttached and read by onSuccess to report how long the send took.
         */
        private long startTime;

        public MediaCallbackWrapper(MessageCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onAttached(IMessage imMessage) {
            // The chat activity's handler gets onBeforeInsertRow before the message is posted or
            // forwarded.
            if (callback instanceof BaseChatActivity.MessageCallbackHandler) {
                ((BaseChatActivity.MessageCallbackHandler) callback).onBeforeInsertRow(imMessage);
            }
            startTime = System.currentTimeMillis();
            // Posts -1 here on attach, and -2 later on success or error.
            ReceiveMessageListener.postMessage(imMessage, -1);
            if (callback != null)
                callback.onAttached(imMessage);
        }

        @Override
        public void onProgress(IMessage imMessage, long progress, long sumProgress) {
            // Progress and cancel are forwarded only when the caller passed a
            // MediaMessageCallback, as sendImageMessage does.
            if (callback != null && callback instanceof MediaMessageCallback) {
                ((MediaMessageCallback) callback).onProgress(imMessage, progress, sumProgress);
            }
        }

        @Override
        public void onSuccess(IMessage imMessage) {
            // A successful send posts -2, the same code as a failed one.
            ReceiveMessageListener.postMessage(imMessage, -2);
            JSONObject jsonObject;
            boolean system = false;
            if (imMessage.getContent() != null) {
                String extra = imMessage.getContent().getExtra();
                if (extra != null) {
                    try {
                        jsonObject = new JSONObject(extra);
                        // Any extra holding reportReplyType counts as a system message. An
                        // unparsable or absent extra counts as a normal one.
                        if (jsonObject.has("reportReplyType")) {
                            system = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            // 带 reportReplyType 的消息不上报发送成功
            if (!system) {
                CobubEvents.reportSendMessageSuccess(currentConversationId, imMessage.getTargetId());
            }
            //消息发送耗时
            CobubEvents.reportSendMessageDuration(startTime);
            // Follow scheduling runs before the caller's onSuccess, and CobubEvents.setIsTrue(0)
            // runs after it.
            FalseMessagUtils.Companion.getInstance().scheduleFollowMessage(imMessage);
            if (callback != null) {
                callback.onSuccess(imMessage);
            }
            CobubEvents.setIsTrue(0);
        }

        @Override
        public void onError(IMessage imMessage, int errorCode, int realErrorCode, String message) {
            // An error posts -2 like a success but skips reporting and follow scheduling.
            ReceiveMessageListener.postMessage(imMessage, -2);
            if (callback != null) {
                callback.onError(imMessage, errorCode, realErrorCode, message);
            }
        }

        @Override
        public void onCanceled(IMessage imMessage) {
            if (callback != null && callback instanceof MediaMessageCallback) {
                ((MediaMessageCallback) callback).onCanceled(imMessage);
            }
        }
    }

    /**
     * 开始聊天
     */
    private static void enterConversation(String mConversationId) {
        // Enters the private conversation with the flag set to true. It is reached only through
        // enterConversationAsync.
        IM5Client.getInstance().enterConversation(IM5ConversationType.PRIVATE, mConversationId, true);
    }

    /**
     * 结束聊天
     */
    private static void leaveConversation(String mConversationId) {
        IM5Client.getInstance().leaveConversation(IM5ConversationType.PRIVATE, mConversationId);
    }

    /**
     * Delegates to ConversationStorage for the local count of the given type.
     */
    public static int getLocalCountByType(int type) {
        return ConversationStorage.getInstance().getCountByType(type);
    }
}
