/*
 * Routes pushed general-data messages by their integer type to one handler each. Each handler
 * un-gzips the embedded live payload, parses it as a protobuf message, and passes the result to
 * local chat storage, the event bus or a reporting call. dispatch, reached through the singleton
 * from getInstance, is the entry point, and types without a case are dropped. Several handlers
 * hand tracking or persistence to ThreadExecutor pools, so that work is not ordered with the
 * caller. The chat module service from ModuleServiceUtil is the main shared collaborator and is
 * read fresh on each use.
 */
package app.pushhandler;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.tortevan.protocol.game.bean.GameRoundInfo;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.zentezo.pongpong.PongpongPush;
import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf;
import com.dorvinia.cylavik.activities.fm.NavBarActivity;
import com.dorvinia.cylavik.activities.fm.models.bean.HomeGuideInfo;
import com.dorvinia.cylavik.cobub.FakeMessageSenorEventUtilsKt;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveGeneralData;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleService;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.event.GameRoundInfoChangeEvent;
import com.dorvinia.cylavik.commonbusiness.event.PrivateChatEvent;
import com.dorvinia.cylavik.commonbusiness.manager.CurrentActivityTracker;
import com.dorvinia.cylavik.commonbusiness.mvvm.CommonNavViewModel;
import com.dorvinia.cylavik.commonbusiness.utils.NetEventReporter;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.RequestHead;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.web.web.view.activity.HalfWebViewActivity;

