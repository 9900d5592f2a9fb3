/*
 * Tracks which audio outputs a call-style session can use and routes Android audio to the chosen
 * one. start() saves the system mode, speakerphone and mute flags, resets the device set to the
 * speaker phone (plus the earpiece when telephony exists), and registers a wired-headset receiver,
 * an SCO state receiver and, on API 23 and up, an AudioDeviceCallback. stop() removes those
 * registrations and restores the saved values. The receivers and the callback update shared flags
 * and rebuild audioDevices through updateAudioDeviceState, which reports the set to the
 * AudioManagerEvents listener. selectAudioDevice does the routing, and the isA2dpEnabled flag, set
 * by enableBluetoothA2dp and cleared by clearBluetoothA2dp, keeps Bluetooth SCO off. stop does
 * nothing unless start has put the state into RUNNING.
 */
package com.dorvinia.cylavik.utilities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.dorvinia.cylavik.lzlogan.Logz;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

/*
 * Wraps android.media.AudioManager: keeps track of the available audio
 * devices (speaker phone, earpiece, wired headset and Bluetooth SCO) and
 * routes audio to the selected one.
 */
public class RtcAudioManagerAll {

    /**
     * This class never adds NONE to audioDevices, so selectAudioDevice(NONE) always returns early
     * at its containment check.
     */
    public enum AudioDevice { SPEAKER_PHONE, WIRED_HEADSET, EARPIECE, BLUETOOTH, NONE }

    private static final String AUTO = "auto";
    private static final String TRUE_VALUE = "true";
    private static final String FALSE_VALUE = "false";

    // Debugging variables.
    private static final String TAG = "RtcAudioManagerAll";

    /**
     * When true, selectAudioDevice leaves SCO off after resetting it, and BluetoothScoReceiver
     * turns a CONNECTED report back into A2DP mode instead of enabling the SCO route.
     */
    private boolean isA2dpEnabled = false;
    private final String trueText = "true";

    /**
     * start sets RUNNING and stop sets UNINITIALIZED; each returns early when the state already
     * rules it out, so repeated calls do not register or unregister the receivers twice.
     */
    public enum AudioManagerState {
        UNINITIALIZED,
        PREINITIALIZED,
        RUNNING
    }


    // Default audio device.
    private AudioDevice defaultAudioDevice;
    /**
     * Holds MODE_INVALID until start reads the real mode; stop writes it back only when
     * audioManager is non-null, which is the same condition under which start read it.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    // Contains the current set of available audio devices.
    private Set<AudioDevice> audioDevices = new HashSet<>();
    /**
     * Set to SPEAKER_PHONE by start and afterwards to whatever selectAudioDevice accepted;
     * getSelectedAudioDevice returns null before the first start.
     */
    private AudioDevice selectedAudioDevice;
    /**
     * These flags are written by the receivers and the callback, and only updateAudioDeviceState
     * turns them into set membership; start resets the Bluetooth flag but not this one, which the
     * sticky headset broadcast refreshes.
     */
    private boolean wiredHeadsetOn = false;
    private boolean bluetoothDeviceAvailable = false;

    // Handlers and Listeners.
    @Nullable
    private AudioManagerEvents audioManagerEvents;

    /**
     * Used for receiver registration and the telephony check; the constructor stores the context
     * exactly as it is passed in.
     */
    private final Context appContext;

    @Nullable
    private AudioManager audioManager;
    public int trackMode = 0;

    /**
     * Both receivers are built once in the constructor and reused across every start/stop cycle,
     * so stop unregisters the same objects that start registered.
     */
    private BroadcastReceiver wiredHeadsetReceiver;
    private BroadcastReceiver bluetoothScoReceiver;
    // Kept so that the same callback that was registered can be unregistered.
    private AudioDeviceCallback audioDeviceCallback;
    private boolean savedSpeakerphoneOn;
    private boolean savedMicrophoneMute;
    private AudioManagerState audioManagerState;
    /**
     * Last EXTRA_SCO_AUDIO_STATE seen by BluetoothScoReceiver; it is 0 until the first broadcast,
     * which matches SCO_AUDIO_STATE_DISCONNECTED. resetBluetooth and selectAudioDevice compare it
     * with SCO_AUDIO_STATE_CONNECTED to avoid stopping or restarting a live link.
     */
    private int bluetoothScoState;

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so stop
     * only reaches this after its RUNNING check.
     */
    private void unregisterReceiver(BroadcastReceiver receiver) {
        BlockTracer2.enter(45714);
        appContext.unregisterReceiver(receiver);
        BlockTracer2.exit(45714);
    }

