/*
 * Declares the operations the live-room module exposes through the router, beyond those inherited
 * from IBaseService. They cover game flow, the floating player view, the gift explosion card
 * timer, dialog sequencing, animation effect downloads, raw push payload handling and lookups of
 * activity classes. The interface holds no state and fixes no call order, so any ordering rules
 * belong to the implementation. The only concrete values here are the int game status constants.
 */
package com.dorvinia.cylavik.common.base.router.provider.live;

import android.app.Activity;
import android.content.Context;

import com.zentezo.pongpong.PongpongPush;
import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.models.bean.live.AnimEffect;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect;
import com.dorvinia.cylavik.common.base.router.provider.IBaseService;
import com.dorvinia.cylavik.common.base.router.provider.host.ILizhiHandlePopuService;
import com.dorvinia.cylavik.common.base.utils.LiveWebAnimResDown;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * 直播公共模块服务接口
 */
public interface ILiveCommonModuleService extends IBaseService {

    void setToLiveSource(int source);
    long getRoomUserId ();

    void playGameAgain();

    void goToAutoReadyGame();

    void startFollowLivingMoreActivity(Context context);

    void startAutoGameProcess(String jockeyUid, String liveId);

    /**
     * Returns a service object built for the given Context rather than a shared value, so callers
     * pass the context they are running in.
     */
    ILizhiHandlePopuService getLizhiHandlePopu(Context context);

    /**
     * Returns a Class bounded to Activity rather than an instance, so a caller can name the
     * screen, for example in an Intent, without compiling against the concrete activity type.
     */
    Class<? extends Activity> getMyLiveStudioClass();

    void checkIsOnMicNotJoinGame();

    void cancelReadyTimer();

    boolean checkIfMySelfOnMic();

    Class<? extends Activity> getLiveStudioClass();

    void releaseGiftExplosionCard();

    void onLiveMinSenorElementExposure();

    void onLiveMinSenorElementClick(String eventName);

    void addPlayerView(BaseActivity baseActivity, int position);

    /**
     * The duration is a plain long with no range enforced here, so zero or negative values reach
     * the implementation unchanged.
     */
    void startGiftExplosionCardTimeCount(long timeInSeconds);

    void exitGame();

    void liveFollowGuideStartTimer();

    void showDialogForUpgradeModelBrand(Context context, Action action,String liveCover);

    void hidePlayerView();

    void showPlayerView();

    void setNotEnoughGold();

    void removePlayerView();


    void setPlayerViewGone();

    /**
     * The map pairs string keys with ActivityJsFunction subclasses, not instances, so whoever
     * reads it has to create the function objects itself.
     */
    void initFunction(HashMap<String, Class<? extends ActivityJsFunction>> functionMap);

    boolean showNextDialog(String dialogName);

    void closeDialogWhenGameStart();

    /**
     * Interface fields are implicitly public static final. 0x1300 is 4864 in decimal, far above
     * the 0–14 status values below.
     */
    int gameStatusBase = 0x1300;
    /**
     * The status codes run without gaps from 0 (idle) to 14 (closed), so each state has exactly
     * one int.
     */
    int gameStatusIdle = 0;
    int gameStatusReady = 1;
    int gameStatusPlaying = 2;
    int gameStatusPaused = 3;
    int gameStatusSettling = 4;
    int gameStatusEnded = 5;
    int gameStatusCancelled = 6;
    int gameStatusTimeout = 7;
    int gameStatusWaiting = 8;
    int gameStatusRestarting = 9;
    int gameStatusReset = 10;
    int gameStatusRecovering = 11;
    int gameStatusFinalizing = 12;
    int gameStatusArchived = 13;
    int gameStatusClosed = 14;

    boolean needAutoReadyGame();

    /**
     * Takes any int; nothing here limits it to the gameStatus constants, so checking the range is
     * up to the implementation.
     */
    void updateGameStatus(int status);

    void addWebViewActivity(BaseActivity baseActivity);

    void closeGameResultWebView();

    boolean isRobotGameMode();

    void resetITAnimEffectPacketsScene();

    void sendAnimEffectPacketsScene();

    void requestLiveAnimEffectInfo(LiveWebAnimEffect liveWebAnimEffect, long liveId);

    /**
     * Download progress is reported through the supplied listener rather than a return value,
     * which is why the method returns void.
     */
    void requestLiveAnimEffectInfoForListener(long liveId, LiveWebAnimResDown.OnDownloadStateChangeListener onDownloadStateChangeListener);

    void handleFloatScreenPush(PongpongPush.pushPongPongGeneralData pushData);

    /**
     * The push body arrives as undecoded bytes; noticeType is the only hint given for parsing
     * them.
     */
    void handleWidgetPush(int noticeType, byte[] floatPush);

    /**
     * Function0 is Kotlin's no-argument function type, used raw here, so its return type is not
     * checked by the compiler.
     */
    void processFirstRechargeDialog(Function0 callBackFun);

    void postLiveGiftSendGuidance();

    void downloadAnimEffectList(List<AnimEffect> freeAnimEffects);

    void postLiveRankEntryConfigData(PongPongModelsPtlbuf.StructPCLiveRankEntryConfig info);

    void resetLiveHomeReport(String source);

    Class<? extends Activity> getLiveOpenInfoPageClass();

    /**
     * Like handleWidgetPush, this passes raw bytes with one int selector, waveBandId, for the
     * implementation to route on.
     */
    void handleWrapDispatcher(int waveBandId, byte[] data);

    Class<? extends Activity> getUserCardActivityClass();

    String getLiveIdKey();

    String getRadioIdKey();

    void release();

}
