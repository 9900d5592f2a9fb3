/*
 * Base activity that other screens extend to get a shared lifecycle, layout, dialog and system-UI
 * setup. Each lifecycle override pushes an ActivityEvent into a BehaviorSubject that backs the
 * RxLifecycle transformers, notifies a LifecycleObservable, and fans out to callbacks registered
 * through this class's own ActivityLifecycleCallbacks interface. The onRealResume and onRealPause
 * hooks run only after onCreate has finished. They handle analytics, the invitation and
 * live-player float balls, and delayed background-music checks. Every setContentView variant
 * places content inside the main_content container of activity_base, and most dialog helpers
 * return early once the activity is finishing or destroyed.
 */
package com.dorvinia.cylavik.common.base.views.activitys;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.process.AppProcessUtils;
import app.process.DisplayUtils;
import app.state.SelectionHolder;

import com.tortevan.protocol.live.bean.SimpleLive;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.events.InvitationStatusChangeEvent;
import com.dorvinia.cylavik.common.base.events.InvitationStatusType;
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil;
import com.dorvinia.cylavik.common.base.router.provider.host.IHostModuleService;
import com.dorvinia.cylavik.common.base.router.provider.host.ILiveRoomService;
import com.dorvinia.cylavik.common.base.utils.ActivityUtils;
import com.dorvinia.cylavik.common.base.utils.BgMusicResumeChecker;
import com.dorvinia.cylavik.common.base.utils.ToastUtils2;
import com.dorvinia.cylavik.common.base.utils.analysis.ThirdPartyAnalytics;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.common.managers.ActivityStack;
import com.dorvinia.cylavik.common.managers.ScreenShotListenManager;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.language.MultiLanguageManager;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.network.drarozo.BaseSceneWrapper;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.SqliteDB;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.model.ILifecycleListener;
import com.dorvinia.cylavik.utils.LanguageManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import location.LifecycleObservable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * The ILifecycleListener side is served by lifecycle, bindUntilEvent, bindToLifecycle,
 * getLifecycleObservable and getLifecycleTransformer, all backed by lifecycleSubject. The
 * CustomAdapt side is served by getSizeInDp and isBaseOnWidth.
 */
public class BaseActivity extends AppCompatActivity implements ILifecycleListener<ActivityEvent>, CustomAdapt {
    private static final String imagePickerStateKey = "image_picker_in_state";
    /**
     * Only used divided by five, which gives the 600 ms delay before the background-music checks
     * in onRealResume and resumeMusic.
     */
    private static final int DEFAULT_DELAY_MS = 3 * 1000;
    /**
     * A BehaviorSubject replays the most recent ActivityEvent to each new subscriber, so a stream
     * bound late still learns the current stage; lifecycle() hands it out read-only.
     */
    private final io.reactivex.subjects.BehaviorSubject<ActivityEvent> lifecycleSubject = io.reactivex.subjects.BehaviorSubject.create();
    private Handler handler;
    protected DialogController progressDialog;//进度View
    public boolean isShowPlayerView = true;
    /**
     * Zero means adjustDensity has not yet captured the application's density on this instance.
     * Both fields are filled together, and scaledDensity is later refreshed when the system font
     * size changes.
     */
    private float density = 0;
    private float scaledDensity = 0;
    /**
     * 记录Activity创建的Dialog
     */
    private LinkedList<WeakReference<Dialog>> dialogs = new LinkedList<>();
    /**
     * Receives an integer code next to each ActivityEvent pushed from the lifecycle overrides and
     * is handed out unchanged by getLifecycleObservable.
     */
    private LifecycleObservable lifecycleObservable = new LifecycleObservable();
    //是否处于暂停状态
    public boolean isPause = false;
    protected boolean isInitDone = false;
    /**
     * 本页面是否响应截屏
     */
    private boolean screenShotRespond = true;
    /**
     * Stays null until onCreate creates it, so onRealPause checks for null before telling it to
     * stop listening.
     */
    @Nullable
    private ScreenShotListenManager screenShotListener;

    /**
     * Cache for the main_content container. setBaseLayout clears it each time activity_base is
     * inflated again, so getRootView looks the container up afresh.
     */
    private FrameLayout rootLayout;

    /**
     * Null until the first registerActivityLifecycleCallbacks call; the dispatchers also use the
     * list itself as the lock while they copy it.
     */
    private ArrayList<ActivityLifecycleCallbacks> lifecycleCallbacks;
    private Disposable lifecycleDisposable;

    // 是否onCreate执行了，防止onResume, 抢先于onCreate被调用
    private boolean isCreated = false;