    /**
     * Called when the available audio devices change.
     */
    public interface AudioManagerEvents {
        /**
         * Invoked from updateAudioDeviceState with the internal set itself rather than a copy, so
         * a listener that wants to keep the set must copy it.
         */
        void onAudioDeviceChanged(AudioDevice selectedAudioDevice, Set<AudioDevice> availableAudioDevices);
    }

    /**
     * Construction.
     */
    public static RtcAudioManagerAll create(Context context) {
        // Factory for the private constructor; apart from logging and tracing it adds nothing.
        BlockTracer2.enter(45707);
        Logz.tag("RtcAudioManagerAll").i( "[am] create");
		RtcAudioManagerAll result = new RtcAudioManagerAll(context);
        BlockTracer2.exit(45707);
        return result;
    }

    private RtcAudioManagerAll(Context context) {
        // Only fetches the AudioManager and builds the two receivers; nothing is registered and no
        // audio state changes until start. getSystemService can return null, which is why several
        // methods test audioManager first.
        Logz.tag("RtcAudioManagerAll").i( "[am] ctor");
        ThreadUtils.checkThread();
        appContext = context;
        audioManager =
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        wiredHeadsetReceiver = new WiredHeadsetReceiver();
        bluetoothScoReceiver = new BluetoothScoReceiver();

        audioManagerState = AudioManagerState.UNINITIALIZED;
        // Speaker phone is the default audio device.
        defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
        Logz.tag("RtcAudioManagerAll").i( "[am] ctor defaultAudioDevice: " + defaultAudioDevice);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void updateAudioDeviceCallback(boolean enable) {
        // Creates the callback lazily and then reuses that one instance, because
        // unregisterAudioDeviceCallback must receive the object that was registered. Below API 23,
        // or without an AudioManager, it does nothing and Bluetooth is never detected.
        BlockTracer2.enter(45706);
        if (audioManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (audioDeviceCallback == null) {
                audioDeviceCallback = createAudioDeviceCallback();
            }
            AudioDeviceCallback audioManagerDeviceCallback = audioDeviceCallback;
            if (enable) {
                // The current outputs go through onAudioDevicesAdded first, so an SCO headset
                // connected before start is counted; for example, outputs [speaker, SCO] set
                // bluetoothDeviceAvailable and add BLUETOOTH.
                audioManagerDeviceCallback.onAudioDevicesAdded(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
                // With a null Handler the platform delivers the callbacks on the main looper's
                // thread.
                audioManager.registerAudioDeviceCallback(audioManagerDeviceCallback, null);
            } else {
                audioManager.unregisterAudioDeviceCallback(audioManagerDeviceCallback);
            }
        }
        BlockTracer2.exit(45706);
    }

    private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        BlockTracer2.enter(45713);
        appContext.registerReceiver(receiver, filter);
        BlockTracer2.exit(45713);
    }

    private void setMicrophoneMute(boolean on) {
        BlockTracer2.enter(45717);
        // Reads the current flag and writes only on a change, so a call with the state already in
        // place makes no system call.
        boolean wasMuted = audioManager.isMicrophoneMute();
        if (wasMuted == on) {
            BlockTracer2.exit(45717);
            return;
        }
        audioManager.setMicrophoneMute(on);
        BlockTracer2.exit(45717);
    }

    public void logAudioStatus() {
        BlockTracer2.enter(45725);
        Logz.tag("RtcAudioManagerAll").d( "audioManager.getMode() === " + audioManager.getMode());
        Logz.tag("RtcAudioManagerAll").d( "audioManager.isSpeakerphoneOn() === " + audioManager.isSpeakerphoneOn());
        Logz.tag("RtcAudioManagerAll").d( "audioManager.isBluetoothA2dpOn() === " + audioManager.isBluetoothA2dpOn());
        Logz.tag("RtcAudioManagerAll").d( "audioManager.isBluetoothScoOn() === " + audioManager.isBluetoothScoOn());
        Logz.tag("RtcAudioManagerAll").d( "audioManager.isWiredHeadsetOn() === " + audioManager.isWiredHeadsetOn());
        BlockTracer2.exit(45725);
    }

    public void updateAudioDeviceState() {
        // Rebuilds only the optional entries of audioDevices from the two flags, leaving
        // SPEAKER_PHONE and EARPIECE as start put them, then reports the set. Example: after start
        // on a phone, a plug broadcast with state=1 gives {SPEAKER_PHONE, EARPIECE,
        // WIRED_HEADSET}, and state=0 removes WIRED_HEADSET again. selectedAudioDevice is passed
        // as it is; this method never changes it.
        BlockTracer2.enter(45720);
        ThreadUtils.checkThread();
        if (bluetoothDeviceAvailable) {
            audioDevices.add(AudioDevice.BLUETOOTH);
        } else {
            audioDevices.remove(AudioDevice.BLUETOOTH);
        }
        if (wiredHeadsetOn) {
            audioDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            audioDevices.remove(AudioDevice.WIRED_HEADSET);
        }
        Logz.tag("RtcAudioManagerAll").i( "[am] updateAudioDeviceState audioDevices=" + audioDevices);
        if (audioManagerEvents != null) {
            audioManagerEvents.onAudioDeviceChanged(selectedAudioDevice, audioDevices);
        }
        Logz.tag("RtcAudioManagerAll").i( "[am] updateAudioDeviceState done.");
        BlockTracer2.exit(45720);
    }

    public void logAudioDeviceInfo(String tag, AudioDeviceInfo[] devices) {
        // Writes one log line per device with type name, direction, channel counts, encodings and
        // sample rates, adding each part only when its array is non-empty and ending with the id.
        // It returns without output below API 23, where AudioDeviceInfo does not exist, and for an
        // empty array.
        BlockTracer2.enter(45724);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            BlockTracer2.exit(45724);
            return;
        }
        if (devices.length == 0) {
            BlockTracer2.exit(45724);
            return;
        }
        Logz.tag("RtcAudioManagerAll").i(tag, "[am] LogAudioDeviceInfo:");
        Logz.tag("RtcAudioManagerAll").i(tag, "[am] ---------------------");
        for (AudioDeviceInfo device : devices) {
            StringBuilder info = new StringBuilder();
            info.append("  ").append(getAudioDeviceTypeName(device.getType()));
            info.append(device.isSource() ? "(in): " : "(out): ");
            if (device.getChannelCounts().length > 0) {
                info.append("channels=").append(Arrays.toString(device.getChannelCounts()));
                info.append(", ");
            }
            if (device.getEncodings().length > 0) {
                // Examples: ENCODING_PCM_16BIT = 2, ENCODING_PCM_FLOAT = 4.
                info.append("encodings=").append(Arrays.toString(device.getEncodings()));
                info.append(", ");
            }
            if (device.getSampleRates().length > 0) {
                info.append("samplerates=").append(Arrays.toString(device.getSampleRates()));
                info.append(", ");
            }
            info.append("id=").append(device.getId());
            Logz.tag("RtcAudioManagerAll").i(tag, "[am] " + info.toString());
        }
        Logz.tag("RtcAudioManagerAll").i(tag, "[am] ---------------------");
        BlockTracer2.exit(45724);
    }

