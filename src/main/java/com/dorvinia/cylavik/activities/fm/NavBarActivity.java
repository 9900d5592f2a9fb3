/*
 * Hosts a screen whose lifecycle, input and result callbacks are almost all passed on to whatever
 * delegate NavSwitcherController reports as current, and offers static builders for launch intents
 * that carry tab routing data. The controller is created in onCreate, so until then every
 * forwarding method only runs the base behaviour. Each method wraps its body in a
 * _TracePerformance start/end pair with one shared id, and the end call is repeated before every
 * return so that no path leaves a trace open. Lifecycle hooks call super first and then the
 * delegate.
 */
package com.dorvinia.cylavik.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.clickreport.ClickReporter;

import com.zentezo.component.tekiapm.tracer.block._TracePerformance;
import com.dorvinia.cylavik.activities.fm.switcher.NavSwitcherController;
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData;
import com.dorvinia.cylavik.common.base.views.activitys.NeedLoginOrRegisterActivity;
import com.dorvinia.cylavik.commonbusiness.bean.HomeTabRouterData;
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab;
import com.dorvinia.cylavik.game_center.controllers.IGameProcessController;
import com.dorvinia.cylavik.game_center.core.PCGameCenter;
import com.dorvinia.cylavik.game_center.service.events.GameProcessEvent;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.utils.StatusBarUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class NavBarActivity extends NeedLoginOrRegisterActivity {

    public static final int NAV_TAB_ACTIVITIES = 0;//活动tab
    public static final int NAV_TAB_GAME = 1;
    public static final int NAV_TAB_ROOM_HOME = 2;//房间tab
    public static final int NAV_TAB_SOCIAL = 3;

    /**
     * Matches the platform's KeyEvent.KEYCODE_BACK value and is compared with the raw key code in
     * onKeyDown.
     */
    private static final int BACK_KEY_CODE = 4;
    /**
     * Equals NAV_TAB_GAME, so the default index is 1.
     */
    public static final int DEFAULT_INDEX = NAV_TAB_GAME; // 默认显示index
    /**
     * Null until onCreate runs, which is why every use checks it first, together with its current
     * delegate.
     */
    @Nullable
    private NavSwitcherController switcherController;

    public static final String NAV_TYPE = "nav_type";

    /**
     * Extra key written by every builder below; intentForGame writes it with a null value.
     */
    public static final String LAUNCH_ACTION = "after_action";
    public static final String SHOW_PUB_GUIDE = "show_pub_guide";
    public static final String DELAY_LOAD = "delay_load";

    /**
     * Makes the status bar transparent with light rather than dark icons; onCreate calls it right
     * after super.onCreate.
     */
    private void setupWindow() {
        _TracePerformance.start(1177);
        StatusBarUtils2.setStatusBarTransparent(this);
        StatusBarUtils2.setStatusBarDarkFont(this, false);
        _TracePerformance.end(1177);
    }

    /**
     * Builds the intent from a destination identifier resolved through HomeTab, packing the page
     * index, city code, image load mode and channel into a single HomeTabRouterData extra instead
     * of a separate "page_id" extra. It writes no pub-guide or delay-load flags.
     */
    public static Intent intentFor(Context context,
                                   String destIdentifier,
                                   String firstRouteIdentifier,
                                   String cityCode,
                                   int index,
                                   String afterAction,
                                   int imageLoadMode,
                                   String channelId) {
        _TracePerformance.start(1168);
        IntentBuilder intentBuilder = new IntentBuilder(context,NavBarActivity.class);
        HomeTab homeTab = HomeTab.Companion.fromDestIdentifier(destIdentifier);
        HomeTabRouterData tabRouterData = new HomeTabRouterData(homeTab, firstRouteIdentifier, cityCode,
                index,
                imageLoadMode,
                channelId);
        intentBuilder.putExtra("tab_nav_data",tabRouterData);
        intentBuilder.putString(LAUNCH_ACTION, afterAction);


        // Side effect of building the intent: if a game center exists and is not paused, its game
        // process controller is told the user is going back to the lobby. This happens even if the
        // returned intent is never started.
        PCGameCenter pcGameCenter = PCGameCenter.getCenter();
        if(pcGameCenter != null && !pcGameCenter.isPaused()){
            IGameProcessController iGameProcessController =
                    (IGameProcessController) pcGameCenter.getControllerByType(0);
            // The callback ignores the Boolean it receives and always dispatches a close event
            // through the game center.
            iGameProcessController.notifyGameBackLobby(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean b) {
                    _TracePerformance.start(1127);
                    Unit unit = postGameLobbyEvent(b);
                    _TracePerformance.end(1127);
                    return unit;
                }

                private Unit postGameLobbyEvent(Boolean b) {
                    _TracePerformance.start(1126);
                    PCGameCenter.getCenter().dispatchEvent(GameProcessEvent.getCloseEvent());
                    _TracePerformance.end(1126);
                    return null;
                }
            });
        }

        Intent intent = intentBuilder.build();
        _TracePerformance.end(1168);
        return intent;
    }

    /**
     * Uses the tab's own router data, so homeTab must be non-null or getRouterData throws. The
     * index travels as the "page_id" int extra, next to the two boolean flags.
     */
    public static Intent intentFor(Context context, HomeTab homeTab, int index,
                                   String afterAction,
                                   boolean showPubGuide,
                                   boolean delayLoad) {
        _TracePerformance.start(1169);
        IntentBuilder intentBuilder = new IntentBuilder(context,NavBarActivity.class);
        intentBuilder.putExtra("tab_nav_data",homeTab.getRouterData());
        intentBuilder.putInt("page_id", index);
        intentBuilder.putBoolean(SHOW_PUB_GUIDE, showPubGuide);
        intentBuilder.putBoolean(DELAY_LOAD, delayLoad);
        intentBuilder.putString(LAUNCH_ACTION, afterAction);
        Intent intent = intentBuilder.build();
        _TracePerformance.end(1169);
        return intent;
    }

    /**
     * Fixed launch into the game tab: page 0, no pub guide, delayed loading on, and no launch
     * action.
     */
    public static Intent intentForGame(Context context) {
        _TracePerformance.start(1170);
        IntentBuilder intentBuilder = new IntentBuilder(context,NavBarActivity.class);
        intentBuilder.putExtra("tab_nav_data", HomeTab.Game.getRouterData());
        intentBuilder.putInt("page_id", 0);
        intentBuilder.putBoolean(SHOW_PUB_GUIDE, false);
        intentBuilder.putBoolean(DELAY_LOAD, true);
        intentBuilder.putString(LAUNCH_ACTION, null);
        Intent intent = intentBuilder.build();
        _TracePerformance.end(1170);
        return intent;
    }

    /**
     * Does nothing when there is no controller or no current delegate; otherwise the delegate
     * handles the index.
     */
    public void switchTab(int index) {
        _TracePerformance.start(1171);
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onTabSelected(index);
        _TracePerformance.end(1171);
    }

    /**
     * Despite its name, this returns the current delegate's isVisible result, and false when there
     * is no controller or delegate.
     */
    public boolean isNavTabChatIndexNow() {
        _TracePerformance.start(1174);
        if (switcherController != null && switcherController.getCurrent() != null) {
            boolean g = switcherController.getCurrent().isVisible();
            _TracePerformance.end(1174);
            return g;
        }
        _TracePerformance.end(1174);
        return false;
    }

    /**
     * Passes the room and extra data to the current delegate; the call is dropped silently if none
     * exists.
     */
    public void showLiveFragment(String room, LiveExtendData extendData) {
        _TracePerformance.start(1175);
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onLiveChanged(room, extendData);
        _TracePerformance.end(1175);
    }

    public void destroyLiveFragment() {
        _TracePerformance.start(1176);
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onLiveClosed();
        _TracePerformance.end(1176);
    }

    /**
     * The Boolean is passed through as given and may be null.
     */
    public void onGameBackToPage(Boolean isGameMode) {
        _TracePerformance.start(1173);
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onGameBackToPage(isGameMode);
        _TracePerformance.end(1173);
    }

    /**
     * The window is set up and given a translucent format before the controller is created, so the
     * controller is built against an already configured window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        _TracePerformance.start(1179);
        super.onCreate(savedInstanceState);
        setupWindow();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        switcherController=new NavSwitcherController(this);
        _TracePerformance.end(1179);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        _TracePerformance.start(1178);
        super.onNewIntent(intent);
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onNewIntent(intent);
        _TracePerformance.end(1178);
    }

    /**
     * If the current delegate's onTouchEvent returns true, the event counts as consumed and super
     * is skipped, so no view in the hierarchy gets it. The method returns false on every path,
     * whatever super returns.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        _TracePerformance.start(1180);
        boolean dispatchEvent = switcherController == null || switcherController.getCurrent() == null ||
                !switcherController.getCurrent().onTouchEvent(ev);
        if (dispatchEvent) {
            super.dispatchTouchEvent(ev);
        }
        _TracePerformance.end(1180);
        return false;
    }

    /**
     * The base pause handling runs only while the controller reports its current delegate as main;
     * otherwise it is skipped entirely.
     */
    @Override
    public void onRealPause() {
        _TracePerformance.start(1181);
          if(switcherController != null && switcherController.isCurrentMain()) {
            super.onRealPause();
        }
        _TracePerformance.end(1181);
    }

    /**
     * Mirrors onRealPause: the base resume runs only while the controller reports its current
     * delegate as main.
     */
    @Override
    public void onRealResume() {
        _TracePerformance.start(1182);
        if (switcherController != null && switcherController.isCurrentMain()) {
            super.onRealResume();
        }
        _TracePerformance.end(1182);

    }

    /**
     * Here and in the hooks that follow, super runs before the delegate, so the delegate sees the
     * activity already in the new state.
     */
    @Override
    protected void onPause() {
        _TracePerformance.start(1183);
        super.onPause();
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onPause();
        _TracePerformance.end(1183);
    }

    @Override
    protected void onStop() {
        _TracePerformance.start(1184);
        super.onStop();
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onStop();
        _TracePerformance.end(1184);
    }

    @Override
    protected void onStart() {
        _TracePerformance.start(1185);
        super.onStart();
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onStart();
        _TracePerformance.end(1185);
    }

    @Override
    protected void onResume() {
        _TracePerformance.start(1186);
        super.onResume();
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onResume();
        _TracePerformance.end(1186);
    }

    @Override
    public void onAttachedToWindow() {
        _TracePerformance.start(1187);
        super.onAttachedToWindow();
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onAttachedToWindow();
        _TracePerformance.end(1187);
    }

    @Override
    public void onDetachedFromWindow() {
        _TracePerformance.start(1188);
        super.onDetachedFromWindow();
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onDetachedFromWindow();
        _TracePerformance.end(1188);
    }

    /**
     * The log line comes before super, and the delegate's onDestroy runs after the activity's own
     * teardown.
     */
    @Override
    protected void onDestroy() {
        _TracePerformance.start(1189);
        Logz.tag("MemoryRecycler")
                .d("NavBarActivity.onDestroy");
        super.onDestroy();
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onDestroy();
        _TracePerformance.end(1189);
    }

    /**
     * The delegate is released right after super.finish(), which runs before onDestroy, so the
     * delegate gets onRelease first and onDestroy later.
     */
    @Override
    public void finish() {
        _TracePerformance.start(1190);
        super.finish();
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onRelease();
        _TracePerformance.end(1190);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        _TracePerformance.start(1191);
        super.onWindowFocusChanged(hasFocus);
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onWindowFocusChanged(hasFocus);
        _TracePerformance.end(1191);
    }
    /**
     * Permission results reach the base class first and then the current delegate with the same
     * arrays.
     */
    @Override
     public void  onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        _TracePerformance.start(1192);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onRequestPermissionsResult(requestCode, permissions, grantResults);
        _TracePerformance.end(1192);
    }
    /**
     * Results are passed on unchanged, and data may be null, as the platform allows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        _TracePerformance.start(1193);
        super.onActivityResult(requestCode, resultCode, data);
        if (switcherController != null && switcherController.getCurrent() != null)
            switcherController.getCurrent().onActivityResult(requestCode, resultCode, data);
        _TracePerformance.end(1193);
    }
    /**
     * Only the first back press (repeat count 0) goes to the current delegate, and its return
     * value decides whether the event counts as consumed. Held back presses, other keys, or a
     * missing delegate fall through to the base handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        _TracePerformance.start(1194);
        if (BACK_KEY_CODE == keyCode && event.getRepeatCount() == 0) {
            if (switcherController != null && switcherController.getCurrent() != null) {
                boolean consum = switcherController.getCurrent().onKeyDown(keyCode, event);
                _TracePerformance.end(1194);
                return consum;
            } else {

                boolean consum = super.onKeyDown(keyCode, event);
                _TracePerformance.end(1194);
                return consum;
         }

        }else {
            boolean consum = super.onKeyDown(keyCode, event);
            _TracePerformance.end(1194);
            return consum;
        }
    }

    /**
     * Reaches the base key handling directly without going through the routing in onKeyDown.
     * Calling onKeyDown here instead would send a back press to the delegate again.
     */
    public boolean onSuperKeyDown(int keyCode, KeyEvent event) {
        _TracePerformance.start(1195);
        boolean onSuperKeyDown = super.onKeyDown(keyCode, event);
        _TracePerformance.end(1195);
        return onSuperKeyDown;
    }

    /**
     * The back press is reported only after the base handling runs.
     */
    @Override
    public void onBackPressed() {
        _TracePerformance.start(1196);
        super.onBackPressed();
        ClickReporter.reportBackPressed();
        _TracePerformance.end(1196);
    }

}
