/*
 * Turns startActivityForResult into an Observable. startForResult wraps the activity and maps it,
 * on the main thread, to a headless fragment found or added under TAG. That fragment is then
 * flatMapped into launch, which starts the intent under a new request code and stores a
 * PublishSubject for that code in a static map. onActivityResult takes the subject out by code,
 * emits one ActivityResultData and completes it. Nothing starts until the returned Observable is
 * subscribed.
 */
package com.dorvinia.lizhi.lzauthorize.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class RxActivityResult {

    // A headless retained fragment per activity relays the activity results.
    static ResultFragment getOrCreateFragment(Activity activity) {
        BlockTracer2.enter(63392);
        // The lookup by TAG means repeated calls on the same activity reuse one fragment instead
        // of stacking new ones.
        ResultFragment fragment = (ResultFragment) activity.getFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            FragmentManager manager = activity.getFragmentManager();
            // commitAllowingStateLoss avoids the exception thrown once the activity has saved its
            // state. executePendingTransactions attaches the fragment right away, so
            // startActivityForResult can be called on it in the same pass.
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        BlockTracer2.exit(63392);
        return fragment;
    }

    private static Observable<ResultFragment> getFragmentObservable(Activity activity) {
        BlockTracer2.enter(63390);
        Observable<ResultFragment> observable = Observable.just(activity)
                .map(ActivityFragmentFunction.getInstance());
        BlockTracer2.exit(63390);
        return observable;
    }

    private static Observable<ActivityResultData> startActivityObservable(Activity activity, Intent intent) {
        BlockTracer2.enter(63388);
        // subscribeOn runs the fragment lookup and the launch on the main thread, which
        // executePendingTransactions requires.
        Observable<ActivityResultData> observable = getFragmentObservable(activity)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(IntentRequestFunction.of(intent));
        BlockTracer2.exit(63388);
        return observable;
    }

    /**
     * The returned Observable is cold: each subscription runs the chain again and starts the
     * activity again.
     */
    public static Observable<ActivityResultData> startForResult(@NonNull Activity activity, @NonNull Intent intent) {
        BlockTracer2.enter(63386);
        Observable<ActivityResultData> observable = startActivityObservable(activity, intent);
        BlockTracer2.exit(63386);
        return observable;
    }

    /**
     * The same string also serves as the log tag inside ResultFragment.
     */
    private static final String TAG = "RxRA-9527";

    public static class ActivityResultData {

        /**
         * resultCode is whatever the started activity set, for example Activity.RESULT_OK. data
         * may be null when that activity returned no intent.
         */
        public int resultCode;
        public Intent data;

        public ActivityResultData(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    public static class ResultFragment extends Fragment {

        /**
         * Static, so it is shared by every ResultFragment across activities. Because it lives only
         * in memory, it is empty after the process restarts.
         */
        private static final Map<Integer, Subject<ActivityResultData>> pendingResults = new ConcurrentHashMap<>();
        /**
         * Starts at 1 and rises by one on each launch, so codes never repeat within one process
         * run.
         */
        private static final AtomicInteger requestCounter = new AtomicInteger(1);

        Observable<ActivityResultData> launch(Intent intent) {
            BlockTracer2.enter(63359);
            int requestCode = requestCounter.getAndIncrement();
            PublishSubject<ActivityResultData> subject = PublishSubject.create();
            try {
                Log.i(TAG, "start" + intent.toString());
                startActivityForResult(intent, requestCode);
                // The subject is registered only after startActivityForResult succeeds, so a
                // failed start leaves no entry in the map.
                pendingResults.put(requestCode, subject);
            } catch (ActivityNotFoundException e) {
                ComponentName componentName = intent.getComponent();
                String className = "";
                if (componentName != null) {
                    // The message carries the package name of the target component, or an empty
                    // string when the intent names no component.
                    className = componentName.getPackageName();
                }
                // The subject is already terminated when it is returned. A PublishSubject still
                // passes its terminal error to later subscribers, so flatMap receives this error.
                subject.onError(new Exception("组件未安装:" + className));
            }
            BlockTracer2.exit(63359);
            return subject;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            BlockTracer2.enter(63360);
            // 获取对应的PublishSubject
            Subject<ActivityResultData> subject = pendingResults.remove(requestCode);
            if (subject == null) {
                Log.e(TAG, "组件未安装");
                BlockTracer2.exit(63360);
                return;
            }
            subject.onNext(new ActivityResultData(resultCode, data));
            // One value followed by completion lets the flatMapped stream finish as soon as the
            // result is delivered.
            subject.onComplete();
            BlockTracer2.exit(63360);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            BlockTracer2.enter(63358);
            super.onCreate(savedInstanceState);
            // A retained instance survives configuration changes, so the fragment found by TAG
            // keeps serving the same activity.
            setRetainInstance(true);
            BlockTracer2.exit(63358);
        }

        @Override
        @SensorsDataInstrumented
        public void onPause() {
            // Each of these overrides calls super first, which the framework's lifecycle checks
            // require, and then forwards the event to the analytics fragment tracker.
            super.onPause();
            FragmentTrackHelper.trackFragmentPause(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onResume() {
            super.onResume();
            FragmentTrackHelper.trackFragmentResume(this);
        }

        @Override
        @SensorsDataInstrumented
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        }

        @Override
        @SensorsDataInstrumented
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        }

        @Override
        @SensorsDataInstrumented
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        }
    }
}
