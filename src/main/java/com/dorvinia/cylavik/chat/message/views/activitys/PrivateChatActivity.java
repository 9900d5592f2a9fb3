/*
 * Shows a one-to-one chat screen with a single user whose id arrives in the launching intent,
 * either full-screen or as a half-height sheet over a dimmed backdrop. onCreate reads the extras,
 * runs the base chat setup, and then starts the profile, relation, friendship-state and live-room
 * lookups. Their results decide whether the input bar or an add-friend button is shown, and
 * whether the page closes because of a block. An invitation banner, built at the end of onCreate,
 * is filled from pushed invitation events and counts down while the invite is valid. Agree or
 * ignore sends the answer and then opens a team page, a room page or a live room. Network
 * subscriptions live in disposables and are cleared in onDestroy, together with the timer, the
 * delayed finish and the social-center registration.
 */
package com.dorvinia.cylavik.chat.message.views.activitys;

import static com.dorvinia.cylavik.ext.StringUtilsKt.getLocalizedString;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwnerKt;

import com.tortevan.protocol.live.bean.SimpleLive;
import com.tortevan.protocol.social.bean.InvitationGameInfo;
import com.tortevan.protocol.social.bean.InvitationInfo;
import com.tortevan.protocol.social.bean.InvitationVipGameInfo;
import com.tortevan.protocol.social.bean.UserFriendStateInfo;
import com.tortevan.protocol.social.response.ResponseAddFriends;
import com.tortevan.protocol.social.response.ResponseUserFriendState;
import com.tortevan.protocol.social.response.ResponseUserState;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zentezo.im5.sdk.conversation.IM5ConversationType;
import com.zentezo.im5.sdk.message.IMessage;
import com.zentezo.pongpong.PongPongBusiness;
import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.luojilab.router.facade.annotation.RouteNode;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.AppStyleBackground;
import com.dorvinia.cylavik.chat.R;
import com.dorvinia.cylavik.chat.cobubevent.IMPageBusinessTypeForReport;
import com.dorvinia.cylavik.chat.cobubevent.ImCobubEventsKt;
import com.dorvinia.cylavik.chat.cobubevent.OfficialActivityExposureTracker;
import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager;
import com.dorvinia.cylavik.chat.enterroom.presenter.EnterRoomPresenter;
import com.dorvinia.cylavik.chat.message.base.utils.IM5MessageUtils;
import com.dorvinia.cylavik.chat.message.contract.IPrivateChatContract;
import com.dorvinia.cylavik.chat.message.models.bean.LZMessage;
import com.dorvinia.cylavik.chat.message.views.adapters.view_getters.MessageViewGetter;
import com.dorvinia.cylavik.chat.message.views.widget.MessageListItem;
import com.dorvinia.cylavik.chat.message.views.widget.PrivateChatTitle;
import com.dorvinia.cylavik.chat.playorder.listener.PlayAudioUrlListener;
import com.dorvinia.cylavik.common.base.def.live.LiveType;
import com.dorvinia.cylavik.common.base.events.InvitationStatusChangeEvent;
import com.dorvinia.cylavik.common.base.events.InvitationStatusType;
import com.dorvinia.cylavik.common.base.models.bean.GameMatchInfo;
import com.dorvinia.cylavik.common.base.models.bean.GameMatcher;
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.ILiveRoomService;
import com.dorvinia.cylavik.common.base.utils.ToastUtils;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.widget.FBTextView;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubReporter;
import com.dorvinia.cylavik.commonbusiness.constant.LudoGameMode;
import com.dorvinia.cylavik.commonbusiness.event.DeleteMyFriendEvent;
import com.dorvinia.cylavik.commonbusiness.event.InvitationPushEvent;
import com.dorvinia.cylavik.commonbusiness.event.MessageStateEvent;
import com.dorvinia.cylavik.commonbusiness.event.StateEnum;
import com.dorvinia.cylavik.commonbusiness.game.bankrupt.BankruptHelper;
import com.dorvinia.cylavik.commonbusiness.user.bean.User;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils;
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView;
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder;
import com.dorvinia.cylavik.ext.JsonExtKt;
import com.dorvinia.cylavik.ext.NumberFormatKt;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.ext.ViewExtensionsKt;
import com.dorvinia.cylavik.game.constant.GameSubType;
import com.dorvinia.cylavik.library.ImageLoaderOptions;
import com.dorvinia.cylavik.library.LZImageLoader;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.NetworkUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.config.AppConfig;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.db.util.RxDB;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import com.dorvinia.cylavik.sdk.platformtools.http.PlatformHttpUtils;
import com.dorvinia.cylavik.social_center.PCSocialCenter;
import com.dorvinia.cylavik.social_center.controller.controllers.SocialFriendshipController;
import com.dorvinia.cylavik.social_center.controller.def.ControllerType;
import com.dorvinia.cylavik.social_center.event.socialcenter.ISocialFriendshipCenterEvent;
import com.dorvinia.cylavik.utils.StatusBarUtils2;
import com.dorvinia.cylavik.utilities.StringUtilities;
import app.model2.IdListHolder;
import app.clickreport.ClickReporter;
import app.settings.SettingsStore;
import app.state.SelectionHolder;
import ui.view.ViewUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 私聊页面
 */
