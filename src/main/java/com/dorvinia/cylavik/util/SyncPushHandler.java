/*
 * Routes server sync pushes to one handler per command code. dispatch drops a null wrap or one
 * without raw data, logs the command, and then switches on the code. Several handlers parse the
 * bytes as a protobuf message and copy selected fields into the session database under integer
 * keys, mostly only while a session exists. Other handlers only log, show a prompt, post a
 * notification or request user info again. Each method wraps its work in BlockTracer2 begin/end
 * calls under its own id, and every early return ends its block first.
 */
package com.dorvinia.cylavik.util;

import com.google.protobuf.InvalidProtocolBufferException;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.AppManager;
import com.dorvinia.cylavik.commonbusiness.user.net.info.UserPlusInfoRequest;
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.protocol.LZUserSyncPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

public class SyncPushHandler {

    /**
     * These command codes are matched against syncWrap.getCmd(). The RESERVED names carry the
     * decimal form of their code (0xF015 is 61461), and those codes are grouped with the default
     * case, so they are ignored.
     */
    public static final int CMD_SYNC_MY_PROFILE = 0xf001;
    public static final int CMD_SYNC_MY_PROGRAMS = 0xf003;
    public static final int CMD_CHANGE_PROGRAM_NAME = 0xF00C;
    public static final int CMD_REMOVE_MY_PROGRAM = 0xf00d;
    public static final int CMD_RESERVED_61461 = 0xF015;
    public static final int CMD_SYNC_MY_SIGN = 0xF016;
    public static final int CMD_SYNC_MY_LITCHI = 0xF017;
    public static final int CMD_PUSH_MY_CALL = 0xF018;
    public static final int CMD_RESERVED_61467 = 0xF01B;
    public static final int CMD_RESERVED_61468 = 0xF01C;
    public static final int CMD_SYNC_MY_LIVE_ROOM = 0xF019;
    public static final int CMD_PUSH_LIVE = 0xF01A;
    public static final int CMD_PUSH_LIVE_PROP_INFO = 0xF01D;
    public static final int CMD_PUSH_USER_CALL_LIST = 0xf01e;
    public static final int CMD_SYNC_USER_PLUS_INFO = 0xf021;
    public static final int CMD_RESERVED_61474 = 0xF022;
    public static final int CMD_RESERVED_61475 = 0xF023;
    public static final int CMD_PUSH_PROMPT = 0xf024;
    public static final int CMD_RESERVED_61477 = 0xF025;

    /**
     * This is the single entry point for one sync message. A null wrap, or a wrap without raw
     * data, returns before any handler runs, so every handler below receives a non-null array.
     */
    public static void dispatch(LZModelsPtlbuf.syncWrap wrap) {
        BlockTracer2.begin(1849);
        if (wrap == null) {
            BlockTracer2.end(1849);
            return;
        }

        // The payload is logged as text decoded with the platform default charset; when there is
        // no raw data, the literal "null" is logged instead.
        Logz.error("sync wrap.cmd = %x, wrap.hasData = %s, wrap.data = %s"
                , wrap.getCmd(), wrap.hasRawData(), wrap.hasRawData() ? new String(wrap.getRawDataBytes().toByteArray()) : "null");
        byte[] data = null;
        if (wrap.hasRawData()) {
            data = wrap.getRawDataBytes().toByteArray();
        }
        if (data == null) {
            BlockTracer2.end(1849);
            return;
        }

        switch (wrap.getCmd()) {
            case CMD_SYNC_MY_PROFILE:
                handleSyncMyProfile(data);
                break;
            case CMD_SYNC_MY_PROGRAMS:
                handleSyncMyPrograms(data);
                break;
            case CMD_CHANGE_PROGRAM_NAME:
                handleChangeProgramName(data);
                break;
            case CMD_REMOVE_MY_PROGRAM:
                handleRemoveMyProgram(data);
                break;
            case CMD_SYNC_MY_SIGN:
                handleSyncMySign(data);
                break;
            case CMD_SYNC_MY_LITCHI:
                handleSyncMyLitchi(data);
                break;
            case CMD_PUSH_MY_CALL:
                handlePushMyCall(data);
                break;
            case CMD_SYNC_MY_LIVE_ROOM:
                handleSyncMyLiveRoom(data);
                break;
            case CMD_PUSH_LIVE:
                handlePushLive(data);
                break;
            case CMD_PUSH_LIVE_PROP_INFO:
                handlePushLivePropInfo(data);
                break;
            case CMD_PUSH_USER_CALL_LIST:
                handlePushUserCallList(data);
                break;
            // This command ignores its payload and asks the server for user info instead.
            case CMD_SYNC_USER_PLUS_INFO:
                handleSyncUserPlusInfo();
                break;
            case CMD_PUSH_PROMPT:
                handlePushPrompt(data);
                break;
            // Reserved codes and unknown codes fall through to default and are dropped without any
            // log line.
            case CMD_RESERVED_61461:
            case CMD_RESERVED_61467:
            case CMD_RESERVED_61468:
            case CMD_RESERVED_61474:
            case CMD_RESERVED_61475:
            case CMD_RESERVED_61477:
            default:
                break;
        }
        BlockTracer2.end(1849);
    }

