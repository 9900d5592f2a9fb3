package com.dorvinia.cylavik.sdk.platformtools;

import android.content.Context;

/**
 * The application context, as AppContext holds it.
 */
public final class ApplicationContext {
    private ApplicationContext() {
    }

    public static Context getContext() {
        return AppContext.getContext();
    }
}
