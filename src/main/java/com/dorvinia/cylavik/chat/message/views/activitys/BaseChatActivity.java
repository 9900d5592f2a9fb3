/*
 * An abstract base activity for one-to-one chat screens. On creation it binds views, inflates the
 * message editor, gives the list its conversation and attaches it with a bounded retry. Text,
 * picked-image, big-emotion and resend actions first check a stored ban record, then go out
 * through IM5MessageUtils with the shared mediaMessageCallback. That handler holds the activity
 * weakly, posts status changes to ReceiveMessageListener and calls back into subclass hooks.
 * Subclasses supply the target, conversation type, layout, title view and send-error handling,
 * while EventBus events registered in onCreate refresh or extend the list until onDestroy
 * unregisters them.
 */
package com.dorvinia.cylavik.chat.message.views.activitys;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortevan.protocol.business.bean.ImPrivateRestriction;
import com.tortevan.protocol.live.bean.SimpleLive;
import com.tortevan.protocol.live.response.ResponseReplyMemberInvite;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zentezo.im5.sdk.IM5Client;
import com.zentezo.im5.sdk.auth.AuthStatus;
import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.zentezo.im5.sdk.message.IMessage;
import com.zentezo.im5.sdk.message.MediaMessageCallback;
import com.zentezo.im5.sdk.message.MessageStatus;
import com.zentezo.im5.sdk.message.model.IM5ImageMessage;
import com.zentezo.im5.sdk.message.model.IM5TextMessage;
import com.zentezo.im5.sdk.message.model.IM5VoiceMessage;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.R2;
import com.dorvinia.cylavik.chat.cobubevent.CobubEvents;
import com.dorvinia.cylavik.chat.cobubevent.ImCobubEventsKt;
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager;
import com.dorvinia.cylavik.chat.message.base.listeners.ReceiveMessageListener;
import com.dorvinia.cylavik.chat.message.base.utils.FalseMessagUtils;
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils;
import com.dorvinia.cylavik.chat.message.models.BaseChatModel;
import com.dorvinia.cylavik.chat.message.models.bean.LZMessage;
import com.dorvinia.cylavik.chat.message.models.bean.UserBadge;
import com.dorvinia.cylavik.chat.message.type.IM5GivePieceMessage;
import com.dorvinia.cylavik.chat.message.type.IM5PartyMemberMessage;
import com.dorvinia.cylavik.chat.message.utils.ImEventReporter;
import com.dorvinia.cylavik.chat.message.views.adapters.RongYunMessageListAdapter;
import com.dorvinia.cylavik.chat.message.views.adapters.view_getters.ChatMessageViewGetter;
import com.dorvinia.cylavik.chat.message.views.adapters.view_getters.MessageViewGetter;
import com.dorvinia.cylavik.chat.message.views.widget.MessageListItem;
import com.dorvinia.cylavik.chat.message.views.widget.PreviewImage;
import com.dorvinia.cylavik.chat.message.views.widget.PrivateChatTitle;
import com.dorvinia.cylavik.chat.message.views.widget.RongYunMessageListView;
import com.dorvinia.cylavik.common.base.def.live.LiveType;
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData;
import com.dorvinia.cylavik.common.base.models.bean.PieceSocialPieceBaseInfoData;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.module.host.HostUserPlusHomeModule;
import com.dorvinia.cylavik.common.base.utils.CameraController;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.commonbusiness.ban.BanTipsDialogManager;
import com.dorvinia.cylavik.commonbusiness.cobub.ChatEventReport;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager;
import com.dorvinia.cylavik.commonbusiness.manager.ImPromotionManager;
import com.dorvinia.cylavik.commonbusiness.models.bean.GlobalConfigBean;
import com.dorvinia.cylavik.commonbusiness.network.UserNetworkApi;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.commonbusiness.widget.message.Emotion;
import com.dorvinia.cylavik.commonbusiness.widget.message.view.EmotionLayout;
import com.dorvinia.cylavik.commonbusiness.widget.message.view.PongMessageInputContainer;
import com.dorvinia.cylavik.ext.JsonExtKt;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.ext.ViewExtensionsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.middleware.imagepicker.LizhiImagePicker;
import com.dorvinia.cylavik.middleware.imagepicker.listener.ImagePickerSelectListener;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.middleware.imagepicker.model.FunctionConfig;
import com.dorvinia.cylavik.middleware.imagepicker.model.PreviewMode;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import com.dorvinia.cylavik.utils.StatusBarUtils2;
import com.dorvinia.cylavik.view.PongInputView;

import app.clickreport.ClickReporter;
import app.model2.LongFlagHolder;
import app.promote.PromoteEventHelper;
import app.settings.SettingsStore;
import app.state.SelectionHolder;
import chatmessage.IM5ReLoginEvent;
import chatmessage.MessageList;
import ui.view.ViewUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 私聊基类 所有的私聊功能 优先放到这里
 */
public abstract class BaseChatActivity extends BaseActivity implements QuasaFenSceneEnd, RongYunMessageListView.OnHistoryNewMsgCountChangedListener, MessageViewGetter.MessageOptionsCallback, MessageViewGetter.UserBadgesGetter, RongYunMessageListAdapter.OnMessageSenderIdsAddedListener, PreviewImage.OnBeforeShowOrAfterDismissListener, PongMessageInputContainer.OnButtonClickListener, PongMessageInputContainer.OnShowStateChangeListener {
    /**
     * Request code checked in onRequestPermissionsResult; a grant opens the single-image picker
     * through openCameraCapture.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 10001;
    /**
     * Threshold for the history-new-message bar: it shows only when the count is above this value,
     * so a count of 11 shows it and 10 hides it.
     */
    public static final int HISTORY_MSG_UNREAD_SHOW_COUNT = 10;
    /**
     * Byte limit applied to the input field in initMessageInput.
     */
    public static final int MSG_MAX_BYTES = 420;
    /**
     * 120000 ms, which is two minutes.
     */
    public static final long CAN_RECALL_MESSAGE_TIME = 120000L;

