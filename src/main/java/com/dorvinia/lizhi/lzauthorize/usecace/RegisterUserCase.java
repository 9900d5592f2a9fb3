/*
 * Builds and sends a user registration request, optionally tied to a third-party platform, and
 * turns the server reply into an activity result or an error toast. registerUser and
 * sendRegisterRequest gather phone, code, gender and an optional avatar from the caller, and the
 * remaining profile fields from the view. The avatar file is shrunk and JPEG-encoded before the
 * request goes to the network core. Replies arrive in end() only while this object is registered
 * for scene type 8708, so register() must run before sending and unregister() afterwards. A
 * loading indicator is shown when sending and dismissed in end() or in the send error path.
 */
package com.dorvinia.lizhi.lzauthorize.usecace;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.cylavik.lkit.protocol.LKitPassport;
import com.dorvinia.lizhi.lzauthorize.LZAuthorize;
import com.dorvinia.lizhi.lzauthorize.R;
import com.dorvinia.lizhi.lzauthorize.bean.AuthReType;
import com.dorvinia.lizhi.lzauthorize.bean.BindPlatformInfo;
import com.dorvinia.lizhi.lzauthorize.contract.RegisterUserContract;
import com.dorvinia.lizhi.lzauthorize.utils.LoadingHelper;
import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;

import java.io.ByteArrayOutputStream;

import account.bind.request.FullBindPlatformRequest;

/**
 * 注册Case
 * <p>
 * 提供注册相关接口，发送注册请求，处理注册返回逻辑。
 */
public class RegisterUserCase implements QuasaFenSceneEnd {

    /**
     * Passed unchanged as a fixed argument of every FullBindPlatformRequest built here.
     */
    private static final int DEFAULT_CODE = 0;
    private Activity activity;
    private RegisterUserContract.View view;
    /**
     * Overwritten on every send, so it only ever holds the bind data of the latest request.
     */
    private LKitPassport.StructLKitBindPlatform bindPlatform;

