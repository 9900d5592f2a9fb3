/*
 * Contract through which callers reach host features using only this interface. It covers logout
 * and kick-off, Intents for the home, launch and entry-point screens, and control of the nav-bar
 * activity. It also covers live animation effects, music state, task queues and threads, share
 * configuration, and JavaScript calls into a web view. Only signatures are fixed here, so call
 * order and threading follow the implementation.
 */
package com.dorvinia.cylavik.common.base.router.provider.host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.models.bean.live.AnimEffect;
import com.dorvinia.cylavik.common.base.models.bean.live.BusinessGroupEntity;
import com.dorvinia.cylavik.common.base.models.bean.live.FanMedalConfig;
import com.dorvinia.cylavik.common.base.models.bean.live.LiveSubscribeGuideEntity;
import com.dorvinia.cylavik.common.base.router.provider.IBaseService;
import com.dorvinia.cylavik.common.base.utils.LiveWebAnimResDown;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.share.IShareGlobalConfig;
import com.dorvinia.cylavik.common.base.views.share.IShareModel;
import com.dorvinia.cylavik.network.basecore.NetSceneQueue;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.HandleThread;
import com.dorvinia.cylavik.sdk.webview.jswebview.LJavaScriptWebView;
import com.dorvinia.cylavik.utils.task.SimpleTaskQueue;

/**
 * Description ： 供其他module 调用 Host的Service
 */
public interface IHostModuleService extends IBaseService {

    /**
     * 退出登录
     */
    void loginOut(Context context, String msg);

    /**
     * 被踢
     */
    void kickOff(Context context, String msg);

    /**
     * Unlike the IActionService overloads, this returns nothing, so a caller cannot tell whether
     * the action was handled.
     */
    void action(Action action, Context context);

    BusinessGroupEntity getBusinessGroupEntity();

    /**
     * 跳转我
     */
    Intent getMyActivity(Context context);

    /**
     * 确保NavBar的Activity处于前台
     */
    void startNavBarActivity(Context context);

    /**
     * A name to compare against, while isNavBarActivity checks a given Activity instance.
     */
    String getNavBarActivityName();

    boolean isNavBarActivity(Activity activity);

    //结束最上层的NavBarActivity
    void finishNavBarActivityTopActivity();


    /**
     * 刷新客户端
     */
    Intent createUpdateIntent(Context context, int type);

    /**
     * 展示悬浮浮层
     */
    void showLiveFragment(String tip, LiveExtendData liveExtendData);

    /**
     * Returns the AnimEffect for a pid; that object is what either downloadAnimEffect overload
     * takes.
     */
    AnimEffect getAnimEffectPaks(long pid);

    /**
     * One overload takes a force flag, the other a LiveWebAnimResDown listener; neither returns a
     * result directly.
     */
    void downloadAnimEffect(AnimEffect animEffect, boolean forceDown);

    void downloadAnimEffect(AnimEffect animEffect, LiveWebAnimResDown.OnDownloadStateChangeListener onDownloadStateChangeListener);

    String getDownloadPath();

    boolean changeBgm();


    boolean LiveUtilIsSceneSuccess(int sceneType, int errCode);


    FanMedalConfig getFanMedalConfig();

    /**
     * Each of these Intent builders takes a Context, except getHomeActivityIntent, which takes
     * none.
     */
    Intent getLaunchIntent(Context context);

    Intent getHomeIntentWithGameTab(Context context);

    void doSyncTask(LZModelsPtlbuf.syncWrap wrap);


    Intent getHomeActivityIntent();
    Intent getHomeIntentWithActivitiesTab(Context context);


    /**
     * The queue and the canStartLaunchTask check are separate calls, so a caller that checks first
     * and then uses the queue does so in two steps.
     */
    SimpleTaskQueue getHomeLaunchTaskQueue();

    boolean canStartLaunchTask();

    boolean canPlayMusic();

    void checkAutoStart(BaseActivity baseActivity);

    void checkNotification(BaseActivity baseActivity);

    /**
     * isPlayingMusic, hasStartPlayMusic and isMusicPlaying are three distinct queries; the
     * implementation decides which of them setMusicPlaying and playOrPauseMusic affect.
     */
    boolean isPlayingMusic();

    boolean hasStartPlayMusic();

    void playOrPauseMusic(boolean play);

    boolean isMusicPlaying();

    void setMusicPlaying(boolean playing);

    void gotoDebugSettingActivity(Activity context);

    void initIm5();

    /**
     * 首页小红点处理
     * */
    void showHomeActTabRedDot(int count);

    void showCollectTabRedDot(int count);

    void postChatListExposure();

    void postFollowListExposure();

    NetSceneQueue getNetSceneQueue();

    /**
     * Tab positions as ints; getRoomHomeTabIndex, further down, is a fourth one.
     */
    int getChatTabIndex();
    int getActivitiesTabIndex();
    int getGameTabIndex();

    void gotoHomeActivity();

    IShareModel getPongShareModel();

    void gotoMyActivity(Activity context);

    /**
     * 关闭游戏会话
     * isForce 是否强制执行
     * notifyServer 是否通知服务端关闭会话
     */
    void stopGame(Boolean isForce, Boolean notifyServer);

    /**
     * Typed to Activity subclasses, while getNotifyDispatchClass returns a raw Class.
     */
    Class<? extends Activity> getHomeActivityClass();

    Class getNotifyDispatchClass();

    /**
     * Takes two scene codes, a recommend request id, a default tab, an insert action type, a tab
     * to switch to and a path, and returns an Intent.
     */
    Intent getHomeIntentWithTabParse(Context context, String sceneCode, String subSceneCode, String recommendReqId, int defTab, String insertActionType, int switchTab, String path);

    LiveSubscribeGuideEntity getLiveSubscribeGuideEntity();

    /**
     * Passes a function id, a parameter string and a callback function id to the given JavaScript
     * web view within the given activity.
     */
    void invokeJSFunction(BaseActivity baseActivity, LJavaScriptWebView jsWebView, String funcId, String param, String callBackFuncId);

    String getEntryPointActivityClass();

    /**
     * getEntryPointActivityClass gives the class as a String, and these two build Intents for it,
     * one from a ComponentName and one for launch.
     */
    Intent getEntryPointActivityComponentIntent(Context context, ComponentName componentName);

    Intent getEntryPointActivityLaunchIntent(Context context);

    String getGitCommitSha();

    HandleThread getHandleThread();

    IShareGlobalConfig getShareGlobalConfig();

    int getRoomHomeTabIndex();

    boolean isConversationListPageNow();
}
