/*
 * Checks the server's reply about a newer app version and, depending on it, records that the app
 * is current or runs a forced or normal update through download, install prompts and
 * notifications. The object is the network scene-end callback: end() takes the finished
 * CheckVersionTask held in netScene, reads its response code, compares the reply's minimum version
 * with the installed version code to set updateType, then branches on autoInstall and the
 * request's clientVersion. Downloads run on new threads through FileDownloader with one of two
 * inner listeners: DownloadProgressListener shows an in-app progress dialog for forced updates,
 * and NotificationDownloadListener posts system notifications for normal ones. A failed
 * notification download opens DownloadNewVersionActivity, which builds a fresh instance from
 * intent extras and starts the download again.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.models.file.AppFileManager;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.utils.FileUriUtils;
import com.dorvinia.cylavik.common.base.utils.NotificationChannelHelper;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.common.managers.download.FileDownloader;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.commonbusiness.cobub.CommonCobubUtils;
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationCenter;
import com.dorvinia.cylavik.commonbusiness.version.net.CheckVersionRequest;
import com.dorvinia.cylavik.commonbusiness.version.net.CheckVersionResponse;
import com.dorvinia.cylavik.commonbusiness.version.net.CheckVersionTask;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.NetworkUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import app.clickreport.ClickReporter;
import app.settings.SettingsStore;

import java.io.File;

import static com.dorvinia.cylavik.ext.StringUtilsKt.getFormattedString;
import static com.dorvinia.cylavik.ext.StringUtilsKt.getLocalizedString;

/**
 * app版本更新
 */
public class UpdateVersionUtil implements QuasaFenSceneEnd {
  //强制更新
  public static final int UPDATE_TYPE_FORCE = 0x11;
  //普通更新
  public static final int UPDATE_TYPE_NORMAL = 0x10;
  /**
   * Gap between install prompts while fewer than three prompts have been shown for a version: 3
   * days = 259,200,000 ms, computed in int arithmetic, which stays below Integer.MAX_VALUE before
   * widening to long.
   */
  public static final long INSTALL_DIALOG_INTERVAL_SHORT = 3 * 24 * 60 * 60 * 1000;//3天提醒一次
  /**
   * Gap used once three or more prompts were shown: 14 days = 1,209,600,000 ms, which still fits
   * in int before widening.
   */
  public static final long INSTALL_DIALOG_INTERVAL_LONG = 14 * 24 * 60 * 60 * 1000;//14天提醒一次
  /**
   * One fixed id for every update notification, so each progress, failure or completion notify
   * replaces the one before.
   */
  public static final int NOTIFICATION_ID = 0x3004;
  public static final int NO_VALUE = -1;
  public static final int UPDATE_TYPE_NORMAL_COPY = 0x10;
  public static final int UPDATE_TYPE_FORCE_COPY = 0x11;


  /**
   * Used to start activities, show toasts and build notifications; it must not be null, because
   * the constructor reads a system service from it.
   */
  private final Context context;
  /**
   * Set only when the context is a BaseActivity; dialogs are shown only when it is non-null, and
   * the progress dialog is not built without it.
   */
  private BaseActivity mActivity;
  private NotificationManager notificationManager;
  /**
   * Besides the success toast, true makes showInstallDialog skip its time throttle and show every
   * time.
   */
  private final boolean showProgressDialog;//是否显示进度dialog
  /**
   * When true, end() ignores clientVersion and goes straight to installOrDownload, and a completed
   * notification download launches the installer at once.
   */
  private boolean autoInstall = false;//是否自动安装
  /**
   * Rewritten by end() from the reply; download paths read it to choose a listener, and cancel
   * callbacks read it to decide whether to exit the app.
   */
  private int updateType = UPDATE_TYPE_NORMAL;
  /**
   * The check in flight: end() acts only on this scene and clears it, and checkVersion does
   * nothing while it is non-null.
   */
  private CheckVersionTask netScene;
  private OnCheckVersionListener mListener;
  /**
   * Tells end() whether to remove this object from the net core's listeners; set from outside with
   * setRegistered.
   */
  private boolean registered;

  public static final int MODE_SETTING = 0;
  public static final int MODE_FINDER = 1;
  public static final int DEFAULT_SHOW_MODE = MODE_FINDER;
  /**
   * Chosen per check: MODE_SETTING shows toasts and network errors and launches the installer
   * directly after a forced download, while MODE_FINDER shows the update dialog instead. Its
   * default int value 0 equals MODE_SETTING.
   */
  private int mMode;

  public UpdateVersionUtil(
      Context context,
      int updateType,
      boolean showProgressDialog,
      OnCheckVersionListener listener
  ) {
    this.context = context;
    if (context instanceof BaseActivity) {
      this.mActivity = (BaseActivity) context;
    }
    this.showProgressDialog = showProgressDialog;
    // Any value other than UPDATE_TYPE_FORCE is normalized, so 0 or -1 becomes UPDATE_TYPE_NORMAL
    // (0x10).
    if (updateType != UPDATE_TYPE_FORCE) {
      updateType = UPDATE_TYPE_NORMAL;
    }
    this.updateType = updateType;
    this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    this.mListener = listener;
  }