    // Gets the current set of available audio devices.
    public Set<AudioDevice> getAudioDevices() {
        BlockTracer2.enter(45711);
        ThreadUtils.checkThread();
        // Returns an unmodifiable snapshot: later device changes do not appear in it, and callers
        // cannot alter the internal set through it.
        Set<AudioDevice> result = Collections.unmodifiableSet(new HashSet<>(audioDevices));
        BlockTracer2.exit(45711);
        return result;
    }

    public AudioDevice getSelectedAudioDevice() {
        BlockTracer2.enter(45712);
        ThreadUtils.checkThread();
        AudioDevice result = selectedAudioDevice;
        BlockTracer2.exit(45712);
        return result;
    }

    public void resetBluetooth() {
        // Keeps the link and only logs when the last SCO broadcast said CONNECTED. Otherwise it
        // stops SCO and clears the SCO, speakerphone and wired-headset flags. selectAudioDevice
        // calls it before deciding whether to start SCO.
        BlockTracer2.enter(45722);
        if (audioManager != null) {
            if (bluetoothScoState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                Logz.tag("RtcAudioManagerAll").w("[am] resetBluetooth isBluetoothScoOn = " + audioManager.isBluetoothScoOn());
                BlockTracer2.exit(45722);
                return;
            }
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setWiredHeadsetOn(false);
        }
        BlockTracer2.exit(45722);
    }
    /**
     * Changes selection of the currently active audio device.
     */
    public void selectAudioDevice(AudioDevice device) {
        BlockTracer2.enter(45710);
        // A device not in audioDevices is refused without changing the route or
        // selectedAudioDevice. For an accepted device, selectedAudioDevice is updated after the
        // switch even when routing was skipped or threw, because the catch only prints the stack
        // trace.
        Logz.tag("RtcAudioManagerAll").i( "[am] selectedAudioDevice device=" + device + " isA2DP="+isA2dpEnabled);

        if (!audioDevices.contains(device)) {
            Logz.tag("RtcAudioManagerAll").w("[am] selectedAudioDevice do not contain device=" + device);
            BlockTracer2.exit(45710);
            return;
        }
        // Route audio to the requested device.
        switch (device) {
        // This case only switches the speakerphone flag on and does not touch SCO.
        case SPEAKER_PHONE:
            setSpeakerphoneOn(true);
            break;
        case EARPIECE:
        case WIRED_HEADSET:
        case BLUETOOTH:
            if (audioManager == null) {
                break;
            }

            try {
                // resetBluetooth runs first. With isA2dpEnabled set, the break leaves SCO stopped,
                // unless it was already connected, in which case resetBluetooth kept it.
                resetBluetooth();
                if(isA2dpEnabled){
                    break;
                }
                isA2dpEnabled = false;
                Logz.tag("RtcAudioManagerAll").i( "[am] selectedAudioDevice do setBluetoothScoOn");
                // startBluetoothSco only begins connecting; the CONNECTED state arrives later
                // through BluetoothScoReceiver, which turns the SCO route on again. An already
                // connected link is not restarted.
                if (bluetoothScoState != AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    audioManager.startBluetoothSco();
                    audioManager.setBluetoothScoOn(true);
                }
            }catch(Exception e){
                e.printStackTrace();
            }
            break;
        default:
            Logz.tag("RtcAudioManagerAll").e( "[am] setAudioDeviceInternal invalid audio device selection");
            break;
        }
        selectedAudioDevice = device;
        BlockTracer2.exit(45710);
    }
     /** enable bluetooth a2dp: stop sco.  */
    public void enableBluetoothA2dp(){
        // Sets the flag before switching to MODE_NORMAL and stopping SCO, so a CONNECTED broadcast
        // that arrives afterwards is sent back here by BluetoothScoReceiver instead of enabling
        // SCO. Without an AudioManager the flag is not set at all.
        BlockTracer2.enter(45723);
        if (audioManager  != null) {
            Logz.tag("RtcAudioManagerAll").i( "[am] setBluetoothA2DP:");
            isA2dpEnabled = true;
            setAudioMode(android.media.AudioManager.MODE_NORMAL);
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
        }
        BlockTracer2.exit(45723);
    }

