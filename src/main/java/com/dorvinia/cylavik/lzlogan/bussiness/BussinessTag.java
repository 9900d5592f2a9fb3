/*
 * Source-retained annotation holding the string business tags for web view, JS function and async
 * upload work.
 */
package com.dorvinia.cylavik.lzlogan.bussiness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 业务标识
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BussinessTag {
    String WEBVIEW_TAG = "WebView";
    String JS_FUNCTION_TAG = "JSFunction";
    String ASYNC_UPLOAD_TAG = "AsyncUpload";
}
