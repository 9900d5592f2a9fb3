/*
 * Reports whether a package is installed by asking PackageManager for its info; any exception from
 * that lookup, including an unknown name, is logged and turns into false.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import android.content.Context
import android.text.TextUtils
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * Description: 检查apk状态工具类
 */
class CheckApkExistUtils {
    companion object {
        fun checkAppExist(context: Context, packageName: String): Boolean {
            // An empty name is refused before PackageManager is touched.
            if (TextUtils.isEmpty(packageName)) return false
            try {
                synchronized(context) {
                    context.packageManager.getPackageInfo(packageName, 0)
                }
                return true
            } catch (e: Exception) {
                Logz.tag("ThirdPl").i("获取应用异常:" + e.message)
            }
            return false
        }
    }
}