    public static final int TYPE_FRIEND_CHAT = 1;
    public static final int TYPE_STRANGER_CHAT = 0;


    /**
     * Upper bound for initChatList's retry counter. The check is retryTime > MAX_RETRY_TIME and
     * the counter increments before each attach, so a value of 10 allows 11 attach attempts. Being
     * static and non-final, a change applies to every chat activity.
     */
    public static int MAX_RETRY_TIME = 10;

    /**
     * Request code matched in onActivityResult, together with RESULT_OK, before the camera result
     * is handed to CameraController.
     */
    public static final int REQUEST_CODE_CAMERA = 0x7d02;

    @BindView(R2.id.chat_msg_editor_view_stub) ViewStub chatMsgEditorViewStub;
    @BindView(R2.id.rong_yun_chat_list) RongYunMessageListView rongYunChatList;
    @BindView(R2.id.history_new_msg_view) TextView historyNewMsgView;
    @BindView(R2.id.history_new_msg_layout) LinearLayout historyNewMsgLayout;
    @BindView(R2.id.call)TextView addFriendBtn;
    @BindView(R2.id.mask_view)View mMaskView;
    /**
     * Editor container and its input field, both looked up in initMessageInput after the view stub
     * is inflated; they are null before that.
     */
    PongMessageInputContainer inputContainer;
    PongInputView inputField;
    PreviewImage previewImage;
    EmotionLayout emotionLayout;
    /**
     * When true, text and image sends show a toast and send nothing.
     */
    boolean isNotFriend = false;

    /**
     * Adapter built in onCreate after the list is given its conversation, then passed to attach in
     * initChatList and released in onDestroy.
     */
    protected ChatMessageViewGetter messageAdapter;
    protected UserNetworkApi requester;
    private View chatEditorView;
    /**
     * Filled from the global IM5 config in onCreate; stays empty if the config or its IM5 part is
     * missing.
     */
    String payOfficialUid = "";

    /**
     * Source label handed to each send call made in this class.
     */
    protected abstract String getChatSource();

    protected abstract int getChatKind();

    /**
     * May return null; addMessage and onNewMessageList check before forwarding.
     */
    protected abstract PrivateChatTitle getTitleView();

    protected abstract boolean isGroupChat();

    /**
     * Parsed as a long by onResume for the notification id and by onBeforeInsertRow for promotion
     * reporting, which skips ids that do not parse or are not positive.
     */
    protected abstract String getTargetUserId();

    protected abstract IM5ConversationType getConversationType();

    protected abstract MessageListItem.ListItemConfig getItemOptions();

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Receives the failure's category value from MessageCallbackHandler.onError; returning true
     * skips the default disconnect toast and the auth re-login check.
     */
    protected abstract boolean handleSendError(IMessage im5Message, int errorCode);

    /**
     * Posted with a delay after the image preview closes; the null check covers the list being
     * gone by the time it runs.
     */
    protected Runnable scrollToBottomTask = new Runnable() {
        @Override
        public void run() {
            if (rongYunChatList != null) {
                rongYunChatList.setNeedToBottom(true);
            }
        }
    };

    @Override
    public void onBeforeShow() {
        // A pending task from an earlier dismiss is removed first, so it cannot re-enable bottom
        // scrolling while the preview is open.
        rongYunChatList.removeCallbacks(scrollToBottomTask);
        rongYunChatList.setNeedToBottom(false);
    }

    @Override
    public void onAfterDismiss() {
        // Bottom scrolling is restored 200 ms after the preview is dismissed.
        rongYunChatList.postDelayed(scrollToBottomTask, 200);
    }


