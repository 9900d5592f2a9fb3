/*
 * Requests the record permission as soon as it is constructed and reports the outcome once through
 * callback. The constructor registers with the default EventBus. If the permission is already
 * held, callback(true) runs immediately and the object unregisters. Otherwise the result comes
 * back as a PermissionEvent with request code 2, which onEventPermission checks. When the
 * permission is permanently denied, or missing from the event, PermissionTipsDialog is shown, and
 * on confirm it can open the app's settings page.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.common.base.utils.PermissionUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.event.PermissionEvent
import com.dorvinia.cylavik.commonbusiness.widget.PermissionTipsDialog
import com.dorvinia.cylavik.ext.asString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 请求麦克风权限，结果通过 callback 回调
 */
class RequestOnMicPermission(
    val baseActivity: BaseActivity,
    val isGoToSetting: Boolean = true,
    val callback: (Boolean) -> Unit
) {

    /**
     * Registration comes before the request, so a result event that arrives later is received. On
     * the already-granted path, callback runs inside the constructor.
     */
    init {
        EventBus.getDefault().register(this)
        requestPermission()
    }

    /**
     * The callback fires before unregistering. The isRegistered check makes a repeated call skip a
     * second unregister.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        callback.invoke(isGranted)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun requestPermission() {
        val activity = baseActivity
        val permissionEnum = PermissionUtil.PermissionEnum.RECORD
        if (ContextCompat.checkSelfPermission(activity, permissionEnum.permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionResult(true)
        } else {
            // 请求码 2：录音权限
            ActivityCompat.requestPermissions(baseActivity, arrayOf(permissionEnum.permission), 2)
        }
    }

    private fun showPermissionTipsDialog() {
        val requestPermissionDialog = PermissionTipsDialog(baseActivity).apply {
            setTitle(R.string.live_mic_auth_title.asString())
                .setIcon(R.drawable.ic_mic)
                .setContent(R.string.live_mic_auth_content.asString())
                .setTips(R.string.live_mic_auth_tips.asString())
                .setConfirmText(R.string.bankrupt_dialog_ok.asString())
                .setCancelable(true)
            // When isGoToSetting is false, no confirm handler is set here, so the dialog only
            // informs.
            if (isGoToSetting) {
                // 跳转到应用详情设置页
                setOnConfirmClick {
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // The "package" URI with this app's own package name picks which app's details
                    // page opens.
                    intent.data = Uri.fromParts("package", baseActivity.packageName, null)
                    baseActivity.startActivity(intent)
                }
            }
        }
        val dialog = requestPermissionDialog.create()
        DialogController(baseActivity, dialog).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventPermission(event: PermissionEvent) {
        // Events with any other request code are ignored, and the object stays registered, waiting
        // for code 2.
        if (event.requestCode == 2) {
            val permissionEnum = PermissionUtil.PermissionEnum.RECORD
            // The permissions and grantResults arrays are matched by position, so the record
            // permission is located by index.
            val index = event.permissions.indexOf(permissionEnum.permission)
            if (index >= 0) {
                val isGranted = event.grantResults[index] == PackageManager.PERMISSION_GRANTED
                // 用户拒绝且不再提示时，弹窗引导
                if (!isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(baseActivity, permissionEnum.permission)) {
                    showPermissionTipsDialog()
                }
                // The result is reported even after the dialog is shown, so the caller always
                // hears back once a code-2 event contains the permission.
                onPermissionResult(isGranted)
            } else {
                // An event without the record permission counts as a denial, and the dialog is
                // shown.
                showPermissionTipsDialog()
                onPermissionResult(false)
            }
        }
    }
}
