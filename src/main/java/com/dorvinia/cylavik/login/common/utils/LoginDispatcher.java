/*
 * Runs the work that follows a successful login. startDispatcher hands the user's uid to the
 * analytics, logging, push and tracking components and sets flags on the shared chat service. It
 * then records the session in storage and posts a sticky login event that carries the caller's
 * flag. Last, it queues two tasks on the shared thread pool: one fetches user info and one runs
 * the sync check. The user-info fetch reads the uid back from primary session storage, not from
 * the SessionUserInfo it was given.
 */
package com.dorvinia.cylavik.login.common.utils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentezo.component.push.lzpushsdk.PushSdkManager;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.wbtech.ums.UmsAgent;
import com.dorvinia.lizhi.lzauthorize.bean.SessionUserInfo;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleService;
import com.dorvinia.cylavik.commonbusiness.PongCore;
import com.dorvinia.cylavik.commonbusiness.event.FlaggedEvent;
import com.dorvinia.cylavik.commonbusiness.push.FBITNetPushManager;
import com.dorvinia.cylavik.commonbusiness.user.bean.UserPlus;
import com.dorvinia.cylavik.commonbusiness.user.net.info.UserPlusInfoRequest;
import com.dorvinia.cylavik.commonbusiness.utils.PushNotificationReporter;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.rds.RDSAgent;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.db.util.RxDB;

import app.analytics.TrackerDelegate;
import app.settings.SettingsStore;

import org.greenrobot.eventbus.EventBus;

public class LoginDispatcher {

  /**
   * 登录成功后启动调度
   */
  public static synchronized void startDispatcher(SessionUserInfo userInfo, boolean flag) {
    // The method is synchronized on the class, so two logins finishing at once run this whole
    // sequence one after the other instead of interleaving.
    BlockTracer2.start(85155);
    Logz.debug("startDispatcher %s", System.currentTimeMillis() + "");
    // The chat flags change before userInfo is read. A null userInfo would throw at the first
    // getUid() below, after these flags were already set.
    IChatModuleService chatModuleService = ModuleServiceUtil.ChatService.chatModuleService;
    chatModuleService.setLoginOut(false);
    chatModuleService.setEnterRoomFirst(true);
    // Every SDK gets the same decimal text of the uid; for example, uid 1234 is sent as "1234".
    FirebaseAnalytics.getInstance(AppContext.getContext())
        .setUserId(userInfo.getUid() + "");
    UmsAgent.bindUserId(AppContext.getContext(), String.valueOf(userInfo.getUid()));
    //rds设置登录uid
    RDSAgent.setUserId(String.valueOf(userInfo.getUid()));
    FBITNetPushManager.INSTANCE.connect();
    Logz.setUserId(userInfo.getUid());
    //rds设置登录uid
    RDSAgent.setUserId(String.valueOf(userInfo.getUid()));
    PushSdkManager.getInstance().syncUserState(String.valueOf(userInfo.getUid()), true);
    PushNotificationReporter.INSTANCE
        .postTokenRefreshResult(4);
    TrackerDelegate.INSTANCE.login(String.valueOf(userInfo.getUid()));

    chatModuleService.addIM5Observer();
    // 同步钱包
    ModuleServiceUtil.WalletService.walletModuleService.refreshToken();
    // 将session写入DB
    saveSessionToDb(userInfo);

    //通知应用，登录成功
    FlaggedEvent audioPlayState = new FlaggedEvent(true);
    audioPlayState.flag = flag;
    EventBus.getDefault().postSticky(audioPlayState);

    noop();
    // 请求用户信息接口
    refreshUserInfoAsync();
    notifyLoginOk();
    scheduleSkippableSync();

    Logz.debug("endDispatcher %s", System.currentTimeMillis() + "");
    BlockTracer2.end(85155);
  }