    /**
     * Only logs the payload length; nothing is parsed or stored. The push-live-prop-info and
     * push-user-call-list handlers behave the same way.
     */
    private static void handlePushLive(byte[] data) {
        BlockTracer2.begin(1884);
        if (data != null) {
            Logz.debug(" pushLive data length=%s", data.length);
        }
        BlockTracer2.end(1884);
    }

    private static void handlePushLivePropInfo(byte[] data) {
        BlockTracer2.begin(1885);
        if (data != null) {
            Logz.debug(" pushLivePropInfo data length=%s", data.length);
        }
        BlockTracer2.end(1885);
    }

    /**
     * There is no null check here; the method relies on dispatch having already rejected a missing
     * payload.
     */
    private static void handlePushMyCall(byte[] data) {
        BlockTracer2.begin(1882);
        Logz.debug(" pushMyCall data length=%s", data.length);
        BlockTracer2.end(1882);
    }

    /**
     * Parses a pushPrompt message and, when the message holds a prompt, shows it through
     * PromptUtil using its default context. A parse failure, or any exception raised while showing
     * the prompt, is logged and swallowed.
     */
    private static void handlePushPrompt(byte[] data) {
        BlockTracer2.begin(1908);
        try {
            LZUserSyncPtlbuf.pushPrompt pushPrompt = LZUserSyncPtlbuf.pushPrompt.parseFrom(data);
            if (pushPrompt.hasPrompt()) {
                PromptUtil.getInstance().showPromptWithDefaultContext(pushPrompt.getPrompt());
            }
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.end(1908);
    }

    private static void handlePushUserCallList(byte[] data) {
        BlockTracer2.begin(1886);
        if (data != null) {
            Logz.debug(" pushUserCallList data length=%s", data.length);
        }
        BlockTracer2.end(1886);
    }

    /**
     * Parses the rename response. When rcode is present and equals 0, the method only logs the
     * program id and the new name. A missing or nonzero rcode does nothing.
     */
    private static void handleChangeProgramName(byte[] data) {
        BlockTracer2.begin(1902);
        try {
            LZUserSyncPtlbuf.ResponseChangeProgramName changeProgramName = LZUserSyncPtlbuf.ResponseChangeProgramName.parseFrom(data);
            if (changeProgramName != null && changeProgramName.hasRcode()
                    && changeProgramName.getRcode() == 0) {
               Logz.debug("syncChangeProgramName getProgramId=%s,programName=%s", changeProgramName.getProgramId(), changeProgramName.getProgramName());
            }
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.end(1902);
    }

    /**
     * Needs an active session before it parses anything. It stores the balance under key 61,
     * yesterday's data under key 62 and a non-empty action under key 100. Each field is written
     * only when present, so fields that are absent keep their stored values. Only
     * InvalidProtocolBufferException is caught here.
     */
    private static void handleSyncMyLitchi(byte[] data) {
        BlockTracer2.begin(1881);
        Logz.debug(" syncMySign data length=%s", data.length);
        try {
            SessionDBHelper sessionDBHelper = AppManager.getAccountStorage().getSessionDBHelper();
            if (sessionDBHelper.hasSession()) {
                LZUserSyncPtlbuf.SyncMyLitchi syncLitchi = LZUserSyncPtlbuf.SyncMyLitchi.parseFrom(data);
                if (syncLitchi.hasLitchiAccount()) {
                    LZModelsPtlbuf.litchiAccount litchiAccount = syncLitchi.getLitchiAccount();
                    if (litchiAccount != null) {
                        if (litchiAccount.hasBalance()) {
                            sessionDBHelper.setValue(61,
                                    litchiAccount.getBalance());
                        }
                        if (litchiAccount.hasYesterdayData()) {
                            sessionDBHelper.setValue(62,
                                    litchiAccount.getYesterdayData());
                        }
                        // This check sits inside the account branch, so an action that arrives
                        // without a litchi account is not stored.
                        if (syncLitchi.hasAction() && !StringUtils.isEmpty(syncLitchi.getAction())) {
                            sessionDBHelper.setValue(100,
                                    syncLitchi.getAction());
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            Logz.error(e);
        }
        BlockTracer2.end(1881);
    }

    /**
     * Parses the payload before it checks the session, so a malformed payload is logged even when
     * logged out. With a session, the state is written to key 64 every time; when the field is
     * absent, that is the getter's default value.
     */
    private static void handleSyncMyLiveRoom(byte[] data) {
        BlockTracer2.begin(1883);
        Logz.debug(" syncMyLiveRoom data length=%s", data.length);
        try {
            LZUserSyncPtlbuf.SyncMyLiveRoom myLiveRoom = LZUserSyncPtlbuf.SyncMyLiveRoom.parseFrom(data);
            SessionDBHelper sessionDBHelper = AppManager.getAccountStorage().getSessionDBHelper();
            if (sessionDBHelper.hasSession()) {
                Logz.debug("syncMyLiveRoom=%s", myLiveRoom.getState());
                sessionDBHelper.setValue(64, myLiveRoom.getState());
            }
        } catch (InvalidProtocolBufferException e) {
            Logz.error(e);
        }
        BlockTracer2.end(1883);
    }

    /**
     * Stores only the profile's auth state, under key 65; other profile fields are parsed but not
     * used. Unlike the sign and litchi handlers, this one does not check hasSession before
     * writing.
     */
    private static void handleSyncMyProfile(byte[] data) {
        BlockTracer2.begin(1888);
        if (data == null) {
            BlockTracer2.end(1888);
            return;
        }
        try {
            Logz.error("syncMyProfile data length=%s", data.length);
            LZUserSyncPtlbuf.SyncMyProfile syncMyProfile = LZUserSyncPtlbuf.SyncMyProfile.parseFrom(data);
            Logz.error("syncMyProfile syncMyProfile=%s", syncMyProfile);
            if (syncMyProfile != null) {
                SessionDBHelper sessionDBHelper = AppManager.getAccountStorage().getSessionDBHelper();
                if (syncMyProfile.hasProfile()) {
                    LZModelsPtlbuf.profile userProfile = syncMyProfile.getProfile();
                    if (userProfile != null) {
                        if (userProfile.hasAuthState()) {
                            sessionDBHelper.setValue(65, userProfile.getAuthState());
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.end(1888);
    }

    /**
     * Parses the program list but only logs its count; nothing is persisted.
     */
    private static void handleSyncMyPrograms(byte[] data) {
        BlockTracer2.begin(1896);
        if (data == null) {
            BlockTracer2.end(1896);
            return;
        }
        try {
            Logz.debug("syncMyProgram");
            LZUserSyncPtlbuf.SyncMyPrograms myPrograms = LZUserSyncPtlbuf.SyncMyPrograms.parseFrom(data);
            Logz.debug("syncMyProgram programCount = %s", myPrograms.getProgramsCount());
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.end(1896);
    }

    /**
     * When a session exists, writes each sign field that is present under its own key: total days
     * to 54, continue days to 55, last time to 56 and today state to 57. A sign field that is
     * absent leaves the earlier value in place.
     */
    private static void handleSyncMySign(byte[] data) {
        BlockTracer2.begin(1887);
        if (data == null) {
            BlockTracer2.end(1887);
            return;
        }
        Logz.debug(" syncMySign data length=%s", data.length);
        try {
            LZUserSyncPtlbuf.SyncMySign syncMySign = LZUserSyncPtlbuf.SyncMySign.parseFrom(data);
            SessionDBHelper sessionDBHelper = AppManager.getAccountStorage().getSessionDBHelper();

            if (sessionDBHelper.hasSession()) {
                if (syncMySign.hasContinueDays()) {
                    sessionDBHelper.setValue(55, syncMySign.getContinueDays());
                }

                if (syncMySign.hasLastTime()) {
                    sessionDBHelper.setValue(56, syncMySign.getLastTime());
                }

                if (syncMySign.hasTodayState()) {
                    sessionDBHelper.setValue(57, syncMySign.getTodayState());
                }

                if (syncMySign.hasTotalDays()) {
                    sessionDBHelper.setValue(54, syncMySign.getTotalDays());
                }
            }
        } catch (InvalidProtocolBufferException e) {
            Logz.error(e);
        }
        BlockTracer2.end(1887);
    }


    /**
     * Takes no payload. When logged in, it sends a UserPlusInfoRequest for the current session uid
     * over the network. Any exception from the storage or network call is logged and not rethrown.
     */
    private static void handleSyncUserPlusInfo() {
        BlockTracer2.begin(1880);
        Logz.error(" syncMyUserPlusInfo data toServer reading");
        try {
            if (SessionStorage.getInstance().isLoggedIn()) {
                AppManager.getNetwork()
                        .send(new UserPlusInfoRequest(SessionStorage.getInstance().getSessionUid()));
            }
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.end(1880);
    }

    /**
     * When the removal succeeded (rcode present and 0) and a session exists, posts the
     * add_or_delete_album notification. A missing or nonzero rcode, or no session, posts nothing.
     */
    private static void handleRemoveMyProgram(byte[] data) {
        BlockTracer2.begin(1905);
        try {
            LZUserSyncPtlbuf.ResponseRemoveMyProgram removeMyProgram = LZUserSyncPtlbuf.ResponseRemoveMyProgram.parseFrom(data);
            // This early return ends its trace block itself, because returning here skips the
            // shared end call at the bottom of the method.
            if (removeMyProgram == null) {
                BlockTracer2.end(1905);
                return;
            }
            if (removeMyProgram.hasRcode()) {
                if (removeMyProgram.getRcode() == 0) {
                    SessionDBHelper sessionDBHelper = AppManager.getAccountStorage().getSessionDBHelper();
                    if (sessionDBHelper.hasSession()) {
                        AppManager.getNotificationCenter().postNotification("add_or_delete_album");
                    }
                }
            }
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.end(1905);
    }
}
