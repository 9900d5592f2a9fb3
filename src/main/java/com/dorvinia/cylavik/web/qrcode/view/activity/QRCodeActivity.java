/*
 * Scans QR codes with the back camera and routes the decoded text. onCreate checks or requests
 * camera permission and builds the reader view only once permission holds, either at once or in
 * onRequestPermissionsResult; onResume and onPause then start and stop that view's camera. Each
 * decoded text goes to handleQrText, which accepts http, https and clientaction URLs. A
 * clientaction query parameter holding JSON is run as an action, and any other accepted URL opens
 * in WebViewActivity. The first success finishes the activity and the scanned flag ignores later
 * reads; a failure shows a toast and scanning goes on.
 */
package com.dorvinia.cylavik.web.qrcode.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.luojilab.router.facade.annotation.RouteNode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.common.base.models.bean.action.Action;
import com.dorvinia.cylavik.common.base.utils.ActivityUtils;
import com.dorvinia.cylavik.common.base.utils.PermissionUtil;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.widget.Header;
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;
import com.dorvinia.cylavik.web.R;
import com.dorvinia.cylavik.web.qrcode.view.widget.QRCodeReaderView;
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity;
import app.action.ActionServiceImpl;
import app.clickreport.ClickReporter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码页面
 * Intent:
 * start {@link #intentFor(Context)} to open this Activity.
 */
@RouteNode(path = "/QRCodeActivity")
public class QRCodeActivity extends BaseActivity implements QRCodeReaderView.OnQRCodeReadListener {

    private static final String TAG = "QRCodeActivity";
    /**
     * Serves both as an accepted URL scheme and as the name of the query parameter whose value
     * carries the action JSON.
     */
    private static final String clientActionKey = "clientaction";

    /**
     * Ties a permission result to this request; onRequestPermissionsResult ignores results with
     * any other code.
     */
    private static final int REQUEST_CODE_CAMERA = 101;

    /**
     * Stays null until startCamera runs, which needs camera permission, so the lifecycle methods
     * null-check it.
     */
    private QRCodeReaderView qrCodeReaderView;
    private Header headerView;
    private ViewGroup cameraLayout;
    private TextView tipsView;

    /**
     * Reader callbacks can keep arriving after a code is handled and before finish takes effect;
     * this flag stops a second action or page launch.
     */
    private boolean scanned = false;

    public static Intent intentFor(Context context) {
        BlockTracer2.enter(66755);
        Intent intent = new IntentBuilder(context, QRCodeActivity.class)
                .build();
        BlockTracer2.exit(66755);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(66756);
        ActivityUtils.prepare(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);

        initView();

        setupHeader();

        // When this returns false, the error guide tip shows until a granted result reaches
        // onRequestPermissionsResult, which starts the camera and restores the normal tip.
        if (checkCameraPermission()) {
            startCamera();
        } else {
            onCameraOpenFailed();
        }

        CobubEventTracker.trackEventLabel("EVENT_SCAN_CODE", null, false);
        BlockTracer2.exit(66756);
    }

    private void startCamera() {
        BlockTracer2.enter(66759);
        // Each call creates a new reader view and adds it to cameraLayout, so this runs once per
        // path: from onCreate or from the permission callback.
        qrCodeReaderView = new QRCodeReaderView(this);
        cameraLayout.addView(qrCodeReaderView);

        qrCodeReaderView.setQRDecodingEnabled(true);
        qrCodeReaderView.setAutofocusInterval(1000L);
        qrCodeReaderView.setTorchEnabled(true);
        qrCodeReaderView.setBackCamera();
        qrCodeReaderView.setOnQRCodeReadListener(this);

        qrCodeReaderView.startCamera();
        BlockTracer2.exit(66759);
    }

    private void setupHeader() {
        BlockTracer2.enter(66758);
        headerView.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                BlockTracer2.enter(66706);
                // Only the finish() call is timed, and the elapsed milliseconds go into the click
                // report.
                long startTime = SystemClock.elapsedRealtime();
                finish();
                ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startTime, 0);
                BlockTracer2.exit(66706);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        BlockTracer2.exit(66758);
    }

    private void initView() {
        BlockTracer2.enter(66757);
        headerView = (Header) findViewById(R.id.header);
        // ARGB 0xffffffff is fully opaque white.
        headerView.setAllIconColor(0xffffffff);
        cameraLayout = (ViewGroup) findViewById(R.id.qr_camera_layout);
        tipsView = (TextView) findViewById(R.id.qr_tips);
        BlockTracer2.exit(66757);
    }

    @Override
    public void onCameraOpenFailed() {
        BlockTracer2.enter(66761);
        tipsView.setText(StringUtilsKt.getLocalizedString(R.string.qr_code_error_guide));
        BlockTracer2.exit(66761);
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        BlockTracer2.enter(66760);
        if (scanned) {
            BlockTracer2.exit(66760);
            return;
        }

        // On failure scanned stays false, so the next decoded frame is tried again.
        if (handleQrText(text)) {
            scanned = true;
            finish();
        } else {
            ToastUtils2.showLongToastRes(this, R.string.qr_analyse_error);
        }
        BlockTracer2.exit(66760);
    }

    /**
     * @param text qr text
     * @return true: 识别成功  false：失败
     */
    private boolean handleQrText(String text) {
        BlockTracer2.enter(66765);
        Logz.tag("qr_text").i("qr text: %s", text);

        Logz.tag("net_name_err").d("QRCodeActivity qr text: %s", text);

        if (StringUtils.isNullOrEmpty(text)) {
            BlockTracer2.exit(66765);
            return false;
        }

        URL url = null;
        try {
            // Passing a handler lets java.net.URL parse schemes it has no built-in handler for,
            // such as clientaction; the handler is only needed for parsing, since this code never
            // opens a connection.
            url = new URL(null, text, new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return null;
                }
            });
        } catch (MalformedURLException e) {
            // Malformed text leaves url null, and the check below turns that into false.
            e.printStackTrace();
        }

        if (url == null) {
            BlockTracer2.exit(66765);
            return false;
        }


        if (!url.getProtocol().equals("http")
                && !url.getProtocol().equals("https")
                && !url.getProtocol().equals(clientActionKey)) {
            BlockTracer2.exit(66765);
            return false;
        }

        // 带 clientaction 参数时按 action 处理，否则跳转 WebView 页面
        try {
            // Any exception thrown while parsing the query lands in the outer catch and gives
            // false.
            Map<String, String> params = StringUtils.parseQuery(url.getQuery());

            if (params.containsKey(clientActionKey)) {
                String json = params.get(clientActionKey);
                JSONObject jsonObject = null;
                try {
                    // Turns percent-escapes back into characters and '+' into a space before the
                    // JSON is parsed.
                    jsonObject = new JSONObject(URLDecoder.decode(json));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (jsonObject != null) {
                    Action action = null;
                    try {
                        action = Action.parseJson(jsonObject, "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (action != null) {
                        // Returning true after dispatch makes onQRCodeRead mark the scan done and
                        // finish this activity.
                        ActionServiceImpl.getInstance().action(action, this, "");
                        BlockTracer2.exit(66765);
                        return true;
                    }
                }
                BlockTracer2.exit(66765);
                return false;
            }
        } catch (Exception e) {
            BlockTracer2.exit(66765);
            return false;
        }
        Logz.tag("net_name_err").d("QRCodeActivity 跳转 WebViewActivity，url: %s", text);
        // The raw scanned text, not the parsed URL, is handed to the web page.
        startActivity(WebViewActivity.intentFor(QRCodeActivity.this, text, ""));
        BlockTracer2.exit(66765);
        return true;

    }


    @Override
    protected void onResume() {
        BlockTracer2.enter(66762);
        super.onResume();
        // The view may not exist yet if permission is still pending.
        if (qrCodeReaderView != null) {
            qrCodeReaderView.startCamera();
        }
        BlockTracer2.exit(66762);
    }

    @Override
    protected void onPause() {
        BlockTracer2.enter(66763);
        super.onPause();
        // Stopping here releases the camera while the activity is hidden; onResume restarts it.
        if (qrCodeReaderView != null) {
            qrCodeReaderView.stopCamera();
        }
        BlockTracer2.exit(66763);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        BlockTracer2.enter(66766);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // An empty result array, as when the request is interrupted, counts as a denial. The
            // toast shows, no camera starts and the error guide tip stays.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils2.showShortToast(this, StringUtilsKt.getLocalizedString(R.string.app_permission_request_camera_tips));
                BlockTracer2.exit(66766);
                return;
            }
            startCamera();
            // Replaces the error guide that onCameraOpenFailed set during onCreate.
            tipsView.setText(StringUtilsKt.getLocalizedString(R.string.qr_guide));
        }
        BlockTracer2.exit(66766);
    }

    private boolean checkCameraPermission() {
        BlockTracer2.enter(66764);
        // The boolean result decides in onCreate whether startCamera runs now. REQUEST_CODE_CAMERA
        // routes any later answer to onRequestPermissionsResult.
        boolean granted = PermissionUtil.requestPermission(this, REQUEST_CODE_CAMERA, PermissionUtil.PermissionEnum.CAMERA);
        BlockTracer2.exit(66764);
        return granted;
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enter(66767);
        super.onBackPressed();
        // The back press is reported after super.onBackPressed has begun finishing the activity.
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(66767);
    }
}
