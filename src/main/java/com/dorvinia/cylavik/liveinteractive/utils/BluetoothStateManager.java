/*
 * Turns system Bluetooth broadcasts into two listener callbacks: adapter power changes go to
 * onBluetoothChanged, and ACL link changes of a remote device go to onBluetoothHeadsetOn. The
 * caller builds the manager with a listener, then calls register to attach the single inner
 * receiver to the application context, and later calls unregister to detach it. The receiver keeps
 * its own registered flag. Register sets it and unregister checks and clears it, so an unregister
 * without a successful register only logs and returns.
 */
package com.dorvinia.cylavik.liveinteractive.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.zentezo.component.tekiapm.tracer.block.MethodTracer;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

public class BluetoothStateManager {
    private static final String TAG = "BluetoothStateManager";
    private final IBluetoothStateListen listener;
    /**
     * One receiver instance lasts for the manager's lifetime, so unregister removes exactly the
     * object that register attached.
     */
    private BluetoothReceiver receiver = new BluetoothReceiver();

    private class BluetoothReceiver extends BroadcastReceiver {

        /**
         * This is true only between a completed register and the next unregister. It lets
         * unregister skip the platform call, which throws IllegalArgumentException for a receiver
         * that is not registered.
         */
        private boolean registered = false;

        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            MethodTracer.enter(19914);
            String action = intent.getAction();
            // Any remote device that completes an ACL connection is reported as headset on, and
            // any ACL disconnection as off; the device extra is not inspected. With a null
            // listener the broadcast has no effect.
            if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                if (null == listener) {
                    MethodTracer.exit(19914);
                    return;
                }
                listener.onBluetoothHeadsetOn(true);
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                if (null == listener) {
                    MethodTracer.exit(19914);
                    return;
                }
                listener.onBluetoothHeadsetOn(false);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing extra yields ERROR, which falls to the default branch and is ignored.
                int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (bluetoothState) {
                    case BluetoothAdapter.STATE_ON:
                        Logz.tag(TAG).i("bluetooth state on");
                        if (null == listener) {
                            MethodTracer.exit(19914);
                            return;
                        }
                        listener.onBluetoothChanged(true);
                        break;
                    // Transitional states are only logged, so the listener gets one call per full
                    // switch: true on STATE_ON and false on STATE_OFF.
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Logz.tag(TAG).i("bluetooth state turning on");
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        Logz.tag(TAG).i("bluetooth state off");
                        if (null == listener) {
                            MethodTracer.exit(19914);
                            return;
                        }
                        listener.onBluetoothChanged(false);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Logz.tag(TAG).i("bluetooth state turning off");
                        break;
                    default:
                        break;
                }
            }
            MethodTracer.exit(19914);
        }

        public boolean isRegistered() {
            return registered;
        }

        public void setRegistered(boolean registered) {
            this.registered = registered;
        }
    }

    public BluetoothStateManager(IBluetoothStateListen listener) {
        this.listener = listener;
    }

    public void register() {
        MethodTracer.enter(20208);
        // Without the BLUETOOTH permission nothing is registered and the flag stays false, so a
        // later unregister returns early instead of throwing.
        if (AppContext.getContext().checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
            Logz.tag(TAG).i("error: no permission of bluetooth");
            MethodTracer.exit(20208);
            return;
        }
        IntentFilter bluetoothFilter = new IntentFilter();
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetoothFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        bluetoothFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        bluetoothFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        AppContext.getContext().registerReceiver(receiver, bluetoothFilter);
        // The flag is set only after registerReceiver returns, so a registration that throws
        // leaves it false.
        receiver.setRegistered(true);
        Logz.tag(TAG).i("registerBluetoothReceiver");
        MethodTracer.exit(20208);
    }

    public void unregister() {
        MethodTracer.enter(20209);
        Logz.tag(TAG).i("unregisterBluetoothReceiver");
        if (!receiver.isRegistered()) {
            Logz.tag(TAG).i("error: bluetoothBroadcastReceiver is not registered");
            MethodTracer.exit(20209);
            return;
        }
        AppContext.getContext().unregisterReceiver(receiver);
        receiver.setRegistered(false);
        MethodTracer.exit(20209);
    }

    /**
     * For a receiver registered without a handler, broadcasts are delivered on the main thread, so
     * these callbacks run there.
     */
    public interface IBluetoothStateListen {
        void onBluetoothChanged(boolean bluetooth);

        void onBluetoothHeadsetOn(boolean isOn);
    }
}