  private static boolean refreshUserInfo() {
    boolean result = false;
    BlockTracer2.start(85161);
    // 同步最新的用户信息
    if (SessionStorage.getPrimary().hasSession()) {
      long uid = SessionStorage.getPrimary().getSessionUid();
      //拉取用户信息
      UserPlusInfoRequest plusInfoRequest = new UserPlusInfoRequest(uid);
      NetworkHelper.getNetCore().send(plusInfoRequest);
      //保存登录信息
      saveLoginInfo("");
    }
    BlockTracer2.end(85161);
    return result;
  }

  private static void noop() {

  }

  private static boolean shouldSkipSync() {
    boolean result = false;

    return result;
  }

  private static void notifyLoginOk() {
    BlockTracer2.start(85158);
    // Observers have to be registered under this exact "notifiLoginOk" key to be told about the
    // login.
    PongCore.Companion.getInstance().getNotificationCenter().postNotification(
        "notifiLoginOk");
    BlockTracer2.end(85158);
  }

  private static void scheduleSkippableSync() {
    BlockTracer2.start(85159);
    // shouldSkipSync runs on a pool thread; its boolean result goes to AsyncTasks and is not used
    // here.
    com.dorvinia.cylavik.sdk.platformtools.thread.AsyncTasks.run(LoginDispatcher::shouldSkipSync,
        com.dorvinia.cylavik.sdk.platformtools.thread.ThreadPools.get());
    BlockTracer2.end(85159);
  }

  public static void refreshUserInfoAsync() {
    BlockTracer2.start(85157);
    com.dorvinia.cylavik.sdk.platformtools.thread.AsyncTasks.run(LoginDispatcher::refreshUserInfo,
        com.dorvinia.cylavik.sdk.platformtools.thread.ThreadPools.get());
    BlockTracer2.end(85157);
  }

  /**
   * 将session写到db
   */
  private static void saveSessionToDb(final SessionUserInfo userInfo) {
    // setCurrentUid runs on the calling thread; the RxDB task captures the final userInfo and does
    // the remaining writes.
    BlockTracer2.start(85156);
    SessionStorage.getPrimary().setCurrentUid(userInfo.getUid());

    RxDB.execute(new RxDB.DbTask() {
      @Override
      public Object call() {
        BlockTracer2.start(85154);
        Boolean result = saveSession();
        BlockTracer2.end(85154);
        return result;
      }

      public Boolean saveSession() {
        BlockTracer2.start(85153);
        SessionDBHelper storage = SessionStorage.getPrimary();
        // Primary storage stores the uid and session key under numeric keys. Secondary storage
        // stores only the uid, under the same key 16.
        storage.setValue(16, userInfo.getUid());
        storage.setValue(14, userInfo.getSessionKey());
        storage.setUserRegisterType(userInfo.getUserRegisterType());
        SettingsStore.setPongVisitorLogin();
        SettingsStore.setPongUserType(userInfo.getUserType());

        SessionDBHelper secondaryStorage = SessionStorage.getSecondary();
        secondaryStorage.setValue(16, userInfo.getUid());
        // The task always reports true once every write above has returned.
        Boolean result = true;
        BlockTracer2.end(85153);
        return result;
      }
    });
    BlockTracer2.end(85156);
  }

  /**
   * 保存登录信息，包括登录头像等
   */
  private static void saveLoginInfo(String phone) {
    BlockTracer2.start(85160);
    // Without a session nothing is saved. With one, avatar and nickname start as empty strings;
    // for example, a user whose portrait is null keeps its name but saves avatar "".
    if (SessionStorage.getPrimary().hasSession()) {
      UserPlus info = PongCore.Companion.getInstance().getStorage().getUserInfoDb()
          .getByUserId(SessionStorage.getPrimary().getSessionUid());
      String avatar = "";
      String nickName = "";
      if (info != null && info.user != null) {
        nickName = info.user.name;
        if (info.user.portrait != null && info.user.portrait.original != null) {
          avatar = info.user.portrait.original.file;
        }
      }
      // The fixed 1 is passed to LoginSpUtil along with the avatar, nickname and phone.
      LoginSpUtil
          .saveLoginInfo(AppContext.getContext(), 1, avatar, nickName, phone);
    }
    BlockTracer2.end(85160);
  }
}
