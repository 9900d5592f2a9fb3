/*
 * Resolves one device identifier when the object is first accessed and exposes it as deviceId. The
 * lookup tries the app's own preferences first, then a system settings entry, then a file on
 * external storage. Only if none gives a usable value does it build a new id from the serial, then
 * the Android ID, then a random UUID. Any id that did not come from preferences is written back
 * there, so later starts stop at the first step. Storage errors are swallowed: a failed read
 * counts as empty and a failed write is only logged.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.permission.PermissionRequester
import com.dorvinia.cylavik.permission.runtime.Permission
import com.dorvinia.cylavik.sdk.platformtools.ApplicationContext
import com.dorvinia.cylavik.sdk.platformtools.sp.SharedPreferencesStore
import java.io.File
import java.io.FileReader
import java.util.Locale
import java.util.UUID

object DeviceIdManager {
    /**
     * Set once in init. A non-empty preferences value is used as is, without the validity checks
     * applied to the other sources.
     */
    val deviceId: String
    const val TAG = "DeviceIdManger"

    init {
        var temp = getDeviceId4ContentProvider()
        Logz.tag(TAG).i("getDeviceId4ContentProvider temp = $temp")
        if (TextUtils.isEmpty(temp)) {
            temp = loadExistingDeviceId()
            Logz.tag(TAG).i("get4Sdcard temp = $temp")
            // The settings value was already validated in loadExistingDeviceId, but the external
            // storage result is checked only here.
            if (!temp.isValidDeviceId()) {
                // The N_ prefix marks ids generated on this device. Only these are copied to
                // system settings; ids found in settings or on external storage are not rewritten
                // there.
                temp = "N_" + generateDeviceId()
                Logz.tag(TAG).i("createNewDeviceId $temp")
                saveToSettings(temp)
            }
            saveToContentProvider(temp)
        }
        deviceId = temp
    }

    /**
     * Reads a manifest meta-data boolean. A missing context, meta-data bundle or key all yield
     * true, so the serial path stays on unless the app opts out.
     */
    private fun isSerialEnable(): Boolean {
        val context = ApplicationContext.getContext()
        if (context != null) {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            return if (applicationInfo.metaData != null) {
                applicationInfo.metaData.getBoolean(
                    "meta_deviceid_policy_serial_enable",
                    true
                )
            } else true
        }

        return true
    }

    /**
     * Same lookup as isSerialEnable, for the Android ID switch, also defaulting to true.
     */
    private fun isAndroidIdEnable(): Boolean {
        val context = ApplicationContext.getContext()
        if (context != null) {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            return if (applicationInfo.metaData != null) {
                applicationInfo.metaData.getBoolean(
                    "meta_deviceid_policy_ssaid_enable",
                    true
                )
            } else true
        }

        return true
    }

    /**
     * Returns the first source that passes its checks. The UUID fallback has no check, so a value
     * is always returned.
     */
    private fun generateDeviceId(): String {
        // 未试行序列号
        if (isSerialEnable()) {
            Logz.tag(TAG).d("Serial Enable")
            val model = getModel()
            val serial = getSerial()
            if (!containsChinese(model) && isUsableSerial(model, serial)) {
                Logz.tag(TAG).i("createNewDeviceId model = $model ,serial = $serial")
                // Spaces are removed from the model before joining, e.g. model "Pixel 7" and
                // serial "ABC12345" give "Pixel7ABC12345".
                return model.replace(" ", "") + serial
            }
        }

        // 未试行AndroidId
        if (isAndroidIdEnable()) {
            Logz.tag(TAG).d("Android Id Enable")
            val context: Context = ApplicationContext.getContext()
            val androidId = getAndroidId(context)
            // Besides the invalid-id checks, the Android ID must be longer than ten characters.
            if (androidId.isValidDeviceId() && androidId.length > 10) {
                Logz.tag(TAG).i("createNewDeviceId android id = $androidId")
                return androidId
            }
        }

        // 这么做是要指明 deviceid是通过UUID生成的
        val deviceId = "UUID" + UUID.randomUUID().toString()
        Logz.tag(TAG).i("createNewDeviceId uuid = $deviceId")
        return deviceId
    }

    private fun String.isValidDeviceId(): Boolean = !this.isInvalidDeviceId()

    /**
     * Invalid means empty or null, one of a fixed set of placeholder values compared ignoring
     * case, or one repeated character. Any exception also counts as invalid. The null assertion is
     * reached only for non-empty strings, because isEmpty short-circuits first.
     */
    private fun String?.isInvalidDeviceId(): Boolean {
        return try {
            (TextUtils.isEmpty(this) ||
                    this.equals("UNKNOWN", true) ||
                    this.equals("NOPERMISSION", true) ||
                    this.equals("EXCEPTION", true) ||
                    this.equals("000000000000000", true) ||
                    this.equals("020000000000", true) ||
                    this.equals("0123456789ABCDEF", true) ||
                    this.equals("9774d56d682e549c", true) ||
                    isRepeatedChars(this!!))
        } catch (tr: Throwable) {
            Logz.error(tr.message)
            return true
        }
    }

    private fun isRepeatedChars(deviceId: String): Boolean {
        val filterDeviceId = deviceId.lowercase(Locale.getDefault())

        val deviceIdChar = filterDeviceId.toCharArray()
        // Indexing is reached only with non-empty input, since isInvalidDeviceId tests emptiness
        // first.
        val firstChar = deviceIdChar[0];
        var repeated = false
        // 判断是否重复
        for (c in deviceIdChar) {
            //处理mac地址全0的情况
            if (c != ':' && c != '.' && c != '-' && c != '_') {
                repeated = firstChar == c
                if (!repeated) {
                    return false
                }
            }
        }
        return repeated
    }

    /**
     * ContentProvider 优先使用以前存储的物理码
     */
    private fun getDeviceId4ContentProvider(): String {
        return try {
            // Uses the same preferences file and key that saveToContentProvider writes. A missing
            // key or any error gives an empty string, which sends init down the fallback path.
            SharedPreferencesStore(ApplicationContext.getContext(), "cylavik_deviceid").getString(
                "deviceid",
                null
            ) ?: ""
        } catch (tr: Throwable) {
            Logz.tag(TAG).i("getDeviceId4ContentProvider " + tr.message)
            ""
        }
    }

    private fun saveToContentProvider(id: String) {
        try {
            // 存入 ContentProvider
            SharedPreferencesStore(
                ApplicationContext.getContext(),
                "cylavik_deviceid"
            ).edit()
                .putString("deviceid", id).commit()
            Logz.tag(TAG).i("save2ContentProvider id:%s", id)
        } catch (tr: Throwable) {
            Logz.tag(TAG).i("save2ContentProvider " + tr.message)
        }

    }

    /**
     * Settings wins when valid. Otherwise the external storage result is returned unchecked for
     * the caller to validate.
     */
    private fun loadExistingDeviceId(): String {
        // 尝试从 SystemSettings 中获取
        var temp = getDeviceId4Settings()
        if (temp.isValidDeviceId()) {
            return temp
        }

        // 尝试从 sdcard获取
        temp = get4Sdcard()
        return temp
    }


    private fun saveToSettings(id: String) {
        try {
            val context: Context = ApplicationContext.getContext()
            // A refused write to system settings is caught and logged, leaving the preferences
            // copy as the only store.
            Settings.System.putString(context.contentResolver, "cylavik_device_id", id)
        } catch (tr: Throwable) {
            Logz.tag(TAG).i(tr.message)
        }

    }

    private fun getDeviceId4Settings(): String {
        return try {
            val context: Context = ApplicationContext.getContext()
            Settings.System.getString(context.contentResolver, "cylavik_device_id")
        } catch (tr: Throwable) {
            Logz.tag(TAG).i(tr.message)
            ""
        }
    }

    private fun get4Sdcard(): String {
        try {
            val context = ApplicationContext.getContext()
            // The file is read only when the storage permission group is granted. Otherwise, or
            // when the file is absent, the result is empty.
            if (PermissionRequester.hasPermission(
                    context,
                    *Permission.Group.STORAGE
                )
            ) {
                val file = File(Environment.getExternalStorageDirectory(), ".lz183")
                if (file.exists()) {
                    val fileReader = FileReader(file)

                    return fileReader.use { reader ->
                        val results = CharArray(256)
                        val read = reader.read(results)
                        reader.close()
                        String(results, 0, read)
                    }
                }

                return ""
            } else {
                return ""
            }
        } catch (tr: Throwable) {
            return ""
        }
    }

    /**
     * 判断序列是否可用
     */
    private fun isUsableSerial(model: String, serial: String): Boolean {
        // A serial is usable when it passes the invalid-id checks, has at least five characters
        // and differs from the model ignoring case.
        return serial.isValidDeviceId() && serial.length >= 5 && !serial.equals(
            model,
            true
        )
    }
}
