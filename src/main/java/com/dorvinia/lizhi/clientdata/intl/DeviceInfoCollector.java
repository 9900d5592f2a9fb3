/*
 * Gathers device facts into a JSON object: locale, root markers, build fields, connectivity,
 * whether Bluetooth, location and sensor services exist, a camera and sensor summary, uptime
 * counters and a local IPv4 address. fillDeviceInfo is the only non-private entry point and calls
 * the private probes in a fixed order, each reading system services through AppContext. All writes
 * happen inside one try block, so an exception from any probe or put stops the keys after it from
 * being added.
 */
package com.dorvinia.lizhi.clientdata.intl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.permission.PermissionRequester;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.DeviceInfoUtils;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

import org.json.JSONObject;

class DeviceInfoCollector {
    private String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                Enumeration<InetAddress> inetAddressEnumeration = enumeration
                        .nextElement().getInetAddresses();
                while (inetAddressEnumeration.hasMoreElements()) {
                    InetAddress inetAddress = inetAddressEnumeration.nextElement();
                    if (inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            Logz.warn(ex);
        }
        return "127.0.0.1";
    }

    private boolean hasBluetooth() {
        // True when the platform reports a default adapter, whether or not Bluetooth is turned on.
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    @SuppressLint("MissingPermission")
    private boolean isWifiConnected() {
        boolean hasPermission = PermissionRequester
                .hasPermission(AppContext.getContext(), Manifest.permission.ACCESS_NETWORK_STATE);
        if (hasPermission) {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        } else {
            return false;
        }
    }

    private boolean isDeviceRooted() {
        // Counts the device as rooted if an su binary exists at any of five fixed paths.
        return new File("/system/bin/su").exists()
                || new File("/data/local/xbin/su").exists()
                || new File("/data/local/bin//su").exists()
                || new File("/system/sd/xbin/su").exists()
                || new File("/system/xbin/su").exists();
    }

    private String getSensorSummary() {
        // Four Y/N letters in the order back camera, front camera, accelerometer, proximity
        // sensor; e.g. a device with only a back camera and an accelerometer gives "YNYN".
        String[] sensors = {"N", "N", "N", "N"};

        // camera
        CameraManager cameraManager = (CameraManager) AppContext.getContext().getSystemService(Context.CAMERA_SERVICE);

        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            for (String cameraId : cameraIds) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

                //获取前置后置
                int intValue = characteristics.get(CameraCharacteristics.LENS_FACING);
                // LENS_FACING 1 is the back-facing constant and 0 the front-facing one; a null
                // value fails unboxing, and the catch then ends the camera loop with the remaining
                // camera slots as they were.
                if (intValue == 1) {
                    sensors[0] = "Y";
                }

                if (intValue == 0) {
                    sensors[1] = "Y";
                }
            }
        } catch (Exception e) {
            // Camera failures are logged, and the sensor checks still run.
            Logz.warn(e);
        }

        SensorManager sensorManager = (SensorManager) AppContext.getContext().
                getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            //有加速度计(重力)
            sensors[2] = "Y";
        }

        if (sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY) != null) {
            //有距离传感器
            sensors[3] = "Y";
        }

        return sensors[0] + sensors[1] + sensors[2] + sensors[3];
    }

    /**
     * Exceptions are caught here and logged, so callers receive a partly filled object rather than
     * an error.
     */
    void fillDeviceInfo(JSONObject jsonObject) {
        try {
            jsonObject.put("language", Locale.getDefault().getLanguage());
            jsonObject.put("isRooted", isDeviceRooted());
            jsonObject.put("modulename", Build.PRODUCT);
            jsonObject.put("devicename", Build.MANUFACTURER + " " + Build.MODEL);
            jsonObject.put("havebt", hasBluetooth());
            // havewifi holds the connected-to-Wi-Fi state, while havegps and havegravity only say
            // whether the system service exists.
            jsonObject.put("havewifi", isWifiConnected());
            jsonObject.put("havegps", hasLocationService());
            jsonObject.put("havegravity", hasSensorService());
            jsonObject.put("androidId", DeviceInfoUtils.getDeviceUuid(AppContext.getContext()));
            jsonObject.put("country", Locale.getDefault().getCountry());
            jsonObject.put("sensor", getSensorSummary());
            jsonObject.put("brand", Build.BRAND);                   // Android 系统定制商
            // 开机到每次统计上报时设备到运行时间；
            jsonObject.put("uptimeMillis", SystemClock.uptimeMillis());
            // 开机到每次统计上报时系统经历到时间
            jsonObject.put("elapsedRealtime", SystemClock.elapsedRealtime());
            jsonObject.put("localIpAddress", getLocalIpAddress());
        } catch (Exception e) {
            Logz.error(e);
        }
    }

    private boolean hasLocationService() {
        // Only checks that the location service is available, not that any provider is enabled.
        LocationManager locationManager = (LocationManager) AppContext.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null;
    }

    private boolean hasSensorService() {
        // Only checks that the sensor service exists, not that a gravity sensor is present.
        SensorManager sensorManager = (SensorManager) AppContext.getContext()
                .getSystemService(Context.SENSOR_SERVICE);
        return sensorManager != null;
    }

}