import homeguide.HomeGuideEvent;
import app.settings.SettingsStore;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushDispatcher {

    /**
     * Push type codes compared against getType() in dispatch; a code without a case there is
     * ignored.
     */
    public static final int TYPE_100 = 100;
    public static final int TYPE_GAME_ROUND_INFO = 41;
    public static final int TYPE_FAKE_PRIVATE_CHAT = 102;
    public static final int TYPE_HOME_GUIDE = 103;
    public static final int TYPE_105 = 105;

    public static final int TYPE_GUIDE_PUSH = 106;

    public static final int TYPE_VOICE_ANSWER = 107;

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile PushDispatcher instance;

    /**
     * Lazily creates the single dispatcher; the second null check inside the lock stops two racing
     * threads from each constructing one.
     */
    public static PushDispatcher getInstance() {
        if (instance == null) {
            synchronized (PushDispatcher.class) {
                if (instance == null) {
                    instance = new PushDispatcher();
                }
            }
        }
        return instance;
    }

    private PushDispatcher() {

    }

    /**
     * The home-guide and guide-push handlers let protobuf parse errors reach the caller; the
     * fake-chat, voice-answer and game-round handlers catch their own parse errors.
     */
    public void dispatch(final PongpongPush.pushPongPongGeneralData generalData) throws Exception {
        int type = generalData.getType();
        switch (type) {
            case TYPE_FAKE_PRIVATE_CHAT:
                handleFakePrivateChat(generalData);
                break;
            case TYPE_HOME_GUIDE:
                handleHomeGuide(generalData);
                break;
            case TYPE_GAME_ROUND_INFO:
                handleGameRoundInfo(generalData);
                break;
            case TYPE_GUIDE_PUSH:
                handleGuidePush(generalData);
                break;
            case TYPE_VOICE_ANSWER:
                handleVoiceAnswer(generalData);
                break;
            default:
                break;
        }
    }

    /**
     * Returns false when there is no live top activity, when a NavBarActivity's nav LiveData holds
     * 3, or when the top activity is the half web view or either chat activity whose class names
     * the chat module reports; otherwise true.
     */
    private boolean shouldNotifyPush() {
        Activity topActivity = CurrentActivityTracker.getInstance().getActivity();
        if (topActivity == null || topActivity.isFinishing()) {
            return false;
        }
        if (topActivity instanceof NavBarActivity) {
            // The view model is scoped to the activity, so this reads the nav value held for that
            // activity.
            CommonNavViewModel navViewModel = ViewModelProviders.of((FragmentActivity) topActivity).get(CommonNavViewModel.class);
            // getValue() is checked for null first because comparing a null boxed value with 3
            // would unbox it and throw.
            if (navViewModel.getNavLiveData().getValue() != null && navViewModel.getNavLiveData().getValue() == 3) {
                return false;
            }
        }
        String name = topActivity.getClass().getName();
        String livePrivate = ModuleServiceUtil.ChatService.chatModuleService.getLiveChatActivityName();
        String normalPrivate = ModuleServiceUtil.ChatService.chatModuleService.getPrivateChatActvitiyName();
        if (name.equals(HalfWebViewActivity.class.getName())
                || (name.equals(normalPrivate) || name.equals(livePrivate))) {
            return false;
        }
        return true;
    }

    /**
     * Decodes a fake private chat message and branches on its own type field. Types 4, 6, 7, 9 and
     * 10 go to FakeMessageSenorEventUtilsKt helpers without storing anything locally. Every other
     * type picks a report source, sender type and tracking flags, then is stored as a local chat
     * message through the chat module.
     */
    private void handleFakePrivateChat(final PongpongPush.pushPongPongGeneralData generalData) {
        if (generalData.hasLiveGeneralData()) {
            LiveGeneralData liveGeneralData = LiveGeneralData.getUnGzipData(generalData.getLiveGeneralData());
            if (liveGeneralData != null) {
                PongPongModelsPtlbuf.PushFakePrivateChatMsg fakeMsg = null;
                try {
                    // fakeMsg stays null on a parse failure, which the check below turns into an
                    // early return.
                    fakeMsg = PongPongModelsPtlbuf.PushFakePrivateChatMsg.parseFrom(liveGeneralData.data);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                if (fakeMsg == null) {
                    return;
                }
                if (fakeMsg.getType() == 4) {
                    FakeMessageSenorEventUtilsKt.dispatchFakeActionMessage(fakeMsg);
                } else if (fakeMsg.getType() == 6) {
                    FakeMessageSenorEventUtilsKt.dispatchFakeEnterRoomMessage(fakeMsg);
                } else if (fakeMsg.getType() == 7) {
                    FakeMessageSenorEventUtilsKt.reportFakeMsgReceived(fakeMsg);
                } else if (fakeMsg.getType() == 9) {
                    FakeMessageSenorEventUtilsKt.dispatchFakeOrderTipMessage(fakeMsg);
                } else if (fakeMsg.getType() == 10) {
                    // Copied into a final local because fakeMsg is assigned twice above and so
                    // cannot be captured by the lambda.
                    PongPongModelsPtlbuf.PushFakePrivateChatMsg finalFakeMsg = fakeMsg;
                    ThreadExecutor.COMPUTATION.execute(() -> handleFakeMessageAsync(finalFakeMsg));
                } else {
                    IChatModuleService chatModuleService = ModuleServiceUtil.ChatService.chatModuleService;
                    if (chatModuleService != null) {
                        // Types 2 and 3 keep the source "game" and set sendUserType to 0 or 1.
                        // Type 5 reads its values from the extra JSON. Any other type uses an
                        // empty source and keeps sendUserType at -1.
                        boolean needTrackExplorer = false;
                        boolean needShowNotice = false;
                        int sendUserType = -1;
                        String source = "game";
                        JSONObject extraObject = null;
                        if (fakeMsg.getType() == 2) {
                            needTrackExplorer = false;
                            needShowNotice = true;
                            sendUserType = 0;
                        } else if (fakeMsg.getType() == 3) {
                            sendUserType = 1;
                            needShowNotice = true;
                            needTrackExplorer = false;
                        } else if (fakeMsg.getType() == 5) {
                            // Type 5 starts from an empty source and takes reportSource,
                            // reportSendUserType and reportLog from the extra JSON. For example,
                            // extra
                            // {"reportSource":"feed","reportSendUserType":1,"reportLog":true}
                            // gives source "feed", sendUserType 1 and both tracking flags true.
                            // Without reportLog set to true, both flags stay false and nothing is
                            // tracked for this message.
                            source = "";
                            String extra = fakeMsg.getExtra();
                            Logz.tag("test_chat").d("notify extra: %s", extra);
                            try {
                                if (!StringUtils.isEmpty(extra)) {
                                    // If this constructor throws, extraObject stays null and
                                    // buildReplyExtra adds only replyType. If a later getter
                                    // throws, the parsed object is kept along with the values read
                                    // before it.
                                    extraObject = new JSONObject(extra);
                                    if (extraObject.has("reportSource")) {
                                        String reportSource = extraObject.getString("reportSource");
                                        if (reportSource != null) {
                                            source = reportSource;
                                        }
                                    }
                                    if (extraObject.has("reportSendUserType")) {
                                        sendUserType = extraObject.getInt("reportSendUserType");
                                    }

                                    if (extraObject.has("reportLog")) {
                                        boolean report = extraObject.getBoolean("reportLog");
                                        if (report) {
                                            needShowNotice = true;
                                            needTrackExplorer = true;
                                        }
                                    }
                                    if (extraObject.has("reportServerLog")) {
                                        extraObject.getBoolean("reportServerLog");
                                    }
                                }
                            } catch (Exception e) {
                                // 解析失败时保留已读取的值
                            }
                        } else {
                            source = "";
                            needShowNotice = true;
                        }
                        // Other types are reported on this thread; type 5 reports only through the
                        // computation pool, and only for the flags that are set.
                        if (fakeMsg.getType() != 5) {
                            FakeMessageSenorEventUtilsKt.reportFakeMessageSent(fakeMsg.getContent(), source, fakeMsg.getUserId(), String.valueOf(sendUserType));
                        } else {
                            if (needShowNotice) {
                                // Fresh final copies are needed because source and sendUserType
                                // are reassigned above and cannot be captured directly.
                                String finalSource = source;
                                int finalSendUserType = sendUserType;
                                PongPongModelsPtlbuf.PushFakePrivateChatMsg finalFakeMsg = fakeMsg;
                                ThreadExecutor.COMPUTATION.execute(() -> notifyFakeMessageSent(finalFakeMsg, finalSource, finalSendUserType));
                            }
                            if (needTrackExplorer) {
                                String finalSource = source;
                                int finalSendUserType = sendUserType;
                                PongPongModelsPtlbuf.PushFakePrivateChatMsg finalFakeMsg = fakeMsg;
                                ThreadExecutor.COMPUTATION.execute(() -> trackFakeChatExposure(finalFakeMsg, finalSource, finalSendUserType));
                            }
                        }
                        // A message reaching here is stored under the sender's user id with a
                        // reply extra built with replyType 0. The IM module is then flagged, and a
                        // PrivateChatEvent with value 1 is posted for listeners.
                        chatModuleService.insertLocalMessge(String.valueOf(fakeMsg.getUserId()), fakeMsg.getNickname(), fakeMsg.getAvatar(),
                                fakeMsg.getContent(), buildReplyExtra(0, fakeMsg.getType(), extraObject, fakeMsg.getUserId()));
                        ModuleServiceUtil.IMService.imModuleService.setIsUnRealMsg(1);
                        PrivateChatEvent event = new PrivateChatEvent(1);
                        EventBus.getDefault().post(event);
                    }
                }
            }
        }
    }

    /**
     * Parse errors propagate to dispatch. On success, a HomeGuideEvent wrapping the converted info
     * is posted on the default EventBus.
     */
    private void handleHomeGuide(final PongpongPush.pushPongPongGeneralData generalData) throws InvalidProtocolBufferException {
        if (generalData.hasLiveGeneralData()) {
            LiveGeneralData liveGeneralData = LiveGeneralData.getUnGzipData(generalData.getLiveGeneralData());
            if (liveGeneralData != null) {
                PongPongModelsPtlbuf.PushHomeGuideInfo homeGuideInfo = PongPongModelsPtlbuf.PushHomeGuideInfo.parseFrom(liveGeneralData.data);
                if (homeGuideInfo != null) {
                    Logz.tag("HomeGuideInfo").i("send HomeGuideEvent.");
                    EventBus.getDefault().post(new HomeGuideEvent(new HomeGuideInfo(homeGuideInfo)));
                }
            }
        }
    }

    /**
     * Inserts a guide message into local chat only when the chat module exists and the user id is
     * positive. The chat module builds the message extra from the button text and action, and the
     * portrait value is stored through String.valueOf.
     */
    private void handleGuidePush(PongpongPush.pushPongPongGeneralData generalData) throws InvalidProtocolBufferException {
        if (generalData.hasLiveGeneralData()) {
            LiveGeneralData liveGeneralData = LiveGeneralData.getUnGzipData(generalData.getLiveGeneralData());
            if (liveGeneralData != null) {
                PongPongModelsPtlbuf.GuidePushMessage guidePushMessage = PongPongModelsPtlbuf.GuidePushMessage.parseFrom(liveGeneralData.data);
                if (guidePushMessage != null) {
                    IChatModuleService chatModuleService = ModuleServiceUtil.ChatService.chatModuleService;
                    if (chatModuleService != null && guidePushMessage.getUserId() > 0) {
                        String extra = chatModuleService.getGuideExtra(guidePushMessage.getBtntext(), guidePushMessage.getAction());
                        chatModuleService.insertLocalMessge(String.valueOf(guidePushMessage.getUserId()), guidePushMessage.getName(), String.valueOf(guidePushMessage.getPortrait()), guidePushMessage.getContent(), extra);
                    }
                }
            }
        }
    }

    /**
     * Reports a voice-answer push through NetEventReporter with the current user id from
     * RequestHead and the other user's id. Any exception, including a parse failure, is printed
     * and swallowed.
     */
    private void handleVoiceAnswer(PongpongPush.pushPongPongGeneralData generalData) {
        if (generalData != null && generalData.hasLiveGeneralData()) {
            LiveGeneralData liveGeneralData = LiveGeneralData.getUnGzipData(generalData.getLiveGeneralData());
            if (liveGeneralData != null) {
                try {
                    PongPongModelsPtlbuf.PCVoiceAnswerInfo pcVoiceAnswerInfo = PongPongModelsPtlbuf.PCVoiceAnswerInfo.parseFrom(liveGeneralData.data);
                    NetEventReporter.postLantaRenPushAsync(
                            1,
                            pcVoiceAnswerInfo.getChatRoomId(),
                            pcVoiceAnswerInfo.getBusinessType(),
                            pcVoiceAnswerInfo.getCallAnswerType(),
                            pcVoiceAnswerInfo.getMyUserType(),
                            RequestHead.getUserId(),
                            pcVoiceAnswerInfo.getUser().getUserId(),
                            0,
                            -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The protobuf wrapper carries a jsonData string, which Gson parses into GameRoundInfo before
     * it is logged and posted. Only protobuf parse errors are caught here, so a Gson error reaches
     * dispatch's caller.
     */
    private void handleGameRoundInfo(PongpongPush.pushPongPongGeneralData generalData) {
        if (generalData != null && generalData.hasLiveGeneralData()) {
            LiveGeneralData liveGeneralData = LiveGeneralData.getUnGzipData(generalData.getLiveGeneralData());
            if (liveGeneralData != null) {
                try {
                    LZModelsPtlbuf.GameRoundData gameRoundData = LZModelsPtlbuf.GameRoundData.parseFrom(liveGeneralData.data);
                    GameRoundInfo gameRoundInfo = new Gson().fromJson(gameRoundData.getJsonData(), GameRoundInfo.class);
                    Logz.tag("MINI_GAME_ROUND_INFO").d(gameRoundData.getJsonData());
                    GameRoundInfoChangeEvent.post(gameRoundInfo);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the extra JSON stored with a local message: always replyType as a string. For type 5
     * with a non-empty extraObject, it also copies every non-null entry, adds reportReplyType 0
     * and queues reportReply. Example: replyType 0 with type 5 and extra {"reportSource":"feed"}
     * returns {"replyType":"0","reportSource":"feed","reportReplyType":0}. An empty extraObject
     * skips both the copy and the IO task. On a JSONException, whatever was built so far is
     * returned.
     */
    private String buildReplyExtra(int replyType,int type,JSONObject extraObject,long toUserId){
        JSONObject replyExtra = new JSONObject();
        try {
            replyExtra.put("replyType",String.valueOf(replyType));
            if (type == 5 && extraObject != null){
                Iterator<String> it = extraObject.keys();
                if(it!=null && it.hasNext()){
                    do {
                        String key = it.next();
                        if(key!=null && extraObject.has(key)){
                            Object value  = extraObject.get(key);
                            if(value!=null){
                                replyExtra.put(key, value);
                            }
                        }
                    } while (it.hasNext());
                    replyExtra.put("reportReplyType",0);
                    // replyExtra must be complete before it is queued, because the IO task
                    // serializes it while this thread calls toString(). Nothing is added after this
                    // point.
                    ThreadExecutor.IO.execute(() -> reportReply(toUserId,replyExtra));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return replyExtra.toString();
    }

    /**
     * Runs on the IO pool and stores reply status 0 and the serialized extra in SettingsStore,
     * keyed by the recipient user id.
     */
    private static void reportReply(long toUserId,JSONObject replyExtra){
        SettingsStore.setImPromotionReplyStatus(toUserId, 0);
        SettingsStore.setImPromotionReplyExtra(toUserId, replyExtra.toString());
    }

    /**
     * Runs on the computation pool for type 10 messages, so the push thread does not wait for it.
     */
    private static void handleFakeMessageAsync(PongPongModelsPtlbuf.PushFakePrivateChatMsg fakeMsg) {
        FakeMessageSenorEventUtilsKt.dealFakeMsgForPeiWan(fakeMsg);
    }

    /**
     * Tracks the fake-send result event with sendUserType inverted into userType: 0 becomes 1 and
     * 1 becomes 0. Any other value, such as the default -1, leaves userType absent.
     */
    private static void notifyFakeMessageSent(PongPongModelsPtlbuf.PushFakePrivateChatMsg fakeMsg, String source, int sendUserType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", fakeMsg.getContent());
            jsonObject.put("source", source);
            jsonObject.put("toUserId", String.valueOf(fakeMsg.getUserId()));
            if (sendUserType == 0)
                jsonObject.put("userType", 1);
            else if (sendUserType == 1)
                jsonObject.put("userType", 0);
            CobubEventTracker.trackEventLabel("EVENT_MY_IM_SEND_FAKE_MESSAGE_RESULT", jsonObject.toString(), false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks an ElementExposure event with a fixed title and element name plus the content,
     * source, recipient and the raw sendUserType, not inverted as in notifyFakeMessageSent.
     * Failures are logged, not thrown.
     */
    private static void trackFakeChatExposure(PongPongModelsPtlbuf.PushFakePrivateChatMsg fakeMsg, String source, int sendUserType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("$title", "IM");
            jsonObject.put("$element_name", "假消息");

            jsonObject.put("content", fakeMsg.getContent());
            jsonObject.put("source", source);
            jsonObject.put("toUserId", String.valueOf(fakeMsg.getUserId()));
            jsonObject.put("userType", sendUserType);
            CobubEventTracker.trackEvent("ElementExposure", jsonObject);
        } catch (Exception e) {
            Logz.tag("test_chat").e("exp in notifyPush for fake private chat type 5.");
            Logz.tag("test_chat").e(e);
        }
    }

}
