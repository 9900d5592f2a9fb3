/*
 * Maps an activity to the result-relaying fragment that RxActivityResult needs, by delegating to
 * getOrCreateFragment, which reuses the fragment already attached to the activity or adds a new
 * one.
 */
package com.dorvinia.lizhi.lzauthorize.utils;

import android.app.Activity;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import io.reactivex.functions.Function;

final class ActivityFragmentFunction implements Function<Activity, RxActivityResult.ResultFragment> {

    /**
     * The function holds no state, so one shared instance serves every call.
     */
    private static final ActivityFragmentFunction INSTANCE = new ActivityFragmentFunction();

    private ActivityFragmentFunction() {
    }

    public static Function<Activity, RxActivityResult.ResultFragment> getInstance() {
        return INSTANCE;
    }

    @Override
    public RxActivityResult.ResultFragment apply(Activity activity) throws Exception {
        BlockTracer2.enter(63349);
        RxActivityResult.ResultFragment fragment = RxActivityResult.getOrCreateFragment(activity);
        BlockTracer2.exit(63349);
        return fragment;
    }
}