    public void setAudioMode(int mode) {
        BlockTracer2.enter(45719);
        Logz.tag("RtcAudioManagerAll").i("setMode " + mode);
        // A missing AudioManager makes this a no-op; stop restores the saved mode by calling
        // setMode directly.
        if (audioManager != null){
            audioManager.setMode(mode);
        }
        BlockTracer2.exit(45719);
    }

    // Sets the speaker phone mode.
    public void setSpeakerphoneOn(boolean on) {
        BlockTracer2.enter(45715);
        Logz.tag("RtcAudioManagerAll").i( "[am] setSpeakerphoneOn on=" + on);
        // Skips the system call when the flag already matches, so stop's restore makes at most one
        // write.
        boolean wasOn = audioManager.isSpeakerphoneOn();
        if (wasOn == on) {
            BlockTracer2.exit(45715);
            return;
        }
        audioManager.setSpeakerphoneOn(on);
        BlockTracer2.exit(45715);
    }

    public void setTrackMode(int mode) {
        BlockTracer2.enter(45721);
        trackMode = mode;
        Logz.tag("RtcAudioManagerAll").i("[am] setTrackMode mode = "+mode);
        BlockTracer2.exit(45721);
    }

    @SuppressLint("WrongConstant")
    public void start(AudioManagerEvents audioManagerEvents) {
        // Order matters. The prior system state is saved before mute and routing change, so stop
        // can restore it. The device set is rebuilt before the callback and receivers are
        // registered, because they call updateAudioDeviceState straight away. RUNNING is set
        // before registration, so a second start returns early.
        BlockTracer2.enter(45708);
        Logz.tag("RtcAudioManagerAll").i( "[am] start");
        ThreadUtils.checkThread();
        if (audioManagerState == AudioManagerState.RUNNING) {
            Logz.tag("RtcAudioManagerAll").w("[am] start ret cos AudioManager is already active");
            BlockTracer2.exit(45708);
            return;
        }

        this.audioManagerEvents = audioManagerEvents;
        audioManagerState = AudioManagerState.RUNNING;

        if (audioManager != null) {
            // Store current audio state so we can restore it when stop() is
            // called.
            savedAudioMode = audioManager.getMode();
            savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
            savedMicrophoneMute = audioManager.isMicrophoneMute();
        }
        // Unmutes for the session; stop puts back the value saved above.
        setMicrophoneMute(false);

        // Start with the speaker phone selected.
        selectedAudioDevice = AudioDevice.SPEAKER_PHONE;

        // The speaker phone is always available.
        audioDevices.clear();
        // Clearing the Bluetooth flag here and setting it again only from the callback's initial
        // pass keeps a device from an earlier session out of the new set.
        bluetoothDeviceAvailable = false;
        audioDevices.add( AudioDevice.SPEAKER_PHONE);

        if (hasTelephony()) audioDevices.add(AudioDevice.EARPIECE);

        // Register receiver for broadcast intents related to adding/removing a
        // wired headset and Bluetooth devices.
        updateAudioDeviceCallback(true);
        // 运行状态下注册三个事件
        registerReceiver(wiredHeadsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        registerReceiver(bluetoothScoReceiver,  new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED));

        Logz.tag("RtcAudioManagerAll").i("[am] start done.");
        BlockTracer2.exit(45708);
    }

