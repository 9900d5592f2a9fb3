/*
 * Keeps a lazily cached application context taken from AppContext, and checks whether a camera can
 * be opened and configured with the legacy Camera API.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils;

import android.content.Context;
import android.hardware.Camera;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

import com.zxy.tiny.Tiny;

public class CameraUtils {

    private static Context appContext;

    /**
     * Caches the application context on first call and initializes the Tiny singleton
     * with it. Any caller, ResourceUtils included, therefore triggers that initialization.
     */
    public static Context getContext(){
        BlockTracer2.methodIn(12858);
        // Once a non-null context is cached, Tiny init never runs again; if AppContext returns
        // null, the next call repeats both steps.
        if (appContext == null){
            appContext = AppContext.getContext();
            Tiny.getInstance().init(AppContext.getApplication());
        }
        BlockTracer2.methodOut(12858);
        return appContext;
    }

    /**
     * 判断手机是否有摄像头。
     */
    public static boolean isCameraAvailable() {
        BlockTracer2.methodIn(12857);
        boolean result = true;

        Camera camera = null;
        try {
            // Camera.open() returns null when there is no back-facing camera, so getParameters
            // then throws and result becomes false; a camera held elsewhere also makes open throw,
            // so false means unusable now, not only absent.
            camera = Camera.open();
            Camera.Parameters mParameters = camera.getParameters();
            camera.setParameters(mParameters);

        } catch (Exception e) {
            result = false;
        }

        // Releases whenever open succeeded, including when the parameter calls threw, so the
        // camera is not left held.
        if (camera != null) {
            camera.release();
        }

        BlockTracer2.methodOut(12857);
        return result;
    }
}
