/*
 * Assembles the query URLs for the log upload, third-party upload, sync report and task-check
 * endpoints. Each builder starts from a path given by host resolution, appends device, app and
 * user identifiers from Logz and DeviceUtils, then adds debug flags when
 * Environments.isFlashDebugMode() is on. A host stored in SharedPreferences takes precedence over
 * baseUrl and debugBaseUrl and is read again on every build. Exceptions caught while building
 * (IOException, or any Exception for the check URL) are logged and give an empty string instead of
 * a URL.
 */
package com.dorvinia.cylavik.lzlogan.upload

import android.content.Context
import android.net.Uri
import android.os.Build
import com.zentezo.component.basetool.env.Environments
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.utils.DeviceUtils
import com.dorvinia.cylavik.lzlogan.utils.Md5Utils
import java.io.File
import java.io.IOException

/**
 * @description:
 * 负责构建日志上传、校验、第三方上传和同步上报等接口URL，
 * 支持调试环境参数拼接。
 */
object LogUrlBuilder {

  var baseUrl = "https://upload.logserver.example"
  var debugBaseUrl = "https://upload.logserver.example"
  /**
   * Extra flag added only in flash debug mode: after &debug=1 by the two upload builders, and on
   * its own by buildCheckCmdUrl.
   */
  private var debugParam = "&flash_debug_model_enable=true"

  /**
   * 构建日志上传URL
   */
  fun buildUploadUrl(
    context: Context,
    logFile: Uri?,
    tag: String?,
    syncId: String?,
    name:String?
  ): String = try {
    // Starts from getUploadPath() so the first parameter is joined with ? and every later one with
    // &.
    val sb = StringBuilder(getUploadPath()).apply {
      append("?deviceId=").append(Logz.deviceId)
      append("&phoneModel=").append(DeviceUtils.getPhoneModel())
      append("&appVer=").append(DeviceUtils.getAppVersion(context))
      append("&systemVer=").append(Build.VERSION.RELEASE)
      append("&platform=android")
      append("&name=").append(name)
      append("&appId=").append(
        if (Logz.appId.isNullOrEmpty()) "0" else Logz.appId
      )
      append("&md5=").append(Md5Utils.getUriMd5(context, logFile))
      append("&userId=").append(Logz.userId)
      append("&bizId=").append(Logz.bizld)
      // A null syncId omits the parameter rather than sending an empty value.
      if (syncId != null) append("&syncId=").append(syncId)
    }

    if (Environments.isFlashDebugMode()) {
      sb.append("&debug=1").append(debugParam)
    } else {
      sb.append("&debug=0")
    }
    sb.toString()
  } catch (e: IOException) {
    Logz.e(e.toString())
    ""
  }

  /**
   * 构建同步上报URL
   */
  fun buildSyncReportUrl(): String = try {
    val sb = StringBuilder(getSyncReportPath()).apply {
      append("?deviceId=").append(Logz.deviceId)
      append("&phoneModel=").append(DeviceUtils.getPhoneModel())
      append("&appVer=").append(DeviceUtils.getAppVersion(Logz.context))
      append("&systemVer=").append(Build.VERSION.RELEASE)
      append("&platform=android")
      append("&appId=").append(
        if (Logz.appId.isNullOrEmpty()) "0" else Logz.appId
      )
      append("&userId=").append(Logz.userId)
      append("&bizId=").append(Logz.bizld)
    }

    if (Environments.isFlashDebugMode()) {
      // The sync report gets only &debug=1 in debug mode, without debugParam.
      sb.append("&debug=1")
    } else {
      sb.append("&debug=0")
    }
    sb.toString()
  } catch (e: IOException) {
    Logz.e(e.toString())
    ""
  }

  /**
   * 构建检查日志任务命令URL
   */
  fun buildCheckCmdUrl(timeStamp: Long): String = try {
    // timeStamp is sent exactly as passed, with no unit conversion, and style is always 1.
    val sb = StringBuilder(getCheckCmdPath()).apply {
      append("?deviceId=").append(Logz.deviceId)
      append("&userId=").append(Logz.userId)
      append("&platform=").append("android")
      append("&appId=").append(
        if (Logz.appId.isNullOrEmpty()) "0" else Logz.appId
      )
      append("&appVer=").append(DeviceUtils.getAppVersion(Logz.context))
      append("&timestamp=").append(timeStamp.toString())
      append("&bizId=").append(Logz.bizld)
      append("&style=").append(1)
    }

    if (Environments.isFlashDebugMode()) {
      // In debug mode only debugParam is added here, with no &debug key; otherwise nothing is
      // appended.
      sb.append(debugParam)
    } else {
      sb.append("")
    }

    sb.toString()
  } catch (e: Exception) {
    Logz.e(e.toString())
    ""
  }

  /**
   * 构建第三方上传URL
   */
  fun buildThirdUploadUrl(
    logFile: File,
    tag: String,
    syncId: String?
  ): String = try {
    val sb = StringBuilder(getThirdUploadPath()).apply {
      append("?deviceId=").append(Logz.deviceId)
      append("&name=").append(logFile.name)
      append("&userId=").append(Logz.userId)
      append("&tag=").append(tag)
      append("&appVer=").append(DeviceUtils.getAppVersion(Logz.context))
      append("&systemVer=").append(Build.VERSION.RELEASE)
      append("&platform=android")
      append("&appId=").append(
        if (Logz.appId.isNullOrEmpty()) "0" else Logz.appId
      )
      // The MD5 here is computed from the File itself, whereas buildUploadUrl hashes a Uri through
      // the Context.
      append("&md5=").append(Md5Utils.getFileMd5(logFile))
      append("&bizId=").append(Logz.bizld)
      if (syncId != null) append("&syncId=").append(syncId)
    }

    if (Environments.isFlashDebugMode()) {
      sb.append("&debug=1").append(debugParam)
    } else {
      sb.append("&debug=0")
    }
    sb.toString()
  } catch (e: IOException) {
    Logz.e(e.toString())
    ""
  }

  private fun getUploadPath(): String = "${getHostUrl()}/log_upload"
  private fun getCheckCmdPath(): String = "${getHostUrl()}/check_log_cmd"
  private fun getThirdUploadPath(): String = "${getHostUrl()}/log_third_upload"
  /**
   * Sync reports ignore debug mode: without a stored host they always use baseUrl.
   */
  private fun getSyncReportPath(): String = "${settingHost() ?: baseUrl}/log_sync_report"
  /**
   * Precedence is the stored host, then debugBaseUrl in flash debug mode, then baseUrl.
   */
  private fun getHostUrl(): String =
    settingHost() ?: if (Environments.isFlashDebugMode()) debugBaseUrl else baseUrl

  /**
   * The log server set on this device: SharedPreferences "logz", key "host". When set it replaces
   * the hosts the env config names, read at each call, so pointing it at a local server sends the
   * uploads there.
   */
  private fun settingHost(): String? =
    Logz.context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getString(KEY_HOST, null)

  /**
   * Preferences file and key from which settingHost reads the host override.
   */
  const val PREFS = "logz"
  const val KEY_HOST = "host"
}