    @SuppressLint("WrongConstant")
    public void stop() {
        // Undoes start. The receivers and the callback go first so no late event rebuilds the
        // device set, then speakerphone, mute, SCO and mode are restored. The listener is dropped
        // last. audioDevices and selectedAudioDevice keep their last values until the next start.
        BlockTracer2.enter(45709);
        Logz.tag("RtcAudioManagerAll").i("[am] stop");
        ThreadUtils.checkThread();
        if (audioManagerState != AudioManagerState.RUNNING) {
            Logz.tag("RtcAudioManagerAll").e("[am] stop ret cos amState=" + audioManagerState);
            BlockTracer2.exit(45709);
            return;
        }

        audioManagerState = AudioManagerState.UNINITIALIZED;
        unregisterReceiver(wiredHeadsetReceiver);
        unregisterReceiver(bluetoothScoReceiver);
        updateAudioDeviceCallback(false);
        setSpeakerphoneOn(savedSpeakerphoneOn);
        setMicrophoneMute(savedMicrophoneMute);
        if (audioManager != null) {
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            audioManager.setMode(savedAudioMode);
        }

        audioManagerEvents = null;
        Logz.tag("RtcAudioManagerAll").i( "[am] stop done.");
        BlockTracer2.exit(45709);
    }

    // Wired headset plug/unplug events.
    private class WiredHeadsetReceiver extends BroadcastReceiver {

