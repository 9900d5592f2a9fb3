/*
 * Static helpers that read device and app facts and copy text to the clipboard. The facts are
 * build fields, package info, the process name from /proc, the telephony device id and whether
 * notifications are enabled. Methods with try/catch print the stack trace and return null, 0 or
 * false instead of throwing. The four package-info getters are synchronized on the class, so only
 * one of them runs at a time. Each traced method calls BlockTracer2.end on every return path.
 */
package app.system2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationManagerCompat;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SystemUtil {

    public static final String TAG = "SystemUtil";

    /**
     * 复制文本到剪贴板
     */
    public static boolean copyToClipboard(Context context, CharSequence label) {
        // label is the text that gets copied, and the clip's own label is null. The method also
        // returns true when no clipboard service is available, even though nothing is copied.
        BlockTracer2.start(4683);
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                ClipData cd = ClipData.newPlainText(null, label);
                clipboardManager.setPrimaryClip(cd);
                if (clipboardManager.hasPrimaryClip()) {
                    // The first item's text is read back and discarded; an exception during this
                    // read still makes the method return false.
                    clipboardManager.getPrimaryClip().getItemAt(0).getText();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            BlockTracer2.end(4683);
            return false;
        }
        BlockTracer2.end(4683);
        return true;
    }
    /**
     * 获取当前进程名
     *
     * @return 进程名
     */
    public static String getProcessCmdline() {
        BlockTracer2.start(4676);
        try {
            // trim() strips the trailing NUL padding that follows the name in this file, because
            // it removes every character up to U+0020.
            java.io.File cmdlineFile = new java.io.File("/proc/" + android.os.Process.myPid() + "/cmdline");
            java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader(cmdlineFile));
            // readLine returns null for an empty file, and the resulting NullPointerException is
            // caught, so the method returns null.
            String cmdline = reader.readLine().trim();
            reader.close();
            BlockTracer2.end(4676);
            return cmdline;
        } catch (Exception e) {
            e.printStackTrace();
            BlockTracer2.end(4676);
            return null;
        }
    }

    public static String getBoard() {
        return Build.BOARD;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getProduct() {
        return Build.PRODUCT;
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static synchronized String getAppLabel(Context context) {
        BlockTracer2.start(4677);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // labelRes is 0 when the label is not a string resource; getString(0) then throws and
            // is caught, so the method returns null.
            int resourceId = packageInfo.applicationInfo.labelRes;
            String label = context.getResources().getString(resourceId);
            BlockTracer2.end(4677);
            return label;
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.end(4677);
        return null;
    }

    public static synchronized String getVersionName(Context context) {
        BlockTracer2.start(4678);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            BlockTracer2.end(4678);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            BlockTracer2.end(4678);
            return null;
        }
    }

    public static synchronized int getVersionCode(Context context) {
        BlockTracer2.start(4679);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            BlockTracer2.end(4679);
            return packageInfo.versionCode;
        } catch (Exception e) {
            // On failure the method returns 0, which callers cannot tell apart from a real version
            // code of 0.
            e.printStackTrace();
        }
        BlockTracer2.end(4679);
        return 0;
    }

    public static synchronized String getPackageName(Context context) {
        BlockTracer2.start(4680);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            BlockTracer2.end(4680);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
            BlockTracer2.end(4680);
            return null;
        }
    }

    /**
     * 获取设备唯一标识
     */
    public static String getDeviceId(Context context) {
        BlockTracer2.start(4675);
        String deviceID = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // Without the required phone-state permission getDeviceId throws
                // SecurityException; it is caught and the method returns null.
                deviceID = telephonyManager.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.end(4675);
        return deviceID;
    }

    /**
     * 检查通知功能是否开启
     */
    public static boolean isNotificationEnabled(Context context){
        BlockTracer2.start(4681);
        // A null context returns false, the same as notifications being disabled.
        if(context != null){
            boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            BlockTracer2.end(4681);
            return enabled;
        }
        BlockTracer2.end(4681);
        return false;
    }

    private static String getCurrentTime() {
        BlockTracer2.start(4674);
        // hh is the 12-hour field and the pattern has no AM/PM marker, so 14:05:09 formats as
        // 02:05:09; the default time zone and locale apply.
        String time = new SimpleDateFormat("MM-dd hh:mm:ss").format(new Date());
        BlockTracer2.end(4674);
        return time;
    }
}