    @OnClick({R2.id.history_new_msg_view, R2.id.history_new_msg_layout})
    public void onClick(View v) {
        if (v.getId() == R.id.history_new_msg_layout || v.getId() == R.id.history_new_msg_view) {
            // Only starts a scroll when one is not already running, so repeated taps do not
            // restart it.
            if (!rongYunChatList.isScrollingToBottom()) {
                rongYunChatList.scrollToLatest();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When SelectionHolder's index is -1, the activity finishes before any view binding,
        // EventBus registration or list setup.
        if (SelectionHolder.INSTANCE.getIndex() == -1) {
            finish();
            return;
        }
        StatusBarUtils2.setTranslucentStatus(this);
        StatusBarUtils2.setStatusBarLightMode(this, false);
        inflateContentLayout(getLayoutId(), false);
        // Binding must come before initAfterBind and initMessageInput, which read bound views such
        // as the view stub and the mask view.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        previewImage = new PreviewImage(this);
        previewImage.setOnPreShowOrPreDismissListener(this);
        requester = new UserNetworkApi();
        GlobalConfigBean globalConfigBean = GlobalConfigManager.getInstance().getGlobalConfig();
        if (globalConfigBean != null) {
            if (globalConfigBean.getIm5ConfigBean() != null) {
                payOfficialUid = globalConfigBean.getIm5ConfigBean().getPayOfficialUid();
            }

        }
        // Order matters from here: subclass setup, editor setup, list conversation, adapter
        // creation, then initChatList, which passes the adapter to attach, and finally the
        // onChatReady hook.
        initAfterBind();
        initMessageInput();
        // An expired IM5 auth posts a re-login event; initMessageInput may post the same event
        // again when the client is not in the LOGINED state.
        if (IM5MessageUtils.isAuthExpired()) {
            EventBus.getDefault().post(new IM5ReLoginEvent());
        }
        rongYunChatList.setConversation(getConversationType(), getTargetUserId(), isGroupChat());
        messageAdapter = new ChatMessageViewGetter(getItemOptions(), this, this);
        //私聊页面为普通聊天页面 不在房间内
        messageAdapter.setInLive(false);
        initChatList();
        onChatReady();
    }

    /**
     * Hook called last in onCreate, after the first attach attempt; does nothing here.
     */
    protected void onChatReady() {

    }

    /**
     * Sends each picked image as its own message. The activity is held weakly, so the listener
     * does not keep it reachable; if it was never given or has been collected, the selection is
     * dropped.
     */
    private static class MultiImagePickedListener implements ImagePickerSelectListener {

        private WeakReference<BaseChatActivity> activityRef;

        public MultiImagePickedListener(BaseChatActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<BaseChatActivity>(activity);
            }
        }

        @Override
        public void onImageSelected(List<BaseMedia> images) {
            if (activityRef != null) {
                BaseChatActivity activity = activityRef.get();
                if (activity != null) {
                    // Each image is posted j × 330 ms after the pick, so three images go at 0, 330
                    // and 660 ms. A skipped missing file still uses its index, leaving a gap in
                    // the schedule.
                    for (int j = 0; j < images.size(); j++) {
                        BaseMedia media = images.get(j);
                        if (media != null && media.getPath() != null) {
                            final File file = new File(media.getPath());
                            if (!file.exists()) {
                                continue;
                            }
                            activity.rongYunChatList.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Each delayed send also calls the onImageSent hook and
                                    // records the chat for promotion tracking.
                                    IM5MessageUtils.sendImageMessage(activity.getConversationType(), activity.getTargetUserId(), file, activity.getChatSource(), activity.mediaMessageCallback);
                                    activity.onImageSent(file);
                                    PromoteEventHelper.trackChatWithOther(activity.getTargetUserId());
                                }
                            }, j * 330);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends only the first picked item, if its path is non-empty and the file exists; used by
     * openCameraCapture. Unlike the multi-image listener it sends at once and records no promotion
     * event.
     */
    private static class SingleImagePickedListener implements ImagePickerSelectListener {

        private WeakReference<BaseChatActivity> activityRef;

        public SingleImagePickedListener(BaseChatActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<BaseChatActivity>(activity);
            }
        }

        @Override
        public void onImageSelected(List<BaseMedia> media) {
            if (activityRef != null) {
                BaseChatActivity activity = activityRef.get();
                if (activity != null) {
                    if (media != null && media.size() > 0) {
                        BaseMedia photoMedia = media.get(0);
                        if (photoMedia != null && !StringUtils.isNullOrEmpty(photoMedia.getPath())) {
                            File file = new File(photoMedia.getPath());
                            if (file.exists()) {
                                IM5MessageUtils.sendImageMessage(activity.getConversationType(), activity.getTargetUserId(), file, activity.getChatSource(), activity.mediaMessageCallback);
                                activity.onImageSent(file);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void requestUser(long userId) {
        // Fetches the user's extra profile, delivering the result on the main thread to
        // onUserPlusInfoLoaded; errors and completion go to no-op handlers.
        requester.getUserPlusInfo(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responsePPUserPlusInfo -> onUserPlusInfoLoaded(responsePPUserPlusInfo), throwable -> ignoreError(throwable), () -> ignoreComplete());
    }

    private static void ignoreError(Throwable throwable) throws Exception {

    }

    private static void ignoreComplete() throws Exception {

    }

    @Override
    public List<? extends UserBadge> getUserBadges(long userId) {
        return null;
    }

    private void clearBanRecord() {
        // Writing an empty string for the current user's key is what isBanned later treats as
        // having no ban record.
        SettingsStore.setImPermission(String.valueOf(SessionStorage.getInstance().getUserId()), "");
    }

    public void showContactServiceDialog() {
        // Nothing is shown for an activity that is finishing or already destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        String imPermissionJson = SettingsStore.getImPermission(String.valueOf(SessionStorage.getInstance().getUserId()));
        ImPrivateRestriction imPrivateRestriction = null;
        try {
            // Malformed JSON is logged and leaves the restriction null, which selects the fallback
            // branch below.
            imPrivateRestriction = new Gson().fromJson(imPermissionJson, ImPrivateRestriction.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        BanTipsDialogManager banTipsDialogManager = new BanTipsDialogManager();
        if (imPrivateRestriction != null) {
            // With a stored restriction, its punishment data drives the dialog; otherwise
            // requestToShowBanTipsDialog is called to fetch and show the tips.
            banTipsDialogManager.showBanTipsDialog(imPrivateRestriction.userPunish, false);
        } else {
            banTipsDialogManager.requestToShowBanTipsDialog(1, 2);
        }
    }

    /**
     * Counts as banned only when the stored record has type 1 and a timestamp of -1 or a time in
     * seconds later than now; type 1 with a past timestamp yields false. A parsed record that
     * fails this test, or one whose parsing throws, is cleared; an empty record or a null JSON
     * object returns false without clearing.
     */
    private Boolean isBanned() {
        String imPermission = SettingsStore.getImPermission(String.valueOf(SessionStorage.getInstance().getUserId()));
        if (imPermission.isEmpty()) {
            return false;
        }
        boolean needLogout = false;
        try {
            JSONObject jsonObj = JsonExtKt.toJsonObject(imPermission);
            if (jsonObj == null) {
                return false;
            }
            int type = jsonObj.optInt("type");
            long timestamp = jsonObj.optLong("timestamp");
            Logz.tag("IM_BANNED").d("ban timestamps: " + timestamp);
            // Dividing currentTimeMillis by 1000 gives seconds, matching the stored timestamp; -1
            // means no end time.
            needLogout = (type == 1 && (timestamp == -1 || timestamp > System.currentTimeMillis() / 1000));

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!needLogout) {
            clearBanRecord();
        }
        return needLogout;
    }

    private void onUserPlusInfoLoaded(ZalneRaBusiness.ResponsePPUserPlusInfo response) throws Exception {
        // A nonzero rcode or a response without userPlus changes nothing. Otherwise the profile is
        // stored and the whole list redrawn so rows pick up the new data.
        if (response.getRcode() == 0) {
            if (response.hasUserPlus()) {
                ZalneRaBusiness.ppUserPlus pbUserPlus = response.getUserPlus();
                UserStorage.getInstance().saveUserPlus(pbUserPlus);
                if (rongYunChatList.getRongYunMessageListAdapter() != null) {
                    rongYunChatList.getRongYunMessageListAdapter().notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Hook run right after binding and before the editor and list are set up.
     */
    protected void initAfterBind() {

    }


    /**
     * Hook called for every ACTION_DOWN before normal dispatch.
     */
    public void dealWithSubClassTouchEvent(MotionEvent event) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is examined. A touch that starts inside the message list hides the
        // soft keyboard, and the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (ViewUtils2.isPointInView(rongYunChatList, (int) ev.getRawX(), (int) ev.getRawY())) {
                hideSoftKeyboard();
            }
            dealWithSubClassTouchEvent(ev);  // 具体子类处理自己的触摸事件
        }
        return super.dispatchTouchEvent(ev);
    }

    private void initMessageInput() {
        // 加载布局
        if (chatEditorView == null) {
            // A ViewStub can be inflated only once, so the inflated view is kept and the inflate
            // is skipped when it is already set.
            chatEditorView = (View) chatMsgEditorViewStub.inflate();
        }

        inputContainer = findViewById(R.id.chat_msg_editor_view);
        inputField = inputContainer.findViewById(R.id.edit_field);
        inputField.setMaxBytes(MSG_MAX_BYTES);
        inputField.setHintTextColor(0x4D000000);
        inputField.setHint(R.string.chat_input_msg_hint);
        inputField.setTextSize(14f);
        inputField.setTextColor(Color.BLACK);

        inputContainer.setOnButtonClickListener(this);
        inputContainer.setShowStateChangeListener(this);
        inputContainer.requestMoreInfo(getTargetUserId());
        inputContainer.setTargetUserId(getTargetUserId());

        inputContainer.setOnGetEmotionListener(new PongMessageInputContainer.OnGetEmotionListener() {

            @Override
            public void onEmotionReady() {
                if (rongYunChatList != null && rongYunChatList.getRongYunMessageListAdapter() != null) {
                    rongYunChatList.getRongYunMessageListAdapter().notifyDataSetChanged();
                }
            }
        });
        // The call button shows the more-image icon and the send button starts hidden, matching
        // the empty-field state that afterTextChanged maintains.
        inputContainer.getBtnCall().setVisibility(View.VISIBLE);
        inputContainer.getBtnCall().setImageDrawable(getDrawable(R.drawable.btn_more_image));

        inputContainer.getBtnSendView().setVisibility(View.GONE);

        emotionLayout = findViewById(R.id.emotion_layout);

        // The auth state is compared through getValue(); any state other than LOGINED requests a
        // re-login.
        if (IM5Client.getInstance().getCurrentAuthStatus().getValue() != AuthStatus.LOGINED.getValue()) {
            EventBus.getDefault().post(new IM5ReLoginEvent());

        }
        mMaskView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The time spent in this handler is measured and reported with the click.
                long millis = SystemClock.elapsedRealtime();
                // Each of the three checks reads the state again, so a state set by an earlier
                // branch is seen by later ones; at the end the state is forced to HIDE.
                if (inputContainer.getState() == PongMessageInputContainer.ShowState.EMOTICON) {
                    inputContainer.switchInputState(1);
                    mMaskView.setVisibility(View.GONE);
                }
                if (inputContainer.getState() == PongMessageInputContainer.ShowState.MORE) {
                    inputContainer.hideMorePanel();
                    mMaskView.setVisibility(View.GONE);
                }
                if (inputContainer.getState() == PongMessageInputContainer.ShowState.INPUT) {
                    ViewExtensionsKt.hideKeyboard(inputContainer.getInputView());
                    inputContainer.getInputView().clearFocus();// 消除光标
                    mMaskView.setVisibility(View.GONE);
                }
                inputContainer.setState(PongMessageInputContainer.ShowState.HIDE);
                long duration = SystemClock.elapsedRealtime() - millis;
                ClickReporter.reportObjectClick(v, duration, 0);
            }
        });


        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 处理输入框文本变化的代码
                if (s.toString().isEmpty()) {
                    // An empty field shows the call button and hides send; any text, even one
                    // space, shows send instead. Clearing the field after a send brings the call
                    // button back.
                    inputContainer.getBtnCall().setVisibility(View.VISIBLE);
                    inputContainer.getBtnSendView().setVisibility(View.GONE);
                } else {
                    inputContainer.getBtnCall().setVisibility(View.GONE);
                    inputContainer.getBtnSendView().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onEditFieldLongClicked() {
        return false;
    }

    /**
     * Attaches the list with a bounded retry count. Starting from 0, successive calls attach with
     * retryTime becoming 1 through 11; the next call sees 11 > 10 and stops.
     */
    private void initChatList() {
        Logz.error("initRongYunChatList retryTime: " + this.retryTime);
        if (retryTime > MAX_RETRY_TIME) {
            return;
        }
        retryTime++;
        // The last argument is the retry callback given to attach; it schedules another
        // initChatList call 1000 ms later on the main handler.
        rongYunChatList.attach(this, this, this, messageAdapter, () -> scheduleChatListRetry());
    }

    private void retryInitChatList() {
        initChatList();
    }

    private void scheduleChatListRetry() {
        AppDebugFlags.mainHandler.postDelayed(() -> retryInitChatList(), 1000);
    }

    /**
     * Counts attach attempts made by initChatList; nothing in this class resets it.
     */
    public int retryTime = 0;

    /**
     * 发送消息
     */
    @Override
    public void onSendButtonClicked(@NonNull String content, @Nullable String type) {
        // The ban check comes first, so a banned user keeps the typed text; past it the field is
        // cleared even when the send is then refused as not-friend.
        if (isBanned()) {
            showContactServiceDialog();
            return;
        }
        inputField.setText("");
        if (isNotFriend) {
            showNotFriendToast();
        } else {
            // Only an empty type is sent as plain text; any other type gets an unsupported-message
            // toast.
            if (StringUtils.isEmpty(type)) {
                Map<String, String> map = new HashMap<>();
                map.put("toUserId", getTargetUserId());
                CobubEvents.reportEventWithMap("EVENT_MY_IM_SEND_MESSAGE_SEND_CLICK", map);
                IM5MessageUtils.sendTextMessage(getConversationType(), getTargetUserId(), content, getChatSource(), mediaMessageCallback);
                onTextSent(content);
                PromoteEventHelper.trackChatWithOther(getTargetUserId());
            } else {
                ToastUtils2.showShortToast(this, StringUtilsKt.getLocalizedString(R.string.chat_msg_not_support_tips));
            }
        }
    }

    @Override
    public void onCallButtonClicked() {
        onInviteButtonClicked();
    }

    void showNotFriendToast() {
        ToastUtils2.showShortToast(this, StringUtilsKt.getLocalizedString(R.string.chat_send_not_friend_toast));
    }

    /**
     * 发送图片
     */
    @Override
    public void onImageButtonClicked() {
        // The album click is reported before the friendship and ban checks, so refused attempts
        // are counted too.
        ChatEventReport.reportAlbum();
        if (isNotFriend) {
            showNotFriendToast();
            return;
        }
        if (isBanned()) {
            showContactServiceDialog();
            return;
        }
        // Up to 9 images, no camera tile, original-size selection enabled; the result goes to
        // MultiImagePickedListener.
        FunctionConfig functionConfig = new FunctionConfig.Builder().setMaxSelectNum(9).setShowCamera(false).setSelectOriginal(true).build();
        LizhiImagePicker.getInstance().selectImage(this, functionConfig, new MultiImagePickedListener(this));
    }

    /**
     * 邀请好友进入直播间
     */
    @Override
    public void onInviteButtonClicked() {
        // Also reached through onCallButtonClicked.
        ImCobubEventsKt.trackInviteButtonClick(getTargetUserId());
        startActivity(ChatInviteActivity.Companion.intentFor(this, getTargetUserId()));
    }

    /**
     * 发送大表情消息
     */
    @Override
    public void onSendEmotion(@NonNull Emotion chatEmotionData) {
        // Only the ban check applies here; the not-friend check used for text and images is not
        // made.
        if (isBanned()) {
            showContactServiceDialog();
            return;
        }
        // -1 is sent when the emotion has no repeat-stop images. Otherwise an index is drawn from
        // 0 up to but not including max(1, size - 1): for 5 images that is 0 to 3, and for 1 or 2
        // images it is always 0.
        int repeatFrom = -1;
        if (chatEmotionData.repeatStopImages != null && chatEmotionData.repeatStopImages.size() > 0) {
            // 只有一张图时上界不能等于下界
            repeatFrom = ThreadLocalRandom.current().nextInt(0, Math.max(1, chatEmotionData.repeatStopImages.size() - 1));
        }
        IM5MessageUtils.sendBigEmojiMessage(getTargetUserId(), String.valueOf(chatEmotionData.emotionId), String.valueOf(chatEmotionData.factor), repeatFrom, StringUtilsKt.getLocalizedString(R.string.chat_big_emotion_text), mediaMessageCallback);
    }

    @Override
    public void onStateChanged(@NonNull PongMessageInputContainer.ShowState state) {
        // The mask shows for EMOTICON, MORE and INPUT, and hides for any other state such as HIDE.
        if (state != PongMessageInputContainer.ShowState.EMOTICON && state != PongMessageInputContainer.ShowState.MORE
                && state != PongMessageInputContainer.ShowState.INPUT) {
            mMaskView.setVisibility(View.GONE);
        } else {
            mMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hook called right after a text message is handed to IM5MessageUtils, before any delivery
     * result.
     */
    protected void onTextSent(String text) {

    }

    /**
     * Hook called after each image send is started, from both pickers and the camera result.
     */
    protected void onImageSent(File image) {

    }

    /**
     * Hook called from MessageCallbackHandler.onSuccess while the activity is not finishing.
     */
    void onMessageSent(IMessage im5Message) {

    }

    /**
     * Send-status callback used by every send in this class through mediaMessageCallback. It holds
     * the activity weakly, posts each status change to ReceiveMessageListener, and calls into the
     * activity only while it is still reachable.
     */
    public static class MessageCallbackHandler implements MediaMessageCallback {
        private WeakReference<BaseChatActivity> activityRef;

        public MessageCallbackHandler(BaseChatActivity activity) {
            if (activity != null) {
                activityRef = new WeakReference<BaseChatActivity>(activity);
            }
        }

        @Override
        public void onAttached(IMessage im5Message) {
            // Posted with -1 when the message is attached, before any result; -2 is posted on
            // success, and on error while the activity is reachable.
            ReceiveMessageListener.postMessageWithType(im5Message, -1, 2);
        }

        @Override
        public void onSuccess(IMessage im5Message) {
            // The success hook is skipped once the activity is finishing, but the status post
            // below still happens.
            BaseChatActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.onMessageSent(im5Message);
            }
            ReceiveMessageListener.postMessageWithType(im5Message, -2, 2);


        }

        @Override
        public void onError(IMessage im5Message, int im5ErrorCode, int category, String message) {
            // The error is reported before any activity check, so it is recorded even when the
            // activity is gone.
            ImEventReporter.instance.reportChatMessageEvent(im5ErrorCode, category, message);
            if (activityRef != null) {
                BaseChatActivity activity = activityRef.get();
                if (activity != null) {
                    ReceiveMessageListener.postMessageWithType(im5Message, -2, 2);
                    // The category, not im5ErrorCode, is passed here; a true result ends handling
                    // without the toast.
                    if (activity.handleSendError(im5Message, category)) {
                        return;
                    }
                    ToastUtils2.showLongToast(AppContext.getContext(), StringUtilsKt.getLocalizedString(R.string.chat_rong_yun_server_disconnected));
                    if (IM5MessageUtils.isAuthExpired()) {
                        EventBus.getDefault().post(new IM5ReLoginEvent());
                    }
                }
            }

        }

        @Override
        public void onCanceled(IMessage im5Message) {

        }

        @Override
        public void onProgress(IMessage im5Message, long percent, long total) {


        }

        /**
         * Runs promotion-reply reporting and play-order tracking for the current chat target. The
         * target id must parse to a positive long, or nothing is done. The stored status and extra
         * are read on the calling thread and processed on the COMPUTATION executor.
         */
        public void onBeforeInsertRow(IMessage im5Message) {
            if (activityRef == null) return;
            BaseChatActivity target = activityRef.get();
            if (target == null) return;

            String targetId = target.getTargetUserId();
            long userId = -1;
            try {
                userId = Long.parseLong(targetId);
            } catch (Exception e) {
                Logz.tag("test_chat").e("onBeforeInsertRowToList in private chat.");
                Logz.tag("test_chat").e(e);
            }
            if (userId <= 0) {
                return;
            }
            final long finalUserId = userId;
            int replyStatus = SettingsStore.getImPromotionReplyStatus(userId);
            String replyExtra = SettingsStore.getImPromotionReplyExtra(userId);
            ThreadExecutor threadpool = ThreadExecutor.COMPUTATION;
            threadpool.execute(new Runnable() {
                @Override
                public void run() {

                    // Only statuses 0 and 1 with a non-empty extra proceed; a status of -1, set
                    // after an earlier report, stops here.
                    if (StringUtils.isEmpty(replyExtra) || replyStatus < 0 || replyStatus >= 2) {
                        return;
                    }

                    try {
                        //第一次发消息的回复,如果有reply_extra
                        JSONObject replyExtraJsonObj = new JSONObject(replyExtra);
                        // Without reportReplyType nothing is reported and the stored state is
                        // kept.
                        if (replyExtraJsonObj.has("reportReplyType")) {
                            int reportReplyType = replyExtraJsonObj.getInt("reportReplyType");

                            String source = null;
                            if (replyExtraJsonObj.has("reportSource")) {
                                source = replyExtraJsonObj.getString("reportSource");
                            }

                            int sendUseType = -1;
                            if (replyExtraJsonObj.has("reportSendUserType")) {
                                sendUseType = replyExtraJsonObj.getInt("reportSendUserType");
                            }

                            // A missing reportSource stops reporting; so does a type-0 reply from
                            // newuser whose sender type is anything but 0.
                            if (source == null || (reportReplyType == 0 && source.equals("newuser") && sendUseType != 0)) {
                                return;
                            }

                            //一个cobubevent,3个记录
                            boolean bLog = false;
                            boolean bAction = false;
                            boolean bServer = false;

                            // reportLog turns on both the label event and the ActionSuccess event;
                            // reportServerLog controls the server report on its own.
                            if (replyExtraJsonObj.has("reportLog") && replyExtraJsonObj.getBoolean("reportLog")) {
                                bLog = true;
                                bAction = true;
                            }

                            if (replyExtraJsonObj.has("reportServerLog") && replyExtraJsonObj.getBoolean("reportServerLog")) {
                                bServer = true;
                            }

                            JSONObject object = new JSONObject();
                            object.put("toUserId", im5Message.getTargetId());
                            object.put("source", source);
                            // Sender types 0 and 1 are swapped before reporting; any other value,
                            // such as the -1 default, passes unchanged.
                            if (sendUseType == 0) {
                                sendUseType = 1;
                            } else if (sendUseType == 1) {
                                sendUseType = 0;
                            }
                            if (source.equals("newuser")) {
                                object.put("userType", sendUseType);
                            }
                            int resultType = -1;

                            // Reply type 0 gives isTrue 1 and result 1, type 1 gives isTrue 0 and
                            // result 2; any other type leaves result at -1, so the server report
                            // below is skipped.
                            if (reportReplyType == 0) {
                                if (source.equals("newuser")) {
                                    object.put("isValid", 0);
                                }
                                object.put("isTrue", 1);
                                resultType = 1;
                            } else if (reportReplyType == 1) {
                                if (source.equals("newuser")) {
                                    object.put("isValid", 1);
                                }
                                object.put("isTrue", 0);
                                resultType = 2;
                            }

                            // The label event is sent before the $title and $element_name keys are
                            // added, so only the ActionSuccess event carries them. The live id is
                            // added when a current live room exists.
                            if (bLog) {
                                SimpleLive liveInfo = ModuleServiceUtil.LiveRoomService.liveRoomService.getCurrentLive();
                                if (liveInfo != null) {
                                    object.put("liveId", liveInfo.liveId);
                                }
                                CobubEventTracker.trackEventLabel("EVENT_MY_IM_SEND_MESSAGE_SUCCESS_RESULT", object.toString(), false);
                            }

                            if (bAction) {
                                object.put("$title", "IM");
                                object.put("$element_name", "发消息");
                                CobubEventTracker.trackEvent("ActionSuccess", object);
                            }

                            if (bServer && resultType > 0) {
                                ImPromotionManager.Companion.reportIMToServer(resultType, Long.parseLong(im5Message.getTargetId()),
                                        SessionStorage.getInstance().getUserId());
                            }

                            //清除状态量
                            if (bLog || bAction || bServer) {
                                // The stored extra and status are cleared only when something was
                                // reported; the -1 status then makes the early check stop later
                                // calls.
                                SettingsStore.setImPromotionReplyExtra(finalUserId, "");
                                SettingsStore.setImPromotionReplyStatus(finalUserId, -1);
                            }
                        }
                    } catch (Exception e) {
                        // Any JSON or parse error, such as a non-integer reportReplyType, is
                        // logged and leaves the stored state as it was.
                        Logz.tag("baseChat_onBeforeInsertRowToList").e(e);
                    }
                }
            });

            // Play-order tracking reads a message from FalseMessagUtils and applies only when its
            // content is text or voice with one of three exact extra strings, each mapped to a
            // type label.
            IMessage im5MessageFalse = FalseMessagUtils.Companion.getInstance().getMessage();

            //派单埋点
            if (im5MessageFalse != null) {
                boolean isTextMessage = im5MessageFalse.getContent() instanceof IM5TextMessage;
                boolean isVoiceMessage = im5MessageFalse.getContent() instanceof IM5VoiceMessage;
                if (isTextMessage || isVoiceMessage) {
                    String replyExtra2 = im5MessageFalse.getContent().getExtra();
                    if (!StringUtils.isEmpty(replyExtra2)) {
                        try {
                            boolean isPPALPlayOrder = false;
                            String type = "";
                            if (isTextMessage) {
                                if (replyExtra2.equals("fake_msg_for_view_skill_page_in_play_order")) {
                                    type = "陪玩";
                                    isPPALPlayOrder = true;
                                } else if (replyExtra2.equals("FAKE_TEXT_MSG_FOR_PLAY_ORDER_ENTRY")) {
                                    type = "用户";
                                    isPPALPlayOrder = true;
                                }
                            } else if (isVoiceMessage && replyExtra2.equals("FAKE_VOICE_MSG_FOR_PLAY_ORDER_ENTRY")) {
                                type = "用户";
                                isPPALPlayOrder = true;
                            }
                            // The ActionSuccess event goes out on the calling thread and the label
                            // event on the executor.
                            if (isPPALPlayOrder) {
                                JSONObject object = new JSONObject();
                                object.put("$title", "私聊点单页");
                                object.put("$element_name", " 发真消息");
                                object.put("type", type);
                                CobubEventTracker.trackEvent("ActionSuccess", object);
                                String finalType = type;
                                threadpool.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("type", finalType);
                                            CobubEventTracker.trackEventLabel("EVENT_PPAL_MESSAGE_SUCCESS_RESULT", object.toString(), false);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
    }

    /**
     * Created with the instance, before onCreate, so every send path can use it; its handler holds
     * this activity weakly.
     */
    protected MediaMessageCallback mediaMessageCallback = new MessageCallbackHandler(this);

    @Override
    protected void onDestroy() {
        // Teardown order: the list is detached, the conversation left asynchronously, EventBus
        // unregistered, the window background set to a transparent colour and the adapter
        // released, with super.onDestroy last.
        if (rongYunChatList != null) {
            rongYunChatList.detach();
        }

        IM5MessageUtils.leaveConversationAsync(getTargetUserId());
        EventBus.getDefault().unregister(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        if (messageAdapter != null) {
            messageAdapter.release();
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread; any LongFlagHolder event redraws the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(LongFlagHolder event) {
        if (rongYunChatList != null && rongYunChatList.getRongYunMessageListAdapter() != null) {
            rongYunChatList.getRongYunMessageListAdapter().notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIM5ConnectEvent(MessageList messageList) {
        if (rongYunChatList != null) {
            rongYunChatList.appendNewMessages(messageList.messages, true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is the Long hashCode of the target id, (int)(value ^ (value >>>
        // 32)); for an id of 12345 that is 12345, and any id from 0 to 2^31 - 1 maps to itself.
        notificationManager.cancel((Long.valueOf(getTargetUserId()).hashCode()));
    }

    @Override
    public void onMessageSenderIdsAdded(List<Long> userIds) {

    }


    @Override
    @SuppressLint("StringFormatMatches")
    public void onHistoryNewMsgCountChanged(int count) {
        // The text is updated for every count, while visibility depends on the threshold.
        historyNewMsgView.setText(StringUtilsKt.getFormattedString(R.string.chat_new_msg_count, count));
        historyNewMsgLayout.setVisibility(count > HISTORY_MSG_UNREAD_SHOW_COUNT ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addMessage(LZMessage message) {

        // Forwards each non-null message to the title view when the subclass provides one.
        PrivateChatTitle privateChatTitle = getTitleView();

        if (privateChatTitle != null && message != null) {
            privateChatTitle.addMessage(message);
        }
    }

    @Override
    public void onMessageFailedViewClick(IMessage message) {
        if (isBanned()) {
            showContactServiceDialog();
            return;
        }

        // A confirm dialog asks before resending; its runnable runs only when the user confirms.
        Dialog dialog = CommonDialog.createActivityDialog(this, StringUtilsKt.getLocalizedString(R.string.dialog_live_quit_title), StringUtilsKt.getLocalizedString(R.string.dialog_conversation_resend_msg), new Runnable() {

            @Override
            public void run() {
                // The status is checked again at confirm time, so a message that is no longer
                // FAILED is not resent. Resends report through the same mediaMessageCallback.
                if (message != null && message.getStatus().getValue() == MessageStatus.FAILED.getValue()) {
                    IM5MessageUtils.resendMessage(message.getMsgId(), mediaMessageCallback);
                }

            }

        });
        new DialogController(this, dialog).show();

    }

    @Override
    public void onMessageUserPortraitClick(final IMessage msg) {
        if (msg != null && msg.getFromId() != null) {
            // The sender id is parsed as a long; official activity users open nothing, all others
            // open the profile page with the source tag "sociallist_head".
            long targetId = Long.parseLong(msg.getFromId());
            SessionStorage.getInstance().getUserId();
            if (!ConversationDataManager.INSTANCE.isOfficialActivityUser(targetId)) {
                new HostUserPlusHomeModule(this, targetId, "sociallist_head").navigate();
            }
        }
    }

    @Override
    public void onPartyMemberMessageClick(IMessage im5Message, int clickType, final MessageViewGetter.ClickCallback<Boolean> callback) {
        // Handles only message type 27, whose content is cast to IM5PartyMemberMessage; for other
        // types, or click types other than 0 and 1, the callback is never called.
        if (im5Message != null && IM5MessageUtils.getMessageType(im5Message) == 27) {
            IM5PartyMemberMessage im5TextMessage = (IM5PartyMemberMessage) im5Message.getContent();
            if (clickType == 0) {
                // For click type 0 the callback gets true at once, then true or false once
                // replyMemberInvite answers: code 0 opens the party room with extend data, any
                // other code reports false.
                callback.onResult(true);
                BaseChatModel.Companion.replyMemberInvite(
                        im5TextMessage.getStructExtra().getLiveId(),
                        0,
                        this,
                        im5TextMessage.getStructExtra().getInviteUserId(),
                        new Function2<Integer, ResponseReplyMemberInvite, Unit>() {
                            @Override
                            public Unit invoke(Integer integer, ResponseReplyMemberInvite responseReplyMemberInvite) {
                                if (integer == 0) {
                                    callback.onResult(true);
                                    openPartyLiveRoom(im5Message, 0);

                                } else {
                                    callback.onResult(false);
                                }
                                return null;
                            }
                        }
                );

            } else if (clickType == 1) {
                // Click type 1 opens the room without extend data and then reports true.
                openPartyLiveRoom(im5Message, 1);
                callback.onResult(true);

            }
        }
    }

    @Override
    public void onMessageContentClick(final IMessage im5Message) {
        if (im5Message != null) {
            int messageType = IM5MessageUtils.getMessageType(im5Message);
            // Type 4 content is cast to IM5ImageMessage and previewed from its remote URL, used as
            // both thumbnail and origin; without a remote URL nothing opens.
            if (messageType == 4) {
                List<BaseMedia> photoMediaList = new ArrayList<>();
                IM5ImageMessage msg = (IM5ImageMessage) im5Message.getContent();
                if (msg.getRemoteUrl() != null) {
                    BaseMedia photoMedia = new BaseMedia();
                    photoMedia.thumbPath = msg.getRemoteUrl().toString();
                    photoMedia.originPath = msg.getRemoteUrl().toString();
                    photoMediaList.add(photoMedia);
                    if (photoMediaList.size() > 0) {
                        FunctionConfig functionConfig = new FunctionConfig.Builder().setPreviewMode(PreviewMode.PREVIEW_MODE_NORMAL).setCurrentPosition(0).build();
                        LizhiImagePicker.getInstance().previewImage(this, functionConfig, photoMediaList);
                    }
                }
            } else if (messageType == 26) {
                // Type 26 content is cast to IM5GivePieceMessage; the receive screen opens only
                // when base info is present, keyed by the give-record id and the message id.
                IM5GivePieceMessage im5TextMessage = (IM5GivePieceMessage) im5Message.getContent();
                PieceSocialPieceBaseInfoData pieceSocialPiece = im5TextMessage.getStructExtra().getPieceSocialPieceBaseInfo();
                String pieceKey = im5TextMessage.getStructExtra().getGiveRecordId();
                if (pieceSocialPiece != null) {
                    startActivity(ModuleServiceUtil.StoreModuleService.storeModuleService.getReceiveFriendPieceFromChatIntent(this, pieceKey, getTargetUserId(), pieceSocialPiece, im5Message.getMsgId()));
                }
            }

        }
    }

    @Override
    public boolean onMessageContentLongClick(IMessage im5Message) {
        if (im5Message != null) {
            final List<String> items = new ArrayList<>();
            int messageType = IM5MessageUtils.getMessageType(im5Message);
            // Only types 0 and 24 get the copy entry; for other types no menu appears and false is
            // returned.
            if (messageType == 0
                    || messageType == 24) {
                items.add(StringUtilsKt.getLocalizedString(R.string.chat_copy));
            }

            if (items.size() > 0) {
                final String[] itemArray = items.toArray(new String[items.size()]);
                Dialog dialog = CommonDialog.createChoiceDialogFullCancelable(this, null, null, itemArray, false, -1, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The choice is matched by comparing its label with the localized copy
                        // string, not by position.
                        if (itemArray[which].equals(StringUtilsKt.getLocalizedString(R.string.chat_copy))) {
                            IM5MessageUtils.copyMessageText(BaseChatActivity.this, im5Message);
                        }

                    }

                }, null);
                new DialogController(this, dialog).show();

                return true;
            }
        }

        return false;
    }

    /**
     * 拍照后发送图片
     */
    private void openCameraCapture() {
        // Opens the gallery picker with SingleImagePickedListener, so only the first picked image
        // is sent.
        CameraController.openGalleryPicker(this, 640, new SingleImagePickedListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled here; others get just the superclass call above.
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // A denial of the first permission, or an empty result array from a cancelled
            // request, stops here.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils2.showShortToast(this, StringUtilsKt.getLocalizedString(R.string.app_permission_request_camera_tips));
                return;
            }
            openCameraCapture();
        }
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene netScene) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and the camera request code are required; a cancelled capture sends
        // nothing, and a null file from the callback is also skipped.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            CameraController.handleActivityResult(this, CameraController.ActionType.PHOTO_FROM_CAMERA, resultCode, data,
                    new CameraController.PhotoPickCallback() {
                        @Override
                        public void onFileSelected(File compressPath) {
                            if (compressPath != null) {
                                IM5MessageUtils.sendImageMessage(getConversationType(), getTargetUserId(), compressPath, getChatSource(), mediaMessageCallback);
                                onImageSent(compressPath);
                            }
                        }
                    });
        }

    }

    /**
     * Builds an Action of type 116 carrying the live id and serialises it into LiveExtendData with
     * five empty strings; click type 0 passes it to startLiveActivity and click type 1 passes
     * null. JSON errors are printed and open nothing.
     */
    private void openPartyLiveRoom(IMessage im5Message, int clickType) {
        IM5PartyMemberMessage im5TextMessage = (IM5PartyMemberMessage) im5Message.getContent();
        try {
            Action action = Action.parseJson(new JSONObject().put("type", 116).put("extraData", new JSONObject().put("liveId", im5TextMessage.getStructExtra().getLiveId())), "");
            LiveExtendData liveExtendData = new LiveExtendData("", "", "", "", "", action.toJsonString());
            if (clickType == 0) {
                ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(this, im5TextMessage.getStructExtra().getLiveId(), LiveType.PARTY, liveExtendData);
            } else if (clickType == 1) {
                ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(this, im5TextMessage.getStructExtra().getLiveId(), LiveType.PARTY, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFollowSuccess(LZMessage event) {
        // The followed message is removed and the list redrawn; nothing happens while the list has
        // no adapter.
        if (rongYunChatList.getRongYunMessageListAdapter() != null) {
            rongYunChatList.getRongYunMessageListAdapter().removeMessage(event);
            rongYunChatList.getRongYunMessageListAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onNewMessageList(List<LZMessage> lizhiRongYunMessages) {
        // Hands the whole new list to the title view, skipped when either the title view or the
        // list is null.
        PrivateChatTitle privateChatTitle = getTitleView();
        if (privateChatTitle != null && lizhiRongYunMessages != null) {
            privateChatTitle.setMessages(lizhiRongYunMessages);
        }
    }

}
