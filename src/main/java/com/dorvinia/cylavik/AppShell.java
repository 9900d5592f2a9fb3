/*
 * Application subclass that hands configuration, create, low-memory, trim-memory and terminate
 * events to an AppApplicationLike delegate and then adds its own work. attachBaseContext sets up
 * AppContext before the base context is attached. onCreate registers a callback that counts
 * started activities to detect moves between foreground and background; those moves trigger login
 * polling, mark background entry and pause the game center. The memory callbacks trim Glide on the
 * main thread using the current activity and clear the SVGA caches. The memory callbacks also
 * schedule disk-cache clearing, and onTerminate stops the three sound players.
 */
package com.dorvinia.cylavik;

import com.dorvinia.cylavik.commonbusiness.utils.shape.ShapeUtils;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.activities.EntryPointActivity;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.ILoginModuleService;
import com.dorvinia.cylavik.common.base.utils.NotificationChannelHelper;
import com.dorvinia.cylavik.common.managers.ActivityStack;
import com.dorvinia.cylavik.common.managers.AppActivityLifecycleCallbacks;
import com.dorvinia.cylavik.commonbusiness.manager.CurrentActivityTracker;
import com.dorvinia.cylavik.commonbusiness.utils.PageTypeHolder;
import com.dorvinia.cylavik.commonbusiness.svga.SvgaPlayManager;
import com.dorvinia.cylavik.commonbusiness.svga.SvgaPlayManager2;
import com.dorvinia.cylavik.commonbusiness.utils.DiskCacheUtil;
import com.dorvinia.cylavik.game_center.core.PCGameCenter;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sound_effect.BgMusicPlayer;
import com.dorvinia.cylavik.sound_effect.NormalClickEffectPlayer;
import com.dorvinia.cylavik.sound_effect.SoundEffectPlayer;
import com.dorvinia.cylavik.utils.LanguageManager;
import com.dorvinia.cylavik.utils.TimeUtil;

import badge.AppBadge;
import app.preload.NavBarPreloader;
import process.ProcessChecker;
import app.settings.SettingsStore;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;


public class AppShell extends Application {

  public static final String APP_SHELL = "AppShell";
  /**
   * Built in the constructor with this application, so it already exists when the framework calls
   * attachBaseContext and every later lifecycle method.
   */
  private final ApplicationLike applicationLike;
  /**
   * Counts activities between started and stopped. It changes only through the callbacks
   * registered by registerActivityCallbacks.
   */
  private int startedActivityCount = 0;

  public AppShell() {
    this.applicationLike = new AppApplicationLike(this);
  }