@RouteNode(path = "/PrivateChatActivity")
public class PrivateChatActivity extends BaseChatActivity
        implements IPrivateChatContract.IView, ISocialFriendshipCenterEvent {
    public static final String TAG = "PrivateChatActivity";
    /**
     * The from-source string is also handed to IM5MessageUtils.setCurrentConversationId in
     * onCreate and onNewIntent. onDestroy resets it to an empty string.
     */
    public static final String KEY_FROM_SOURCE = "from_source";
    /**
     * 用户id
     */
    public static final String KEY_USER_ID = "user_id";
    /**
     * Written by the two five-argument launchers together with the half-page flag.
     */
    public static final String KEY_PLAY_ORDER_SOURCE = "KEY_PLAY_ORDER_SOURCE";
    /**
     * Read into liveIdExtra with a default of -1. A positive value lets loadUserInfo skip the
     * live-room lookup for this user.
     */
    public static final String KEY_LIVE_ID = "live_id";
    // 半屏模式展示的key
    public static final String KEY_IS_HALF_PAGE = "KEY_IS_HALF_PAGE";
    //1黑名单，2，被拉黑
    public static final int BLACK_BY_MYSELF_STATE = 1;
    /**
     * Compared with the profile's black state in handleUserPlusInfo. Either value shows a toast
     * for TOAST_MSG_TIME and then closes the page 100 ms later.
     */
    public static final int BLACK_BY_OTHER_ESTATE = 2;
    /**
     * 用户id
     */
    protected long userId;

    /**
     * Bound in initAfterBind. onCreate's half-page branch later reads its layout params, so it
     * must already be set by then.
     */
    private PrivateChatTitle chatTitle;
    /**
     * Root layout of the page. In half-page mode it is the dimmed backdrop whose click closes the
     * page, and it is also the parent the invitation banner is added to.
     */
    private ConstraintLayout backgroundLayout;
    /**
     * Guideline that sets where the chat container starts. It is set to 0 percent in full-screen
     * mode and to a pixel offset in half-page mode.
     */
    private Guideline guideline;
    private LinearLayoutCompat containerLayout;
    /**
     * 判断好友关系
     */
    private boolean isNotFriend2 = false;

    /**
     * Created in onCreate before requestRelations runs, because that method and loadUserPlusInfo
     * add their subscriptions to it. It stays null when onCreate closes the page early, which is
     * why onDestroy checks it for null.
     */
    private CompositeDisposable disposables;
    public static final String KEY_IS_TRIGGER_UNPAID_STATUS = "KEY_IS_TRIGGER_UNPAID_STATUS";
    //是否半屏
    private boolean isHalfPage = false;
    //邀请组队相关views
    private View invitationBannerView;
    private ImageView invitationBgView;
    private ImageView invitationIconView;
    private TextView inviterNameView;
    private TextView invitationPreView;
    private TextView invitationDesView;
    private StrokeStyleTextView invitationDesStrokeView;
    private View winUpContainer;
    private View betsContainer;
    private TextView winUpDetailView;
    private TextView betsDetailView;
    private StrokeStyleTextView ignoreButton;

    private StrokeStyleTextView agreeButton;
    private ImageView winIconView;
    private ImageView betsIconView;
    private FBTextView winUpTitleView;


    /**
     * The latest pushed invitation. Each push replaces it, even with null when parsing yields
     * nothing, and the agree/ignore callback reads whatever value it holds when the server
     * answers.
     */
    private InvitationInfo invitationInfo;
    /**
     * Only replaced when a push carries an inviteType, so a push without one keeps the previous
     * value.
     */
    private int inviteType = 1;  //1是会话，2是组队,3是金币场,4是钻石场
    private String inviterUserId;
    /**
     * teamId, gameId, gameConfigId and gameSubType come from the push's game info. For types 3 and
     * 4 the VIP game info then overwrites them. gameSubType is sent with analytics events and
     * picks the banner title.
     */
    private String teamId = "";
    private String gameId = "";
    private String gameConfigId = "";
    private int gameSubType = 2001;
    /**
     * liveId and liveModel come from the push's live info. liveModel keeps its old value when the
     * push has no model, and both are used only when a conversation invite is accepted.
     */
    private String liveId;
    private String invitationId;
    private int liveModel;

    /**
     * Kept apart from disposables so that each requestLiveInfo call can cancel the previous lookup
     * alone.
     */
    private Disposable liveInfoDisposable;
    /**
     * Cancelled before every new countdown is started and again in onDestroy.
     */
    private CountDownTimer invitationCountDownTimer;
    private EnterRoomPresenter roomPresenter = new EnterRoomPresenter();
    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * activity, so finishRunnable runs on that thread.
     */
    private Handler mainHandler = new android.os.Handler();
    /**
     * Duration passed to ToastUtils2.showToast for the two block messages.
     */
    public static final int TOAST_MSG_TIME = 5000;
    /**
     * Replaced in onCreate by the intent extra, which may be null when the launcher did not set
     * it.
     */
    private String fromSource = "其他";
    /**
     * -1 means no live room is known for this user. requestLiveInfo stores the first positive live
     * id it finds here.
     */
    private long liveIdExtra = -1;

    /**
     *  官方活动地球消息过滤
     **/
    private final OfficialActivityExposureTracker messageFilter = new OfficialActivityExposureTracker();


    /**
     * Kept in a field so that onDestroy can remove the same instance that postFinishDelayed
     * queued.
     */
    private Runnable finishRunnable = () -> finishActivity();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_private_chat;
    }

    /**
     * Inflates the banner without a parent, adds it to backgroundLayout and pins its top to the
     * chat container. It therefore needs backgroundLayout, which onCreate finds before calling
     * this. The banner starts hidden, and only onEventInvitationPush shows it.
     */
    private void initInvitationBanner() {
        invitationBannerView = getLayoutInflater().inflate(R.layout.invitation_banner_layout, null, false);
        // ConstraintSet connects views by id, so the inflated banner needs a fixed id before it
        // can be constrained.
        invitationBannerView.setId(R.id.private_chat_invitation_view);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        backgroundLayout.addView(invitationBannerView, layoutParams);

        //给 this View 添加约束
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies the current constraints of every child. applyTo then keeps them and adds
        // only the banner's top link.
        constraintSet.clone(backgroundLayout);
        // The banner's top is tied to the top of private_chatContainer_rl.
        constraintSet.connect(invitationBannerView.getId(), ConstraintSet.TOP, R.id.private_chatContainer_rl, ConstraintSet.TOP);
        constraintSet.applyTo(backgroundLayout);
        // Sets 12 dp on the left and right of the banner and none on the top or bottom, on the
        // same params object passed to addView.
        layoutParams.setMargins(ViewUtils2.dpToPxWithGlobalDensity(12.0F), 0, ViewUtils2.dpToPxWithGlobalDensity(12.0F), 0);

        invitationBgView = invitationBannerView.findViewById(R.id.invitation_item_bg);
        invitationIconView = invitationBannerView.findViewById(R.id.invitation_icon);
        inviterNameView = invitationBannerView.findViewById(R.id.inviter_name);
        invitationPreView = invitationBannerView.findViewById(R.id.invitation_pre);
        invitationDesView = invitationBannerView.findViewById(R.id.invitation_des);
        invitationDesStrokeView = invitationBannerView.findViewById(R.id.invitation_des_stroke);
        ignoreButton = invitationBannerView.findViewById(R.id.btn_ignore);
        agreeButton = invitationBannerView.findViewById(R.id.btn_agree);
        winUpContainer = invitationBannerView.findViewById(R.id.winup_cl);
        winUpTitleView = invitationBannerView.findViewById(R.id.winup_title);
        betsContainer = invitationBannerView.findViewById(R.id.bets_cl);
        winUpDetailView = invitationBannerView.findViewById(R.id.winup_detail_tv);
        betsDetailView = invitationBannerView.findViewById(R.id.bets_detail_tv);
        // Hidden until a push fills it in. Agree, ignore, an expired countdown and a push with no
        // data hide it again.
        invitationBannerView.setVisibility(View.GONE);
        winIconView = invitationBannerView.findViewById(R.id.iv_win_icon);
        betsIconView = invitationBannerView.findViewById(R.id.iv_bets_icon);

        ignoreButton.setBackground(AppStyleBackground.Factory.invitationBlueStyle(24f, 2f));
        ignoreButton.setOnClickListener(v -> {
            // Taps that CommonSystemUtils.isWithinInterval(1000) reports as inside its 1000 ms
            // window are dropped, so rapid double taps send one answer.
            if (!CommonSystemUtils.isWithinInterval(1000)) {
                ImCobubEventsKt.trackInviteIgnore(inviterUserId, gameSubType + "");
                // handleInvitationResponse treats 1 as join and any other action, here 2, as
                // reject.
                handleInvitationResponse(2);
            }
        });
        agreeButton.setBackground(AppStyleBackground.Factory.greenStyle(24f, 2f));
        agreeButton.setOnClickListener(v -> {
            if (!CommonSystemUtils.isWithinInterval(1000)) {
                ImCobubEventsKt.trackInviteAgree(inviterUserId, gameSubType + "");
                // Conversation invites also record a separate dialog-agree analytics event, on top
                // of the general agree event above.
                if (this.inviteType == 1) {
                    ImCobubEventsKt.trackInviteDialogAgree();
                }
                if (this.inviteType == 2) {
                    // For team invites the join answer is sent only from the callback passed as
                    // the tenth argument to BankruptHelper.checkAndShowAsset, after its asset
                    // check for this game. The banner stays until that callback runs.
                    BankruptHelper.INSTANCE.checkAndShowAsset(
                            1,
                            null,
                            gameId,
                            gameConfigId,
                            true,
                            this, //上下文
                            false,
                            null,
                            null,
                            () -> {
                                handleInvitationResponse(1);
                                return null;
                            },
                            null,
                            gameSubType + "",
                            null
                    );
                } else if (this.inviteType == 3) {
                    // Types 3 and 4 and any other value answer with 1 at once, without the asset
                    // check.
                    handleInvitationResponse(1);
                } else {
                    handleInvitationResponse(1);
                }
            }
        });
    }


    @Override
    protected String getChatSource() {
        // Returns the JSON built by buildExtraForNewMsg. It is null when the user id is not
        // positive or the stored extra cannot be parsed.
        String extra = buildExtraForNewMsg();
        if (extra != null) {
            return extra;
        }
        return null;
    }

    private void postFinishDelayed() {
        // The finish is queued 100 ms later on mainHandler, and onDestroy removes it if the page
        // is already closing.
        mainHandler.postDelayed(finishRunnable, 100);
    }

    private void checkNotificationAndAutoStart() {
        // Asks the host service to run its notification check and then its auto-start check, both
        // against this activity.
        final IHostModuleService hostModuleService = ModuleServiceUtil.HostService.hostModuleService;
        hostModuleService.checkNotification(this);
        hostModuleService.checkAutoStart(this);
    }


    private void loadUserPlusInfo() {
        // The cached user is read before the request, so handleUserPlusInfo can tell whether this
        // profile was already stored. Errors and completion are ignored. Under RxJava's lambda
        // subscriber, an exception thrown by handleUserPlusInfo also ends up in the empty error
        // consumer.
        final User user = UserStorage.getInstance().getUserById(userId);
        disposables.add(requester.getUserPlusInfo(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        info -> handleUserPlusInfo(user, info),
                        throwable -> {
                        },
                        () -> {
                        }
                )
        );
    }

    private void clearGlideMemory() {
        // Clears Glide's whole in-memory cache, not only the images loaded by this page.
        Glide.get(this).clearMemory();
    }


    private void disposeLiveInfoRequest() {
        // Calling it with no request, or with one already disposed, does nothing, so both
        // requestLiveInfo and onDestroy can call it freely.
        if (liveInfoDisposable != null && !liveInfoDisposable.isDisposed()) {
            liveInfoDisposable.dispose();
        }
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Builds the extra JSON sent with new messages from the reply status and extra stored per
     * user. Example: a stored extra of
     * {"reportReplyType":0,"reportSource":"newuser","reportSendUserType":0} with status 0 comes
     * back with reportReplyType 1 and reportSendUserType 1, plus deviceId and myIp. The same extra
     * with reportSendUserType 1 returns null. An empty extra or a negative status gives a new
     * object holding only deviceId and myIp.
     */
    private String buildExtraForNewMsg() {
        if (userId <= 0) {
            return null;
        }

        int replyStatus = SettingsStore.getImPromotionReplyStatus(userId);

        String extra = SettingsStore.getImPromotionReplyExtra(userId);

        // The IP and device id are fetched before the stored extra is checked, so every non-null
        // result carries both.
        String myIp = PlatformHttpUtils.getLocation(false, AppConfig.getInstance().myIpUrl).ip;

        String deviceId = DeviceUtils.getDeviceId();

        // A stored extra without reportReplyType skips the rewriting below and only gains deviceId
        // and myIp.
        if (!StringUtilities.isNullOrEmpty(extra) && replyStatus >= 0) {
            try {
                JSONObject jsonObject = new JSONObject(extra);
                if (jsonObject.has("reportReplyType")) {
                    int replyType = jsonObject.getInt("reportReplyType");
                    String reportSource = null;
                    if (jsonObject.has("reportSource")) {
                        reportSource = jsonObject.getString("reportSource");
                    }
                    int reportSendUserType = -1;
                    if (jsonObject.has("reportSendUserType")) {
                        reportSendUserType = jsonObject.getInt("reportSendUserType");
                    }
                    // A reply type with no reportSource yields null, not the device-only JSON.
                    if (reportSource == null) {
                        return null;
                    }
                    // For a newuser source with reply type 0, only reportSendUserType 0 may go on.
                    // Any other value, including the -1 used when the key is absent, returns null.
                    if (replyType == 0 && reportSource.equals("newuser")) {
                        if (reportSendUserType != 0) {
                            return null;
                        }
                    }
                    // For newuser the sender type flips 0 to 1 or 1 to 0, and other values stay as
                    // stored. For any other source the key is removed.
                    if (reportSource.equals("newuser")) {
                        if (reportSendUserType == 0) {
                            jsonObject.put("reportSendUserType", 1);
                        } else if (reportSendUserType == 1) {
                            jsonObject.put("reportSendUserType", 0);
                        }
                    } else {
                        jsonObject.remove("reportSendUserType");
                    }
                    // Reply type 0 becomes 1 and 1 becomes 2. Other values pass through unchanged.
                    if (replyType == 0) {
                        jsonObject.put("reportReplyType", 1);
                    } else if (replyType == 1) {
                        jsonObject.put("reportReplyType", 2);
                    }
                }
                jsonObject.put("deviceId", deviceId);
                jsonObject.put("myIp", myIp);
                extra = jsonObject.toString();
                return extra;
            } catch (Exception e) {
                Logz.tag("test_chat").e("privateChat.getExtraForNewMsg");
                Logz.tag("test_chat").e(e);
                return null;
            }
        }
        // Fallback used when there is no stored extra or the reply status is negative.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("myIp", myIp);
            extra = jsonObject.toString();
            return extra;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void requestLiveInfo() {
        // Skipped for an id that is not positive. roomPresenter is created with the field, so the
        // null check only matters if it is cleared.
        if (userId <= 0 || roomPresenter == null) {
            return;
        }
        // The previous lookup is cancelled first, so only the latest response can write
        // liveIdExtra.
        disposeLiveInfoRequest();
        List<Long> userIds = new ArrayList<>(1);
        userIds.add(userId);

        // Asks for the live state of this single user. The result is used only by the liveIdExtra
        // check in loadUserInfo, and no view is refreshed here.
        liveInfoDisposable = roomPresenter.requestBatchUserOnLiveInfo(userIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PongPongBusiness.ResponseBatchUserOnLiveInfo>() {
                    @Override
                    public void accept(PongPongBusiness.ResponseBatchUserOnLiveInfo responseBatchUserOnLiveInfo) throws Exception {
                        // Only rcode 0 is read. Other codes and empty lists leave liveIdExtra as
                        // it was.
                        if (responseBatchUserOnLiveInfo != null && responseBatchUserOnLiveInfo.getRcode() == 0) {
                            List<PongPongModelsPtlbuf.UserOnLiveInfo> userOnLiveInfos = responseBatchUserOnLiveInfo.getUserOnLiveInfosList();
                            if (userOnLiveInfos != null && userOnLiveInfos.size() > 0) {
                                for (PongPongModelsPtlbuf.UserOnLiveInfo userOnLiveInfo : userOnLiveInfos) {
                                    // The first entry for this user with a positive live id wins,
                                    // and entries for other ids are skipped.
                                    if (userOnLiveInfo != null && userOnLiveInfo.getUserId() == userId && userOnLiveInfo.getLiveId() > 0) {
                                        liveIdExtra = userOnLiveInfo.getLiveId();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logz.tag("get_live_info_in_chat").e("getLiveInfoByUid exp.");
                        if (throwable != null) {
                            Logz.tag("get_live_info_in_chat").e(throwable);
                        }
                    }
                });
    }

    /**
     * The launchers below write the extras that onCreate reads. The four- and five-argument
     * variants with a live id use literal keys that match KEY_USER_ID, KEY_FROM_SOURCE and
     * KEY_LIVE_ID.
     */
    public static Intent intentFor(Context context, long userId, String fromSource, int playOrderSource, boolean isHalfPage) {
        IntentBuilder intent = new IntentBuilder(context, PrivateChatActivity.class);
        intent.putLong(KEY_USER_ID, userId);
        intent.putString(KEY_FROM_SOURCE, fromSource);
        intent.putInt(KEY_PLAY_ORDER_SOURCE, playOrderSource);
        intent.putBoolean(KEY_IS_HALF_PAGE, isHalfPage);
        return intent.build();
    }

    /**
     * onCreate applies the bottom slide-in transition only when this extra equals 1. Only
     * intentForBottomIn sets it.
     */
    public static final String KEY_PAGE_ANIMATION = "KEY_PAGE_ANIMATION";
    public static Intent intentForBottomIn(Context context, long userId, String fromSource, int playOrderSource, boolean isHalfPage) {
        IntentBuilder intent = new IntentBuilder(context, PrivateChatActivity.class);
        intent.putLong(KEY_USER_ID, userId);
        intent.putString(KEY_FROM_SOURCE, fromSource);
        intent.putInt(KEY_PLAY_ORDER_SOURCE, playOrderSource);
        intent.putBoolean(KEY_IS_HALF_PAGE, isHalfPage);
        intent.putInt(KEY_PAGE_ANIMATION, 1);
        return intent.build();
    }

    /**
     * Sets no half-page flag, so the page opens full-screen. It also sets no play order source.
     */
    public static Intent intentFor(Context context, long userId, String fromSource, long liveId) {
        IntentBuilder intent = new IntentBuilder(context, PrivateChatActivity.class);
        intent.putLong("user_id", userId);
        intent.putString("from_source", fromSource);
        intent.putLong("live_id", liveId);
        return intent.build();
    }

    public static Intent intentFor(Context context, long userId, String fromSource, long liveId, boolean isHalfPage) {
        IntentBuilder intent = new IntentBuilder(context, PrivateChatActivity.class);
        intent.putLong("user_id", userId);
        intent.putString("from_source", fromSource);
        intent.putLong("live_id", liveId);
        intent.putBoolean(PrivateChatActivity.KEY_IS_HALF_PAGE, isHalfPage);
        return intent.build();
    }

    @Override
    protected MessageListItem.ListItemConfig getItemOptions() {
        // The dp values are converted with this activity's density through dpToPx, unlike the
        // dpToPxWithGlobalDensity calls used elsewhere in this class.
        return new MessageListItem.ListItemConfig(R.layout.view_message_list_item,
                12,
                getResources().getColor(R.color.white),
                ViewUtils2.dpToPx(this, 100.0F),
                0, ViewUtils2.dpToPx(this, 12.0F),
                ViewUtils2.dpToPx(this, 12.0F),
                ViewUtils2.dpToPx(this, 17.0F),
                ViewUtils2.dpToPx(this, 12.0F),
                false);
    }

    @Override
    protected void initAfterBind() {
        // The title's back button goes through onBackClick to onBackPressed, so the back-press
        // report also covers it. Official flags for the peer come from ConversationDataManager.
        chatTitle = findViewById(R.id.private_chat_title);
        chatTitle.setBackListener(v -> onBackClick(v));
        chatTitle.setOfficial(ConversationDataManager.INSTANCE.isOfficialActivityUser(userId),
                ConversationDataManager.INSTANCE.isOfficialAccount(userId));
    }

    @Override
    protected int getChatKind() {
        return 0;
    }


    @Override
    protected IM5ConversationType getConversationType() {
        return IM5ConversationType.PRIVATE;
    }

    @Override
    protected PrivateChatTitle getTitleView() {
        return chatTitle;
    }

    @Override
    void showNotFriendToast() {
        super.showNotFriendToast();
        updateBottomBar();
    }

    @Override
    protected boolean handleSendError(IMessage message, int messageType) {
        //无网
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils2.showLongToast(this, getLocalizedString(R.string.app_network_unavailable));
            return true;
        }

        if (messageType == 1) {
            ToastUtils2.showLongToast(this, getLocalizedString(R.string.chat_not_support));
            return true;
        }

        if (messageType == 4) {
            showContactServiceDialog();
            return true;
        }
        return false;
    }

    @Override
    protected void onChatReady() {
        super.onChatReady();
        if (this.messageAdapter != null) {
            // Clicks on audio messages become MessageStateEvent posts, made from the computation
            // executor rather than the UI thread. An account id that is not above 0 posts nothing.
            this.messageAdapter.setPlayAudioUrlListener(new PlayAudioUrlListener() {
                @Override
                public void playAudioUrl(long accountId, @Nullable String url) {
                    ThreadExecutor.COMPUTATION.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (accountId > 0) {
                                EventBus.getDefault().post(new MessageStateEvent(accountId, url, StateEnum.CLICK_STATE));
                            }
                        }
                    });
                }
            });
        }


        // The add-friend button from the base screen sends a request through sendFriendRequest.
        // After a successful request, onAddFriendResult only changes the button's look and text.
        if (addFriendBtn != null) {
            addFriendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendFriendRequest();
                }
            });
        }
    }

    protected void loadUserInfo() {
        //加载缓存的用户数据
        RxDB.runAsync(new RxDB.RxGetDBDataListener() {
            @Override
            public void onSucceed(Object data) {
                applyUser((User) data);
            }

            @Override
            public void onFail() {
                //do nothing
            }

            @Override
            public Object getData() {
                return queryUser();
            }
        }, this);
        // The live lookup runs only while no positive live id is known from the intent or an
        // earlier lookup.
        if (liveIdExtra <= 0) {
            requestLiveInfo();
        }
        updateBottomBar();
    }

    private User queryUser() {
        return UserStorage.getInstance().getUserById(userId);
    }

    private void applyUser(User user) {
        if (user != null) {
            chatTitle.setUser(user);
        }
    }

    public long getUserId_2() {
        return userId;
    }

    @Override
    protected String getTargetUserId() {
        // The string form of userId, which onResume passes to
        // IM5MessageUtils.enterConversationAsync.
        return String.valueOf(userId);
    }

    @Override
    protected boolean isGroupChat() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        this.userId = getIntent().getLongExtra(KEY_USER_ID, 0);
        this.fromSource = getIntent().getStringExtra(KEY_FROM_SOURCE);
        liveIdExtra = getIntent().getLongExtra(KEY_LIVE_ID, -1);
        isHalfPage = getIntent().getBooleanExtra(KEY_IS_HALF_PAGE, false);
        int pageAnimation = getIntent().getIntExtra(KEY_PAGE_ANIMATION, 0);
        // Only intentForBottomIn sets this value to 1.
        if (pageAnimation == 1) {
            overridePendingTransition(R.anim.anim_bottom_in, R.anim.anim_bottom_out);
        }
        IM5MessageUtils.setCurrentConversationId(fromSource);
        super.onCreate(savedInstanceState);
        // When SelectionHolder reports index -1, the page closes right after the base setup,
        // before disposables exist and before the social-center registration.
        if (SelectionHolder.INSTANCE.getIndex() == -1) {
            finishActivity();
            return;

        }

        if (userId <= 0) {
            finishActivity();
            return;
        }

        // Registers for the friendship callbacks onSocialEventAddFriends and
        // onSocialEventRemoveFriends. onDestroy unregisters it.
        PCSocialCenter center = PCSocialCenter.Companion.getCenter();
        if (center != null) {
            center.registerEvent(this);
        }
        guideline = findViewById(R.id.guide_line);
        backgroundLayout = findViewById(R.id.private_chat_layout_background);
        containerLayout = findViewById(R.id.private_chatContainer_rl);
        if (isHalfPage) {
            // Posting waits until the layout has a measured height. Example: a 2000 px tall layout
            // gives (int)(2000 × 0.17369998) = 347, and with an 80 px status bar the guideline
            // begins at 267 px.
            guideline.post(() -> {
                float top = backgroundLayout.getHeight();
                float guidePercent = 0.17369998F;
                int guideBegin = (int) (top * guidePercent);
                guideline.setGuidelineBegin(guideBegin-StatusBarUtils2.getStatusBarHeight(this));
                guideline.requestLayout();
            });
            // Taps on the dim backdrop close the page. The container's touch listener consumes
            // every touch, so taps inside the sheet never reach the backdrop's click listener.
            backgroundLayout.setOnClickListener(this::onHalfPageClose);
            containerLayout.setOnTouchListener((v, event) -> true);
            containerLayout.setBackground(ColorResUtils.getDrawable(R.drawable.bg_live_private_chat_half));
            backgroundLayout.setBackgroundColor(ColorResUtils.getColor(R.color.black_70));
            // The cast requires the title's parent to be a LinearLayoutCompat, or it throws
            // ClassCastException.
            LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) chatTitle.getLayoutParams();
            layoutParams.topMargin = ViewUtils2.dpToPxWithGlobalDensity(6.0F);
            layoutParams.bottomMargin = ViewUtils2.dpToPxWithGlobalDensity(6.0F);
            chatTitle.setLayoutParams(layoutParams);
        } else {
            // Full-screen mode puts the guideline at the top, so the container fills the page.
            guideline.setGuidelinePercent(0f);
            backgroundLayout.setBackgroundColor(ColorResUtils.getColor(R.color.color_14665F));
        }
        // This order matters: disposables must exist before requestRelations, whose
        // loadUserPlusInfo call adds to it. The friendship query then updates isNotFriend2 and
        // redraws the bottom bar.
        disposables = new CompositeDisposable();
        loadUserInfo();
        updateBottomBar();
        requestRelations();
        queryFriendState();

        messageFilter.bindListView(this.rongYunChatList, this::filterChatMessage);
        checkNotificationAndAutoStart();
        ModuleServiceUtil.HostService.hostModuleService.postChatListExposure();
        ImCobubEventsKt.trackPrivateChatShow(userId + "");
        // Built last, after backgroundLayout was found, because the banner is added to it.
        initInvitationBanner();
    }


    private Boolean filterChatMessage(LZMessage lzMessage) {
        // Delegates to the exposure tracker for the Normal page type and returns its verdict for
        // this message.
        return messageFilter.reportOfficialMessage(lzMessage, IMPageBusinessTypeForReport.Normal);
    }


    /**
     * 隐藏键盘及添加好友按钮
     */
    private void hideInputAndAddFriend() {
        if (inputContainer != null) {
            inputContainer.setVisibility(View.GONE);
        }
        addFriendBtn.setVisibility(View.GONE);
    }

    private void onFriendAddedRefresh() {
        // A friend-added push runs the full query, which also redraws the bottom bar and fetches
        // the peer's user state.
        queryFriendState();
    }

    private void onFriendRemovedRefresh() {
        // Requires PCSocialCenter.getCenter() to be non-null here, unlike queryFriendState. The
        // result goes to applyFriendState, which updates the flags but does not redraw the bottom
        // bar or the title.
        SocialFriendshipController c = (SocialFriendshipController) PCSocialCenter.Companion.getCenter().getController(ControllerType.FRIENDSHIP);
        if (c != null) {
            List<String> userIds = new ArrayList<>();
            userIds.add(userId + "");
            c.getUserFriendState(userIds, LifecycleOwnerKt.getLifecycleScope(this), this::applyFriendState);
        }
    }

    private void handleUserPlusInfo(User user, ZalneRaBusiness.ResponsePPUserPlusInfo s) throws Exception {
        // Only rcode 0 is handled. A fetched profile is stored and the title reloaded only when no
        // cached user existed before the request.
        if (s.getRcode() == 0) {
            if (s.hasUserPlus() && user == null) {
                UserStorage.getInstance().saveUserPlus(s.getUserPlus());
                loadUserInfo();
            }
            // State 1 means this user blocked the peer and state 2 means the peer blocked this
            // user. Each shows its own toast and then closes the page.
            if (BLACK_BY_MYSELF_STATE == s.getUserPlus().getExProperty().getBlackState()) {
                ToastUtils2.showToast(this, getLocalizedString(R.string.user_pullblack_block_target_tips), TOAST_MSG_TIME);
                postFinishDelayed();
            } else if (BLACK_BY_OTHER_ESTATE == s.getUserPlus().getExProperty().getBlackState()) {
                ToastUtils2.showToast(this, getLocalizedString(R.string.user_pullblack_block_me_tips), TOAST_MSG_TIME);
                postFinishDelayed();
            }
        }
    }

    /**
     * Marks the peer as not a friend when its state is 0, and as a friend for any other value. It
     * sets both the local flag and the base class's isNotFriend, and touches no view. Entries for
     * other ids are skipped.
     */
    private Unit applyFriendState(ResponseUserFriendState s) {
        if (s != null && s.userFriendStateList != null) {
            for (UserFriendStateInfo info : s.userFriendStateList) {
                if (String.valueOf(userId).equals(info.userId)) {
                    if (info.state.intValue() == 0) {
                        isNotFriend2 = true;
                    } else {
                        isNotFriend2 = false;
                    }
                    Logz.tag(TAG).d("收到解除好友推送，isNotFriend：" + isNotFriend2);

                    if (this.isNotFriend2) {
                        isNotFriend = true;
                    } else {
                        isNotFriend = false;
                    }
                }
            }
        }
        return null;
    }

    // 获取用户状态，更新UI
    private Unit applyUserState(ResponseUserState s) {
        // Only the first entry is used. The friend flag passed along is the inverse of
        // isNotFriend2 at the time the answer arrives.
        if (s != null && s.userStateList != null && !s.userStateList.isEmpty() && s.userStateList.get(0) != null) {
            //如果在聊天页面，查看到对方的个性化状态更新，就刷新状态显示
            chatTitle.setUserState(s.userStateList.get(0), !isNotFriend2);
        }
        return null;
    }

    /**
     * Unlike applyFriendState, this redraws the bottom bar and then fetches the peer's user state
     * for each entry that matches this user. A response with no matching entry changes nothing.
     */
    private Unit applyFriendStateAndFetchUserState(SocialFriendshipController controller, ResponseUserFriendState s) {
        if (s != null && s.userFriendStateList != null) {
            for (UserFriendStateInfo info : s.userFriendStateList) {
                if (String.valueOf(userId).equals(info.userId)) {
                    if (info.state.intValue() == 0) {
                        isNotFriend2 = true;
                    } else {
                        isNotFriend2 = false;
                    }
                    Logz.tag(TAG).d("isNotFriend：" + isNotFriend2);
                    updateBottomBar();
                    List<Long> userIds = new ArrayList<>();
                    userIds.add(userId);
                    // 获取对方的状态
                    controller.getUserState(userIds, LifecycleOwnerKt.getLifecycleScope(this), this::applyUserState);
                }
            }
        }
        return null;
    }


    private Unit onAddFriendResult(Integer errorCode, ResponseAddFriends s) {
        // On code 0 the button is restyled as sent, with no background, the sent label and 70
        // percent white text. Any other code only records the failure code in analytics and gives
        // the user no feedback.
        if (errorCode.intValue() == 0) {
            Logz.tag(TAG).d("发送好友申请成功");
            addFriendBtn.setBackground(null);
            addFriendBtn.setText(getLocalizedString(R.string.social_friends_add_sended));
            addFriendBtn.setTextColor(ColorResUtils.getColor(R.color.white_70));
            ImCobubEventsKt.trackSendAddFriend(true, "", userId);
        } else {
            Logz.tag(TAG).d("发送好友申请失败");
            ImCobubEventsKt.trackSendAddFriend(false, errorCode + "", userId);
        }
        return null;
    }

    /**
     * 更新底部UI
     */
    private void updateBottomBar() {
        // 如果是官方活动号可以单向私信
        if (ConversationDataManager.INSTANCE.isOfficialActivityUser(SessionStorage.getInstance().getUserId())) {
            if (ConversationDataManager.INSTANCE.isOfficialAccount(userId)) {
                hideInputAndAddFriend();
                return;
            }
            if (inputContainer != null) {
                inputContainer.setVisibility(View.VISIBLE);
            }
            addFriendBtn.setVisibility(View.GONE);
            return;
        }
        if (ConversationDataManager.INSTANCE.isOfficialAccount(userId)) {
            hideInputAndAddFriend();
            return;
        }
        if (ConversationDataManager.INSTANCE.isOfficialActivityUser(userId)) {
            if (inputContainer != null) {
                inputContainer.setVisibility(View.VISIBLE);
            }
            addFriendBtn.setVisibility(View.GONE);
            return;
        }
        if (isNotFriend2) { // 不是好友
            if (inputContainer != null) {
                inputContainer.setVisibility(View.GONE);
            }
            addFriendBtn.setVisibility(View.VISIBLE);
            addFriendBtn.setBackground(AppStyleBackground.Factory.yellowStyle()); // 请求好友关系，改变聊天UI
        } else {
            if (inputContainer != null) {
                inputContainer.setVisibility(View.VISIBLE);
            }
            addFriendBtn.setVisibility(View.GONE);
        }
    }

    private void queryFriendState() {
        // Does nothing when the social center or its friendship controller is missing, so the flag
        // keeps its last value.
        PCSocialCenter center = PCSocialCenter.Companion.getCenter();
        if (center != null) {
            SocialFriendshipController c = (SocialFriendshipController) center.getController(ControllerType.FRIENDSHIP);
            if (c != null) {
                List<String> userIds = new ArrayList<>();
                userIds.add(userId + "");
                c.getUserFriendState(userIds, LifecycleOwnerKt.getLifecycleScope(this), s -> applyFriendStateAndFetchUserState(c, s));
            }
        }
        return;
    }

    private void sendFriendRequest() {
        // The click is tracked before the controller is looked up, so it is counted even when no
        // request can be sent. getCenter() must be non-null here.
        ImCobubEventsKt.trackAddFriendClick(userId + "");
        SocialFriendshipController c = (SocialFriendshipController) PCSocialCenter.Companion.getCenter().getController(ControllerType.FRIENDSHIP);
        if (c != null) {
            c.addFriends(userId + "", 1, LifecycleOwnerKt.getLifecycleScope(this), this::onAddFriendResult);
        }
        return;
    }

    @Override
    public void onSocialEventAddFriendRequest() {
        //do nothing
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQueryRelationShipSuccessEvent(IdListHolder relation) {
        //do nothing
    }

    private void requestRelations() {
        // Asks for the relation between the signed-in user and this peer, but the answer is
        // ignored and only errors are logged.
        List<Long> toUserIds = new ArrayList<>();
        toUserIds.add(userId);
        long fromUserId = SessionStorage.getInstance().getUserId();
        disposables.add(requester.getUserRelations(fromUserId, toUserIds, 1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZalneRaBusiness.ResponsePPUserRelations>() {
                    @Override
                    public void accept(ZalneRaBusiness.ResponsePPUserRelations responsePPUserRelations) throws Exception {
                        //do nothing
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logz.tag(TAG).e(throwable);
                    }
                })
        );
        // The profile fetch starts right away rather than after the relation answer, so both
        // requests run at the same time.
        loadUserPlusInfo();

    }

    @Override
    protected void onDestroy() {
        // The live lookup is cancelled before the base teardown. The conversation id is reset to
        // empty, so no chat stays marked as current.
        disposeLiveInfoRequest();
        super.onDestroy();
        IM5MessageUtils.setCurrentConversationId("");
        clearGlideMemory();
        // disposables is null when onCreate closed the page early, so it is checked before
        // clearing.
        if (disposables != null) {
            disposables.clear();
        }
        mainHandler.removeCallbacks(finishRunnable);
        if (invitationCountDownTimer != null) {
            invitationCountDownTimer.cancel();
        }
        PCSocialCenter center = PCSocialCenter.Companion.getCenter();
        if (center != null) {
            center.unregisterEvent(this);
        }
        // Unregisters from EventBus only if this object is registered, so teardown also works when
        // registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteMyFriendEvent(DeleteMyFriendEvent event) {
        Logz.d("delete", "收到主动删除好友事件");
        // A locally deleted friend triggers the full friendship query, which redraws the bottom
        // bar.
        queryFriendState();
    }

    //邀请消息push
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInvitationPush(InvitationPushEvent event) {
        // A push without data hides any banner that is showing. This line dereferences the banner
        // view, so it must already have been created.
        if (event == null || event.getData() == null) {
            invitationBannerView.setVisibility(View.GONE);
            return;
        }
        // 解析 event.data，这是一个包含邀请信息的 JSON 字符串
        Gson gson = new Gson();
        InvitationInfo invitationInfo = gson.fromJson(event.getData(), InvitationInfo.class);
        // The field is replaced before the null check, so a push that parses to null also clears
        // the invitation that pending answers read.
        this.invitationInfo = invitationInfo;
        if (invitationInfo == null) {
            return;
        }
        if (invitationBannerView == null) {
            return;
        }
        //隐藏邀请悬浮球
        ModuleServiceUtil.SocialModuleService.socialModuleService.hideInvitationFloatBall();

        // 显示横幅并设置内容
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .enableCache()
                .build();
        if (invitationBgView != null) {
            LZImageLoader.getInstance().displayImage(invitationInfo.bgUrl, invitationBgView, options);
        }
        if (invitationInfo.userInfo != null) {
            if (invitationIconView != null) {
                LZImageLoader.getInstance().displayImage(invitationInfo.userInfo.portrait, invitationIconView, options);
            }
        }
        //填充邀请人信息
        if (invitationInfo.userInfo != null && inviterNameView != null) {
            inviterNameView.setText(invitationInfo.userInfo.name);
        }
        if (invitationPreView != null) {
            invitationPreView.setText(invitationInfo.invitationPre);
        }
        if (invitationDesView != null) {
            invitationDesView.setText(invitationInfo.invitationDes);
        }
        if (invitationDesStrokeView != null) {
            invitationDesStrokeView.setText(invitationInfo.invitationDes);
        }
        // Copied even when null. In that case agree and ignore send no request but still report
        // the action.
        invitationId = invitationInfo.invitationId;
        if (invitationInfo.inviteType != null) {
            this.inviteType = invitationInfo.inviteType;
        }
        InvitationGameInfo invitationGameInfo = invitationInfo.invitationGameInfo;
        // Game info fields are applied first. For types 3 and 4 the VIP block below overwrites
        // them, with the VIP groupId becoming teamId.
        if (invitationGameInfo != null) {
            teamId = invitationGameInfo.teamId;
            gameId = invitationGameInfo.gameId;
            gameConfigId = invitationGameInfo.gameConfigId;
            gameSubType = invitationGameInfo.gameSubType;
        }
        // Team invites show the win-up and bet amounts from the game info. Both are formatted by
        // formatIntCompact with the "0.00" pattern.
        if (inviteType == 2) {
            winUpContainer.setVisibility(View.VISIBLE);
            betsContainer.setVisibility(View.VISIBLE);
            if (winUpDetailView != null && invitationInfo.invitationGameInfo != null && invitationInfo.invitationGameInfo.winUpto != null) {
                winUpDetailView.setText(NumberFormatKt.formatIntCompact(invitationInfo.invitationGameInfo.winUpto, "0.00"));
            }
            if (betsDetailView != null && invitationInfo.invitationGameInfo != null && invitationInfo.invitationGameInfo.bets != null) {
                betsDetailView.setText(NumberFormatKt.formatIntCompact(invitationInfo.invitationGameInfo.bets, "0.00"));
            }
        } else if (inviteType == 3 || inviteType == 4) {
            //VIP局
            InvitationVipGameInfo invitationVipGameInfo = invitationInfo.invitationVipGameInfo;
            if (invitationVipGameInfo != null) {
                teamId = invitationVipGameInfo.groupId;
                gameId = invitationVipGameInfo.gameId;
                gameConfigId = invitationVipGameInfo.gameConfigId;
                gameSubType = invitationVipGameInfo.gameSubType;
            }
            winUpContainer.setVisibility(View.VISIBLE);
            betsContainer.setVisibility(View.VISIBLE);
            // Type 3 uses the coin icon and type 4 the gem icon for both amounts.
            winIconView.setImageDrawable(
                    ColorResUtils.getDrawable(inviteType == 3 ? R.drawable.ic_coins : R.drawable.ic_gem)
            );
            betsIconView.setImageDrawable(
                    ColorResUtils.getDrawable(inviteType == 3 ? R.drawable.ic_coins : R.drawable.ic_gem)
            );
            if (winUpDetailView != null && invitationInfo.invitationVipGameInfo != null && invitationInfo.invitationVipGameInfo.winUpto != null) {
                winUpDetailView.setText(NumberFormatKt.formatIntCompact(invitationInfo.invitationVipGameInfo.winUpto, "0.00"));
            }
            if (betsDetailView != null && invitationInfo.invitationVipGameInfo != null && invitationInfo.invitationVipGameInfo.bets != null) {
                betsDetailView.setText(NumberFormatKt.formatIntCompact(invitationInfo.invitationVipGameInfo.bets, "0.00"));
            }
        } else {
            //会话邀请
            winUpContainer.setVisibility(View.GONE);
            betsContainer.setVisibility(View.GONE);
        }
        // 根据 invitationType 动态显示 DES 对应 TextView
        ViewExtensionsKt.setVisible(invitationDesView, inviteType != 3 && inviteType != 4);
        ViewExtensionsKt.setVisible(invitationDesStrokeView, inviteType == 3 || inviteType == 4);
        //填充直播间信息
        if (invitationInfo.liveInfo != null) {
            liveId = invitationInfo.liveInfo.liveId;
            if (invitationInfo.liveInfo.model != null) {
                liveModel = invitationInfo.liveInfo.model;
            }
        }
        // Any previous countdown is stopped first. A conversation invite then gets no new
        // countdown, so its banner stays until it is answered or replaced.
        if (invitationCountDownTimer != null) {
            invitationCountDownTimer.cancel();
        }
        // A countdown needs both the invite timestamp and the valid duration, and is never started
        // for conversation invites.
        if (invitationInfo.invateTimestamp != null && invitationInfo.effectiveTime != null && inviteType != 1) {
            //处理倒计时
            startInvitationCountdown(invitationInfo.invateTimestamp, invitationInfo.effectiveTime);
        }
        if (invitationInfo.userInfo != null) {
            inviterUserId = invitationInfo.userInfo.userId;
        }
        // 根据游戏类型设置不同的标题
        if (GameSubType.Companion.isLeverGame(gameSubType)) {
            winUpTitleView.setText(getLocalizedString(R.string.quick_match_win_title));
        } else {
            winUpTitleView.setText(getLocalizedString(R.string.game_invite_info_rank1));
        }
        invitationBannerView.setVisibility(View.VISIBLE);
        if (invitationInfo.userInfo != null) {
            // Exposure is tracked only when the push names an inviter, and the inviter's user id
            // is sent with it.
            ImCobubEventsKt.trackInvitePopupShow(invitationInfo.userInfo.userId);
            //邀请浮标弹窗页露出
            CobubEventTracker.trackElementExposure("邀请浮标", "邀请浮标弹窗页", null, null, gameSubType + "", null, null, invitationInfo.userInfo.userId, "1", null, null);
        }
    }

    /**
     * The invite timestamp is in milliseconds, matching System.currentTimeMillis, and
     * effectiveTime is in seconds. Example: an invite sent 30,500 ms ago with 60 s validity gives
     * 60 − 30 = 30 seconds left, because the integer division drops the extra 500 ms. At or past
     * the deadline, the remaining count becomes -1.
     */
    private void startInvitationCountdown(long inviteTimestamp, int effectiveTime) {
        // 启动倒计时逻辑
        long currentTimeMillis = System.currentTimeMillis();
        long effectiveSeconds = effectiveTime;
        int remainingSeconds;
        if (currentTimeMillis >= effectiveSeconds * 1000L + inviteTimestamp) {
            // 邀请已过期
            if (invitationBannerView != null) {
                invitationBannerView.setVisibility(View.GONE);
            }
            remainingSeconds = -1;
        } else {
            // 计算剩余秒数
            remainingSeconds = (int) (effectiveSeconds - (currentTimeMillis - inviteTimestamp) / 1000L);
        }
        if (remainingSeconds <= 0) {
            if (invitationBannerView != null) {
                invitationBannerView.setVisibility(View.GONE);
            }
        }
        // For an expired invite the duration is -1000 ms. CountDownTimer.start calls onFinish at
        // once for a non-positive duration, so the banner is hidden and OPEN_NEW_WINDOW is posted
        // immediately.
        invitationCountDownTimer = new CountDownTimer(remainingSeconds * 1000L, 1000) {
            public void onTick(long millisUntilFinished) {
                // 每秒更新一次
                String timeLeft = String.valueOf((int) (millisUntilFinished / 1000));
                //可以更新倒计时的 TextView 显示
                agreeButton.setText(getLocalizedString(R.string.pay_recharge_agreement_title) + "(" + timeLeft + ")");
            }

            // When time runs out, the banner is hidden and OPEN_NEW_WINDOW is posted, the same
            // event a successful reject posts.
            public void onFinish() {
                // 时间到，销毁邀请条
                if (invitationBannerView != null) {
                    invitationBannerView.setVisibility(View.GONE);
                    InvitationStatusChangeEvent.Companion.post(InvitationStatusType.OPEN_NEW_WINDOW, "");
                }
                cancel();
            }
        }.start();
    }

    /**
     * Hides the banner first. The answer is sent only when an invitation id is known, while
     * reportHandle2V2Invite runs in every case. The callback branches on action and inviteType,
     * and ends by reporting the server code unless an early return skips it.
     */
    private void handleInvitationResponse(int action) {
        invitationBannerView.setVisibility(View.GONE);
        if (!StringUtils.isNullOrEmpty(invitationId)) {
            ModuleServiceUtil.SocialModuleService.socialModuleService.ignoreOrJoinInvitation(invitationId, action, LifecycleOwnerKt.getLifecycleScope(this),
                    code -> {
                        if (invitationInfo != null) {
                            if (action == 1) {
                                //同意加入跳转
                                if (inviteType == 2) {
                                    //跳转组队界面
                                    if (code == 0 && invitationInfo.userInfo != null && invitationInfo.invitationGameInfo != null) {
                                        Logz.tag("GameTeamGG").d("同意组队成功，跳转组队页");
                                        // Both lookups require the signed-in user's profile, with
                                        // its original portrait, to be stored already.
                                        String myName = UserStorage.getInstance().getUserById(Long.valueOf(SessionStorage.getInstance().getUserId())).name;
                                        String myPortrait = UserStorage.getInstance().getUserById(Long.valueOf(SessionStorage.getInstance().getUserId())).portrait.original.file;
                                        List<GameMatcher> matchers = new ArrayList<>();
                                        GameMatcher gameMatcher = new GameMatcher(invitationInfo.userInfo.userId, invitationInfo.userInfo.gender, invitationInfo.userInfo.portrait, invitationInfo.userInfo.name, invitationInfo.userInfo.band);
                                        GameMatcher mineGameMatcher = new GameMatcher(String.valueOf(SessionStorage.getInstance().getUserId()), 0, myPortrait, myName, "");
                                        matchers.add(gameMatcher);
                                        matchers.add(mineGameMatcher);
                                        Logz.tag("GameTeamGG").d("同意组队成功，跳转组队页，myName = " + myName + "，myPortrait = " + myPortrait);
                                        // Joining also requires bets, game id, config id and team
                                        // id. If any is missing, nothing opens, although the
                                        // accept result is still reported below.
                                        if (invitationInfo.invitationGameInfo.bets != null && invitationInfo.invitationGameInfo.gameId != null && invitationInfo.invitationGameInfo.gameConfigId != null && invitationInfo.invitationGameInfo.teamId != null) {
                                            List<Integer> winUpto = new ArrayList<>();
                                            winUpto.add(invitationInfo.invitationGameInfo.winUpto);
                                            GameMatchInfo gameMatchInfo = new GameMatchInfo(LudoGameMode.TEAM_2V2.getMode(), invitationInfo.invitationGameInfo.bets, invitationInfo.invitationGameInfo.gameId, invitationInfo.invitationGameInfo.gameConfigId, winUpto, null, 2002, matchers, false, invitationInfo.invitationGameInfo.teamId, true, false);
                                            // transactionJoinGame takes an int array, so the
                                            // cost-share list is copied into one element by
                                            // element.
                                            int[] costShareArray = new int[gameMatchInfo.getCostShare().size()];
                                            for (int i = 0; i < gameMatchInfo.getCostShare().size(); i++) {
                                                costShareArray[i] = gameMatchInfo.getCostShare().get(i);
                                            }
                                            ModuleServiceUtil.GameService.gameModuleService.transactionJoinGame(this, gameMatchInfo.getGameId(), gameMatchInfo.getGameConfigId(), costShareArray, gameMatchInfo.getTeamId(), String.valueOf(invitationInfo.invitationId), isSuc -> null);
                                            ModuleServiceUtil.LiveRoomService.liveRoomService.reportGoTeamUpPage(JsonExtKt.toJsonString(gameMatchInfo));
                                        }
                                    } else {
                                        Logz.tag("GameTeamGG").d("同意组队失败，code = " + code);
                                        // Code -1 is only logged. Any other failing code shows the
                                        // expired toast, opens the home screen on its game tab and
                                        // closes this page.
                                        if (code != -1) {
                                            Logz.tag("GameTeamGG").d("组队邀请已失效，跳转首页");
                                            ToastUtils.INSTANCE.showShortToastText(getLocalizedString(R.string.game_invitation_expired_tip));
                                            Intent intent = ModuleServiceUtil.HostService.hostModuleService.getHomeIntentWithGameTab(this);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                    //业务Id:gameid
                                    if (invitationInfo.invitationGameInfo == null) {
                                        // These early returns also skip the final
                                        // reportHandle2V2InviteResult call.
                                        return null;
                                    }
                                    if (invitationInfo.invitationGameInfo.gameSubType != null) {
                                        CobubReporter.reportInviteAcceptResult(String.valueOf(invitationInfo.invitationGameInfo.gameSubType), invitationInfo.userInfo.userId, invitationInfo.invitationGameInfo.gameConfigId, code, code == 0);
                                    }
                                } else if (inviteType == 3) {
                                    //VIP局接受邀请
                                    if (code == 0) {
                                        if (invitationInfo.invitationGameInfo == null) {
                                            return null;
                                        }
                                        if (invitationInfo.invitationGameInfo.gameSubType != null) {
                                            ModuleServiceUtil.FlutterModuleService.flutterModuleService.startVIPRoomPage(ModuleServiceUtil.GameService.gameModuleService.getVIPLeastCost(), ModuleServiceUtil.GameService.gameModuleService.getVIPDiamondLeastCost(), teamId, invitationInfo.invitationGameInfo.gameSubType);
                                        } else {
                                            ModuleServiceUtil.FlutterModuleService.flutterModuleService.startVIPRoomPage(ModuleServiceUtil.GameService.gameModuleService.getVIPLeastCost(), ModuleServiceUtil.GameService.gameModuleService.getVIPDiamondLeastCost(), teamId, 0);
                                        }
                                    } else {
                                        StringUtilsKt.logMessage(getLocalizedString(R.string.game_invitation_expired_tip));
                                    }
                                } else {
                                    //会话
                                    if (code == 0) {
                                        // Only these two live models lead to a live room. Any
                                        // other model does nothing, even when the answer
                                        // succeeded.
                                        if ((1001 == liveModel || 11 == liveModel)) {
                                            //直播间内
                                            ILiveRoomService service = ModuleServiceUtil.LiveRoomService.liveRoomService;
                                            SimpleLive simpleLive = service.getCurrentLive();
                                            // When the user is already in a live room, a dialog
                                            // asks for confirmation first. Confirming for the same
                                            // room only shows a toast. liveId must be non-null for
                                            // the comparison.
                                            if (simpleLive != null) {
                                                new CommonDialogBuilder(this)
                                                        .setContent(getLocalizedString(R.string.live_room_sure_jump_room_tip))
                                                        .setRightAction(() -> {
                                                            if (liveId.equals(simpleLive.liveId)) {
                                                                ToastUtils.INSTANCE.showShortToastResource(R.string.live_room_already_in_room_tip);
                                                            } else {
                                                                service.startLiveActivity(this, liveId, LiveType.PARTY,
                                                                        new LiveExtendData(null, null, null, "other", null, null));
                                                            }
                                                            return null;
                                                        })
                                                        .setLeftText(getLocalizedString(R.string.cancel))
                                                        .setRightText(getLocalizedString(R.string.confirm)).setCancelable(false).setCanceledOnTouchOutside(false)
                                                        .setShowClose(false).create().show();
                                            } else {
                                                service.startLiveActivity(this, liveId, LiveType.PARTY,
                                                        new LiveExtendData(null, null, null, "other", null, null));
                                            }
                                        }
                                    }
                                }
                            } else {
                                // A successful reject posts the same OPEN_NEW_WINDOW event that
                                // the countdown end posts.
                                if (code == 0) {
                                    //拒绝加入
                                    InvitationStatusChangeEvent.Companion.post(InvitationStatusType.OPEN_NEW_WINDOW, "");
                                }
                            }
                        }
                        //上报结果
                        ModuleServiceUtil.LiveRoomService.liveRoomService.reportHandle2V2InviteResult(action, invitationId, code);
                        return null;
                    }
            );
        }
        //玩家接受/忽略
        ModuleServiceUtil.LiveRoomService.liveRoomService.reportHandle2V2Invite(action, invitationId);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        // Routing the title's back button through onBackPressed makes it share the back-press
        // report.
        onBackPressed();
    }

    @SensorsDataInstrumented
    private void onHalfPageClose(View v) {
        finishActivity();
    }

    @Override
    public void onMessageContentClick(IMessage message) {
        super.onMessageContentClick(message);
    }

    @Override
    public void onPartyMemberMessageClick(IMessage message, int position, MessageViewGetter.ClickCallback<Boolean> clickCallback) {
        super.onPartyMemberMessageClick(message, position, clickCallback);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            this.userId = intent.getLongExtra(KEY_USER_ID, 0);
            this.fromSource = intent.getStringExtra(KEY_FROM_SOURCE);
            this.liveIdExtra = intent.getLongExtra(KEY_LIVE_ID, -1);
            IM5MessageUtils.setCurrentConversationId(fromSource);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the page enters the conversation for the current
        // userId again.
        IM5MessageUtils.enterConversationAsync(getTargetUserId());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The report is sent after the base handling, which may already have started closing the
        // page.
        ClickReporter.reportBackPressed();
    }

    @Override
    public void onSocialEventAddFriends(@org.jetbrains.annotations.Nullable String data) {
        // The payload is JSON with a userId field. A missing field reads as an empty string and
        // never matches, and any parse error is printed and ignored.
        if (!StringUtils.isNullOrEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String id = jsonObject.optString("userId", "");
                if (id.equals(userId + "")) {
                    onFriendAddedRefresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSocialEventRemoveFriends(@org.jetbrains.annotations.Nullable String data) {
        if (!StringUtils.isNullOrEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String id = jsonObject.optString("userId", "");
                if (id.equals(userId + "")) {
                    onFriendRemovedRefresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
