/*
 * Requests a verification code for the phone in the view and runs a 60-second resend lock shown on
 * the view. sendIdentityCode starts the lock only when none is running. It then sends a
 * QuadStringRequest with the formatted phone, a token, and an MD5 sign, where the token and sign
 * share one random number and timestamp. A main-looper handler calls tick() once a second until
 * the count reaches zero and the send button is enabled again. end(), reached after register()
 * subscribes for scene 8706, lifts the lock early on failure and shows a toast. unregister()
 * removes the subscription and stops the handler.
 */
package com.dorvinia.lizhi.lzauthorize.usecace;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import account.bind.request.QuadStringRequest;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.cylavik.lkit.protocol.LKitPassport;
import com.dorvinia.lizhi.lzauthorize.R;
import com.dorvinia.lizhi.lzauthorize.contract.PhoneIdentityContract;
import com.dorvinia.lizhi.lzauthorize.utils.LoadingHelper;
import com.dorvinia.lizhi.lzauthorize.utils.PhoneNumberValidator;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;

/**
 * 发送验证码Case
 * <p>
 * 提供发送验证码相关接口，发送验证码请求，处理发送验证码返回逻辑。
 */
public class SendIdentityCodeCase2 implements QuasaFenSceneEnd {

    /**
     * 0 serves as the handler message id, the no-delay threshold, the countdown floor and the
     * success rcode.
     */
    private static final int DEFAULT_CODE = 0;
    private static final SecureRandom RANDOM = new SecureRandom();
    private PhoneIdentityContract.View view;
    private final int countdownSeconds = 60;
    private int countdown;
    /**
     * True from sendIdentityCode until a tick reaches zero; it blocks a second send during the
     * lock.
     */
    private boolean counting = false;
    /**
     * Set to null by stopTimer, after which scheduleTick does nothing.
     */
    private CountdownHandler handler;

    /**
     * Runs on the main looper, so tick() and its view calls happen on the UI thread. It holds the
     * case only weakly, so queued messages do not keep it reachable, and a message arriving after
     * collection is dropped.
     */
    private static final class CountdownHandler extends Handler {

        WeakReference<SendIdentityCodeCase2> owner;

        public CountdownHandler(SendIdentityCodeCase2 sendCase) {
            super(Looper.getMainLooper());
            owner = new WeakReference<>(sendCase);
        }

        @Override
        public void handleMessage(Message msg) {
            BlockTracer2.enter(63128);
            super.handleMessage(msg);
            if (owner.get() != null) {
                owner.get().tick();
            }
            BlockTracer2.exit(63128);
        }
    }

