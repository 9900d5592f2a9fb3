/*
 * Saves a base64 image sent by a web page through ImageUtils.saveBitmap and reports the outcome
 * both to the page and as a toast. invoke runs on the caller's thread: it stores the application
 * context and rejects a null request or an empty image at once. Otherwise it starts a new thread
 * that decodes and saves the image. Each outcome is passed to postSaveResult, which posts
 * notifySaveResult to AppDebugFlags.mainHandler, so the JSON reply and the toast happen on that
 * handler's thread, never on the worker.
 */
package app.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.annotation.WorkerThread;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.utils.ImageUtils;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.js.ActivityJsFunction;
import com.dorvinia.cylavik.commonbusiness.R;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.FileUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.sdk.webview.LWebView;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存图片到相册，仅对base64格式图片进行保存处理
 * to save photo in album if the image is base64 value
 */
public class SavePhotoJsFunction extends ActivityJsFunction {
    private static final String STATUS_SUCCESS = "success";

    /**
     * The reply's errCode is one of three values: 0 for a saved image, 1 for missing or
     * undecodable image data, 99 for a null request or a failed save.
     */
    private static final int CODE_OK = 0;
    /**
     * 解析错误
     */
    private static final int CODE_FAILED = 1;
    /**
     * 参数为空或保存失败
     */
    private static final int CODE_ERROR = 99;

    private static final String STATUS_FAILED = "failed";

    private void notifySaveResult(String status, int errorCode) {
        BlockTracer2.start(74121);
        // The fixed locale keeps %d formatting independent of the device locale; for example,
        // "failed" with CODE_ERROR gives {"status":"failed", "errCode": "99"}, with errCode as a
        // quoted string.
        String reData = String.format(Locale.CHINA, "{\"status\":\"%s\", \"errCode\": \"%d\"}", status, errorCode);
        callOnFunctionResultInvokedListener(reData);
        // The toast depends only on errorCode, so every code except CODE_OK shows the failure
        // toast; context is the field last set by invoke.
        if (errorCode == CODE_OK) {
            ToastUtils2.showShortToastRes(context, R.string.compat_toast_save_photo_success);
        } else {
            ToastUtils2.showShortToastRes(context, R.string.compat_toast_save_photo_failure);
        }
        BlockTracer2.end(74121);
    }

    private void postSaveResult(final String status, final int errorCode) {
        BlockTracer2.start(74119);
        // Defers notifySaveResult to the handler, so the listener and the toast are not called
        // from the worker thread that saveBase64Image runs on.
        AppDebugFlags.mainHandler.post(() -> notifySaveResult(status, errorCode));
        BlockTracer2.end(74119);
    }

    @WorkerThread
    private void saveBase64Image(String base64) {
        BlockTracer2.start(74120);
        byte[] imageData;

        try {
            // Base64.decode throws IllegalArgumentException on malformed input; that case is
            // logged and reported as CODE_FAILED.
            imageData = Base64.decode(base64, Base64.DEFAULT);
        } catch (Exception e) {
            Logz.error(e);
            postSaveResult(STATUS_FAILED, CODE_FAILED);
            BlockTracer2.end(74120);
            return;
        }

        if (imageData == null || imageData.length == 0) {
            postSaveResult(STATUS_FAILED, CODE_FAILED);
            BlockTracer2.end(74120);
            return;
        }

        // The sampling options are computed from the data length and the 5242880 argument.
        BitmapFactory.Options options = ImageUtils.createSampleOptions(imageData.length, 5242880);
        // Must be false so decodeByteArray returns a bitmap with pixels; with true it would return
        // only bounds and a null bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
        // decodeByteArray returns null when the bytes are not a decodable image, which is reported
        // as CODE_FAILED, the same code as bad base64.
        if (bitmap == null || bitmap.getByteCount() <= 0) {
            postSaveResult(STATUS_FAILED, CODE_FAILED);
            BlockTracer2.end(74120);
            return;
        }

        // saveBitmap returns a pair whose second element is taken as the saved File; a null second
        // means there is no path to check.
        Object savedFile = ImageUtils.saveBitmap(context.getContentResolver(), bitmap, 100).second;
        String path = null;
        if (savedFile != null) {
            path = ((File) savedFile).getAbsolutePath();
        }

        // Success requires a non-empty path that exists on disk afterwards; anything else is
        // reported as CODE_ERROR.
        boolean isSuccess = !StringUtils.isEmpty(path) && FileUtils.exists(path);
        if (isSuccess) {
            postSaveResult(STATUS_SUCCESS, CODE_OK);
        } else {
            postSaveResult(STATUS_FAILED, CODE_ERROR);
        }
        BlockTracer2.end(74120);
    }

    /**
     * Reassigned on every invoke and read later on the handler thread, so overlapping calls share
     * the most recent value; it holds the application context rather than the activity.
     */
    private Context context;

    @Override
    public void invoke(BaseActivity currentActivity, LWebView webView, JSONObject jsonObject) throws JSONException {
        BlockTracer2.start(74118);
        context = currentActivity.getApplicationContext();

        if (jsonObject == null) {
            // A null request is reported as CODE_ERROR, while an empty image value below is
            // reported as CODE_FAILED.
            postSaveResult(STATUS_FAILED, CODE_ERROR);
            BlockTracer2.end(74118);
            return;
        }

        String value = jsonObject.optString("image");
        if (StringUtils.isEmpty(value)) {
            postSaveResult(STATUS_FAILED, CODE_FAILED);
            BlockTracer2.end(74118);
            return;
        }

        // Decoding and saving run on a new thread per request, so invoke returns before any result
        // is posted.
        new Thread(() -> saveImageOnThread(value)).start();
        BlockTracer2.end(74118);
    }

    private void saveImageOnThread(String base64) {
        BlockTracer2.start(74122);
        saveBase64Image(base64);
        BlockTracer2.end(74122);
    }
}
