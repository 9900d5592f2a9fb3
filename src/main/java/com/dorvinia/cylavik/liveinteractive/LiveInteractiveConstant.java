/*
 * Holds shared constants for the interactive engine. These include negative generic error codes,
 * positive error codes in the 4000 and 8000 ranges, ints for role, profile, scene and state,
 * protocol and status strings, event names, and timing values. It also defines enums for sound
 * console type, video capture source and player status. Every field is static final, so no
 * instance is needed.
 */
package com.dorvinia.cylavik.liveinteractive;

public class LiveInteractiveConstant {
    /**
     * 错误码
     */
    public static final int ERROR_GENERIC = -1;
    public static final int ERROR_INVALID_ARGUMENT = -2;
    public static final int ERROR_NOT_INITIALIZED = -3;
    public static final int ERROR_NOT_SUPPORTED = -4;
    public static final int ERROR_REFUSED = -5;

    /**
     * These codes are positive while the ERROR_ codes above run from -1 to -5, so the sign alone
     * tells the two groups apart.
     */
    public static final int ERROR_CODE_4000 = 4000;
    public static final int ERROR_CODE_8000 = 8000;
    public static final int ERROR_CODE_8001 = 8001;
    public static final int ERROR_CODE_8002 = 8002;
    public static final int ERROR_CODE_8003 = 8003;
    public static final int ERROR_CODE_8004 = 8004;
    public static final int ERROR_CODE_8005 = 8005;
    public static final int ERROR_CODE_8006 = 8006;
    public static final int ERROR_CODE_8007 = 8007;

    public static final long DEFAULT_SERVICE_ID = 1001L;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int MIXING_MODE_MIX = 3;

    public static final int PROFILE_NONE = 0;
    public static final int PROFILE_DEFAULT = 1;

    public static final int SCENE_DEFAULT = 1;
    public static final int SCENE_ALTERNATE = 2;

    /**
     * Off is 0 and on is 1, so the two values map directly to false and true.
     */
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    public static final int MODE_LEVEL_TWO = 2;

    public static final int MAX_SPEAKERS = 10;

    public static final String PROTOCOL_HTTP = "http";
    public static final String PROTOCOL_WS = "ws";

    public static final String STATUS_ENABLE = "enable";
    public static final String STATUS_UNABLE = "unable";

    public static final String EVENT_AUDIO_INTERACTIVE_SERVER = "EVENT_AUDIO_INTERACTIVE_SERVER";
    public static final String EVENT_AUDIO_INTERACTIVE_DNS = "EVENT_AUDIO_INTERACTIVE_DNS";
    public static final String EVENT_AUDIO_INTERACTIVE_TCP = "EVENT_AUDIO_INTERACTIVE_TCP";
    public static final String EVENT_AUDIO_INTERACTIVE_FLOW = "EVENT_AUDIO_INTERACTIVE_FLOW";
    public static final String EVENT_AUDIO_RTC_DISPATCH = "EVENT_AUDIO_RTC_DISPATCH";

    /**
     * This value is in seconds, while SYNC_INTERVAL_MS is in milliseconds; the default 10 seconds
     * equals 10000 ms.
     */
    public static final int DEFAULT_TIMEOUT_SECONDS = 10;
    /**
     * CODE_TIMEOUT_A and CODE_TIMEOUT_B hold the same value, so a comparison against one also
     * matches the other.
     */
    public static final int CODE_TIMEOUT_A = 999999;
    public static final int CODE_TIMEOUT_B = 999999;

    public static final int SYNC_INTERVAL_MS = 1000;


    public static final String EVENT_VIDEO_RTC_STATUS = "EVENT_VIDEO_RTC_STATUS";

    /**
     * 音频数据上报
     */
    public static final String EVENT_AUDIO_PUSH = "EVENT_AUDIO_PUSH";

    //音效类型
    public enum SoundConsoleType {
        /**
         * Declaration order fixes the ordinals, starting with SOUND_CONSOLE_NONE at 0; inserting a
         * constant shifts every later ordinal.
         */
        SOUND_CONSOLE_NONE,
        SOUND_CONSOLE_DEFAULT,
        SOUND_CONSOLE_KTV,
        SOUND_CONSOLE_CONCERT,
        SOUND_CONSOLE_MINION,
        SOUND_CONSOLE_WARM_FEMALE_VOICE,
        SOUND_CONSOLE_DEEP_MALE_VOICE,
        SOUND_CONSOLE_DAMON,
        SOUND_CONSOLE_DARK,
        SOUND_CONSOLE_FAT
    }

    /**
     * setupVideoCapture takes this enum together with a VideoFrameInfo.
     */
    public enum VideoCaptureSource {
        //未选择
        kVideoCaptureSourceNone,
        //摄像头
        kVideoCaptureSourceCamera,
        //分享屏幕
        kVideoCaptureSourceShareScreen
    }

    /**
     * onLIEPlayerStateChanged delivers this enum.
     */
    public enum PlayerStatus {
        STATE_IDLE,
        STATE_INTERRUPT,
        STATE_NORMAL
    }

}