    /**
     * Used when no prompt comes back. rcode 0 gives the success text, 2 to 6 give the invalid
     * phone and the phone, device, daily and hourly limit texts, and anything else gives the
     * time-out text.
     */
    private String getSendCodeMessage(int rcode) {
        BlockTracer2.enter(63171);
        String message;
        switch (rcode) {
            case 0:
                message = AppContext.getContext().getString(R.string.component_oauth_send_identifying_code_success);
                break;
            case 2:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_invalid_phone);
                break;
            case 3:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_phone_out_limit);
                break;
            case 4:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_device_out_limit);
                break;
            case 5:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_phone_out_limit_today);
                break;
            case 6:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_phone_out_limit_hour);
                break;
            default:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_time_out);
                break;
        }
        BlockTracer2.exit(63171);
        return message;
    }

    /**
     * MD5 of the device id, random number, timestamp, the literal ACME and the unformatted phone
     * number, joined by '+'. It must use the same number and timestamp passed to
     * buildIdentityToken.
     */
    private String buildSign(String userPhone, int identityCodeNumber, long now) {
        BlockTracer2.enter(63166);
        String deviceId = DeviceUtils.getDeviceId();
        String deviceHash = Md5Utils.md5(String.format("%s+%d+%d+%s+%s", deviceId, identityCodeNumber, now, "ACME", userPhone));
        BlockTracer2.exit(63166);
        return deviceHash;
    }

    /**
     * Ends the lock at once: countdown is set to 0 and an immediate tick decrements it to -1,
     * which clears counting and enables the send button. A delayed tick already queued still runs,
     * but with countdown below zero it only enables the button again.
     */
    private void resetCountdown() {
        BlockTracer2.enter(63170);
        countdown = DEFAULT_CODE;
        startCountdown();
        BlockTracer2.exit(63170);
    }

    private void startCountdown() {
        BlockTracer2.enter(63173);
        scheduleTick(DEFAULT_CODE);
        BlockTracer2.exit(63173);
    }

    /**
     * A positive delay posts message 0 after that many milliseconds; zero or less posts it at
     * once.
     */
    private void scheduleTick(long delay) {
        BlockTracer2.enter(63174);
        if (handler != null) {
            if (delay > DEFAULT_CODE) {
                handler.sendEmptyMessageDelayed(DEFAULT_CODE, delay);
            } else {
                handler.sendEmptyMessage(DEFAULT_CODE);
            }
        }
        BlockTracer2.exit(63174);
    }

    /**
     * Drops pending ticks and the handler itself, so no tick runs after unregister.
     */
    private void stopTimer() {
        BlockTracer2.enter(63175);
        if (handler != null) {
            handler.removeMessages(DEFAULT_CODE);
            handler = null;
        }
        BlockTracer2.exit(63175);
    }

    /**
     * Pre-decrements the count. Starting from 60 set by sendIdentityCode, the ticks show 59 down
     * to 1 a second apart. The tick at about 60 s reaches 0 and enables sending without scheduling
     * another tick.
     */
    private void tick() {
        BlockTracer2.enter(63172);

        if (--countdown <= DEFAULT_CODE) {
            counting = false;
            if (view != null) {
                view.showSendBtnAvailable();
            }
        } else {
            if (view != null) {
                view.showSendAfterCount(countdown);
            }
            scheduleTick(1000);
        }

        BlockTracer2.exit(63172);
    }

    public SendIdentityCodeCase2(PhoneIdentityContract.View view) {
        this.view = view;
        this.handler = new CountdownHandler(this);
    }

    public void register() {
        BlockTracer2.enter(63167);
        NetworkHelper.getNetCore().addNetSceneEndListener(8706, this);
        BlockTracer2.exit(63167);
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene scene) {
        BlockTracer2.enter(63169);
        LegacyLog.debug("LZAuthorize SendIdentityCodeCase errCode=%d, errMsg=%s", errCode, errMsg);

        if (LoadingHelper.isCodeAcceptable(errType, errCode)) {
            QuadStringRequest request = (QuadStringRequest) scene;
            LKitPassport.ResponseLKitPhoneCodeSend responseLKitPhoneCodeSend = request.request.getResponse().response;
            if (responseLKitPhoneCodeSend != null && responseLKitPhoneCodeSend.hasRcode()) {
                // Any non-zero rcode unlocks resending at once; on 0 the countdown keeps going.
                if (responseLKitPhoneCodeSend.getRcode() != DEFAULT_CODE) {
                    resetCountdown();
                }
                // A non-empty server prompt is shown instead of the local text.
                if (responseLKitPhoneCodeSend.hasPrompt() && responseLKitPhoneCodeSend.getPrompt().hasMsg() &&
                        !responseLKitPhoneCodeSend.getPrompt().getMsg().isEmpty()) {
                    LoadingHelper.showToast(responseLKitPhoneCodeSend.getPrompt().getMsg());
                }else{
                    LoadingHelper.showToast(getSendCodeMessage(responseLKitPhoneCodeSend.getRcode()));

                }
            }
        } else {
            // On a failed call the lock is lifted and no toast is shown.
            resetCountdown();
        }
        BlockTracer2.exit(63169);
    }

    public void unregister() {
        BlockTracer2.enter(63168);
        NetworkHelper.getNetCore().removeNetSceneEndListener(8706, this);
        stopTimer();
        BlockTracer2.exit(63168);
    }

    public void sendIdentityCode() {
        BlockTracer2.enter(63164);
        // Calls made while the lock runs do nothing, and no request is sent.
        if (!counting) {
            counting = true;
            countdown = countdownSeconds;
            // The count is shown and the first tick queued before the request is sent, so the
            // button locks at once.
            view.showSendAfterCount(countdownSeconds);
            scheduleTick(1000);

            String userPhoneCode = view.getPhoneCode();
            String userPhoneNumber = view.getPhoneNumber();
            // A value from 0 to 999 that, with the same timestamp, goes into both the token and
            // the sign.
            int identityCodeNumber = RANDOM.nextInt(1000);
            long now = System.currentTimeMillis();
            // The first argument is empty. The phone is formatted with its code here, while the
            // token and sign use the bare number.
            QuadStringRequest request = new QuadStringRequest("",
                    PhoneNumberValidator.formatPhone(userPhoneCode, userPhoneNumber),
                    buildIdentityToken(userPhoneNumber, identityCodeNumber, now),
                    buildSign(userPhoneNumber, identityCodeNumber, now));
            NetworkHelper.getNetCore().send(request);
        }
        BlockTracer2.exit(63164);
    }

    /**
     * Plain text joined by '+': the bare phone number, device id, timestamp and random number.
     */
    private String buildIdentityToken(String userPhone, int identityCodeNumber, long now) {
        BlockTracer2.enter(63165);
        String deviceId = DeviceUtils.getDeviceId();
        String token = String.format("%s+%s+%d+%d", userPhone, deviceId, now, identityCodeNumber);
        BlockTracer2.exit(63165);
        return token;
    }
}
