/*
 * Base fragment that reports each lifecycle step to an RxJava BehaviorSubject of FragmentEvent
 * values and, as numeric codes, to a LifecycleObservable. RxLifecycle transformers built on that
 * subject let subclasses end streams at a chosen event. A resumed flag combined with the
 * user-visible hint drives onUserVisibilityChanged, so subclasses hear of visibility changes only
 * while the fragment is resumed. It also offers helpers that show dialogs through DialogController
 * on the host activity, hide the soft keyboard on touch or scroll, set the AutoSize design width,
 * and ask SessionStorage whether a session exists.
 */
package com.dorvinia.cylavik.common.base.views.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.views.activitys.ActivityWindowUtilsKt;
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity;
import com.dorvinia.cylavik.common.base.views.dialogs.CommonDialog;
import com.dorvinia.cylavik.common.base.views.dialogs.DialogController;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;
import com.dorvinia.cylavik.sdk.platformtools.model.ILifecycleListener;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import location.LifecycleObservable;

import app.ui.visibility.BaseVisibilityFragment;
import me.jessyan.autosize.internal.CustomAdapt;

public class BaseFragment extends BaseVisibilityFragment
        implements ILifecycleListener<FragmentEvent>, CustomAdapt {
    /**
     * Holds the one loading dialog this fragment shows, or null when none is up; showLoadingDialog
     * replaces it and dismissLoadingDialog clears it.
     */
    protected DialogController loadingDialog;
    /**
     * True between onResume and onPause; setUserVisibleHint reads it so that visibility changes
     * reach subclasses only while the fragment is resumed.
     */
    private boolean resumed = false;
    private LifecycleObservable lifecycleObservable = new LifecycleObservable();
    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound after,
     * say, START still learns the current stage.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject =
            BehaviorSubject.create();

    // Forwards a numeric lifecycle stage code to the lifecycle observable.
    private void dispatchLifecycleEvent(int event) {
        if (lifecycleObservable != null) {
            lifecycleObservable.dispatch(event);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Attach, create and start call super before emitting, so observers hear of a stage after
        // the framework has run it. The numeric codes passed to dispatchLifecycleEvent rise by one
        // per callback, from 7 here to 17 in onDetach.
        super.onAttach(context);
        this.lifecycleSubject.onNext(FragmentEvent.ATTACH);
        dispatchLifecycleEvent(7);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.lifecycleSubject.onNext(FragmentEvent.CREATE);
        dispatchLifecycleEvent(8);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Here both notifications go out before super builds the view, unlike the other creation
        // callbacks.
        dispatchLifecycleEvent(9);
        this.lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No FragmentEvent is emitted for this step, so only the numeric code is sent.
        dispatchLifecycleEvent(10);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.lifecycleSubject.onNext(FragmentEvent.START);
        dispatchLifecycleEvent(11);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.lifecycleSubject.onNext(FragmentEvent.RESUME);
        dispatchLifecycleEvent(12);
        LegacyLog.info("bqta  onResume：" + getClass().getSimpleName());
        boolean userVisibleHint = getUserVisibleHint();
        // resumed is set before the callback so an override that checks it sees the fragment as
        // resumed. Example: a page already marked visible gets onUserVisibilityChanged(true) here,
        // while a hidden page gets nothing until setUserVisibleHint(true) arrives.
        this.resumed = true;
        if (userVisibleHint) {
            onUserVisibilityChanged(userVisibleHint);
        }
        // Any loading dialog still up when the fragment comes back is dismissed.
        dismissLoadingDialog();
    }

    /**
     * Hook for subclasses, called with true when the fragment is both resumed and visible to the
     * user, and with false when either stops being so.
     */
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
    }

    @Override
    public void onPause() {
        // Teardown callbacks emit before super, so streams bound to PAUSE, STOP, DESTROY_VIEW,
        // DESTROY or DETACH end before the superclass method runs.
        this.lifecycleSubject.onNext(FragmentEvent.PAUSE);
        dispatchLifecycleEvent(13);
        super.onPause();
        LegacyLog.debug("%s onPause", getClass().getSimpleName());
        boolean userVisibleHint = getUserVisibleHint();
        this.resumed = false;
        // A page whose hint is false was already reported hidden, so only a visible one gets the
        // false callback.
        if (userVisibleHint) {
            onUserVisibilityChanged(false);
        }
    }

    @Override
    public void onStop() {
        this.lifecycleSubject.onNext(FragmentEvent.STOP);
        dispatchLifecycleEvent(14);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        this.lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        dispatchLifecycleEvent(15);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        this.lifecycleSubject.onNext(FragmentEvent.DESTROY);
        dispatchLifecycleEvent(16);
        super.onDestroy();
        LegacyLog.debug("%s onDestroy", getClass().getSimpleName());
    }

    @Override
    public void onDetach() {
        this.lifecycleSubject.onNext(FragmentEvent.DETACH);
        dispatchLifecycleEvent(17);
        super.onDetach();
    }

    @Override
    public boolean isBaseOnWidth() {
        // With true here, AutoSize scales this fragment by width, using the 375 dp design size
        // from getSizeInDp.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LegacyLog.debug("%s setUserVisibleHint", getClass().getSimpleName());
        // Before onResume or after onPause the hint is only stored; onResume and onPause report it
        // when they run.
        if (this.resumed) {
            this.onUserVisibilityChanged(isVisibleToUser);
        }

    }

    public BaseActivity getBaseActivity() {
        // Casts the host activity, so a host that is not a BaseActivity throws ClassCastException,
        // and a missing host gives null.
        return (BaseActivity) this.getActivity();
    }

    public String getPageTitle() {
        // Subclasses override this to supply a title; the base has none.
        return null;
    }

    public void showDefaultLoading(String message, boolean cancelable, @Nullable Runnable onCancel) {
        showLoadingDialog(R.style.loadingDialog, message, cancelable, onCancel);
    }

    public void showLoadingDialog(int style, String message, boolean cancelable, @Nullable Runnable onCancel) {
        // Dismissing first keeps at most one loading dialog referenced, so a second call never
        // leaves the first one on screen without a handle.
        dismissLoadingDialog();
        if (!isDetached()) {
            ActivityWindowUtilsKt.checkBaseActivity(getActivity());
            AppCompatActivity activity = (AppCompatActivity) getActivity();
            // No dialog is built when there is no host activity.
            if (activity != null) {
                loadingDialog = new DialogController(activity, CommonDialog.createLoadingDialog(activity, style, message, cancelable, onCancel));
                loadingDialog.show();
            }
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * False when no dialog was shown or it was cleared through dismissLoadingDialog.
     */
    public boolean isLoadingDialogShowing() {
        if (loadingDialog != null) {
            return loadingDialog.isShowing();
        }
        return false;
    }

    /**
     * Builds a CommonDialog with options, shows it, and returns the controller so the caller can
     * dismiss it later.
     */
    public DialogController showDialogWithOptions(String title, String message, String positiveText, String negativeText, Runnable positiveAction, Runnable negativeAction,
                                                  boolean cancelable) {
        ActivityWindowUtilsKt.checkBaseActivity(getActivity());
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        DialogController dialogController = new DialogController(activity, CommonDialog.createCommonDialogWithOptions(activity, title, message, positiveText, negativeAction, negativeText, positiveAction, cancelable));
        dialogController.show();
        return dialogController;
    }

    /**
     * Only the negative button gets an action; the positive action passed on is null.
     */
    public DialogController showDialogWithSingleAction(String title, String message, String positiveText, String negativeText, Runnable negativeAction) {
        ActivityWindowUtilsKt.checkBaseActivity(getActivity());
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        DialogController dialogController = new DialogController(activity, CommonDialog.createDialogWithTwoRunnables(activity, title, message, positiveText, null, negativeText, negativeAction, null));
        dialogController.show();
        return dialogController;
    }

    public DialogController showTwoButtonDialog(String title,
                                                String message,
                                                String positiveText,
                                                Runnable positiveAction,
                                                String negativeText,
                                                Runnable negativeAction) {
        ActivityWindowUtilsKt.checkBaseActivity(getActivity());
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        DialogController dialogController = new DialogController(activity, CommonDialog.createDialogWithTwoRunnables(activity, title, message, positiveText, positiveAction, negativeText, negativeAction, null));
        dialogController.show();
        return dialogController;
    }

    public void showSingleButtonDialog(String title, String message, Runnable positiveAction) {
        ActivityWindowUtilsKt.checkBaseActivity(getActivity());
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        DialogController dialogController = new DialogController(activity, CommonDialog.createCommonDialog(activity, title, message, positiveAction));
        dialogController.show();
    }

    public void showConfirmDialog(String title, String message, Runnable positiveAction) {
        ActivityWindowUtilsKt.checkBaseActivity(getActivity());
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        DialogController dialogController = new DialogController(activity, CommonDialog.showActivityConfirmDialog(activity, title, message, positiveAction));
        dialogController.show();
    }

    /** The confirm dialog with its own button texts: the positive one runs positiveAction. */
    public void showConfirmDialog(String title, String message, String negativeText, String positiveText, Runnable positiveAction) {
        // Delegates with a null negative action, so that button runs nothing of its own.
        showTwoButtonDialog(title, message, positiveText, positiveAction, negativeText, null);
    }

    public DialogController showProgressDialog(String title, String message) {
        ActivityWindowUtilsKt.checkBaseActivity(getActivity());
        // The controller comes from DialogController.createSimple; this method does not call show
        // on it.
        return DialogController.createSimple((AppCompatActivity) getActivity(), title, message);
    }

    protected void hideKeyboard() {
        // The soft keyboard is hidden through the focused view's window token, so with no activity
        // or no focused view the method does nothing.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            ((InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    protected void setHideKeyboardOnTouch(ScrollView scrollView) {
        if (scrollView != null) {
            scrollView.setOnTouchListener((v, e) -> onTouchHideKeyboard(v, e));
        }
    }

    private boolean onTouchHideKeyboard(View v, MotionEvent e) {
        hideKeyboard();
        // Returning false leaves the touch unconsumed, so the ScrollView still scrolls.
        return false;
    }

    protected void setHideKeyboardOnScroll(ListView listView) {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The keyboard hides when a finger drag starts, not on fling.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    BaseFragment.this.hideKeyboard();
                }

            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public LifecycleObservable getLifecycleObservable() {
        return this.lifecycleObservable;
    }

    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        // hide() exposes the events read-only, so callers cannot push events into the subject.
        return this.lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent fragmentEvent) {
        return this.bindEvent(fragmentEvent);
    }

    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindEvent(
            @NonNull FragmentEvent event) {
        // The transformer completes the bound stream as soon as the subject emits the given event.
        return RxLifecycle.bindUntilEvent(this.lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid picks the end event from the latest one: a stream bound after RESUME
        // ends at PAUSE, one bound after CREATE_VIEW ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(this.lifecycleSubject);
    }

    @Override
    public LifecycleTransformer<FragmentEvent> getLifecycleTransformer() {
        // Streams bound through this interface end when the view is destroyed, not when the
        // fragment is.
        return this.bindEvent(FragmentEvent.DESTROY_VIEW);
    }

    public boolean isUserLoggedIn() {
        // Reads the SessionStorage singleton and reports whether it holds a session.
        return SessionStorage.getInstance().hasSession();
    }
}