    /**
     * Rescales both the application's and this activity's DisplayMetrics so the screen is 360 dp
     * wide, but only when that lowers the density. Example: widthPixels 1080 gives targetDensity
     * 3.0 and targetDpi 480. With a current density of 3.5 the metrics become 3.0; with 2.75 the
     * method returns untouched because 3.0 is larger. scaledDensity keeps the font ratio: captured
     * 3.5 and 3.85 give 3.0 × 1.1 = 3.3.
     */
    private void adjustDensity(final Activity activity, final Application application) {
        BlockTracer2.enter(51892);
        //1.get screen density/scaledDensity used to adapt
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        // The first call on an instance records the original values and registers the
        // ComponentCallbacks, so the listener is added once per instance rather than on every
        // call.
        if (density == 0) {
            density = displayMetrics.density;
            scaledDensity = displayMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(@NonNull Configuration newConfig) {
                    BlockTracer2.enter(51058);
                    // A system font-size change refreshes only scaledDensity; density stays at its
                    // captured value, so the next adjustment picks up the new font ratio.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        //update scaledDensity when font changed in system setting
                        scaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                    BlockTracer2.exit(51058);
                }

                @Override
                public void onLowMemory() { }
            });
        }
        //2.get target adapt density for the screen, based on a width of 360
        float targetDensity = displayMetrics.widthPixels / 360.0f;
        //3.keep scaledDensity in the same proportion to density
        float targetScaledDensity = targetDensity * (scaledDensity / density);
        //4.get the target densityDpi, 160 dpi per density unit
        int targetDpi = (int) (160 * targetDensity);

        Logz.tag("Test_Scale_Density").d("density: " + displayMetrics.density + ", targetDensity: " + targetDensity);

        //5.skip when the target density is larger than the current one
        if (targetDensity > displayMetrics.density) {
            BlockTracer2.exit(51892);
            return;
        }

        //apply to the application display metrics
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaledDensity;
        displayMetrics.densityDpi = targetDpi;

        //apply to the activity display metrics
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDpi;

        Logz.tag("Test_Scale_Density")
                .d("density: " + activityDisplayMetrics.density
                        + " scaledDensity: " + activityDisplayMetrics.scaledDensity
                        + " densityDpi: " + activityDisplayMetrics.densityDpi);
        BlockTracer2.exit(51892);
    }

    /**
     * 标记mCalled字段值来标记生命周期方法是否被回调
     */
    private void markCalled() {
        BlockTracer2.enter(51890);
        try {
            // Activity sets mCalled when its own lifecycle code runs, and the framework throws
            // SuperNotCalledException if it is still false after onResume. Forcing it through
            // reflection lets onResume survive a throwing super.onResume. If the field is missing
            // or inaccessible, only a stack trace is printed.
            Field activityField = Activity.class.getDeclaredField("mCalled");
            activityField.setAccessible(true);
            activityField.setBoolean(this, true);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException noSuchFieldException) {
            noSuchFieldException.printStackTrace();
        }
        BlockTracer2.exit(51890);
    }

    /**
     * Returns a copy taken under the list's lock, or null when nothing is registered or the list
     * is empty. Each dispatcher therefore loops over a fixed array, and a callback that registers
     * or unregisters during dispatch does not disturb the loop.
     */
    private Object[] getLifecycleCallbacksArray() {
        BlockTracer2.enter(51886);
        Object[] callbacksArray = null;
        if (lifecycleCallbacks != null) {
            synchronized (lifecycleCallbacks) {
                if (lifecycleCallbacks.size() > 0) {
                    callbacksArray = lifecycleCallbacks.toArray();
                }
            }
        }
        BlockTracer2.exit(51886);
        return callbacksArray;
    }

    /**
     * Each dispatcher below follows the same pattern: take the copy, skip when it is null, and
     * call the matching method on every callback in registration order.
     */
    private void dispatchActivityCreated() {
        BlockTracer2.enter(51879);
        Object[] callbacks = getLifecycleCallbacksArray();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((ActivityLifecycleCallbacks) callback).onActivityCreated();
            }
        }
        BlockTracer2.exit(51879);
    }

    private void dispatchActivityDestroyed() {
        BlockTracer2.enter(51885);
        Object[] callbacks = getLifecycleCallbacksArray();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((ActivityLifecycleCallbacks) callback).onActivityDestroyed();
            }
        }
        BlockTracer2.exit(51885);
    }

    private void dispatchActivityPaused() {
        BlockTracer2.enter(51882);
        Object[] callbacks = getLifecycleCallbacksArray();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((ActivityLifecycleCallbacks) callback).onActivityPaused();
            }
        }
        BlockTracer2.exit(51882);
    }

    private void dispatchActivityResumed() {
        BlockTracer2.enter(51881);
        Object[] callbacks = getLifecycleCallbacksArray();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((ActivityLifecycleCallbacks) callback).onActivityResumed();
            }
        }
        BlockTracer2.exit(51881);
    }

    private void dispatchActivitySaveInstanceState() {
        BlockTracer2.enter(51884);
        Object[] callbacks = getLifecycleCallbacksArray();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((ActivityLifecycleCallbacks) callback).onActivitySaveInstanceState();
            }
        }
        BlockTracer2.exit(51884);
    }

    private void dispatchActivityStarted() {
        BlockTracer2.enter(51880);
        Object[] callbacks = getLifecycleCallbacksArray();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((ActivityLifecycleCallbacks) callback).onActivityStarted();
            }
        }
        BlockTracer2.exit(51880);
    }

    private void dispatchActivityStopped() {
        BlockTracer2.enter(51883);
        Object[] callbacks = getLifecycleCallbacksArray();
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((ActivityLifecycleCallbacks) callback).onActivityStopped();
            }
        }
        BlockTracer2.exit(51883);
    }

    private boolean isImagePickerInState() {
        BlockTracer2.enter(51862);
        // A key that was never written reads as false, so a missing entry counts as not in the
        // picker state.
        boolean inState = AppContext.getPreferences(0).getBoolean(imagePickerStateKey, false);
        BlockTracer2.exit(51862);
        return inState;
    }

    /**
     * Lets content draw behind transparent status and navigation bars, and into the display cutout
     * on Android 9 and later. It hides both bars in sticky immersive mode, so a swipe shows them
     * only briefly, and also hides any support action bar. It runs in onCreate before
     * super.onCreate and again on every window focus change.
     */
    private void setImmersiveMode() {
        BlockTracer2.enter(51846);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setAttributes(lp);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY//粘性沉浸式
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        BlockTracer2.exit(51846);
    }

    /**
     * Reads the platform's internal Window styleable array and calls the hidden
     * ActivityInfo.isTranslucentOrFloating through reflection to judge the current theme. Any
     * reflection failure is caught and reported as false, so the caller then applies the
     * orientation as usual.
     */
    private boolean isTranslucent() {
        BlockTracer2.enter(51806);
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // Recycled in finally so the TypedArray is released even when the reflective call
                // throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.exit(51806);
        return isTranslucentOrFloating;
    }

    /**
     * Returning false leaves the touch unconsumed, so the ScrollView still scrolls while the
     * keyboard is hidden.
     */
    private boolean onTouchHideKeyboard(View v, MotionEvent event) {
        BlockTracer2.enter(51896);
        hideSoftKeyboard();
        BlockTracer2.exit(51896);
        return false;
    }

    private void clearImagePickerState() {
        BlockTracer2.enter(51863);
        // commit writes synchronously, so the key is gone before this method returns.
        AppContext.getPreferences(0).edit().remove(imagePickerStateKey).commit();
        BlockTracer2.exit(51863);
    }

    /**
     * 记录Dialog，在onDestroy时统一关闭
     */
    public void addDialog(Dialog dialog) {
        // Weak references keep this list from holding dialogs alive once they are dropped
        // elsewhere. After onDestroy the list is null, so later calls are ignored.
        BlockTracer2.enter(51866);
        if (dialog != null && dialogs != null) {
            dialogs.add(new WeakReference<>(dialog));
        }
        BlockTracer2.exit(51866);
    }

    /**
     * Parameterless activity-scoped callbacks, separate from the platform's
     * Application.ActivityLifecycleCallbacks. Six of them fire after the matching ActivityEvent
     * has been pushed; onActivitySaveInstanceState fires after super.onSaveInstanceState, which
     * pushes no event.
     */
    public interface ActivityLifecycleCallbacks {
        void onActivityCreated();

        void onActivityDestroyed();

        void onActivityPaused();

        void onActivityResumed();

        void onActivitySaveInstanceState();

        void onActivityStarted();

        void onActivityStopped();
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        BlockTracer2.enter(51888);
        // Everything in the override is replaced by the base context's current configuration
        // except uiMode, so only the override's uiMode (for example a night-mode flag) survives. A
        // null override is passed through unchanged.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
        BlockTracer2.exit(51888);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        BlockTracer2.enter(51887);
        // Wrapping before super means every resource lookup of this activity, including those
        // during onCreate, resolves against the locale held by LanguageManager.
        super.attachBaseContext(
                LanguageManager.INSTANCE.wrapWithCurrentLocale(newBase)
        );
        BlockTracer2.exit(51887);
    }

    /**
     * All three defaultEnd overloads end in ToastUtils2.showNetErrorToast; this one and the
     * four-argument one always pass isShowTip as true.
     */
    public void defaultEnd(BaseSceneWrapper.SceneException e) {
        BlockTracer2.enter(51868);
        defaultEnd(e.errType, true, e.errCode, e.errMsg, e.scene);
        BlockTracer2.exit(51868);
    }

    public void dismissProgressDialog() {
        BlockTracer2.enter(51838);
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes the next showProgressDialog build a new dialog instead of
            // updating one that is already dismissed.
            progressDialog = null;
        }
        BlockTracer2.exit(51838);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        BlockTracer2.enter(51860);
        boolean result = false;
        // An IllegalArgumentException thrown during dispatch is printed and reported as an
        // unconsumed event (false) instead of ending the activity; other exceptions still
        // propagate.
        try {
            result = super.dispatchTouchEvent(event);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
            BlockTracer2.exit(51860);
            return false;
        }
        BlockTracer2.exit(51860);
        return result;
    }

    @Override
    public void finish() {
        BlockTracer2.enter(51859);
        LegacyLog.debug("%s finish", this.getClass().getSimpleName());
        super.finish();
        BlockTracer2.exit(51859);
    }

    @Override
    public AssetManager getAssets() {
        BlockTracer2.enter(51891);
        // On API 21 and 22 only, the AssetManager is taken from getResources(), the
        // configuration-adjusted Resources below, rather than from the wrapped base context.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            AssetManager assetManager = getResources().getAssets();
            BlockTracer2.exit(51891);
            return assetManager;
        }
        AssetManager assetManager = super.getAssets();
        BlockTracer2.exit(51891);
        return assetManager;
    }

    /**
     * Builds the dialog but, unlike the showPosiNaviDialog overloads, does not show it. Callers
     * get null when the activity is finishing or destroyed and must check for it.
     */
    public DialogController getPosiNaviDialog(String title, final String msg, String positiveButtonText, String negativeButtonText, final Runnable posiAction, final Runnable naviAction) {
        BlockTracer2.enter(51829);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51829);
            return null;
        }
        Dialog dialog = CommonDialog.createCommonDialogWithOptions(this, title, msg, positiveButtonText, naviAction, negativeButtonText, posiAction, true);
        DialogController dialogController = new DialogController(this, dialog);
        BlockTracer2.exit(51829);
        return dialogController;
    }

    @Override
    public Resources getResources() {
        BlockTracer2.enter(51894);
        // Forces the Resources back to fontScale 1 and the initial display density, so sp sizes
        // ignore the system font setting. Example: fontScale 1.3, or densityDpi 420 against an
        // initial 440, makes it rewrite the values to 1 and 440 and push them through
        // updateConfiguration. When both already match, nothing is touched. It runs on every call.
        Resources resources = super.getResources();
        int targetDensityDpi = DisplayUtils.INSTANCE.getInitialDisplayDensity();
        boolean isDensityChanged = resources.getConfiguration().densityDpi != targetDensityDpi;
        if (resources.getConfiguration().fontScale != 1 || isDensityChanged) {//非默认值
            Configuration configuration = resources.getConfiguration();
            // fix px2sp
            configuration.fontScale = 1;
            configuration.densityDpi = targetDensityDpi;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        BlockTracer2.exit(51894);
        return resources;
    }

    public FrameLayout getRootView() {
        BlockTracer2.enter(51849);
        // Looks main_content up lazily and caches it. It returns null until a layout with that id
        // is set, which setBaseContent relies on to decide whether to inflate activity_base.
        if (rootLayout == null) {
            rootLayout = findViewById(R.id.main_content);
        }
        BlockTracer2.exit(51849);
        return rootLayout;
    }

    public void hideNavigationBar() {
        BlockTracer2.enter(51874);
        // Sets the same flags as setImmersiveMode except SYSTEM_UI_FLAG_HIDE_NAVIGATION. The next
        // focus change calls setImmersiveMode again, which replaces these flags.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
        BlockTracer2.exit(51874);
    }

    public void hideSoftKeyboard() {
        BlockTracer2.enter(51839);
        // With no focused view there is no window token to pass, so nothing happens; the overload
        // below takes the view explicitly.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        BlockTracer2.exit(51839);
    }

    public void hideSoftKeyboard(View view) {
        BlockTracer2.enter(51840);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        BlockTracer2.exit(51840);
    }

    public boolean isLogin() {
        BlockTracer2.enter(51873);
        // Initialises SessionStorage from the SQLite database on first use; if a session still
        // cannot be obtained, the user counts as logged out.
        if (SessionStorage.getSession() == null) {
            SessionStorage.init(SqliteDB.getInstance());
        }
        boolean loggedIn = SessionStorage.getSession() == null ? false
                : SessionStorage.getSession().isLoggedIn();
        BlockTracer2.exit(51873);
        return loggedIn;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BlockTracer2.enter(51871);
        super.onActivityResult(requestCode, resultCode, data);
        BlockTracer2.exit(51871);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        BlockTracer2.enter(51893);
        //非默认值
        if (newConfig.fontScale != 1) {
            // Called only for its side effect: getResources resets fontScale to 1 before super
            // handles the new configuration.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
        BlockTracer2.exit(51893);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(51845);
        // When SelectionHolder's index is -1, protectApp finishes the activity. finish only
        // schedules teardown, so the rest of onCreate still runs.
        if (SelectionHolder.INSTANCE.getIndex() == -1) {
            protectApp();
        }
        LegacyLog.debug("%s onCreate,bundle=%s", this.getClass().getSimpleName(), savedInstanceState);
        // Registration in ActivityStack happens before super.onCreate and is undone in onDestroy.
        ActivityStack.getInstance().addActivity(this);
        // onPrepareLayout, status-bar setup and the immersive flags all run before super.onCreate,
        // so subclasses can prepare and the window flags are set before the framework's own
        // creation work.
        onPrepareLayout();
        ActivityUtils.initStatusBar(this);
        setImmersiveMode();
        super.onCreate(savedInstanceState);
        // CREATE, the observable and the registered callbacks are notified only after
        // super.onCreate has returned.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        lifecycleObservable.notifyEvent(1);
        dispatchActivityCreated();
        getWindow().setFormat(PixelFormat.RGBA_8888);
        screenShotListener = ScreenShotListenManager.newInstance(this);
        MultiLanguageManager.INSTANCE.installLayoutInflaterFactory(this);
        // Set last, so onRealResume and onRealPause stay off if onCreate threw before this point.
        isCreated = true;
        BlockTracer2.exit(51845);
    }

    @Override
    protected void onDestroy() {
        BlockTracer2.enter(51812);
        // DESTROY is emitted first, so RxLifecycle-bound streams end before the dialogs are
        // dismissed and the callbacks are told.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        lifecycleObservable.notifyEvent(6);
        // Every tracked dialog that is still alive is dismissed so no dialog window outlives the
        // activity. The list is then nulled, which turns addDialog and removeDialog into no-ops.
        for (WeakReference<Dialog> dialogRef : dialogs) {
            if (dialogRef != null && dialogRef.get() != null) {
                dialogRef.get().dismiss();
            }
        }
        dialogs = null;

        dispatchActivityDestroyed();

        ActivityStack.getInstance().removeActivity(this);
        LegacyLog.debug("%s onDestroy", this.getClass().getSimpleName());

        if (lifecycleDisposable != null) {
            lifecycleDisposable.dispose();
        }
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        BlockTracer2.exit(51812);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        BlockTracer2.enter(51844);
        super.onNewIntent(intent);
        BlockTracer2.exit(51844);
    }

    @Override
    protected void onPause() {
        BlockTracer2.enter(51809);
        LegacyLog.debug("%s onPause", this.getClass().getSimpleName());
        // PAUSE is pushed before super.onPause while isPause flips only after it, so a subscriber
        // reacting to PAUSE still reads isPause as false.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        lifecycleObservable.notifyEvent(4);
        super.onPause();
        isPause = true;
        dispatchActivityPaused();

        if(isCreated){//防止onResume, 抢先于onCreate被调用
            onRealPause();
        }
        BlockTracer2.exit(51809);
    }

    /**
     * Marks the app inactive unless noTrack() is true, and stops screenshot listening. It also
     * removes the invitation and live-player float balls that onRealResume may have added. The
     * keyboard is hidden only when the activity is finishing.
     */
    protected void onRealPause() {
        BlockTracer2.enter(51810);
        if (isFinishing()) {
            hideSoftKeyboard();
        }

        ThirdPartyAnalytics.reportActivityPause(this);
        if (!noTrack()) {
            ModuleServiceUtil.HostService.lzAppMgrService.setActivatedState(false);
        }

        if (screenShotListener != null) {
            screenShotListener.stopListen();
        }

        ModuleServiceUtil.SocialModuleService.socialModuleService.removeInvitationFloatBall();
        ModuleServiceUtil.LiveRoomService.liveRoomService.removeLivePlayerFloatBall();
        BlockTracer2.exit(51810);
    }

    protected void onRealResume() {
        BlockTracer2.enter(51804);
        Logz.tag("BaseActivity").d("onRealResume");
        if (!noTrack()) {
            ModuleServiceUtil.HostService.lzAppMgrService.setActivatedState(true);
        }

        // The status bar is set light only on Android 6.0, and only when ActivityUtils allows
        // adapting and the bar is white.
        if (ActivityUtils.isStatusBarAdaptable()) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                if (getWindow().getStatusBarColor() == Color.WHITE) {
                    ActivityUtils.setStatusBarLight(this, true);
                }
            }
        }

        ThirdPartyAnalytics.reportActivityResume(this);

        //显示邀请浮窗
        ModuleServiceUtil.SocialModuleService.socialModuleService.addInvitationFloatBallView(this);
        // The live float ball is only handled while a user is logged in.
        if (isLogin()) {
                // Three outcomes. Not minimized hides the ball. Minimized with a current live adds
                // the ball to this activity, shows it and passes the live data. Minimized without
                // one adds the view but keeps it hidden.
                ILiveRoomService liveRoomService = ModuleServiceUtil.LiveRoomService.liveRoomService;
                if (!liveRoomService.isMinimize()) {
                    liveRoomService.hideLivePlayerFloatBall();
                } else {
                    liveRoomService.addLivePlayerFloatBallView(this);
                    SimpleLive currentLive = liveRoomService.getCurrentLive();
                    if (currentLive != null) {
                        liveRoomService.showLivePlayerFloatBall();
                        liveRoomService.setLivePlayerData(currentLive);
                    } else {
                        liveRoomService.hideLivePlayerFloatBall();
                    }
                }
        }
        // Posted on every real resume, with an empty string as the second argument.
        InvitationStatusChangeEvent.Companion.post(
                InvitationStatusType.OPEN_NEW_WINDOW,
                ""
        );

        // 延时检查是否需要恢复背景音乐
        AppDebugFlags.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(50954);
                // Runs 3000 / 5 = 600 ms after resume on the main handler. When changeBgm()
                // returns true the check stops there; otherwise music resumes only if
                // BgMusicResumeChecker approves this activity's class name.
                boolean isNeedResume = BgMusicResumeChecker.INSTANCE.shouldResumeBgMusic(BaseActivity.this, BaseActivity.this.getLocalClassName());
                IHostModuleService hostModuleService = ModuleServiceUtil.HostService.hostModuleService;
                if (hostModuleService.changeBgm()) {
                    BlockTracer2.exit(50954);
                    return;
                }
                if (isNeedResume) {
                    Logz.tag("BgMusicPlayerManager").e("BaseActivity onResume resume music");
                    hostModuleService.playOrPauseMusic(true);
                } else {
                    Logz.tag("BgMusicPlayerManager").e("BaseActivity onResume can't resume music");
                }
                BlockTracer2.exit(50954);
            }
        }, DEFAULT_DELAY_MS / 5);
        BlockTracer2.exit(51804);
    }

    @Override
    protected void onRestart() {
        BlockTracer2.enter(51861);
        super.onRestart();
        BlockTracer2.exit(51861);
    }

    @Override
    protected void onResume() {
        BlockTracer2.enter(51803);

        // A throw from super.onResume is swallowed and markCalled keeps the framework's super-call
        // check from failing. The rest of this method still emits RESUME and dispatches the
        // callbacks.
        try {
            super.onResume();
        } catch (Exception e) {
            //super.onResume抛出异常时，标记生命周期方法已被回调
            markCalled();
        }


        lifecycleSubject.onNext(ActivityEvent.RESUME);
        lifecycleObservable.notifyEvent(3);
        isPause = false;
        dispatchActivityResumed();

        if(isCreated){//防止onResume, 抢先于onCreate被调用
            onRealResume();
        }

        BlockTracer2.exit(51803);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        BlockTracer2.enter(51876);
        super.onSaveInstanceState(outState);
        dispatchActivitySaveInstanceState();
        BlockTracer2.exit(51876);
    }

    @Override
    protected void onStart() {
        BlockTracer2.enter(51802);
        // Creation-side events (CREATE, START, RESUME) are pushed after the super call, while
        // teardown-side ones (PAUSE, STOP, DESTROY) are pushed before it.
        super.onStart();
        LegacyLog.debug("%s onStart", this.getClass().getSimpleName());
        lifecycleSubject.onNext(ActivityEvent.START);
        lifecycleObservable.notifyEvent(2);
        dispatchActivityStarted();
        BlockTracer2.exit(51802);
    }

    @Override
    protected void onStop() {
        BlockTracer2.enter(51811);
        LegacyLog.debug("%s onStop", this.getClass().getSimpleName());
        lifecycleSubject.onNext(ActivityEvent.STOP);
        lifecycleObservable.notifyEvent(5);
        super.onStop();

        dispatchActivityStopped();

        AppDebugFlags.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 150 ms after stopping. Music is paused only if AppProcessUtils reports the
                // whole app out of the foreground, so another foreground activity of the app
                // leaves it playing. A null application context skips the check.
                BlockTracer2.enter(51018);
                if (AppContext.getContext() != null) {
                    boolean isAppInForeground = AppProcessUtils.isAppInForeground(AppContext.getContext());
                    if (!isAppInForeground) {
                        Logz.tag("BgMusicPlayerManager").e("BaseActivity onStop is background，pause music");
                        IHostModuleService hostModuleService = ModuleServiceUtil.HostService.hostModuleService;
                        hostModuleService.playOrPauseMusic(false);
                    } else {
                        Logz.tag("BgMusicPlayerManager").e("BaseCocosActivity onStop is foreground，do nothing");
                    }
                }
                BlockTracer2.exit(51018);
            }
        }, 150);
        BlockTracer2.exit(51811);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        BlockTracer2.enter(51847);
        super.onWindowFocusChanged(hasFocus);
        // Applied on every focus change, whether focus is gained or lost.
        setImmersiveMode();
        BlockTracer2.exit(51847);
    }

    protected void setupListScrollListener(ListView listview) {
        BlockTracer2.enter(51842);
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                BlockTracer2.enter(51051);
                // Only a finger-driven scroll hides the keyboard; flings and the idle state leave
                // it alone.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    hideSoftKeyboard();
                }
                BlockTracer2.exit(51051);
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        BlockTracer2.exit(51842);
    }

    protected void setupScrollTouchListener(ScrollView scrollView) {
        BlockTracer2.enter(51843);
        if (scrollView != null) {
            scrollView.setOnTouchListener((v, event) -> onTouchHideKeyboard(v, event));
        }
        BlockTracer2.exit(51843);
    }

    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callbacks) {
        BlockTracer2.enter(51877);
        // Takes this class's own callback interface, not the platform's. The list is created
        // lazily and accepts duplicates, and a duplicate is then called once per registration.
        if (lifecycleCallbacks == null) {
            lifecycleCallbacks = new ArrayList<>();
        }
        lifecycleCallbacks.add(callbacks);
        BlockTracer2.exit(51877);
    }

    /**
     * 移除记录的Dialog
     */
    public void removeDialog(Dialog dialog) {
        BlockTracer2.enter(51867);
        // Matches the referenced dialog by identity and removes every entry that points at it.
        // Entries whose dialog was already collected are left in place.
        if (dialog != null && dialogs != null && dialogs.size() > 0) {
            Iterator iterator = dialogs.iterator();
            while (iterator.hasNext()) {
                WeakReference d = (WeakReference) iterator.next();
                if (d != null && d.get() == dialog) {
                    iterator.remove();
                }
            }
        }
        BlockTracer2.exit(51867);
    }

    public void resumeMusic() {
        BlockTracer2.enter(51807);
        AppDebugFlags.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BlockTracer2.enter(51003);
                // The same 600 ms deferred check as onRealResume, but without the changeBgm()
                // short-circuit.
                if (BgMusicResumeChecker.INSTANCE.shouldResumeBgMusic(BaseActivity.this, BaseActivity.this.getLocalClassName())) {
                    Logz.tag("BgMusicPlayerManager").d("BaseCocosActivity onResume resume music");
                    ModuleServiceUtil.HostService.hostModuleService.playOrPauseMusic(true);
                } else {
                    Logz.tag("BgMusicPlayerManager").d("BaseCocosActivity onResume can't resume music");
                }
                BlockTracer2.exit(51003);
            }
        }, DEFAULT_DELAY_MS / 5);
        BlockTracer2.exit(51807);
    }

    /**
     * 设置BaseActiivty 子页面内容
     *
     * @param baseSubContentView 子页面内容View
     */
    public void setBaseContent(View baseSubContentView) {
        BlockTracer2.enter(51854);
        // Inflates activity_base only when main_content is not present yet, then swaps the
        // container's children for the given view. Unlike setContentView, it does not inflate an
        // existing base layout again.
        if (getRootView() == null) {
            super.setContentView(R.layout.activity_base);
        }
        // remove old view
        getRootView().removeAllViews();
        getRootView().addView(baseSubContentView);
        BlockTracer2.exit(51854);
    }

    @Override
    public void setContentView(int layoutResID) {
        BlockTracer2.enter(51855);
        // Inflates the layout into main_content instead of replacing the whole window content, so
        // activity_base wraps every screen.
        inflateContentLayout(layoutResID, true);
        BlockTracer2.exit(51855);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        BlockTracer2.enter(51805);
        // Android 8.0 throws an IllegalStateException when a translucent or floating activity
        // requests a fixed orientation. On that API level the request is therefore dropped
        // whenever isTranslucent reports true.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // API 26上透明或浮动的Activity不设置方向
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
        BlockTracer2.exit(51805);
    }

    public void setScreenShotRespond(Boolean respond) {
        BlockTracer2.enter(51814);
        screenShotRespond = respond;
        BlockTracer2.exit(51814);
    }

    public DialogController showAlertDialog(String title, String msg) {
        BlockTracer2.enter(51815);
        // Returns null when finishing or destroyed; otherwise it returns what
        // DialogController.createSimple builds, with no show call here.
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51815);
            return null;
        }
        DialogController dialogController = DialogController.createSimple(this, title, msg);
        BlockTracer2.exit(51815);
        return dialogController;
    }

    public void showDialog(String title, String msg) {
        BlockTracer2.enter(51817);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51817);
            return;
        }
        // A confirm dialog with no click action. The controller is shown right away and not
        // returned, so callers cannot dismiss it through this method.
        Dialog dialog = CommonDialog.showActivityConfirmDialog(this, title, msg, null);
        DialogController dialogController = new DialogController(this, dialog);
        dialogController.show();
        BlockTracer2.exit(51817);
    }

    public void showPosiNaviDialog(String title, String msg, Runnable posiAction) {
        BlockTracer2.enter(51822);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51822);
            return;
        }
        Dialog dialog = CommonDialog.createActivityDialog(this, title, msg, posiAction);
        DialogController dialogController = new DialogController(this, dialog);
        dialogController.show();
        BlockTracer2.exit(51822);
    }

    public void showProgressDialog(String msg, boolean isCanBack, final Runnable cancelAction) {
        BlockTracer2.enter(51835);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51835);
            return;
        }
        // Delegates with the loadingDialog style; the guard above runs before the delegate's own
        // checks.
        showProgressDialog(R.style.loadingDialog, msg, isCanBack, cancelAction);
        BlockTracer2.exit(51835);
    }

    public void showSoftKeyboard(EditText editText) {
        BlockTracer2.enter(51841);
        // Nothing happens if the EditText cannot take focus; both toggleSoftInput and
        // showSoftInput then use SHOW_FORCED.
        if (editText != null && editText.requestFocus()) {
            InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
            imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        }
        BlockTracer2.exit(51841);
    }

    /**
     * 跳转界面,在此地方统一加入动画
     */
    @Override
    @SuppressLint("RestrictedApi")
    @TargetApi(16)
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        BlockTracer2.enter(51813);
        // A null intent is replaced by an empty Intent. Activity.startActivity also routes through
        // this method, so the right-to-left transition set afterwards covers plain starts too.
        if (intent == null) {
            super.startActivityForResult(new Intent(), requestCode, options);
        } else {
            super.startActivityForResult(intent, requestCode, options);
        }
        overridePendingTransition(R.anim.enter_righttoleft, R.anim.exit_righttoleft);
        BlockTracer2.exit(51813);
    }

    public void stopMusic() {
        BlockTracer2.enter(51808);
        IHostModuleService hostModuleService = ModuleServiceUtil.HostService.hostModuleService;
        hostModuleService.playOrPauseMusic(false);
        BlockTracer2.exit(51808);
    }

    public void toastError(String error) {
        BlockTracer2.enter(51864);
        // Uses the application context and a long toast, whereas toastShortError uses this
        // activity and a short one.
        ToastUtils2.showLongToast(AppContext.getContext(), error);
        BlockTracer2.exit(51864);
    }

    public void toastShortError(String error) {
        BlockTracer2.enter(51865);
        ToastUtils2.showShortToast(this, error);
        BlockTracer2.exit(51865);
    }

    public void unregisterActivityLifecycleCallbacks(ActivityLifecycleCallbacks callbacks) {
        BlockTracer2.enter(51878);
        if (lifecycleCallbacks != null) {
            lifecycleCallbacks.remove(callbacks);
        }
        BlockTracer2.exit(51878);
    }

    protected void protectApp() {
        BlockTracer2.enter(51848);
        // Logs and finishes. Subclasses may override it to change what happens when onCreate finds
        // the index at -1.
        Logz.tag("BaseActivity").e("Terminate Android, protectApp，className" + getClass().getName());
        Logz.tag("MallPage").d("enter protect App in base activity");
        finish();
        BlockTracer2.exit(51848);
    }

    /**
     * 在super.onCreate之前调用，子类可在此方法中做布局前的准备
     */
    protected void onPrepareLayout() {
        // do nothing
    }

    /** Inflates activity_base again and forgets the cached root layout. */
    private void setBaseLayout() {
        super.setContentView(R.layout.activity_base);
        // Without this reset, getRootView would keep returning the container from the layout that
        // was just replaced.
        rootLayout = null;
    }

    protected void inflateContentLayout(int resId, boolean boolAtRoot) {
        BlockTracer2.enter(51851);
        setBaseLayout();
        // With a non-null root, inflate attaches the new views to main_content. Because
        // setBaseLayout has just inflated activity_base again, each call replaces earlier content.
        LayoutInflater.from(this).inflate(resId, (ViewGroup) findViewById(R.id.main_content));
        BlockTracer2.exit(51851);
    }

    protected void addViewToRootWithParams(View view, ViewGroup.LayoutParams params, boolean boolAtRoot) {
        BlockTracer2.enter(51853);
        setBaseLayout();
        // Same replacement as inflateContentLayout: the view becomes the only child of a fresh
        // main_content, with the given layout params.
        getRootView().addView(view, params);
        BlockTracer2.exit(51853);
    }

    protected void addViewToRoot(View view, boolean boolAtRoot) {
        BlockTracer2.enter(51852);
        setBaseLayout();
        getRootView().addView(view);
        BlockTracer2.exit(51852);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> com.trello.rxlifecycle2.LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        BlockTracer2.enter(51800);
        // Streams composed with this transformer complete when lifecycleSubject emits the given
        // event; for example, bindUntilEvent(STOP) ends them at the next onStop.
        com.trello.rxlifecycle2.LifecycleTransformer transformer = com.trello.rxlifecycle2.RxLifecycle.bindUntilEvent(lifecycleSubject, event);
        BlockTracer2.exit(51800);
        return transformer;
    }

    public void defaultEnd(int type, int code, String msg, NetScene scene) {
        BlockTracer2.enter(51869);
        defaultEnd(type, true, code, msg, scene);
        BlockTracer2.exit(51869);
    }

    @Override
    public void setContentView(View view) {
        BlockTracer2.enter(51856);
        addViewToRoot(view, true);
        BlockTracer2.exit(51856);
    }

    public DialogController showAlertDialog(String title, String msg, String positiveButton, Runnable runnable) {
        BlockTracer2.enter(51816);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51816);
            return null;
        }
        DialogController dialogController = DialogController.createWithCallback(this, title, msg, positiveButton, runnable);
        BlockTracer2.exit(51816);
        return dialogController;
    }

    public void defaultEnd(int type, boolean isShowTip, int code, String msg, NetScene scene) {
        BlockTracer2.enter(51870);
        // isShowTip, type, code, message and scene pass through unchanged, so whether a toast
        // appears is decided entirely by ToastUtils2.
        ToastUtils2.showNetErrorToast(this, isShowTip, type, code, msg, scene);
        BlockTracer2.exit(51870);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        BlockTracer2.enter(51858);
        addViewToRootWithParams(view, params, true);
        BlockTracer2.exit(51858);
    }

    public void showDialog(String title, String msg, final Runnable clickAction) {
        BlockTracer2.enter(51818);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51818);
            return;
        }
        Dialog dialog = CommonDialog.showActivityConfirmDialog(this, title, msg, clickAction);
        DialogController dialogController = new DialogController(this, dialog);
        dialogController.show();
        BlockTracer2.exit(51818);
    }

    /**
     * The showPosiNaviDialog overloads that return a DialogController show the dialog before
     * returning it, and return null when the activity is finishing or destroyed.
     */
    public DialogController showPosiNaviDialog(String title, String msg, String btnStr1, String btnStr2, Runnable btnAction2) {
        BlockTracer2.enter(51823);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51823);
            return null;
        }
        Dialog dialog = CommonDialog.createCommonDialogWithOptions(this, title, msg, btnStr1, null, btnStr2, btnAction2);
        DialogController dialogController = new DialogController(this, dialog);
        dialogController.show();
        BlockTracer2.exit(51823);
        return dialogController;
    }

    public void showProgressDialog(int style, String msg, boolean isCanBack, final Runnable cancelAction) {
        BlockTracer2.enter(51836);
        // A progress dialog that is already showing is updated in place: its text, cancelability
        // and cancel listener are replaced, and a null cancelAction clears the listener. Example:
        // calling with "Loading" and then "Saving" leaves one dialog reading "Saving" rather than
        // two stacked dialogs. Otherwise a new dialog is created unless the activity is finishing.
        if (progressDialog != null && progressDialog.isShowing()) {
            if (isFinishing() || isDestroyed()) {
                BlockTracer2.exit(51836);
                return;
            }
            progressDialog.setProgressText(msg);
            Dialog dialog = progressDialog.getDialog();
            dialog.setCancelable(isCanBack);
            if (cancelAction != null) {
                dialog.setOnCancelListener(dialogInterface -> runOnDialogCancel(cancelAction, dialogInterface));
            } else {
                dialog.setOnCancelListener(null);
            }
        } else {
            if (!isFinishing()) {
                Dialog loadingDialog = CommonDialog.createLoadingDialog(this, style, msg, isCanBack, cancelAction);
                progressDialog = new DialogController(this, loadingDialog);
                progressDialog.show();
            }
        }
        BlockTracer2.exit(51836);
    }

    public void showDialog(String title, String msg, String btnStr, final Runnable clickAction) {
        BlockTracer2.enter(51819);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51819);
            return;
        }
        Dialog dialog = CommonDialog.createConfirmDialog(this, title, msg, btnStr, clickAction);
        DialogController dialogController = new DialogController(this, dialog);
        dialogController.show();
        BlockTracer2.exit(51819);
    }

    public void showPosiNaviDialog(@StringRes int title, @StringRes int msg, Runnable btnAction2) {
        BlockTracer2.enter(51824);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51824);
            return;
        }
        // The string resource ids are resolved with StringUtilsKt.getLocalizedString, then passed
        // to the three-argument String overload.
        String strTitle = StringUtilsKt.getLocalizedString(title);
        String strMsg = StringUtilsKt.getLocalizedString(msg);
        showPosiNaviDialog(strTitle, strMsg, btnAction2);
        BlockTracer2.exit(51824);
    }

    public DialogController showDialog(String title, String msg, String existBtnStr, final Runnable existBtnAction, boolean canBack) {
        BlockTracer2.enter(51820);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51820);
            return null;
        }
        Dialog dialog = CommonDialog.createRoundedConfirmDialog(this, title, msg, existBtnStr, existBtnAction, canBack);
        DialogController dialogController = new DialogController(this, dialog);
        dialogController.show();
        BlockTracer2.exit(51820);
        return dialogController;
    }

    public void showPosiNaviDialog(@StringRes int title, @StringRes int msg, @StringRes int btnStr1, @StringRes int btnStr2, Runnable btnAction2) {
        BlockTracer2.enter(51825);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51825);
            return;
        }
        String strTitle = StringUtilsKt.getLocalizedString(title);
        String strMsg = StringUtilsKt.getLocalizedString(msg);
        String strBtnStr1 = StringUtilsKt.getLocalizedString(btnStr1);
        String strBtnStr2 = StringUtilsKt.getLocalizedString(btnStr2);
        showPosiNaviDialog(strTitle, strMsg, strBtnStr1, strBtnStr2, btnAction2);
        BlockTracer2.exit(51825);
    }

    public void showProgressDialog(int layoutId, int styleId, String progressMsg, boolean canBack, final Runnable cancelAction) {
        BlockTracer2.enter(51837);
        // Always dismisses any current progress dialog first, so unlike the style-only overload it
        // never reuses one.
        dismissProgressDialog();
        if (!isFinishing()) {
            Dialog loadingDialog = CommonDialog.createLoadingDialog(this, styleId, layoutId, progressMsg, canBack, cancelAction);
            progressDialog = new DialogController(this, loadingDialog);
            progressDialog.show();
        }
        BlockTracer2.exit(51837);
    }

    public void showDialog(String title, String msg, String btnStr1, Runnable btnAction1, final Runnable btnAction2, boolean canBack) {
        BlockTracer2.enter(51821);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51821);
            return;
        }
        Dialog dialog = CommonDialog.createRoundedConfirmDialog(this, title, msg, btnStr1, btnAction1, btnAction2, canBack);
        DialogController dialogController = new DialogController(this, dialog);
        dialogController.show();
        BlockTracer2.exit(51821);
    }

    public DialogController showPosiNaviDialog(String title, String msg, String btnStr1, String btnStr2, Runnable btnListener, boolean canBack) {
        BlockTracer2.enter(51826);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51826);
            return null;
        }
        Dialog dialog = CommonDialog.createCommonDialogWithOptions(this, title, msg, btnStr1, null, btnStr2, btnListener, canBack);
        DialogController dialogController = new DialogController(this, dialog);
        dialogController.show();
        BlockTracer2.exit(51826);
        return dialogController;
    }

    public DialogController showPosiNaviDialog(String title, String msg, String btnStr1, String btnStr2, Runnable btnAction1, Runnable btnAction2, boolean canBack) {
        BlockTracer2.enter(51827);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51827);
            return null;
        }
        Dialog dialog = CommonDialog.createCommonDialogWithOptions(this, title, msg, btnStr1, btnAction2, btnStr2, btnAction1, canBack);
        DialogController dialogController = new DialogController(this, dialog);
        dialogController.show();
        BlockTracer2.exit(51827);
        return dialogController;
    }

    public DialogController showPosiNaviDialog(String title, String msg, String btnStr1, String btnStr2, Runnable btnAction1, Runnable btnAction2, Runnable dialogCancelAction) {
        BlockTracer2.enter(51832);
        if (isFinishing() || isDestroyed()) {
            BlockTracer2.exit(51832);
            return null;
        }
        Dialog dialog = CommonDialog.createDialogWithTwoRunnables(this, title, msg, btnStr1, btnAction2, btnStr2, btnAction1, dialogCancelAction);
        DialogController dialogController = new DialogController(this, dialog);
        dialogController.show();
        BlockTracer2.exit(51832);
        return dialogController;
    }

    public void showPosiNaviDialog(final String title, final String msg, final String btnStr1, final String btnStr2, final CommonDialog.OnCommonDialogClickListener okClickListener, final CommonDialog.OnCommonDialogClickListener cancelClickListener, final boolean cancelAble) {
        BlockTracer2.enter(51834);
        // When finishing or destroyed nothing is created, and since the method returns void the
        // caller gets no controller either way.
        if (!isFinishing() && !isDestroyed()) {
            Dialog dialog = CommonDialog.createCommonDialogWithListeners(this, title, msg, btnStr2, okClickListener, btnStr1, cancelClickListener, cancelAble);
            DialogController dialogController = new DialogController(this, dialog);
            dialogController.show();
        }
        BlockTracer2.exit(51834);
    }

    @Override
    @CheckResult
    @NonNull
    public final com.trello.rxlifecycle2.LifecycleTransformer bindToLifecycle() {
        BlockTracer2.enter(51801);
        // RxLifecycleAndroid.bindActivity ends the stream at the stage that closes the latest one.
        // CREATE ends at DESTROY, START and PAUSE at STOP, RESUME at PAUSE, and STOP at DESTROY.
        // Binding after DESTROY makes the stream fail with OutsideLifecycleException.
        com.trello.rxlifecycle2.LifecycleTransformer transformer = com.trello.rxlifecycle2.android.RxLifecycleAndroid.bindActivity(lifecycleSubject);
        BlockTracer2.exit(51801);
        return transformer;
    }

    /**
     * @return 浮层容器View
     */
    @Nullable
    public FrameLayout getFloatView() {
        BlockTracer2.enter(51850);
        // Not cached, unlike getRootView; it is null whenever the current layout has no
        // float_container.
        FrameLayout floatContainer = findViewById(R.id.float_container);
        BlockTracer2.exit(51850);
        return floatContainer;
    }

    @Override
    public LifecycleObservable getLifecycleObservable() {
        return lifecycleObservable;
    }

    @Override
    public com.trello.rxlifecycle2.LifecycleTransformer<ActivityEvent> getLifecycleTransformer() {
        BlockTracer2.enter(51889);
        // Always binds until DESTROY, whatever lifecycle stage the activity is in when called.
        com.trello.rxlifecycle2.LifecycleTransformer transformer = bindUntilEvent(ActivityEvent.DESTROY);
        BlockTracer2.exit(51889);
        return transformer;
    }

    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth true, AndroidAutoSize scales so the screen width equals 375 dp; a
        // 1080-pixel-wide screen gets a density of 1080 / 375 = 2.88.
        return 375f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    @CheckResult
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        BlockTracer2.enter(51799);
        // hide() returns an Observable without the Subject methods, so callers can observe but
        // cannot push events.
        Observable<ActivityEvent> observable = lifecycleSubject.hide();
        BlockTracer2.exit(51799);
        return observable;
    }

    /**
     * 子类可覆盖此方法，返回true时不上报页面激活状态
     */
    public boolean noTrack() {
        // Both onRealResume and onRealPause check this before calling setActivatedState.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BlockTracer2.enter(51872);
        boolean onKeyDown = super.onKeyDown(keyCode, event);
        BlockTracer2.exit(51872);
        return onKeyDown;
    }

    private static void runOnDialogCancel(Runnable cancelAction, DialogInterface dialogInterface) {
        BlockTracer2.enter(51897);
        // The dialog interface is ignored and only cancelAction runs; showProgressDialog installs
        // this only when cancelAction is non-null.
        cancelAction.run();
        BlockTracer2.exit(51897);
    }
}
