/*
 * Uploads a push-delivery receipt as a JSON POST. uploadPushReceipt serializes the receipt map
 * with Gson and builds the headers. It then hands the body to uploadReceipt on the RxJava io
 * scheduler, which posts through PlatformHttpUtils and passes the connection to logUploadResponse.
 * The caller gets no result; outcomes appear only in logs.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.AppInfo;
import com.dorvinia.cylavik.sdk.platformtools.StreamUtils;
import com.dorvinia.cylavik.sdk.platformtools.http.PlatformHttpUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.system.LogUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * 回传推送状态
 */
public class PushReceiptUploader {

    public static final String LOG_TAG = "PPFirebaseFcmListener";
    public static final String RECEIPT_URL = "https://receipt-stats.example/cgi-bin/statistics-bin/notification/receipt";

    /**
     * Logs the response code; the body is read and logged only for 200, and any other code logs a
     * failure message without reading the body.
     */
    private static void logUploadResponse(HttpURLConnection urlConnection) throws Exception {
        BlockTracer2.begin(77078);
        int code = urlConnection.getResponseCode();
        String urlParameters = "respCode=" + code;
        LogUtil.log(LOG_TAG, urlParameters);
        if (code == 200) {//200:成功
            InputStream inputStream = urlConnection.getInputStream();
            try {
                Log.i("FCMPush", "返回结果：" + StreamUtils.readString(inputStream));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.i("FCMPush", "上传失败");
        }
        BlockTracer2.end(77078);
    }

    /**
     * Exceptions from the post or from the response logging are caught and logged here.
     */
    private static void uploadReceipt(final String uploadData, String strUrl, Map headers,
                                      ObservableEmitter appEmitter) throws Exception {
        BlockTracer2.begin(77077);
        try {
            LogUtil.log(LOG_TAG, "uploadData=" + uploadData);
            PlatformHttpUtils.httpPost(strUrl, "", headers, uploadData,
                    urlConnection -> logUploadResponse(urlConnection));
        } catch (Exception e) {
            LogUtil.log(LOG_TAG, "exception=" + e.getLocalizedMessage());
            e.printStackTrace();
        }
        BlockTracer2.end(77077);
    }


    public static void uploadPushReceipt(String receiptUrl, Map<String, String> receiptData, Map<String, String> extData) {
        BlockTracer2.begin(77076);
        try {
            Map headers = new HashMap();
            headers.put("User-Agent", AppInfo._USER_AGENT_);
            headers.put("Content-Type", "application/json");
            // The extra entries are added after the defaults, so an extData key such as
            // Content-Type replaces the default value.
            if (extData != null && !extData.isEmpty()) {
                headers.putAll(extData);
            }
            String uploadData = new Gson().toJson(receiptData);
            // Counts bytes rather than characters, so "é" adds 2 under UTF-8; it is set after
            // extData, so this computed value always wins.
            headers.put("Content-Length", String.valueOf(uploadData.getBytes().length));
            LogUtil.log(LOG_TAG, "uploadPush= start");
            // The upload runs on the io scheduler, so this method returns as soon as the
            // subscription is made.
            Observable.create(appEmitter -> uploadReceipt(uploadData, receiptUrl, headers, appEmitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(new Observer() {
                public void handleResult(Void result) {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Object object) {
                    BlockTracer2.begin(77068);
                    handleResult((Void) object);
                    BlockTracer2.end(77068);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            LogUtil.log(LOG_TAG, "exception=" + e.getLocalizedMessage());
            e.printStackTrace();
        }
        BlockTracer2.end(77076);

    }

}