    public RegisterUserCase(Activity activity, RegisterUserContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * Encodes at JPEG quality 100 first, then re-encodes at most once if the output exceeds
     * 2048*1024 = 2,097,152 bytes; the second result is not measured again.
     */
    private byte[] compressToBytes(Bitmap bitmap) {
        BlockTracer2.enter(63029);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        float maxSize = 2048f * 1024;
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        if (outputStream.size() > maxSize) {
            // Quality scales by the size ratio: a first pass of 4,194,304 bytes gives 2,097,152 /
            // 4,194,304 * 100 = 50.
            quality = (int) (maxSize / outputStream.size() * 100);
            outputStream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        }
        byte[] bytes = outputStream.toByteArray();
        BlockTracer2.exit(63029);
        return bytes;
    }

    /**
     * Picks the smaller of the rounded height and width ratios, then raises it until the decoded
     * pixel count is at most twice the requested area. Example: 4000x3000 to 1000x750 gives ratios
     * 4 and 4, and 12,000,000 / 16 = 750,000 ≤ 1,500,000, so 4 is returned.
     */
    private int calculateInSampleSize(BitmapFactory.Options options,
                                      int reqWidth, int reqHeight) {
        BlockTracer2.enter(63028);
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        // This offers some additional logic in case the image has a strange
        // aspect ratio. For example, a panorama may have a much larger
        // width than height. In these cases the total pixels might still
        // end up being too large to fit into memory. So we need to make
        // sure we sample down enough.

        final float totalPixels = width * height;

        // The int product is computed before widening to float.
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // Each step divides the pixel count by the square of the sample size, so wide panoramas
        // keep increasing it past the ratio-based value.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        BlockTracer2.exit(63028);
        return inSampleSize;
    }

    /**
     * Maps known server rcodes to localized messages; any other code, including unlisted ones,
     * falls back to the timeout text read from the application context.
     */
    private String getRcodeMessage(int rcode) {
        BlockTracer2.enter(63026);
        String message;
        switch (rcode) {
            case 1:
                message = activity.getString(R.string.component_oauth_err_msg_invalid_phone);
                break;
            case 2:
                message = activity.getString(R.string.component_oauth_err_msg_invalid_identity_code);
                break;
            case 3:
                message = activity.getString(R.string.component_oauth_err_msg_expired_identity_code);
                break;
            case 6:
                message = activity.getString(R.string.component_oauth_err_msg_already_register);
                break;
            case 16:
                message = activity.getString(R.string.component_oauth_err_msg_illegal_name);
                break;
            case 22:
                message = activity.getString(R.string.component_oauth_err_msg_third_server_connect_fail);
                break;
            case 32:
                message = activity.getString(R.string.component_oauth_err_msg_incorrect_third_infomation);
                break;
            default:
                message = AppContext.getContext().getString(R.string.component_oauth_err_msg_time_out);
                break;
        }
        BlockTracer2.exit(63026);
        return message;
    }

    /**
     * Reads only the bounds first, fits the image into a width x height box keeping its aspect
     * ratio, then decodes with the matching sample size. Example: 1280x960 into 640x640 has ratio
     * 1.33 > 1, so the target is 640x480, and the sample size is 2.
     */
    private Bitmap decodeSampledBitmap(String imagePath, float width, float height) {
        BlockTracer2.enter(63027);
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int SrcWidth = options.outWidth;
        int SrcHeight = options.outHeight;
        int desWidth = 0;
        int desHeight = 0;
        // 缩放比例
        float ratio = 0.0f;
        // 缩放比例
        ratio = SrcWidth / (float) SrcHeight;
        float widthRatio = width / height;
        // Images already inside the box keep their source size, which yields a sample size of 1.
        if (SrcHeight > height || SrcWidth > width) {
            // A smaller aspect ratio than the box means the image is relatively taller, so height
            // is the limiting side.
            if (ratio < widthRatio) {
                ratio = height / SrcHeight;
                desWidth = (int) (SrcWidth * ratio);
                desHeight = (int) height;
            } else if (ratio > widthRatio) {
                ratio = width / SrcWidth;
                desWidth = (int) width;
                desHeight = (int) (SrcHeight * ratio);
            } else {
                desWidth = (int) width;
                desHeight = (int) height;
            }
        } else {
            desWidth = SrcWidth;
            desHeight = SrcHeight;
        }
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, desWidth, desHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];
        // decodeFile returns null when the file cannot be decoded; compressToBytes then throws on
        // the null bitmap, and the catch in sendRegisterRequest reports the failure.
        Bitmap evaluateBitmap = BitmapFactory.decodeFile(imagePath, options);
        BlockTracer2.exit(63027);
        return evaluateBitmap;
    }

    /**
     * Subscribes to completions of scene type 8708; without this, end() is never called for
     * requests sent here.
     */
    public void register() {
        BlockTracer2.enter(63024);
        NetworkHelper.getNetCore().addNetSceneEndListener(8708, this);
        BlockTracer2.exit(63024);
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene scene) {
        BlockTracer2.enter(63025);
        LegacyLog.debug("LZAuthorize RegisterUserCase errCode=%d, errMsg=%s", errCode, errMsg);

        // Dismissed before any branch, so the indicator closes on success, failure and ignored
        // replies alike.
        LoadingHelper.dismissLoading();
        if (LoadingHelper.isCodeAcceptable(errType, errCode)) {
            // The cast relies on this listener only being registered for the scene type of
            // FullBindPlatformRequest.
            FullBindPlatformRequest request = (FullBindPlatformRequest) scene;
            LKitPassport.ResponseLKitRegister responseLKitRegister = request.request.getResponse().response;
            // A null response or one without an rcode falls through silently: no listener
            // callback, no toast, and the activity stays open.
            if (responseLKitRegister != null && responseLKitRegister.hasRcode()) {
                // rcode 0 is success; sessionKey and lizhiId reach the caller through setResult
                // before the activity finishes.
                if (responseLKitRegister.getRcode() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("sessionKey", responseLKitRegister.getSessionKey());
                    intent.putExtra("lizhiId", responseLKitRegister.getLizhiId());
                    if(LZAuthorize.getInstance().getLKitAuthListener()!=null){
                        LZAuthorize.getInstance().getLKitAuthListener().authRegisterResult(AuthReType.RegisterState.TYPE_USER_REGISTER_SUCCESS);
                    }
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                } else {
                    if(LZAuthorize.getInstance().getLKitAuthListener()!=null){
                        LZAuthorize.getInstance().getLKitAuthListener().authRegisterResult(AuthReType.RegisterState.TYPE_USER_REGISTER_FAIL);
                    }
                    // A non-empty prompt message from the server takes precedence over the local
                    // rcode mapping.
                    if (responseLKitRegister.hasPrompt() && responseLKitRegister.getPrompt().hasMsg() &&
                            !responseLKitRegister.getPrompt().getMsg().isEmpty()) {
                        LoadingHelper.showToast(responseLKitRegister.getPrompt().getMsg());
                    } else {
                        LoadingHelper.showToast(getRcodeMessage(responseLKitRegister.getRcode()));
                    }
                }
            }
        } else {
            // Transport or server-level errors are reported with the same failure state and a
            // generic toast.
            if(LZAuthorize.getInstance().getLKitAuthListener()!=null){
                LZAuthorize.getInstance().getLKitAuthListener().authRegisterResult(AuthReType.RegisterState.TYPE_USER_REGISTER_FAIL);
            }
            LoadingHelper.showToast(AppContext.getContext().getString(R.string.component_oauth_tips_account_exist_fail));
        }
        BlockTracer2.exit(63025);
    }

