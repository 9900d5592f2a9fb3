/*
 * Passes UI route registration, navigation and URI checks straight to the UIRouter singleton, and
 * keeps no state of its own. Callers reach it only through getInstance.
 */
package com.dorvinia.cylavik.common.base.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.luojilab.component.componentlib.router.ui.UIRouter;

public class UIRouterWrapper {


    public void registerUI(String scheme) {
        UIRouter.getInstance().registerUI(scheme);
    }

    public void unregisterUI(String scheme) {
        UIRouter.getInstance().unregisterUI(scheme);
    }


    public void openUri(Context context, String uri, Bundle bundle) {
        UIRouter.getInstance().openUri(context, uri, bundle);
    }

    public void openUri(Context context, Uri uri, Bundle bundle) {
        UIRouter.getInstance().openUri(context, uri, bundle);
    }

    /**
     * The ForResult variants use UIRouter's openUri overload that takes a requestCode.
     */
    public void openUriForResult(Context context, String uri, Bundle bundle, int requestCode) {
        UIRouter.getInstance().openUri(context, uri, bundle, requestCode);
    }

    public void openUriForResult(Context context, Uri uri, Bundle bundle, int requestCode) {
        UIRouter.getInstance().openUri(context, uri, bundle, requestCode);
    }

    public boolean verifyUri(Uri uri) {
        return UIRouter.getInstance().verifyUri(uri);
    }

    /**
     * The instance is built when this holder class is first initialized, on the first getInstance
     * call, and JVM class initialization makes that happen once even across threads.
     */
    private static class InstanceHolder {
        private static final UIRouterWrapper INSTANCE = new UIRouterWrapper();
    }

    public static UIRouterWrapper getInstance() {
        return UIRouterWrapper.InstanceHolder.INSTANCE;
    }

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private UIRouterWrapper() {
    }
}