  /**
   * Looks up the current activity on an io thread and emits it only when non-null, so with no
   * activity nothing reaches Glide. The consumer then runs on the main thread and trims Glide's
   * memory for that activity's Glide instance. Exceptions thrown while building the chain are
   * caught and printed.
   */
  private void trimGlideMemory(int level) {
    BlockTracer2.enter(202);
    try {
      Observable
          .create(new ObservableOnSubscribe<Activity>() {
            @Override public void subscribe(@NonNull ObservableEmitter<Activity> emitter) throws Exception {
              BlockTracer2.enter(7);
              Activity current = ActivityStack.getInstance().getCurrentActivity();
              if (current != null) {
                emitter.onNext(current);
              }
              BlockTracer2.exit(7);
            }
          })
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Activity>() {
            @Override public void accept(Activity activity) throws Exception {
              BlockTracer2.enter(1379);
              if (activity != null) {
                  int glideLevel;
                // A negative level stands for the low-memory case: onLowMemory passes -1, which
                // becomes 60, while onTrimMemory levels such as 20 pass through unchanged.
                if (level < 0) {
                  glideLevel = 60;
                } else {
                  glideLevel = level;
                }
                Glide.get(activity).trimMemory(glideLevel);
              }
              BlockTracer2.exit(1379);
            }
          });

    } catch (Exception e) {
      e.printStackTrace();
    }
    BlockTracer2.exit(202);
  }

  /**
   * 重启入口
   */
  private void restartToEntryPoint(Activity activity) {
    // Resets the login type to 0 before opening the entry point. With CLEAR_TOP plus SINGLE_TOP,
    // activities above an existing entry instance are finished and that instance receives the
    // intent instead of being recreated.
    BlockTracer2.enter(201);
    ModuleServiceUtil.LoginService.loginModuleService.setLoginType(AppContext.getContext(), 0);
    Intent intent = new Intent(activity, EntryPointActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
    BlockTracer2.exit(201);
  }


  /**
   * Called only from onCreate; a second registration would make startedActivityCount move by two
   * per event and break the zero and one checks.
   */
  private void registerActivityCallbacks() {
    BlockTracer2.enter(198);
    this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

      @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        BlockTracer2.enter(1314);
        Logz.tag(APP_SHELL).d("onActivityCreated = " + activity.getComponentName());
        BlockTracer2.exit(1314);
      }

      @Override public void onActivityStarted(Activity activity) {
        BlockTracer2.enter(1315);
        Logz.tag(APP_SHELL).d("onActivityStarted = " + activity.getComponentName());
        // The count goes from 0 to 1 only when the app comes to the foreground. For example, A
        // starts (1), B starts (2), A stops (1): only the first start triggers the block below.
        startedActivityCount++;
        if (startedActivityCount == 1) {
          ILoginModuleService loginModuleService = ModuleServiceUtil.LoginService.loginModuleService;
          // Polling starts only while the login service reports taskStatus true; the background
          // branch in onActivityStopped makes the same call.
          if (loginModuleService.taskStatus()) {
            loginModuleService.startPolling();
          }
        }
        BlockTracer2.exit(1315);
      }

      @Override public void onActivityResumed(Activity activity) {
        BlockTracer2.enter(1316);
        Logz.tag(APP_SHELL).d("onActivityResumed = " + activity.getComponentName());
        // Keeps the tracker pointing at whichever activity resumed last.
        CurrentActivityTracker.getInstance().setActivity(activity);
          if (SettingsStore.isPushLogingOut()) {
              // The flag is cleared before restarting, so resuming EntryPointActivity afterwards
              // does not start another restart.
              SettingsStore.setPushLogingOut(false);
            restartToEntryPoint(activity);
          }
        BlockTracer2.exit(1316);
      }

      @Override public void onActivityPaused(Activity activity) {
        BlockTracer2.enter(1317);
        Logz.tag(APP_SHELL).d("onActivityPaused = " + activity.getComponentName());
        // Every pause, not just the last one, resets the app badge count to 0.
        AppBadge.update(AppContext.getContext(), 0);
        BlockTracer2.exit(1317);
      }

      @Override public void onActivityStopped(Activity activity) {
        BlockTracer2.enter(1318);
        Logz.tag(APP_SHELL).d("onActivityStopped = " + activity.getComponentName());
        startedActivityCount--;
        // Zero means the last started activity has stopped and the app is now in the background.
        if (startedActivityCount == 0) {
          ILoginModuleService loginModuleService = ModuleServiceUtil.LoginService.loginModuleService;
          if (loginModuleService.taskStatus()) {
            loginModuleService.startPolling();
          }
        }
        if (startedActivityCount == 0) {
          // The background mark is set on every drop to zero, while the game is paused only when a
          // game center exists.
          ModuleServiceUtil.GameService.gameModuleService.getBootRecordTools().markEnterBackground(true);
          PCGameCenter center = PCGameCenter.getCenter();
          if (center != null) {
            center.pauseGame();
          }
        }
        BlockTracer2.exit(1318);
      }

      @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        BlockTracer2.enter(1319);
        Logz.tag(APP_SHELL).d("onActivitySaveInstanceState = " + activity.getComponentName());
        BlockTracer2.exit(1319);
      }

      @Override public void onActivityDestroyed(Activity activity) {
        BlockTracer2.enter(1320);
        Logz.tag(APP_SHELL).d("onActivityDestroyed = " + activity.getComponentName());
        // Runs for every destroyed activity, so the page type is cleared even when other
        // activities remain.
        PageTypeHolder.INSTANCE.reset();
        BlockTracer2.exit(1320);
      }
    });
    BlockTracer2.exit(198);
  }

  @Override protected void attachBaseContext(Context base) {
    BlockTracer2.enter(194);
    // AppContext must be initialised first, because isDebugMode below reads from it.
    AppContext.init(base);
    if (AppContext.isDebugMode()) {
      // The locale wrap happens before super.attachBaseContext so that the application's base
      // context carries it; outside debug mode the base is attached unchanged.
      base = LanguageManager.INSTANCE.wrapWithCurrentLocale(base);
      TimeUtil.Companion.setColdTime();
    }
    super.attachBaseContext(base);
    // Set after super.attachBaseContext so the stored application already has its base context.
    AppContext.setApplication(this);
    // the shape builders resolve colours and dp through the application
    ShapeUtils.init(this);
    BlockTracer2.exit(194);
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    BlockTracer2.enter(196);
    super.onConfigurationChanged(newConfig);
    applicationLike.onConfigurationChanged(newConfig);
    BlockTracer2.exit(196);
  }

  @Override public void onCreate() {
    BlockTracer2.enter(195);
    super.onCreate();
    // The default notification channel exists only in debug mode. The counting callbacks and
    // AppActivityLifecycleCallbacks below are registered in every build.
    if (AppContext.isDebugMode()) {
      NotificationChannelHelper.createDefaultChannel();
    }
    registerActivityCallbacks();
    // The delegate's onCreate runs after the counting callbacks are registered and before
    // AppActivityLifecycleCallbacks is added.
    applicationLike.onCreate();
    registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks());
    NavBarPreloader.INSTANCE.preload(this);
    BlockTracer2.exit(195);
  }


  @Override public void onLowMemory() {
    BlockTracer2.enter(197);
    super.onLowMemory();
    applicationLike.onLowMemory();
    Logz.error("AppShell onLowMemory.....................");
    // Glide trimming is limited to the main process; the -1 here becomes 60 inside
    // trimGlideMemory.
    if (ProcessChecker.isMainProcess()) {
      trimGlideMemory(-1);
    }
    BlockTracer2.exit(197);
  }

  @Override public void onTerminate() {
    BlockTracer2.enter(199);
    super.onTerminate();
    applicationLike.onTerminate();
    // Each of the three players is stopped and then has its listeners cleared.
    SoundEffectPlayer.getInstance().stop();
    SoundEffectPlayer.getInstance().clearListeners();
    NormalClickEffectPlayer.getInstance().stop();
    NormalClickEffectPlayer.getInstance().clearListeners();
    BgMusicPlayer.getInstance().stop();
    BgMusicPlayer.getInstance().clearListeners();
    BlockTracer2.exit(199);
  }

  @Override public void onTrimMemory(int level) {
    BlockTracer2.enter(200);
    super.onTrimMemory(level);
    applicationLike.onTrimMemory(level);
    Logz.error("AppShell onTrimMemory................" + level);
    // The game center gets the raw level before any main-process cleanup runs.
    if (PCGameCenter.getCenter() != null) {
      PCGameCenter.getCenter().setLevel(level);
    }
    try {
      if (ProcessChecker.isMainProcess()) {
        trimGlideMemory(level);
        // Disk-cache clearing is scheduled only for UI_HIDDEN or RUNNING_LOW. The two SVGA caches
        // below are cleared at every level in the main process.
        if (level == TRIM_MEMORY_UI_HIDDEN || level == TRIM_MEMORY_RUNNING_LOW) {
          DiskCacheUtil.getInstance().scheduleClearIfOverLimit(this);
        }
          SvgaPlayManager2.INSTANCE.clearCache();
          SvgaPlayManager.Companion.getInstance().clearCache();
      }
    } catch (Exception e) {
      // Failures in the cleanup are printed and logged, and the callback still returns normally.
      e.printStackTrace();
      Logz.error("AppShell onTrimMemory.....................Exception");
    }
    BlockTracer2.exit(200);
  }
}