    /**
     * Plain phone registration: empty third-party id, request type 20 and no bind platform.
     */
    public void registerUser(String fullPhone, String identityCode, int genderType, String avatar) {
        BlockTracer2.enter(63021);
        sendRegisterRequest(fullPhone, identityCode, genderType, avatar, "", 20, null);
        BlockTracer2.exit(63021);
    }

    /**
     * Shows the loading indicator, then builds and sends the request; responses come back
     * asynchronously through end().
     */
    public void sendRegisterRequest(String fullPhone, String identityCode, int genderType,
                                      String avatar, String thirdId, int requestType,
                                      BindPlatformInfo bindPlatformInfo) {
        BlockTracer2.enter(63022);
        LoadingHelper.showLoading(activity);

        try {
            ByteString portrait = null;
            // avatar is a file path; it is scaled to fit 640x640 and compressed before being
            // copied into a ByteString.
            if (!TextUtils.isEmpty(avatar)) {
                byte[] portraitBytes = compressToBytes(decodeSampledBitmap(avatar, 640, 640));
                portrait = ByteString.copyFrom(portraitBytes);
            }
            // Reset first so bind data from an earlier call is not reused when bindPlatformInfo is
            // null.
            bindPlatform = null;
            if (bindPlatformInfo != null) {
                bindPlatform = bindPlatformInfo.copyToStructLKitBindPlatform();
            }
            // Name, location and birth data are read from the view at send time, not passed in.
            FullBindPlatformRequest request = new FullBindPlatformRequest(thirdId,
                    fullPhone,
                    identityCode, view.getName(),
                    view.getCountry(),
                    view.getProvice(),
                    view.getCity(),
                    genderType,
                    view.getBirthData(),
                    portrait,
                    LZAuthorize.getAppSource(),
                    DEFAULT_CODE,
                    requestType,
                    bindPlatform);

            NetworkHelper.getNetCore().send(request);
        } catch (Exception e) {
            // Any exception from image handling or request construction undoes the loading
            // indicator and reports failure exactly as a failed network reply would.
            e.printStackTrace();
            LoadingHelper.dismissLoading();
            if(LZAuthorize.getInstance().getLKitAuthListener()!=null){
                LZAuthorize.getInstance().getLKitAuthListener().authRegisterResult(AuthReType.RegisterState.TYPE_USER_REGISTER_FAIL);
            }
            LoadingHelper.showToast(AppContext.getContext().getString(R.string.component_oauth_tips_account_exist_fail));
        }

        BlockTracer2.exit(63022);
    }

    /**
     * Must pair with register(), using the same scene type, so this object and its activity are no
     * longer called after it goes away.
     */
    public void unregister() {
        BlockTracer2.enter(63023);
        NetworkHelper.getNetCore().removeNetSceneEndListener(8708, this);
        BlockTracer2.exit(63023);
    }
}
