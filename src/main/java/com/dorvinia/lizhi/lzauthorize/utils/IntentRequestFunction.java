/*
 * Carries one Intent into the RxActivityResult chain. As a flatMap step, it takes the resolved
 * ResultFragment, launches the intent through it, and returns the subject that will later emit
 * that activity's result.
 */
package com.dorvinia.lizhi.lzauthorize.utils;

import android.content.Intent;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

final class IntentRequestFunction
        implements Function<RxActivityResult.ResultFragment, ObservableSource<RxActivityResult.ActivityResultData>> {

    /**
     * The intent is fixed when the function is built, so each startForResult call needs its own
     * instance from of.
     */
    private final Intent intent;

    private IntentRequestFunction(Intent intent) {
        this.intent = intent;
    }

    public static Function<RxActivityResult.ResultFragment, ObservableSource<RxActivityResult.ActivityResultData>>
    of(Intent intent) {
        BlockTracer2.enter(63332);
        IntentRequestFunction function = new IntentRequestFunction(intent);
        BlockTracer2.exit(63332);
        return function;
    }

    @Override
    public ObservableSource<RxActivityResult.ActivityResultData> apply(RxActivityResult.ResultFragment resultFragment)
            throws Exception {
        BlockTracer2.enter(63331);
        // launch returns at once. The result arrives later through onActivityResult, or as an
        // error if no activity can handle the intent.
        ObservableSource<RxActivityResult.ActivityResultData> source = resultFragment.launch(intent);
        BlockTracer2.exit(63331);
        return source;
    }
}