  /**
   * Shows an update dialog that runs a server-supplied action when confirmed; the action is parsed
   * from JSON with Gson. Nothing happens when the action string is empty or there is no hosting
   * activity. In the delayed form the cancel callback is a no-op, and the positive button is
   * rebound so that it runs the action.
   */
  public void showUpdateActionDialog(String action, String version, boolean isDelay) {
    if (!StringUtils.isEmpty(action) && mActivity != null && context != null) {
      Action actionBean = new Gson().fromJson(action, Action.class);
      if (isDelay) {
        Dialog dialog = mActivity.showDialog(getLocalizedString(R.string.version_update_title),
            version,
            "",
            UpdateVersionUtil::ignoreCancel,
            false).getDialog();
        // Finds the OK view inside the shown dialog and replaces its click handler, so a tap runs
        // the action and is reported to the click tracker.
        View positiveTextView = dialog.findViewById(R.id.dialog_ok);
        ReplaceMethodProcessor.onClick(positiveTextView, view -> onActionClick(actionBean, view));
      } else {
        mActivity.showPosiNaviDialog(getLocalizedString(R.string.version_update_title),
            version,
            "",
            "",
            () -> runAction(actionBean),
            false);
      }
    }
  }


  @SensorsDataInstrumented
  private void onActionClick(Action actionBean, View v) {
    // Hands the action to the host's action service, then reports the click to analytics.
    ModuleServiceUtil.HostService.actionService.action(actionBean, context);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  private void runAction(Action actionBean) {
    ModuleServiceUtil.HostService.actionService.action(actionBean, context);
  }

  /**
   * Callback for a finished network scene; see the overview for its branches. Results for any
   * scene other than netScene are ignored.
   */
  @Override
  public void end(int errType, int errCode, String errMsg, NetScene scene) {
    Logz.error(
        "UpdateVersionUtil end errType=%s,errCode=%s,errMsg=%s,scene=%s,mMode=%s", errType,
        errCode,
        errMsg,
        scene,
        mMode
    );
    if (netScene == scene) {
      if (registered) {
        // Unregisters only if setRegistered(true) was called, so callers that never registered are
        // not removed.
        NetworkHelper.getNetCore().removeListener(10, this);
      }
      // Cleared first so that checkVersion can start a new check even if the handling below
      // returns early.
      netScene = null;
      if (mActivity != null) {
        mActivity.dismissProgressDialog();
      }
      // Only errType 0 or 4 reads the reply; every other value goes to the error branch.
      if (errType == 0 || errType == 4) {
        CheckVersionTask checkVersionTask = (CheckVersionTask) scene;
        if (checkVersionTask.request != null) {
          CheckVersionResponse resp = (CheckVersionResponse) checkVersionTask.request.buildResponse();
          CheckVersionRequest request = (CheckVersionRequest) checkVersionTask.request.buildRequest();
          // rcode 0 stores the current version code and resets stored values, broadcasts
          // newAppVersionChanged, shows a toast only when showProgressDialog, and finishes. rcode
          // 1 falls through to update handling, and any other rcode returns without calling
          // onFinish.
          switch (resp.response.getRcode()) {
            case 0:
              SessionStorage.getInstance().putValue(26, 0);
              SessionStorage.getInstance().putValue(50, 0);
              SessionStorage.getInstance().putValue(28,  DeviceUtils.getVersionCode(AppContext.getContext()));
              NotificationCenter.getInstance().postNotification("newAppVersionChanged");
              if (showProgressDialog) {
                ToastUtils2.showShortToast(context, getLocalizedString(R.string.about_dialog_true_msg));
              }
              if (mListener != null) {
                Logz.debug("onFinish");
                mListener.onFinish();
              }
              return;
            case 1:
              break;
            default:
              return;
          }
          // A dialog value of 1 enables the install dialog or prompt after download and keeps
          // onFinish from firing below.
          int dialog = resp.response.getDialog();
          LZModelsPtlbuf.update update = resp.response.getUpdate();
          String url = update.getUrl();
          String info = "";
          String version = update.getVersion();
          int clientVersion = request.clientVersion;
          //更新将版本信息放入数据库
          SessionStorage.getInstance().putValue(50, 1);
          Logz.error("UpdateVersionUtil end url=%s,info=%s,version=%s,minVersion=%s,dialog=%s",
              url,
              info,
              version,
              update.getMinVersion(),
              dialog
          );
          int currentVersionCode = DeviceUtils.getVersionCode(AppContext.getContext());
          // A minimum version above the installed code forces the update. With minVersion 120 and
          // installed 118 the type becomes FORCE and the text comes from the force feature, or
          // from the plain feature if that is blank. With 120 against 120 the update is normal.
          if (update.getMinVersion() > currentVersionCode) {
            updateType = UPDATE_TYPE_FORCE;
            info = update.getForceFeature();
            if (StringUtils.isBlank(info)) {
              info = update.getFeature();
            }
            SessionStorage.getInstance().putValue(26, UPDATE_TYPE_FORCE);
          } else {
            updateType = UPDATE_TYPE_NORMAL;
            info = update.getFeature();
            SessionStorage.getInstance().putValue(26, 0);
          }
          // autoInstall skips the clientVersion choice and either installs an already downloaded
          // apk or downloads it.
          if (autoInstall) {
            installOrDownload(url, version);
          } else {
            // clientVersion comes from the sent request. With 1 the app downloads without asking:
            // forced goes through startInstallIntent and normal through autoDownloadNewVersion,
            // and both are skipped for a blank URL. With 0 the app asks first through the update
            // dialog, and other values do nothing.
            if (clientVersion == 1) {
              //自动下载
              if (!StringUtils.isBlank(url)) {
                if (updateType == UPDATE_TYPE_FORCE) {
                  startInstallIntent(url, info, version);
                } else {
                  autoDownloadNewVersion(url, version, info, dialog);
                }
              }
            } else if (clientVersion == 0) {
              showUpdateDialog(url, info, version);
            }
          }
          if (dialog != 1 && mListener != null) {
            Logz.debug("onFinish");
            mListener.onFinish();
          }
        }
      } else {
        // Network errors are shown to the user only in settings mode; every mode still gets
        // onFinish.
        if (mMode == MODE_SETTING) {
          ToastUtils2.showNetError(context, errType, errCode, errMsg, scene);
        }
        if (mListener != null) {
          Logz.debug("onFinish");
          mListener.onFinish();
        }
      }
    }
  }

  /**
   * Stores the mode for the check and, in settings mode with showProgressDialog and an activity,
   * shows a cancelable progress dialog whose cancel calls cancelRequest. It returns at once while
   * a previous check is still held in netScene.
   */
  public void checkVersion(int mode) {
    boolean showProgressDilog = false;
    if (netScene != null) {
      return;
    }
    mMode = mode;
    if (showProgressDialog && mActivity != null&&(mMode==MODE_SETTING)) {
      showProgressDilog = true;
    }
    if (showProgressDilog) {
      mActivity.showProgressDialog(getLocalizedString(R.string.about_check_version), true, this::cancelRequest);
    }
  }

  private void cancelRequest() {
    // Does nothing when no check is in flight.
    if (netScene != null) {
      NetworkHelper.getNetCore().cancel(netScene);
    }
  }

  public void setRegistered(boolean registered) {
    this.registered = registered;
  }

  public void setAutoInstall(boolean autoInstall) {
    this.autoInstall = autoInstall;
  }

  private void installOrDownload(String url, String version) {
    // Reuses a finished apk if one exists. Otherwise it downloads with empty info and dialog 0, so
    // the notification listener will not prompt afterwards.
    File downloadFile = new File(AppFileManager.getInstance().getDownloadDir(), getApkFileName(version));
    if (FileDownloader.isDownloaded(downloadFile)) {
      startInstall(downloadFile);
    } else {
      downloadNewVersion(url, version, "", 0);
    }
  }

  private String getApkFileName(String version) {
    // For version "5.2.0" the name is "CylaVik5.2.0.apk"; every path builds this same name, so a
    // finished download is found again.
    return "CylaVik" + version + ".apk";
  }

  private void autoDownloadNewVersion(String url, String version, String info, int dialog) {
    File downloadFile = new File(AppFileManager.getInstance().getDownloadDir(), getApkFileName(version));
    Logz.debug("UpdateVersionUtil autoDownloadNewVersion mUpdateType=%s", updateType);
    // The install dialog appears only when the apk is finished and the reply's dialog is 1.
    // Otherwise it downloads, and only if the network is available; a finished file with dialog
    // other than 1 is deleted and downloaded again.
    if (FileDownloader.isDownloaded(downloadFile) && dialog == 1) {
      showInstallDialog(downloadFile, version, info);
    } else {
      if (NetworkUtils.isNetworkAvailable(context)) {
        downloadNewVersion(url, version, info, dialog);
      }
    }
  }

  private void downloadNewVersion(String url, String version, String info, int dialog) {
    // Runs the file cleanup and the download setup on a new thread; FileDownloader callbacks then
    // reach the chosen listener.
    new Thread() {
      @Override
      public void run() {
        File downloadFile = new File(AppFileManager.getInstance().getDownloadDir(),
            getApkFileName(version));
        File target = new File(AppFileManager.getInstance().getDownloadDir());
        File[] files = target.listFiles();
        // When this URL is not already downloading, deletes every file in the download dir except
        // "CylaVik.apk" and its ".prop" file. That includes older versioned apks and the target
        // file itself.
        if (files != null && !FileDownloader.isDownloading(url)) {
          for (File file : files) {
            if (!"CylaVik.apk".equals(file.getName())
                && !"CylaVik.apk.prop".equals(file.getName())) {
              file.delete();
            }
          }
        }
        try {
          Logz.debug("UpdateVersionUtil startDownloadNewVersion mUpdateType=%s", updateType);
          FileDownloader.OnDownloadListener listener;
          // Normal updates report through notifications and ask to install only when not
          // auto-installing; forced updates get the blocking progress dialog.
          if (updateType == UPDATE_TYPE_NORMAL) {
            SessionStorage.getInstance().putValue(26, 0);
            NotificationCenter.getInstance().postNotification("newAppVersionChanged");
            listener = new NotificationDownloadListener(url, downloadFile.getAbsolutePath(), !autoInstall,
                version,
                info,
                dialog);
          } else {
            listener =new DownloadProgressListener(url,
                    downloadFile.getAbsolutePath(), info, version);

          }
          // A second call for a URL that is already downloading attaches another listener instead
          // of starting a parallel download.
          if (!FileDownloader.isDownloading(url)) {
            if (downloadFile.exists()) {
              downloadFile.delete();
            }
            FileDownloader.download(url, downloadFile, listener);
          } else {
            Logz.debug("UpdateVersionUtil startDownloadNewVersion is downloading url=%s", url);
            FileDownloader.attach(url, listener);
          }
        } catch (Exception e) {
          // Any failure while setting up the download is only logged, so no listener hears about
          // it.
          Logz.error(e);
        }
      }
    }.start();
    // Runs on the caller's thread right after the thread starts, without waiting for the download
    // to begin.
    if (mMode == MODE_SETTING) {
      ToastUtils2.showLongToast(context, getFormattedString(R.string.notification_downloading_title,
          getLocalizedString(R.string.app_name)));
    }
  }

  private void startInstallIntent(String url, String info, String version) {
    File file = new File(AppFileManager.getInstance().getDownloadDir(), getApkFileName(version));
    // If the apk is already finished, it shows the update dialog, whose confirm installs it, and
    // downloads nothing. Unlike downloadNewVersion, this path does not clear other files.
    if (FileDownloader.isDownloaded(file)) {
      showUpdateDialog(url, info, version);
      Logz.debug("xyz startInstallIntent url = %s version = %s ",url  ,  version );

      return;
    }
    new Thread() {
      @Override
      public void run() {
        try {
          FileDownloader.OnDownloadListener listener;
          if (updateType == UPDATE_TYPE_NORMAL) {
            SessionStorage.getInstance().putValue(26, 0);
            NotificationCenter.getInstance().postNotification("newAppVersionChanged");
            // The short constructor leaves version and info null and dialog 0 and turns the prompt
            // off, so completion opens the installer directly and notifications are posted.
            listener = new NotificationDownloadListener(url, file.getAbsolutePath(), false);
          } else {
            listener = new DownloadProgressListener(url, file.getAbsolutePath(), info, version);
          }
          if (!FileDownloader.isDownloading(url)) {
            Logz.debug("UpdateVersionUtil startDownloadNewVersion url=%s", url);
            if (file.exists()) {
              file.delete();
            }
            FileDownloader.download(url, file, listener);
          } else {
            Logz.debug("UpdateVersionUtil startDownloadNewVersion is downloading url=%s", url);
            FileDownloader.attach(url, listener);
          }
        } catch (Exception e) {
          Logz.error(e);
        }
      }
    }.start();
    if (mMode == MODE_SETTING) {
      ToastUtils2.showLongToast(context, getFormattedString(R.string.notification_downloading_title,
          getLocalizedString(R.string.app_name)));
    }
  }


  //普通更新显示升级对话框
  private void showUpdateDialog(String url, String info, String version) {
    // The message is the head text, then the version, then the bottom text. Cancel goes to
    // cancelUpdate, which exits only for forced updates, and confirm goes to confirmUpdate.
    Dialog dialog = CommonDialog.createUpdateVersionDialog(mActivity, getLocalizedString(
        R.string.about_dialog_false_title),
        getLocalizedString(R.string.about_dialog_false_msg_head) + version
            + getLocalizedString(R.string.about_dialog_false_msg_bottom),
        info,
        getLocalizedString(R.string.cancel_update),
        this::cancelUpdate,
        getLocalizedString(R.string.confirm_update),
        () -> confirmUpdate(version, url, info));
    // When the host is the download activity, dismissing the dialog also closes that activity.
    dialog.setOnDismissListener(dialog1 -> finishDownloadActivityOnDismiss(dialog, dialog1));
    if (mActivity != null) {
      DialogController dialogController = new DialogController(mActivity, dialog);
      // Not cancelable, so the dialog closes only through one of its two buttons.
      dialogController.setCancelable(false);
      dialogController.show();
      if (mMode == MODE_SETTING) {
        CobubEventTracker.trackEventLabel("EVENT_SETTING_UPGRADE_EXPOSURE", null, false);
      } else if (mMode == MODE_FINDER) {
        CommonCobubUtils.Companion.postUpdateEvent(mActivity, "EVENT_FINDER_UPGRADE_EXPOSURE", updateType == UPDATE_TYPE_FORCE ? 1 : 0, 1);
      }
    }
  }

  private static void finishDownloadActivityOnDismiss(Dialog dialog, DialogInterface dialog1) {
    BlockTracer2.enter(77034);
    // Exact class comparison, so subclasses of DownloadNewVersionActivity are not finished.
    if (dialog.getContext().getClass() == DownloadNewVersionActivity.class) {
      ((DownloadNewVersionActivity) dialog.getContext()).finish();
    }
    BlockTracer2.exit(77034);
  }

  private void confirmUpdate(String version, String url, String info) {
    File downloadFile = new File(AppFileManager.getInstance().getDownloadDir(), getApkFileName(version));
    // Installs a finished apk; otherwise it starts the download through startInstallIntent.
    if (FileDownloader.isDownloaded(downloadFile)) {
      startInstall(downloadFile);
    } else {
      startInstallIntent(url, info, version);
    }
    CobubEventTracker.trackEventLabel("EVENT_SETTING_UPGRADE_YES", null, false);
  }

  private void cancelUpdate() {
    /**
     * 此方法处理退出APP的事件
     */
    if (updateType == UPDATE_TYPE_FORCE) {
      ModuleServiceUtil.HostService.lzAppMgrService.setAbsolutelyExit(context);
    }
  }

  private void startInstall(File file) {
    Intent intent = createInstallIntent(file.getAbsolutePath());
    context.startActivity(intent);
    // The event's third argument is 1 for a forced update and 0 otherwise.
    CommonCobubUtils.Companion.postUpdateEvent(mActivity, "EVENT_FINDER_UPGRADE_YES", updateType == UPDATE_TYPE_FORCE ? 1 : 0, 1);
  }

  /**
   * No-op cancel callback for the delayed action dialog.
   */
  private static void ignoreCancel() {

  }

  private void showInstallDialog(File file, String version, String info) {
    // Forced updates never get this throttled prompt.
    if (updateType == UPDATE_TYPE_FORCE) {
      Logz.debug("showInstallDialog mUpdateType force");
      return;
    }
    String newestVersion = SettingsStore.getNewestVersion();
    // A different version restarts the count and the timer, so the new version is prompted at
    // once.
    if (version != null && !version.equals(newestVersion)) {
      SettingsStore.setLastCheckVersionTime(0);
      SettingsStore.setCheckVersionTimes(0);
      SettingsStore.setNewestVersion("");
    }
    long lastCheckVersionTime = SettingsStore.getLastCheckVersionTime();
    //过去多久检查一次新版本
    int times = SettingsStore.getCheckVersionTimes();
    // With times 2 and the last prompt 4 days ago, 4 is more than 3 days, so the dialog shows.
    // With times 3 and the last prompt 10 days ago, nothing shows until more than 14 days pass.
    boolean showDialog = times < 3
        ? (System.currentTimeMillis() - lastCheckVersionTime) > INSTALL_DIALOG_INTERVAL_SHORT
        : (System.currentTimeMillis() - lastCheckVersionTime) > INSTALL_DIALOG_INTERVAL_LONG;
    if (showProgressDialog) {
      showDialog = true;
    }
    Logz.debug("UpdateVersionUtil showInstallDialog showDialog=%s,mActivity=%s,mUpdateType=%s", showDialog,
        mActivity,
        updateType);
    if (showDialog) {
      // Records the prompt so the throttle above counts it next time.
      SettingsStore.setCheckVersionTimes(times + 1);
      SettingsStore.setLastCheckVersionTime(System.currentTimeMillis());
      SettingsStore.setNewestVersion(version);
      Dialog dialog = CommonDialog.createUpdateVersionDialog(context,
          getLocalizedString(R.string.about_dialog_false_title),
          getFormattedString(R.string.install_dialog_ticker, version),
          info,
          getLocalizedString(R.string.cancel_update),
          this::exitIfForced,
          getLocalizedString(R.string.confirm_install),
          () -> installApk(file));
      // Dismissing it finishes the dialog context's activity when that is a BaseActivity,
      // whichever button was used.
      dialog.setOnDismissListener(dialog1 -> finishActivityOnDismiss(dialog, dialog1));
      if (mActivity != null) {
        DialogController dialogController = new DialogController(mActivity, dialog);
        dialogController.setCancelable(false);
        dialogController.show();
        CommonCobubUtils.Companion.postUpdateEvent(mActivity, "EVENT_FINDER_UPGRADE_EXPOSURE", updateType == UPDATE_TYPE_FORCE ? 1 : 0, 1);
      }
    }
  }

  private static void finishActivityOnDismiss(Dialog dialog, DialogInterface dialog1) {
    BlockTracer2.enter(77031);
    if (dialog.getContext() instanceof BaseActivity) {
      ((BaseActivity) dialog.getContext()).finish();
    }
    BlockTracer2.exit(77031);
  }

  private void installApk(File file) {
    startInstall(file);
  }

  private void exitIfForced() {
    // Exits only for forced updates; given the early return in showInstallDialog, updateType here
    // is normal.
    if (updateType == UPDATE_TYPE_FORCE) {
      ModuleServiceUtil.HostService.lzAppMgrService.setAbsolutelyExit(context);
    }
  }


  public void setListener(OnCheckVersionListener listener) {
    this.mListener = listener;
  }

  /**
   * Builds an ACTION_VIEW intent for the apk with the package-archive MIME type; setDataAndType
   * replaces the data set on the line before.
   */
  private static Intent createInstallIntent(String apkFilePath) {
    BlockTracer2.enter(77019);
    Intent intent = new Intent(Intent.ACTION_VIEW);
    File file = new File(apkFilePath);
    intent.setData(FileUriUtils.getUri(file));
    intent.setDataAndType(FileUriUtils.getUri(new File(apkFilePath)), "application/vnd.android.package-archive");
    BlockTracer2.exit(77019);
    return intent;
  }

  public interface OnCheckVersionListener {
    void onFinish();
  }

  /**
   * Progress dialog for forced downloads. It is built from the download thread and posts dialog
   * creation to the main handler, so mDialog stays null until that runs, or for good when there is
   * no activity, and callbacks do nothing meanwhile. The dialog is shown on the first progress or
   * failure callback.
   */
  private class DownloadProgressListener implements FileDownloader.OnDownloadListener {
    private final String url;
    private final String apkPath;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView confirmButton;
    private TextView cancelButton;
    private DialogController mDialog;
    private final String info;
    private final String version;

    public DownloadProgressListener(
        String url, String apkPath, String info, String version) {
      this.url = url;
      this.apkPath = apkPath;
      this.info = info;
      this.version = version;
      AppDebugFlags.mainHandler.post(this::showDialog);
    }

    private DialogController createDialog() {
      Logz.debug("UpdateVersionUtil createDialog,mActivity=%s", mActivity);
      if (mActivity == null) {
        return null;
      }
      Dialog dialog = new Dialog(mActivity, R.style.CommonDialog);
      dialog.setContentView(R.layout.download_progress_dialog);
      TextView tvTitle = (TextView) dialog.findViewById(R.id.dialog_title);
      tvTitle.setText(getFormattedString(R.string.notification_downloading_title,
          getLocalizedString(R.string.app_name)));
      progressBar = (ProgressBar) dialog.findViewById(R.id.dialog_progress);
      progressText = (TextView) dialog.findViewById(R.id.dialog_progress_text);
      confirmButton = (TextView) dialog.findViewById(R.id.dialog_ok);
      cancelButton = (TextView) dialog.findViewById(R.id.dialog_cancel);
      dialog.setCancelable(false);
      dialog.setOnDismissListener(this::onDialogDismiss);
      ReplaceMethodProcessor.onClick(confirmButton, this::onConfirmClick);
      ReplaceMethodProcessor.onClick(cancelButton, this::onCancelClick);
      return new DialogController(mActivity, dialog);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
      // Tag true, set when progress reaches 1, turns the button into install. Otherwise, after a
      // failure, it retries the same URL into the same file on a new thread, with this listener.
      if (confirmButton.getTag() != null && (boolean) confirmButton.getTag()) {
        Intent installIntent = createInstallIntent(apkPath);
        context.startActivity(installIntent);
      } else {
        new Thread() {
          @Override
          public void run() {
            FileDownloader.download(url, new File(apkPath), DownloadProgressListener.this);
          }
        }.start();
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDownloadFailed(Exception e) {
      // Download callbacks are moved to the main handler because they touch views.
      AppDebugFlags.mainHandler.post(this::onDownloadFailedUi);
    }

    private void onDownloadFailedUi() {
      if (mDialog != null) {
        Logz.debug("UpdateVersionUtil onDownloadFailed mDialog=%s,isShowing=%s,mActivity=%s", mDialog,
            mDialog.isShowing(),
            mActivity);
        // Shows the dialog again only if the activity is still alive.
        if (!mDialog.isShowing() && mActivity != null && !mActivity.isFinishing()) {
          mDialog.show();
        }
        progressText.setText(getLocalizedString(R.string.notification_download_failed_msg));
        // After a failure the user may dismiss it, and because onDialogDismiss exits the app, that
        // ends the app.
        mDialog.setCancelable(true);
        confirmButton.setEnabled(true);
        confirmButton.setText(getLocalizedString(R.string.retry));
      }
    }

    @Override
    public void onProgressChanged(float progress) {
      AppDebugFlags.mainHandler.post(() -> updateProgressUi(progress));
    }

    private void updateProgressUi(float progress) {
      if (mDialog != null) {
        Logz.debug("UpdateVersionUtil onProgressChanged mDialog=%s,isShowing=%s,mActivity=%s,progress=%s,mMode=%s",
            mDialog,
            mDialog.isShowing(),
            mActivity,
            progress,
            mMode);
        if (!mDialog.isShowing() && mActivity != null && !mActivity.isFinishing()) {
          mDialog.show();
        }
        // Progress runs from 0 to 1; 0.437 gives bar value 43 and text "43%" through int
        // truncation.
        progressBar.setProgress((int) (100 * progress));
        progressText.setText(getFormattedString(R.string.notification_downloading_msg,
            (int) (progress * 100) + "%"));
        confirmButton.setEnabled(false);
        confirmButton.setText(getLocalizedString(R.string.dialog_install));
        // At completion, settings mode starts the installer directly and other modes show the
        // update dialog, whose confirm installs the finished file.
        if (progress >= 1) {
          confirmButton.setText(getLocalizedString(R.string.dialog_install));
          confirmButton.setTag(true);
          confirmButton.setEnabled(true);
          if (mMode == MODE_SETTING) {
            Intent intent = createInstallIntent(apkPath);
            context.startActivity(intent);
          } else {
            showUpdateDialog(url, info, version);
          }
        }
      }
    }

    private void onDialogDismiss(DialogInterface dialog) {
      // Every dismissal, including the cancel button, exits the app, so a forced update cannot be
      // skipped.
      ModuleServiceUtil.HostService.lzAppMgrService.setAbsolutelyExit(context);
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
      mDialog.dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showDialog() {
      mDialog = createDialog();
    }
  }

  /**
   * Notification-based listener for normal downloads. The version, info and dialog fields are set
   * only by the six-argument constructor; the three-argument one leaves them null and 0.
   */
  private class NotificationDownloadListener implements FileDownloader.OnDownloadListener {
    private final String url;
    private final String apkPath;
    /**
     * When true, completion defers to onDownloadFinished and no notification is posted; when
     * false, notifications are posted and completion opens the installer.
     */
    private final boolean showInstallPrompt;
    private String version;
    private String info;
    private int dialog;

    public NotificationDownloadListener(String url, String apkPath, boolean showInstallPrompt) {
      this.url = url;
      this.apkPath = apkPath;
      this.showInstallPrompt = showInstallPrompt;
    }

    public NotificationDownloadListener(String url, String apkPath, boolean showInstallPrompt, String version,
        String info, int dialog) {
      this.url = url;
      this.apkPath = apkPath;
      this.showInstallPrompt = showInstallPrompt;
      this.version = version;
      this.info = info;
      this.dialog = dialog;
    }

    @Override
    public void onDownloadFailed(Exception e) {
      Logz.debug("UpdateVersionUtil.onDownloadFailed");
      // Tapping the failure notification opens DownloadNewVersionActivity with the URL, current
      // type, version and info to restart the download. Request code 0 with FLAG_UPDATE_CURRENT
      // replaces the extras of any earlier pending intent.
      Intent intent =
          DownloadNewVersionActivity.intentFor(context, url, updateType, version, info);
      PendingIntent pendingIntent =
          PendingIntent.getActivity(context, 0, intent,
              PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      Notification notification = NotificationChannelHelper.createNotificationBuilder(context)
          .setSmallIcon(R.drawable.notify_icon)
          .setContentTitle(getFormattedString(R.string.notification_downloading_title,
              getLocalizedString(R.string.app_name)))
          .setContentText(getLocalizedString(R.string.notification_download_failed_msg))
          .setWhen(System.currentTimeMillis())
          .setContentIntent(pendingIntent)
          .setAutoCancel(true).getNotification();
      notificationManager.notify(NOTIFICATION_ID, notification);
    }

    @Override
    public void onProgressChanged(float progress) {
      Logz.debug("UpdateVersionUtil.onProgressChanged progress = %s", progress);
      Notification notification = null;
      // While downloading, an ongoing notification shows the percentage and opens the app's launch
      // intent on tap.
      if (progress < 1) {
        Intent intent = ModuleServiceUtil.HostService.hostModuleService.getLaunchIntent(context);
        PendingIntent pendingIntent =
            PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        notification = NotificationChannelHelper.createNotificationBuilder(context)
            .setSmallIcon(R.drawable.notify_icon)
            .setContentTitle(getFormattedString(R.string.notification_downloading_title,
                getLocalizedString(R.string.app_name)))
            .setContentText(getFormattedString(R.string.notification_downloading_msg,
                (int) (progress * 100) + "%"))
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pendingIntent).setOngoing(true).getNotification();
      } else {
        Intent intent = createInstallIntent(apkPath);
        PendingIntent pendingIntent =
            PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        notification = NotificationChannelHelper.createNotificationBuilder(context)
            .setSmallIcon(R.drawable.notify_icon)
            .setContentTitle(getFormattedString(R.string.notification_downloading_title,
                getLocalizedString(R.string.app_name)))
            .setContentText(getLocalizedString(R.string.notification_download_complement_msg))
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pendingIntent).setAutoCancel(true).getNotification();
        // At completion the order is: install immediately if autoInstall, else prompt in-app, else
        // open the installer directly.
        if (autoInstall) {
          startInstall(new File(apkPath));
        } else {
          if (showInstallPrompt) {
            AppDebugFlags.mainHandler.post(this::onDownloadFinished);
          } else {
            context.startActivity(intent);
          }
        }
      }
      if (notification != null) {
        // Nothing is posted in prompt mode, so that path shows no progress or completion
        // notification.
        if (!showInstallPrompt) {
          notificationManager.notify(NOTIFICATION_ID, notification);
        }
      }
    }

    private void onDownloadFinished() {
      long lastPromptTime =
          SessionStorage.getInstance().getLong(27,0L);
      Logz.debug("UpdateVersionUtil  download finish isActivated=%s,dialog=%s",
          ModuleServiceUtil.HostService.lzAppMgrService.isActivated(),
          dialog);
      // With dialog 1, when the app is not activated and more than 24 hours (86,400,000 ms) have
      // passed since the time stored under session key 27, it stores the current time and shows an
      // update notification. Otherwise, still with dialog 1, it shows the throttled install
      // dialog. Any other dialog value does nothing.
      if (!ModuleServiceUtil.HostService.lzAppMgrService.isActivated()
          && (System.currentTimeMillis() - lastPromptTime) > 24 * 60 * 60 * 1000
          && dialog == 1) {
        SessionStorage.getInstance().putValue(27, System.currentTimeMillis());
        NotificationUtils.showUpdateNotificationAsync(AppContext.getContext(), 0);
      } else if (dialog == 1) {
        Logz.debug("UpdateVersionUtil  show install dialog");
        showInstallDialog(new File(apkPath), version, info);
      }
    }
  }

  /**
   * Target of the download-failure notification; it restarts the download from intent extras.
   */
  public static class DownloadNewVersionActivity extends BaseActivity {
    private static final String URL_KEY = "url";
    private static final String UPDATE_TYPE_KEY = "update_type";
    private static final String UPDATE_VERSION_KEY = "update_version";
    private static final String UPDATE_INFO_KEY = "update_info";

    public static Intent intentFor(Context context, String url, int updateType, String update_version,
        String update_info) {
      BlockTracer2.enter(76975);
      IntentBuilder builder = new IntentBuilder(context, DownloadNewVersionActivity.class);
      builder.putString(URL_KEY, url);
      builder.putInt(UPDATE_TYPE_KEY, updateType);
      builder.putString(UPDATE_VERSION_KEY, update_version);
      builder.putString(UPDATE_INFO_KEY, update_info);
      Intent intent = builder.build();
      BlockTracer2.exit(76975);
      return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      BlockTracer2.enter(76976);
      super.onCreate(savedInstanceState);
      String url = getIntent().getStringExtra(URL_KEY);
      String version = getIntent().getStringExtra(UPDATE_VERSION_KEY);
      int updateType = getIntent().getIntExtra(UPDATE_TYPE_KEY, UPDATE_TYPE_NORMAL);
      String info = getIntent().getStringExtra(UPDATE_INFO_KEY);
      // Without a URL or version there is nothing to download, so the activity closes at once.
      if (StringUtils.isEmpty(url) || StringUtils.isEmpty(version)) {
        finish();
        BlockTracer2.exit(76976);
        return;
      }
      // showProgressDialog is true and mMode keeps its default 0, which is MODE_SETTING, so a
      // toast appears and a finished forced download launches the installer directly.
      UpdateVersionUtil util = new UpdateVersionUtil(this, updateType, true, null);
      util.startInstallIntent(url, info, version);
      // A forced download keeps this activity alive to host the progress dialog; a normal one
      // finishes at once, since notifications report progress.
      if (updateType == UPDATE_TYPE_FORCE) {
        //无法取消，所以无需finish
        BlockTracer2.exit(76976);
        return;
      }
      finish();
      BlockTracer2.exit(76976);
    }

    @Override
    public void onBackPressed() {
      BlockTracer2.enter(76977);
      super.onBackPressed();
      // Reports the back press after the default handling.
      ClickReporter.reportBackPressed();
      BlockTracer2.exit(76977);
    }
  }
}
