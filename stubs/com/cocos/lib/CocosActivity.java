// Stand-in for the Cocos Creator engine's Android runtime (com.cocos.lib, not served by Maven Central). A whole game
// engine is not rebuilt: this controller keeps the game view (a plain SurfaceView, nothing drawn) and
// its pause state, and moves the view between the containers the program gives it. The game bundle's scenes are not
// written: once the game view first has a container, the hall scene counts as loaded and the script side tells the
// host so, as the game's hall does ("responseOcMethod" with method notifyGamehallLoaded), on the main looper.
package com.cocos.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public class CocosActivity {
    private static CocosActivity controller;

    private final Activity hostActivity;
    private SurfaceView surfaceView;
    private View placeHolderView;
    private boolean paused;
    private boolean hallLoaded;

    public CocosActivity(Activity hostActivity, Application application) {
        this.hostActivity = hostActivity;
    }

    public static CocosActivity getController() {
        return controller;
    }

    public void onCreate(Bundle savedInstanceState) {
        surfaceView = new SurfaceView(hostActivity);
        controller = this;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setPlaceHolderView(View view) {
        placeHolderView = view;
    }

    private void moveTo(ViewGroup container) {
        if (surfaceView == null || container == null) return;
        if (surfaceView.getParent() instanceof ViewGroup) ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        container.addView(surfaceView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!hallLoaded) {
            hallLoaded = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (surfaceView != null) {
                    JsbBridgeWrapper.getInstance().dispatchEventToNative("responseOcMethod", "{\"method\":\"notifyGamehallLoaded\"}");
                }
            });
        }
    }

    boolean hallLoaded() {
        return hallLoaded && surfaceView != null;
    }

    public void preloadView(ViewGroup container) {
        preloadView(container, false);
    }

    public void preloadView(ViewGroup container, boolean hidden) {
        moveTo(container);
        if (surfaceView != null) surfaceView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public void recoverView(ViewGroup container) {
        moveTo(container);
        if (surfaceView != null) surfaceView.setVisibility(View.VISIBLE);
        paused = false;
    }

    public void hibernateGameView() {
        paused = true;
    }

    public boolean isGamePause() {
        return paused;
    }

    public void onAppForeground() {
        paused = false;
    }

    public void onAppBackground() {
        paused = true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onTrimMemory(int level) {
    }

    public void onDestroy() {
        if (surfaceView != null && surfaceView.getParent() instanceof ViewGroup) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        surfaceView = null;
        if (controller == this) controller = null;
    }
}
