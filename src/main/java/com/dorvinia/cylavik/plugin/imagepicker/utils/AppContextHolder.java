/*
 * Obtains the process's Application context without being handed one, by reflectively calling the
 * platform's hidden ActivityThread.currentApplication() and asking the result for its application
 * context. Any failure along that path is printed and turned into a null return.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils;

import android.app.Application;
import android.content.Context;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.lang.reflect.Method;

public final class AppContextHolder {
    /**
     * Never call this before the application existing.
     */
    public static Context getApplicationContext() {
        BlockTracer2.methodIn(12897);
        try {
            // If currentApplication yields null, the next line throws a NullPointerException,
            // which the catch below also turns into a null return.
            final Application application = getCurrentApplication();
            Context applicationContext = application.getApplicationContext();
            BlockTracer2.methodOut(12897);
            return applicationContext;
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        BlockTracer2.methodOut(12897);
        return null;
    }

    private static Application getCurrentApplication() throws Exception {
        BlockTracer2.methodIn(12898);
        // currentApplication is static, so invoke gets a null receiver and no arguments.
        final Class<?> activityThreadClazz = Class.forName("android.app.ActivityThread");
        final Method method = activityThreadClazz.getMethod("currentApplication");
        Application application = (Application) method.invoke(null, (Object[]) null);
        BlockTracer2.methodOut(12898);
        return application;
    }
}