        // State of wired headset implicates [0..1].
        private static final int STATE_UNPLUGGED = 0;
        private static final int STATE_PLUGGED = 1;
        /**
         * The microphone extra is only logged; a headset without a mic still counts as
         * WIRED_HEADSET.
         */
        private static final int HAS_NO_MIC = 0;
        private static final int HAS_MIC = 1;

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            BlockTracer2.enter(45576);
            // A missing extra reads as unplugged and no mic. Only state 1 counts as plugged for
            // routing, while the log calls every non-zero state plugged.
            int state = intent.getIntExtra("state", STATE_UNPLUGGED);
            int microphone = intent.getIntExtra("microphone", HAS_NO_MIC);
            String name = intent.getStringExtra("name");
            Logz.tag("RtcAudioManagerAll").i(
                    "[am] WiredHeadsetReceiver.onReceive"
					+ " action="+ intent.getAction()
					+ " state="+ (state == STATE_UNPLUGGED ? "unplugged" : "plugged")
					+ " mic=" + (microphone == HAS_MIC ? "yes" : "no") + " n="+name + " sb="+isInitialStickyBroadcast());
            wiredHeadsetOn = (state == STATE_PLUGGED);
            updateAudioDeviceState();
            BlockTracer2.exit(45576);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private AudioDeviceCallback createAudioDeviceCallback() {
        // Both callbacks react only to TYPE_BLUETOOTH_SCO entries and stop at the first one, so
        // each call triggers at most one rebuild however many SCO entries the array holds. Arrays
        // without SCO are logged and otherwise ignored.
        BlockTracer2.enter(45705);
        AudioDeviceCallback result = new AudioDeviceCallback(){
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                BlockTracer2.enter(44849);
                Logz.tag("RtcAudioManagerAll").i( "[am][bluetooth] onAudioDevicesAdded");
                logAudioDeviceInfo("RtcAudioManagerAll",addedDevices);
                boolean audioDevChanged = false;
                for (AudioDeviceInfo device : addedDevices) {
                    if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        bluetoothDeviceAvailable = true;
                        audioDevChanged = true;
                        Logz.tag("RtcAudioManagerAll").i( "[am][bluetooth] onAudioDevicesAdded bluetooth device add");
                        break;
                    }
                }
                if (audioDevChanged) {
                    updateAudioDeviceState();
                }
                BlockTracer2.exit(44849);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                BlockTracer2.enter(44850);
                Logz.tag("RtcAudioManagerAll").i("[am][bluetooth] onAudioDevicesRemoved");
                logAudioDeviceInfo("RtcAudioManagerAll",removedDevices);
                boolean audioDevChanged = false;
                for (AudioDeviceInfo device : removedDevices) {
                    if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        bluetoothDeviceAvailable = false;
                        audioDevChanged = true;
                        Logz.tag("RtcAudioManagerAll").i("[am][bluetooth] onAudioDevicesRemoved bluetooth device remove");
                        break;
                    }
                }
                if (audioDevChanged) {
                    updateAudioDeviceState();
                }
                BlockTracer2.exit(44850);
            }
        };
        BlockTracer2.exit(45705);
        return result;
    }
    
    /**
     * Maps an AudioDeviceInfo type constant to its constant name for the log lines; any type not
     * listed yields TYPE_UNKNOWN.
     */
    public String getAudioDeviceTypeName(int t){
        String rs = "TYPE_UNKNOWN";
        switch(t){
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                rs = "TYPE_BLUETOOTH_A2DP";
                break;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                rs = "TYPE_BLUETOOTH_SCO";
                break;
            case AudioDeviceInfo.TYPE_AUX_LINE:
                rs = "TYPE_AUX_LINE";
                break;
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                rs = "TYPE_BUILTIN_EARPIECE";
                break;
            case AudioDeviceInfo.TYPE_BUILTIN_MIC:
                rs = "TYPE_BUILTIN_MIC";
                break;
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                rs = "TYPE_BUILTIN_SPEAKER";
                break;
            case AudioDeviceInfo.TYPE_BUS:
                rs = "TYPE_BUS";
                break;
            case AudioDeviceInfo.TYPE_DOCK:
                rs = "TYPE_DOCK";
                break;
            case AudioDeviceInfo.TYPE_FM:
                rs = "TYPE_FM";
                break;
            case AudioDeviceInfo.TYPE_FM_TUNER:
                rs = "TYPE_FM_TUNER";
                break;
            case AudioDeviceInfo.TYPE_HDMI:
                rs = "TYPE_HDMI";
                break;
            case AudioDeviceInfo.TYPE_HDMI_ARC:
                rs = "TYPE_HDMI_ARC";
                break;
            case AudioDeviceInfo.TYPE_IP:
                rs = "TYPE_IP";
                break;
            case AudioDeviceInfo.TYPE_TELEPHONY:
                rs = "TYPE_TELEPHONY";
                break;
            case AudioDeviceInfo.TYPE_TV_TUNER:
                rs = "TYPE_TV_TUNER";
                break;
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                rs = "TYPE_WIRED_HEADPHONES";
                break;
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                rs = "TYPE_WIRED_HEADSET";
                break;
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                rs = "TYPE_USB_HEADSET";
                break;
            case AudioDeviceInfo.TYPE_USB_ACCESSORY:
                rs = "TYPE_USB_ACCESSORY";
                break;
            case AudioDeviceInfo.TYPE_USB_DEVICE:
                rs = "TYPE_USB_DEVICE";
                break;
            case AudioDeviceInfo.TYPE_LINE_ANALOG:
                rs = "TYPE_LINE_ANALOG";
                break;
            case AudioDeviceInfo.TYPE_LINE_DIGITAL:
                rs = "TYPE_LINE_DIGITAL";
                break;
        }
        return rs;
    }
    // Checks whether the device supports telephony.
    public boolean hasTelephony(){
        BlockTracer2.enter(45718);
        // This feature check decides whether start offers EARPIECE; a device without telephony
        // gets only the speaker phone until a headset or Bluetooth appears.
        boolean rs = appContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
        BlockTracer2.exit(45718);
        return rs;
    }

    // Checks whether the speaker phone is on.
    public boolean isSpeakerphoneOn(){
        BlockTracer2.enter(45716);
        boolean b = audioManager.isSpeakerphoneOn();
        BlockTracer2.exit(45716);
        return b;
    }

    public void clearBluetoothA2dp() {
        // Clears only the flag and does not restart SCO; the next selectAudioDevice call or
        // CONNECTED broadcast decides the route.
        this.isA2dpEnabled = false;
    }

    // Bluetooth Sco Broadcast events.
    private class BluetoothScoReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Stores the SCO state, -1 when the extra is absent, and acts only on CONNECTED. With
            // isA2dpEnabled set it calls enableBluetoothA2dp, which stops SCO again; otherwise it
            // turns the SCO route on. Other states are only kept for resetBluetooth and
            // selectAudioDevice.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            BlockTracer2.enter(45393);
            Logz.tag("RtcAudioManagerAll").i("[am][bluetooth] bt action = "+intent.getAction());
            if(intent.getAction().equals(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)){
                bluetoothScoState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                Logz.tag("RtcAudioManagerAll").i("[am][bluetooth] sco state = "+bluetoothScoState+" isA2DP="+isA2dpEnabled);
                if (bluetoothScoState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    if(isA2dpEnabled){
                        enableBluetoothA2dp();
                    } else{
                        audioManager.setBluetoothScoOn(true);
                    }
                }
            }
            BlockTracer2.exit(45393);
        }
    }
}
