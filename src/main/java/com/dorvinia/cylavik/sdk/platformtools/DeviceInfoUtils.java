/*
 * Collects device, app, network, hardware and time details as plain strings and numbers, reading
 * them from Android system services, build constants, the package manager, and files under /proc
 * and /sys. Every method is static and stands alone, so no call order is needed; the only shared
 * state is the storage receiver that registerStorageReceiver hooks onto the application context.
 * Missing data comes back as sentinel values: the string constants below, the text "N/A", or
 * negative numbers such as -1 and -2. Most methods call BlockTracer2.enter with their own id on
 * entry and call the matching exit before every return or rethrow.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.core.content.PermissionChecker;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.lzlogan.Logz;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class DeviceInfoUtils {
    /**
     * Sentinel strings returned in place of real data: UNKNOWN when the source has nothing to
     * give, NOPERMISSION when getNetworkType lacks ACCESS_NETWORK_STATE, and EXCEPTION when the
     * lookup throws. getNetworkType writes "UNKNOWN" as a literal, which is the same text as
     * UNKNOWN_VALUE.
     */
    public static final String UNKNOWN_VALUE = "UNKNOWN";
    public static final String NO_PERMISSION_VALUE = "NOPERMISSION";
    public static final String EXCEPTION_VALUE = "EXCEPTION";
    public static final String EMPTY_IMEI = "000000000000000";
    public static final String DEFAULT_MAC = "020000000000";
    /**
     * Upper-case hexadecimal digits in value order, so the digit for value n is
     * HEX_DIGITS.charAt(n).
     */
    public static final String HEX_DIGITS = "0123456789ABCDEF";

    /**
     * Held in a static field so that registerStorageReceiver registers this one instance on the
     * application context. Media broadcasts carry a file URI, so the filter must declare the
     * "file" data scheme or these intents would not match.
     */
    private static final BroadcastReceiver storageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            BlockTracer2.enter(9172);
            String action = intent.getAction();
            // storage state changes are received but not acted upon
            if (Intent.ACTION_MEDIA_MOUNTED.equals(action) ||
                Intent.ACTION_MEDIA_UNMOUNTED.equals(action)) {
            } else if (Intent.ACTION_MEDIA_BAD_REMOVAL.equals(action)) {
            }
            BlockTracer2.exit(9172);
        }
    };

    public static int unboxIntOrZero(Integer num) {
        BlockTracer2.enter(9220);
        if (num == null) {
            BlockTracer2.exit(9220);
            return 0;
        }
        int intValue = num.intValue();
        BlockTracer2.exit(9220);
        return intValue;
    }

    public static long parseLongOrDefault(String text) {
        BlockTracer2.enter(9221);
        // The result is -1 both for null or unparseable text, such as "12a", and for the input
        // "-1", so callers cannot tell those cases apart.
        long value = -1;
        if (text != null) {
            try {
                value = Long.parseLong(text);
            } catch (Exception e) {
            }
        }
        BlockTracer2.exit(9221);
        return value;
    }

    public static long currentTimeSeconds() {
        BlockTracer2.enter(9225);
        // Integer division truncates toward zero, so 12,999 ms gives 12 seconds.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        BlockTracer2.exit(9225);
        return currentTimeMillis;
    }

    public static long currentTimeMillis() {
        BlockTracer2.enter(9224);
        long currentTimeMillis = System.currentTimeMillis();
        BlockTracer2.exit(9224);
        return currentTimeMillis;
    }

    public static long elapsedRealtime() {
        BlockTracer2.enter(9222);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        BlockTracer2.exit(9222);
        return elapsedRealtime;
    }

    public static long elapsedSince(long startRealtime) {
        BlockTracer2.enter(9223);
        // startRealtime must come from elapsedRealtime. That clock counts time in deep sleep and is not moved
        // by wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime() - startRealtime;
        BlockTracer2.exit(9223);
        return elapsedRealtime;
    }

    public static long secondsSince(long startSeconds) {
        BlockTracer2.enter(9226);
        // startSeconds must be epoch seconds, as from currentTimeSeconds. Passing milliseconds gives a large
        // negative result.
        long currentTimeMillis = (System.currentTimeMillis() / 1000) - startSeconds;
        BlockTracer2.exit(9226);
        return currentTimeMillis;
    }

    public static boolean isNullOrEmpty(String text) {
        BlockTracer2.enter(9219);
        boolean empty = false;
        // Only null and zero length count as empty; a string holding just a space returns false.
        if (text == null || text.length() <= 0) {
            empty = true;
        }
        BlockTracer2.exit(9219);
        return empty;
    }

    public static boolean isEmptyBytes(byte[] bytes) {
        return bytes == null || bytes.length <= 0;
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    public static boolean checkPermission(Context context, String permission) {
        BlockTracer2.enter(9251);
        if (context == null) {
            BlockTracer2.exit(9251);
            return false;
        }
        // PermissionChecker also reports app-op denials as separate codes, and comparing against
        // PERMISSION_GRANTED treats those as not granted. A null context returns false before this
        // call is reached.
        boolean granted = PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
        BlockTracer2.exit(9251);
        return granted;
    }

    public static String getTopActivityName(Context context) {
        BlockTracer2.enter(9271);
        if (context == null) {
            BlockTracer2.exit(9271);
            return "";
        } else if (context instanceof Activity) {
            String localClassName = ((Activity) context).getLocalClassName();
            BlockTracer2.exit(9271);
            return localClassName;
        } else {
            ComponentName topComponent = getTopComponent(context);
            if (topComponent != null) {
                String shortClassName = topComponent.getShortClassName();
                BlockTracer2.exit(9271);
                return shortClassName;
            }
            // The same message is logged when the permission is held but the task list is empty,
            // because getTopComponent returns null in both cases.
            Logz.errorMessage("lost permission android.permission.GET_TASKS");
            BlockTracer2.exit(9271);
            return "";
        }
    }

    public static ComponentName getTopComponent(Context context) {
        BlockTracer2.enter(9272);
        if (checkPermission(context, "android.permission.GET_TASKS")) {
            // getRunningTasks(1) asks for only the most recent task, so index 0 holds the top
            // activity when the list is not empty.
            List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService("activity")).getRunningTasks(1);
            if (runningTasks == null || runningTasks.size() <= 0) {
                BlockTracer2.exit(9272);
                return null;
            }
            ComponentName componentName = runningTasks.get(0).topActivity;
            BlockTracer2.exit(9272);
            return componentName;
        }
        BlockTracer2.exit(9272);
        return null;
    }

    public static boolean isBackground(Context context) {
        BlockTracer2.enter(9279);
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses()) {
            // Only the entry whose pid equals this process is examined. The first such entry
            // decides the result, and if no entry matches the method returns false.
            if (info == null || info.pid != myPid) {
                continue;
            }
            // 400: background importance
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                BlockTracer2.exit(9279);
                return true;
            }
            BlockTracer2.exit(9279);
            return false;
        }
        BlockTracer2.exit(9279);
        return false;
    }

    public static boolean isProcessRunning(Context context, String processName) {
        BlockTracer2.enter(9230);
        try {
            // a leading ':' denotes a private process of this package
            if (processName.startsWith(":")) {
                // For example, ":push" becomes the package name followed by ":push", which is the
                // full name the process list reports for a private process.
                processName = context.getPackageName() + processName;
            }
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses().iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = iterator.next();
                if (info != null) {
                    String name = info.processName;
                    if (name != null && name.equals(processName)) {
                        BlockTracer2.exit(9230);
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            BlockTracer2.exit(9230);
            return false;
        }
        BlockTracer2.exit(9230);
        return false;
    }

    public static String getUmsAppKey(Context context) {
        BlockTracer2.enter(9270);
        if (context == null) {
            BlockTracer2.exit(9270);
            return "";
        }
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                // When the manifest has no meta-data bundle, metaData is null and the resulting
                // exception is caught below, so the method returns "".
                String string = applicationInfo.metaData.getString("UMS_APPKEY");
                if (string == null) {
                    BlockTracer2.exit(9270);
                    return "";
                }
                BlockTracer2.exit(9270);
                return string;
            }
            BlockTracer2.exit(9270);
            return "";
        } catch (Exception e) {
            BlockTracer2.exit(9270);
            return "";
        }
    }

    public static String formatTime(long timeMillis) {
        BlockTracer2.enter(9278);
        Date date = new Date(timeMillis);
        // A new formatter is built on each call because SimpleDateFormat instances are not safe to
        // share between threads. The formatter uses the default locale and time zone with a
        // 24-hour clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = simpleDateFormat.format(date);
        BlockTracer2.exit(9278);
        return format;
    }

    public static String getCurrentTimeString() {
        BlockTracer2.enter(9277);
        String formatTime = formatTime(System.currentTimeMillis());
        BlockTracer2.exit(9277);
        return formatTime;
    }

    public static int getVersionCode(Context context) {
        BlockTracer2.enter(9263);
        // -2 marks a failed lookup, so a caller can tell it apart from any real version code.
        int versionCode = -2;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        BlockTracer2.exit(9263);
        return versionCode;
    }

    public static String getVersionName(Context context) {
        BlockTracer2.enter(9260);
        PackageManager packageManager = context.getPackageManager();
        try {
            String versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            BlockTracer2.exit(9260);
            return versionName;
        } catch (Exception e) {
            BlockTracer2.exit(9260);
            return EXCEPTION_VALUE;
        }
    }

    public static String getDeviceUuid(Context context) {
        BlockTracer2.enter(9232);
        // The context is not used; the ID comes entirely from DeviceUtils.getDeviceId.
        String deviceId = DeviceUtils.getDeviceId();
        BlockTracer2.exit(9232);
        return deviceId;
    }

    public static String getMacAddress(Context context) {
        BlockTracer2.enter(9231);
        // No hardware address is read: the method logs and returns UNKNOWN_VALUE on every call.
        Logz.info("getMac:%s", UNKNOWN_VALUE);
        BlockTracer2.exit(9231);
        return UNKNOWN_VALUE;
    }

    public static boolean isExternalStorageMounted() {
        BlockTracer2.enter(9227);
        boolean mounted = false;
        try {
            // "mounted" is the value of Environment.MEDIA_MOUNTED. Read-only or removed states
            // fall through to false.
            if (Environment.getExternalStorageState().equals("mounted")) {
                mounted = true;
            }
            if (!mounted) {
                BlockTracer2.exit(9227);
                return false;
            }
            BlockTracer2.exit(9227);
            return true;
        } catch (Exception e) {
            Logz.error(e);
            BlockTracer2.exit(9227);
            return false;
        }
    }

    public static boolean hasEnoughStorage(long bytes) {
        BlockTracer2.enter(9229);
        if (!isExternalStorageMounted()) {
            BlockTracer2.exit(9229);
            return false;
        }
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        long blockSize = (long) statFs.getBlockSize();
        // The block count is widened to long before multiplying, so large volumes do not overflow
        // int. The request must be strictly smaller than the free bytes: asking for exactly the
        // free amount returns false.
        boolean enough = bytes < ((long) statFs.getAvailableBlocks()) * blockSize;
        BlockTracer2.exit(9229);
        return enough;
    }

    public static void registerStorageReceiver() {
        BlockTracer2.enter(9228);
        IntentFilter intentFilter = new IntentFilter("android.intent.action.MEDIA_MOUNTED");
        intentFilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
        intentFilter.addAction("android.intent.action.MEDIA_BAD_REMOVAL");
        intentFilter.addDataScheme("file");
        // The receiver lives on the application context obtained from AppContext, so it is not
        // tied to any activity's lifetime.
        AppContext.getContext().registerReceiver(storageReceiver, intentFilter);
        BlockTracer2.exit(9228);
    }

    public static boolean hasBluetooth() {
        BlockTracer2.enter(9268);
        // getDefaultAdapter returns null on hardware without Bluetooth.
        boolean hasAdapter = BluetoothAdapter.getDefaultAdapter() != null;
        BlockTracer2.exit(9268);
        return hasAdapter;
    }

    public static boolean hasLocationService(Context context) {
        BlockTracer2.enter(9262);
        boolean hasService = (LocationManager) context.getSystemService("location") != null;
        BlockTracer2.exit(9262);
        return hasService;
    }

    public static boolean hasSensorService(Context context) {
        BlockTracer2.enter(9261);
        if ((SensorManager) context.getSystemService("sensor") == null) {
            BlockTracer2.exit(9261);
            return false;
        }
        BlockTracer2.exit(9261);
        return true;
    }

    public static boolean isNetworkConnected(Context context) {
        BlockTracer2.enter(9275);
        if (!checkPermission(context, "android.permission.INTERNET")) {
            BlockTracer2.exit(9275);
            return false;
        }
        // An Activity is swapped for its application context before looking up the service, so the
        // activity itself is not held by the service lookup.
        ConnectivityManager connectivityManager = (ConnectivityManager) (context instanceof Activity ? ((Activity) context).getApplicationContext() : context).getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // The active network must be both available and connected; a network that is still
        // connecting counts as not connected.
        if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
            BlockTracer2.exit(9275);
            return true;
        }
        BlockTracer2.exit(9275);
        return false;
    }

    public static boolean isWifiActive(Context context) {
        BlockTracer2.enter(9274);
        if (checkPermission(context, "android.permission.INTERNET")) {
            ConnectivityManager connectivityManager = (ConnectivityManager) (context instanceof Activity ? ((Activity) context).getApplicationContext() : context).getSystemService("connectivity");
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            // Unlike isNetworkConnected, this checks availability and the "WIFI" type name but not
            // isConnected.
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.getTypeName().equals("WIFI")) {
                BlockTracer2.exit(9274);
                return true;
            }
        }
        BlockTracer2.exit(9274);
        return false;
    }

    public static boolean isWifiNetworkAvailable(Context context) {
        BlockTracer2.enter(9269);
        if (!checkPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            BlockTracer2.exit(9269);
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) (context instanceof Activity ? ((Activity) context).getApplicationContext() : context).getSystemService("connectivity");
        if (connectivityManager == null) {
            BlockTracer2.exit(9269);
            return false;
        }
        // Every network is scanned, not only the active one, so the method returns true when Wi-Fi
        // is connected even if another network is the default.
        NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
        if (allNetworkInfo != null) {
            for (int i = 0; i < allNetworkInfo.length; i++) {
                if (allNetworkInfo[i].getTypeName().equals("WIFI") && allNetworkInfo[i].isConnected()) {
                    BlockTracer2.exit(9269);
                    return true;
                }
            }
        }
        BlockTracer2.exit(9269);
        return false;
    }

    public static String getNetworkType(Context context) {
        BlockTracer2.enter(9257);
        if (!checkPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            BlockTracer2.exit(9257);
            return NO_PERMISSION_VALUE;
        }
        String typeName = "UNKNOWN";
        if (context instanceof Activity) {
            context = ((Activity) context).getApplicationContext();
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        // With no active network, typeName stays "UNKNOWN". Wi-Fi returns "wifi", and any
        // non-mobile type, or a device without telephony, returns "UNKNOWN".
        if (networkInfo != null) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                BlockTracer2.exit(9257);
                return "wifi";
            } else if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE || telephonyManager == null) {
                BlockTracer2.exit(9257);
                return "UNKNOWN";
            } else {
                // Each code is tested by a separate if. The constants are distinct, so at most one
                // test matches, and codes not listed here, such as NETWORK_TYPE_NR, leave
                // "UNKNOWN".
                int networkType = telephonyManager.getNetworkType();
                if (networkType == TelephonyManager.NETWORK_TYPE_LTE) {
                    typeName = "LTE";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_1xRTT) {
                    typeName = "1xRTT";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_CDMA) {
                    typeName = "CDMA";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_EDGE) {
                    typeName = "EDGE";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_EHRPD) {
                    typeName = "eHRPD";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_EVDO_0) {
                    typeName = "EVDO_0";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_EVDO_A) {
                    typeName = "EVDO_A";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
                    typeName = "EVDO_B";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_GPRS) {
                    typeName = "GPRS";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_HSDPA) {
                    typeName = "HSDPA";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_HSPA) {
                    typeName = "HSPA";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_HSPAP) {
                    typeName = "HSPA+";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_HSUPA) {
                    typeName = "HSUPA";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_IDEN) {
                    typeName = "iDen";
                }
                if (networkType == TelephonyManager.NETWORK_TYPE_UMTS) {
                    typeName = "UMTS";
                }
            }
        }
        BlockTracer2.exit(9257);
        return typeName;
    }

    public static String getBrand() {
        BlockTracer2.enter(9259);
        // The default stays EXCEPTION_VALUE only if reading the field throws; getModel and
        // getSerial use the same pattern.
        String brand = EXCEPTION_VALUE;
        try {
            brand = Build.BRAND;
        } catch (Exception e) {
        }
        Logz.info("getBrand:%s", brand);
        BlockTracer2.exit(9259);
        return brand;
    }

    public static String getModel() {
        BlockTracer2.enter(9252);
        String model = EXCEPTION_VALUE;
        try {
            model = Build.MODEL;
        } catch (Exception e) {
        }
        Logz.info("getModel:%s", model);
        BlockTracer2.exit(9252);
        return model;
    }

    public static String getSerial() {
        BlockTracer2.enter(9253);
        String serial = EXCEPTION_VALUE;
        try {
            serial = Build.SERIAL;
        } catch (Exception e) {
        }
        Logz.info("getSerial:%s", serial);
        BlockTracer2.exit(9253);
        return serial;
    }

    public static String getLanguage() {
        BlockTracer2.enter(9255);
        String language = EXCEPTION_VALUE;
        try {
            language = Locale.getDefault().getLanguage();
        } catch (Exception e) {
        }
        BlockTracer2.exit(9255);
        return language;
    }

    public static String getCountry() {
        BlockTracer2.enter(9254);
        String country = EXCEPTION_VALUE;
        try {
            country = Locale.getDefault().getCountry();
        } catch (Exception e) {
        }
        BlockTracer2.exit(9254);
        return country;
    }

    public static int getPhoneType(Context context) {
        BlockTracer2.enter(9265);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        // -1 means the telephony service is absent and -2 means getPhoneType threw; any other
        // value is the platform's phone type code.
        int phoneType = -1;
        if (telephonyManager != null) {
            try {
                phoneType = telephonyManager.getPhoneType();
            } catch (Exception e) {
                phoneType = -2;
            }
        }
        BlockTracer2.exit(9265);
        return phoneType;
    }

    public static String getSimOperator(Context context) {
        BlockTracer2.enter(9256);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        // "UNKNOWN" means no telephony service and EXCEPTION_VALUE means the call threw; otherwise
        // the operator string is returned as given, which can be empty without a SIM.
        String simOperator = "UNKNOWN";
        if (telephonyManager != null) {
            simOperator = EXCEPTION_VALUE;
            try {
                simOperator = telephonyManager.getSimOperator();
            } catch (Exception e) {
            }
        }
        BlockTracer2.exit(9256);
        return simOperator;
    }

    public static String getOsVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            return EXCEPTION_VALUE;
        }
    }

    public static String getDeviceModelName() {
        BlockTracer2.enter(9266);
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The test is case-sensitive. With manufacturer "acme", model "acme X1" gives "Acme X1",
        // while model "X1" gives "Acme X1" built from both parts.
        if (model.startsWith(manufacturer)) {
            String capitalize = capitalize(model);
            BlockTracer2.exit(9266);
            return capitalize;
        }
        String modelName = capitalize(manufacturer) + " " + model;
        BlockTracer2.exit(9266);
        return modelName;
    }

    private static String capitalize(String text) {
        BlockTracer2.enter(9267);
        if (text == null || text.length() == 0) {
            BlockTracer2.exit(9267);
            return "";
        }
        char charAt = text.charAt(0);
        if (Character.isUpperCase(charAt)) {
            BlockTracer2.exit(9267);
            return text;
        }
        // Only the first character is changed and the rest is kept as it is; "x1" becomes "X1".
        String capitalized = Character.toUpperCase(charAt) + text.substring(1);
        BlockTracer2.exit(9267);
        return capitalized;
    }

    public static int encodeOffset208(int i2) {
        // Worked example: for i2 = 1, (0 / 1462 + 1) * 52 + 208 + 1 = 261, and for i2 = 1463 the
        // quotient is 1, giving 104 + 208 + 1463 = 1775. For i2 = 0, Java division truncates -1 /
        // 1462 to 0, so the result is 260.
        return ((((i2 - 1) / 1462) + 1) * 52) + 208 + i2;
    }

    public static int encodeOffset40A(int i2) {
        // The formula and constants are the same as in encodeOffset40B, so both return the same
        // value for any input; for i2 = 1 each gives 93.
        return ((((i2 - 1) / 1462) + 1) * 52) + 40 + i2;
    }

    public static int encodeOffset40B(int i2) {
        return ((((i2 - 1) / 1462) + 1) * 52) + 40 + i2;
    }

    public static int encodeOffset224(int i2) {
        // The same formula as encodeOffset208 with 224 as the constant; for i2 = 1 it gives 277.
        return ((((i2 - 1) / 1462) + 1) * 52) + 224 + i2;
    }

    public static String getCpuModel() {
        BlockTracer2.enter(9244);
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        String cpuModel = EXCEPTION_VALUE;
        try {
            fileReader = new FileReader("/proc/cpuinfo");
            bufferedReader = new BufferedReader(fileReader);
            // Only the first line of /proc/cpuinfo is used, split at the first colon followed by
            // whitespace; a line such as "Processor\t: ARMv7 rev 1" yields "ARMv7 rev 1".
            cpuModel = bufferedReader.readLine().split(":\\s+", 2)[1];
            bufferedReader.close();
            fileReader.close();
        } catch (Exception e) {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (Exception e2) {
            }
        } catch (Throwable th) {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (Exception e2) {
            }
            BlockTracer2.exit(9244);
            throw th;
        }
        BlockTracer2.exit(9244);
        return cpuModel;
    }

    public static String[] getMemInfo() {
        BlockTracer2.enter(9234);
        // Slot 0 holds MemTotal, slot 1 MemFree and slot 2 Inactive, each with its unit, for
        // example "3809084 kB". A slot stays null if its line is absent.
        String[] memInfo = new String[3];
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    if (readLine.contains("MemTotal:")) {
                        // The substring offsets equal the label lengths: 9 for "MemTotal:", 8 for
                        // "MemFree:" and 9 for "Inactive:". Because of the colon,
                        // "Inactive(anon):" does not match.
                        memInfo[0] = readLine.substring(9).trim();
                    } else if (readLine.contains("MemFree:")) {
                        memInfo[1] = readLine.substring(8).trim();
                    } else if (readLine.contains("Inactive:")) {
                        memInfo[2] = readLine.substring(9).trim();
                    }
                } else {
                    bufferedReader.close();
                    BlockTracer2.exit(9234);
                    return memInfo;
                }
            }
        } catch (IOException e) {
            BlockTracer2.exit(9234);
            return memInfo;
        }
    }

    public static long getTotalMemoryGb() {
        BufferedReader bufferedReader = null;
        BlockTracer2.enter(9248);
        FileReader fileReader = null;
        try {
            fileReader = new FileReader("/proc/meminfo");
            bufferedReader = new BufferedReader(fileReader, 8192);
            String[] split = bufferedReader.readLine().split(":\\s+", 2);
            // The first line of /proc/meminfo is parsed and its kilobyte value is divided once by
            // 1024. For example, "MemTotal: 3809084 kB" becomes "3809084" after removing "kb" and
            // trimming, and the result is 3719.
            long total = split.length > 0 ? Long.parseLong(split[1].toLowerCase().replace("kb", "").trim()) / 1024 : 0;
            bufferedReader.close();
            fileReader.close();
            try {
                bufferedReader.close();
                fileReader.close();
            } catch (IOException e) {
            }
            BlockTracer2.exit(9248);
            return total;
        } catch (IOException e2) {
            Logz.error(e2);
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (IOException e3) {
            }
            BlockTracer2.exit(9248);
            return -2;
        } catch (Throwable th) {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (IOException e4) {
            }
            BlockTracer2.exit(9248);
            throw th;
        }
    }

    public static long getTotalStorageMb() {
        BlockTracer2.enter(9250);
        long totalMb = -2;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = (long) statFs.getBlockSize();
            // Total bytes on the data partition are divided by 1024 twice. For example, 1,000,000
            // blocks of 4096 bytes give 4,096,000,000 bytes, then 4,000,000, then 3906.
            totalMb = (((long) statFs.getBlockCount()) * blockSize) / 1024;
            totalMb /= 1024;
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.exit(9250);
        return totalMb;
    }

    public static String getMinCpuFreq() {
        BlockTracer2.enter(9240);
        String freq;
        try {
            // The sysfs value is read through a spawned cat process rather than a FileReader, and
            // its output is collected in 24-byte reads.
            InputStream inputStream = new ProcessBuilder(new String[]{"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"}).start().getInputStream();
            byte[] buffer = new byte[24];
            freq = "";
            while (inputStream.read(buffer) != -1) {
                freq = freq + new String(buffer);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            freq = "N/A";
        }
        // Surrounding whitespace and the trailing newline are trimmed before the unit is appended;
        // on an I/O error the result is "N/A KHZ".
        String freqText = freq.trim() + " KHZ";
        BlockTracer2.exit(9240);
        return freqText;
    }

    public static String getMaxCpuFreq() {
        BlockTracer2.enter(9236);
        String freq;
        try {
            // Same procedure as getMinCpuFreq, but for cpu0's maximum frequency.
            InputStream inputStream = new ProcessBuilder(new String[]{"/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"}).start().getInputStream();
            byte[] buffer = new byte[24];
            freq = "";
            while (inputStream.read(buffer) != -1) {
                freq = freq + new String(buffer);
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            freq = "N/A";
        }
        String freqText = freq.trim() + " KHZ";
        BlockTracer2.exit(9236);
        return freqText;
    }

    public static String getCurrentCpuFreq() {
        String freq;
        BlockTracer2.enter(9242);
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
            bufferedReader = new BufferedReader(fileReader);
            // Only cpu0's current scaling frequency is read. A missing file or read error gives
            // "N/A", and the readers are closed afterwards on both paths.
            freq = bufferedReader.readLine().trim();
        } catch (FileNotFoundException e3) {
            freq = "N/A";
            Logz.errorWithMessage(e3, "getCurCpuFreq----exception--");
        } catch (IOException e8) {
            freq = "N/A";
            Logz.errorWithMessage(e8, "getCurCpuFreq----exception--");
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e7) {
                    e7.printStackTrace();
                }
            }
            BlockTracer2.exit(9242);
            throw th;
        }
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (fileReader != null) {
            try {
                fileReader.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        String freqText = freq + " KHZ";
        BlockTracer2.exit(9242);
        return freqText;
    }

    public static String[] getKernelInfo() {
        BlockTracer2.enter(9233);
        String version = "";
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("cat /proc/version").getInputStream()), 8192);
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                version = version + readLine;
            }
        } catch (IOException e) {
        }
        String[] kernelInfo = new String[4];
        if (version.length() > 0) {
            // A line such as "Linux version 4.14.116 ..." splits on spaces into "Linux",
            // "version", "4.14.116", so slot 0 gets the kernel name and slot 1 the release. Both
            // stay null if fewer than three tokens are found or the command fails.
            String[] split = version.split(" ");
            if (split != null && split.length >= 3) {
                kernelInfo[0] = split[0];
                kernelInfo[1] = split[2];
            }
        }
        // Slots 2 and 3 come from build constants, so they are filled even when reading
        // /proc/version fails.
        kernelInfo[2] = Build.VERSION.SDK;
        kernelInfo[3] = Build.VERSION.RELEASE;
        BlockTracer2.exit(9233);
        return kernelInfo;
    }

    public static String getScreenInfo(Context context) {
        BlockTracer2.enter(9264);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // rate is half the width in pixels divided by densityDpi. For example, a width of 1080 at
        // 480 dpi gives 540 / 480 = 1.125, and the text reads "1080x1920- densityDpi: 480- rate:
        // 1.125".
        float rate = (((float) displayMetrics.widthPixels) * 0.5f) / ((float) displayMetrics.densityDpi);
        String screenInfo = ((displayMetrics.widthPixels + "x" + displayMetrics.heightPixels) + "- densityDpi: " + displayMetrics.densityDpi) + "- rate: " + rate;
        BlockTracer2.exit(9264);
        return screenInfo;
    }

    public static String getIpAddress() {
        BlockTracer2.enter(9258);
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = enumeration.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    // The first non-loopback address in enumeration order is returned, which may
                    // be IPv6 or IPv4. The method returns null when there is none or when a
                    // SocketException occurs.
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress().toString();
                        BlockTracer2.exit(9258);
                        return hostAddress;
                    }
                }
            }
        } catch (SocketException e) {
        }
        BlockTracer2.exit(9258);
        return null;
    }

    public static String getCameraInfo(Context context) {
        boolean hasAccelerometer;
        boolean hasGyroscope;
        BlockTracer2.enter(9245);
        StringBuilder sb = new StringBuilder();
        // Below SDK level 10 the result is an empty string rather than four flags.
        if (Integer.parseInt(Build.VERSION.SDK) < 10) {
            String empty = sb.toString();
            BlockTracer2.exit(9245);
            return empty;
        }
        int cameraCount = 0;
        Class cameraClass = null;
        try {
            cameraClass = Class.forName("android.hardware.Camera");
            // getNumberOfCameras is static, so the class object passed as receiver is ignored. If
            // any reflection step fails, cameraCount stays 0 and both camera flags become "N".
            cameraCount = ((Integer) cameraClass.getMethod("getNumberOfCameras").invoke(cameraClass)).intValue();
        } catch (Exception e) {
        }
        // the front and back camera flags
        String front;
        String back;
        if (cameraCount != 0) {
            Class cameraInfoClass = null;
            Object cameraInfo = null;
            Method method = null;
            try {
                cameraInfoClass = Class.forName("android.hardware.Camera$CameraInfo");
                cameraInfo = cameraInfoClass.newInstance();
                Method[] methods = cameraClass.getMethods();
                for (int i = 0; i < methods.length; i++) {
                    if (methods[i].getName().equals("getCameraInfo")) {
                        method = methods[i];
                        break;
                    }
                }
            } catch (Exception e3) {
            }
            Field facingField = null;
            Field backField = null;
            Field frontField = null;
            try {
                Field foundFacingField = cameraInfoClass.getField("facing");
                backField = cameraInfoClass.getField("CAMERA_FACING_BACK");
                frontField = cameraInfoClass.getField("CAMERA_FACING_FRONT");
                facingField = foundFacingField;
            } catch (Exception e4) {
            }
            // "X" means not determined. A side keeps it when several cameras exist but none faces
            // that way, or when the lookup fails; for example, two back cameras give front "X",
            // back "Y".
            front = "X";
            back = "X";
            if (method != null) {
                int cameraIndex = 0;
                while (cameraIndex < cameraCount) {
                    try {
                        // getCameraInfo is static, so the receiver is ignored. The call fills cameraInfo
                        // with the facing of camera cameraIndex.
                        method.invoke(cameraClass, new Object[]{Integer.valueOf(cameraIndex), cameraInfo});
                        int facing = facingField.getInt(cameraInfo);
                        int facingBack = backField.getInt(cameraInfo);
                        int facingFront = frontField.getInt(cameraInfo);
                        // A "Y" once set is never cleared by later cameras. The opposite side is
                        // set to "N" only when exactly one camera exists, because only then is its
                        // facing conclusive.
                        if (facing == facingBack) {
                            back = "Y";
                            if (cameraCount == 1) {
                                front = "N";
                            }
                        } else if (facing == facingFront) {
                            front = "Y";
                            if (cameraCount == 1) {
                                back = "N";
                            }
                        }
                    } catch (Exception e5) {
                    }
                    cameraIndex++;
                }
            }
        } else {
            front = "N";
            back = "N";
        }
        SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
        String accelerometer = null;
        String gyroscope = null;
        // A missing default sensor of a type counts as absent; the sensor service is taken to
        // exist.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null) {
            hasAccelerometer = false;
        } else {
            hasAccelerometer = true;
        }
        if (!hasAccelerometer) {
            accelerometer = "N";
        } else {
            accelerometer = "Y";
        }
        if (sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null) {
            hasGyroscope = false;
        } else {
            hasGyroscope = true;
        }
        if (!hasGyroscope) {
            gyroscope = "N";
        } else {
            gyroscope = "Y";
        }
        // Four characters in order front, back, accelerometer, gyroscope; a phone with both
        // cameras and both sensors gives "YYYY", and one with only a back camera and an
        // accelerometer gives "NYYN".
        String flags = sb.append(front).append(back).append(accelerometer).append(gyroscope).toString();
        BlockTracer2.exit(9245);
        return flags;
    }
}
