/*
 * Wraps Glide's RequestBuilder so that option, transform, listener and load calls on this builder
 * return ImageRequestBuilder, and every method call is bracketed by a BlockTracer2 enter and exit
 * pair. Each named wrapper makes one call on super and casts the raw result back to
 * ImageRequestBuilder<TranscodeType>. Wrappers that share a base method's name and parameters
 * override it directly, and the @Override methods at the end send the remaining base names to
 * renamed wrappers. A call through one of those base names typically runs its override, then the
 * wrapper, then the super call, so the tracer pairs nest. Several wrappers call a super method
 * whose name differs from their own, so the super call, not the wrapper's name, shows what a
 * method does. The class holds no fields, and downloadOnlyRequest is the only method that calls a
 * constructor.
 */
package com.zentezo.zalnera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.File;
import java.net.URL;

/**
 * Extends the raw RequestBuilder, so inherited methods return raw RequestBuilder or
 * BaseRequestOptions, and every wrapper casts that back to ImageRequestBuilder<TranscodeType>. The
 * cast succeeds only when the super call returns this object or another instance of this class;
 * any other RequestBuilder would throw ClassCastException inside the wrapper.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {
    /**
     * Package-private, so only code in com.zentezo.zalnera can build one. downloadOnlyRequest uses
     * this form, passing itself as other and File.class as the target type. Unlike the methods,
     * neither constructor records a tracer pair.
     */
    ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Package-private like the other constructor; its four arguments go to the matching super
     * constructor unchanged, and it records no tracer pair.
     */
    ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    /**
     * The copy path. The clone override routes here, and this method reaches super.clone
     * through the super qualifier, which is what stops clone from looping.
     */
    @CheckResult
    public ImageRequestBuilder<TranscodeType> copy() {
        // Every method brackets its body with BlockTracer2.enter and exit using the same number,
        // and each method has its own number. Keep the pair matched and the number unique when
        // adding a method. A call through an override records two nested pairs; for example,
        // sizeMultiplier records 783 around 613.
        BlockTracer2.enter(710);
        // The cast assumes that the base clone produces an instance of this class; a clone of any
        // other runtime type would fail here.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.clone();
        // The enter and exit calls are not in a try/finally, so if the super call throws,
        // exit(710) never runs. The same holds for every method in this class.
        BlockTracer2.exit(710);
        return builder;
    }

    /**
     * The 0 to 1 range is only a lint annotation; the value goes to super.sizeMultiplier
     * unchanged. The sizeMultiplier override routes here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        BlockTracer2.enter(613);
        // The super qualifier is required. An unqualified sizeMultiplier call would dispatch to
        // the override at the end of the class, which calls setSizeMultiplier again, and the two
        // would recurse until the stack overflows. The same rule holds for every wrapper whose
        // base method is overridden here.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
        BlockTracer2.exit(613);
        return builder;
    }

    /**
     * Takes the same flag as skipMemoryCacheFlag but forwards to super.skipMemoryCache, not super.useUnlimitedSourceGeneratorsPool, so the
     * two are not interchangeable.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        BlockTracer2.enter(616);
        // This method has the same name and parameter type as the base method it calls, so it
        // overrides that method even without @Override. Any call to skipMemoryCache on this
        // builder, including calls made from base-class code, runs this wrapper, and an
        // unqualified call here would call itself.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
        BlockTracer2.exit(616);
        return builder;
    }

    /**
     * Forwards to super.useUnlimitedSourceGeneratorsPool; that override routes here. Keep it separate
     * from skipMemoryCache, which uses super.skipMemoryCache.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipMemoryCacheFlag(boolean skipMemoryCache) {
        BlockTracer2.enter(617);
        // The useUnlimitedSourceGeneratorsPool override passes its boolean here unchanged, so
        // useUnlimitedSourceGeneratorsPool(true) records enter 780 and enter 617, makes the super
        // call, then records exit 617 and exit 780 in that order.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(skipMemoryCache);
        BlockTracer2.exit(617);
        return builder;
    }

    /**
     * The super call is the inherited onlyRetrieveFromCache.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        BlockTracer2.enter(615);
        // This method overrides the base onlyRetrieveFromCache by matching its signature, so the
        // super qualifier must stay, or the call would invoke this method again.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
        BlockTracer2.exit(615);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        BlockTracer2.enter(619);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
        BlockTracer2.exit(619);
        return builder;
    }

    /**
     * This overrides the base priority(Priority) by signature; the enum value passes through
     * unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        BlockTracer2.enter(621);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.priority(priority);
        BlockTracer2.exit(621);
        return builder;
    }

    /**
     * placeholder and placeholderRes forward to the two super placeholder overloads. A drawable and
     * a resource id are set through separate paths.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        BlockTracer2.enter(626);
        // The annotation allows a null Drawable, and the value is handed to the super call as is.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.placeholder(drawable);
        BlockTracer2.exit(626);
        return builder;
    }

    /**
     * The name differs from the base placeholder(int) because the placeholder(int) override routes
     * here. The int argument selects the base int overload of super.placeholder, not the Drawable
     * one.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholderRes(@DrawableRes int resourceId) {
        BlockTracer2.enter(627);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.placeholder(resourceId);
        BlockTracer2.exit(627);
        return builder;
    }

    /**
     * fallback and fallbackRes forward to the two super fallback overloads. The fallback(int) override routes
     * back to them.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        BlockTracer2.enter(622);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.fallback(drawable);
        BlockTracer2.exit(622);
        return builder;
    }

    /**
     * Overload resolution on the primitive int picks super.fallback(int) over fallback(Drawable),
     * so a resource id never takes the Drawable path.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fallbackRes(@DrawableRes int resourceId) {
        BlockTracer2.enter(623);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.fallback(resourceId);
        BlockTracer2.exit(623);
        return builder;
    }

    /**
     * error and errorRes forward to the two super error overloads; the error(int) override routes back to errorRes.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        BlockTracer2.enter(624);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.error(drawable);
        BlockTracer2.exit(624);
        return builder;
    }

    /**
     * The int argument selects super.error(int), not error(Drawable) or error(RequestBuilder). The
     * three error overloads share a name and are told apart only by parameter type.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> errorRes(@DrawableRes int resourceId) {
        BlockTracer2.enter(625);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.error(resourceId);
        BlockTracer2.exit(625);
        return builder;
    }

    /**
     * Width and height pass to super.override unchanged; nothing here checks their sign or size.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        // The two-argument override(int, int) routes here, while the one-argument override(int)
        // goes to retry. So override(300, 200) records enter 769 then 630, and override(300)
        // records enter 756 then 648.
        BlockTracer2.enter(630);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.override(width, height);
        BlockTracer2.exit(630);
        return builder;
    }

    /**
     * This overrides the base useAnimationPool(boolean) by signature, so an unqualified call here
     * would recurse into itself.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        BlockTracer2.enter(629);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimationPool);
        BlockTracer2.exit(629);
        return builder;
    }

    /**
     * The value passes to super.timeout unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> timeout(int value) {
        BlockTracer2.enter(631);
        // There is no range annotation, so zero and negative values also reach super.timeout
        // unchanged.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.timeout(value);
        BlockTracer2.exit(631);
        return builder;
    }

    /**
     * The name differs from the base method so that the theme override can route here. A null
     * theme is annotated as allowed and is passed to super.theme.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setTheme(@Nullable Resources.Theme theme) {
        BlockTracer2.enter(628);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.theme(theme);
        BlockTracer2.exit(628);
        return builder;
    }

    /**
     * This overrides the base signature(Key) by matching name and parameter type; the key object
     * is passed on as is.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        BlockTracer2.enter(632);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.signature(signature);
        BlockTracer2.exit(632);
        return builder;
    }

    /**
     * The value goes to super.set unchanged; nothing here checks it against the option's type Y.
     */
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> setOption(@NonNull Option<Y> option, @NonNull Y value) {
        BlockTracer2.enter(633);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.set(option, value);
        BlockTracer2.exit(633);
        return builder;
    }

    /**
     * The decode override routes here. The Class<?> parameter accepts any class, which goes to
     * super.decode unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setResourceClass(@NonNull Class<?> resourceClass) {
        BlockTracer2.enter(634);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.decode(resourceClass);
        BlockTracer2.exit(634);
        return builder;
    }

    /**
     * This overrides the base encodeFormat directly; the format enum passes through unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        BlockTracer2.enter(635);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.encodeFormat(format);
        BlockTracer2.exit(635);
        return builder;
    }

    /**
     * The 0 to 100 range is a lint annotation only, so a value such as 150 or -1 reaches
     * super.encodeQuality unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        BlockTracer2.enter(636);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.encodeQuality(quality);
        BlockTracer2.exit(636);
        return builder;
    }

    /**
     * The frame override routes here. The long passes to super.frame unchanged, and its lower
     * bound of 0 is lint only.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> videoFrameMicros(@IntRange(from = 0) long frameTimeMicros) {
        BlockTracer2.enter(637);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
        BlockTracer2.exit(637);
        return builder;
    }

    /**
     * The format override routes here, and the DecodeFormat value passes to super.format
     * unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> decodeFormat(@NonNull DecodeFormat decodeFormat) {
        BlockTracer2.enter(638);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.format(decodeFormat);
        BlockTracer2.exit(638);
        return builder;
    }

    /**
     * dontTransition, dontAnimate and dontTransform forward to three different super methods
     * (disallowHardwareConfig, dontAnimate and dontTransform).
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontTransition() {
        BlockTracer2.enter(643);
        // The disallowHardwareConfig override routes here. A call through that name records 758
        // around 643, while a direct dontTransition call records only 643.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
        BlockTracer2.exit(643);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontAnimate() {
        BlockTracer2.enter(692);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
        BlockTracer2.exit(692);
        return builder;
    }

    /**
     * This also overrides its base namesake by signature, so the super qualifier is what ends the
     * call chain.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontTransform() {
        BlockTracer2.enter(691);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.dontTransform();
        BlockTracer2.exit(691);
        return builder;
    }

    /**
     * The lower bound of 0 is only a lint annotation; maxRetries goes to super.override unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> retry(@IntRange(from = 0) int maxRetries) {
        BlockTracer2.enter(648);
        // The override(int) override calls retry, so super.override must keep its qualifier. An
        // unqualified override(maxRetries) would dispatch back to that override and loop between
        // the two methods.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.override(maxRetries);
        BlockTracer2.exit(648);
        return builder;
    }

    /**
     * This overrides the base downsample(DownsampleStrategy) directly and passes the strategy on
     * unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        BlockTracer2.enter(647);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
        BlockTracer2.exit(647);
        return builder;
    }

    /**
     * centerCrop, centerInside, circleCrop and fitCenter each forward to their own super method
     * (centerCrop, centerInside, circleCrop and fitCenter).
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        // The four crop and fit wrappers take no arguments, and each overrides its base namesake
        // directly. Each forwards at once, so the order of calls on this builder is the order in
        // which the super methods receive them.
        BlockTracer2.enter(657);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.centerCrop();
        BlockTracer2.exit(657);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerInside() {
        BlockTracer2.enter(649);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.centerInside();
        BlockTracer2.exit(649);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> circleCrop() {
        BlockTracer2.enter(666);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.circleCrop();
        BlockTracer2.exit(666);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        BlockTracer2.enter(663);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.fitCenter();
        BlockTracer2.exit(663);
        return builder;
    }

    /**
     * The optional variants forward to super.optionalCenterCrop and super.optionalFitCenter, which differ from the calls used by
     * centerCrop and fitCenter.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        // This overrides the base optionalCenterCrop by name, so it is reached by any call of that
        // name on this builder.
        BlockTracer2.enter(658);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
        BlockTracer2.exit(658);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        BlockTracer2.enter(673);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
        BlockTracer2.exit(673);
        return builder;
    }

    /**
     * addListener forwards to super.addListener and addRequestListener to super.listener. They are separate paths
     * even though both take a RequestListener.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener requestListener) {
        BlockTracer2.enter(695);
        // The parameter is a raw RequestListener, so a listener of any resource type compiles
        // here, unlike addRequestListener, which requires RequestListener<TranscodeType>.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.addListener(requestListener);
        BlockTracer2.exit(695);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> addRequestListener(@Nullable RequestListener<TranscodeType> requestListener) {
        BlockTracer2.enter(696);
        // The listener override routes here, and the super qualifier keeps this call from
        // returning to that override.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.listener(requestListener);
        BlockTracer2.exit(696);
        return builder;
    }

    /**
     * No range annotation here, unlike setSizeMultiplier; the value goes to super.thumbnail unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnailSizeMultiplier(float sizeMultiplier) {
        BlockTracer2.enter(700);
        // The thumbnail(float) override routes here, and no check in this code rejects a value
        // outside 0 to 1.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
        BlockTracer2.exit(700);
        return builder;
    }

    /**
     * Deprecated, but still reachable through the transforms override.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyTransformations(@NonNull Transformation<Bitmap>... transformations) {
        BlockTracer2.enter(685);
        // The varargs array passes to super.transforms as a single array; a call with no arguments
        // passes an empty array, not null.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.transforms(transformations);
        BlockTracer2.exit(685);
        return builder;
    }

    /**
     * transformForClass and transformForType take the same arguments but forward to super.transform and
     * super.optionalTransform respectively.
     */
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> transformForClass(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        BlockTracer2.enter(689);
        // The Class<Y> and Transformation<Y> parameters are typed here, so the result keeps its
        // generic type. The override that calls this method passes raw values and therefore holds
        // the result raw.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.transform(resourceClass, transformation);
        BlockTracer2.exit(689);
        return builder;
    }

    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> transformForType(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        BlockTracer2.enter(690);
        // This takes the same arguments as transformForClass but calls super.optionalTransform.
        // Swapping the two super calls would change which base method the transform(Class,
        // Transformation) and optionalTransform(Class, Transformation) overrides reach.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.optionalTransform(resourceClass, transformation);
        BlockTracer2.exit(690);
        return builder;
    }

    /**
     * transform, transformBitmap and transformations forward to super.transform, super.optionalTransform and super.transform(...).
     * Each of the matching overrides routes back here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation transformation) {
        BlockTracer2.enter(687);
        // Its name and erased parameter match the base transform(Transformation), so this
        // overrides that method directly, and an unqualified call here would call itself.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
        BlockTracer2.exit(687);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transformBitmap(@NonNull Transformation<Bitmap> strategy) {
        BlockTracer2.enter(677);
        // The one-argument optionalTransform override routes here and passes a raw Transformation
        // in as Transformation<Bitmap> without any check.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.optionalTransform(strategy);
        BlockTracer2.exit(677);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setTransitionOptions(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The ? super TranscodeType bound accepts options declared for a supertype of the load
        // result, for example options for Drawable when TranscodeType is a Drawable subclass.
        BlockTracer2.enter(694);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.transition(transitionOptions);
        BlockTracer2.exit(694);
        return builder;
    }

    /**
     * cloneUnlocked forwards to super.autoClone, a different path from copy, which uses
     * super.clone. The autoClone override routes here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> cloneUnlocked() {
        BlockTracer2.enter(670);
        // The autoClone override routes here, so an unqualified autoClone would loop through that
        // override and this method. The cast requires super.autoClone to return an instance of
        // this class.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.autoClone();
        BlockTracer2.exit(670);
        return builder;
    }

    /**
     * The lock override routes here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> lockOptions() {
        BlockTracer2.enter(675);
        // The super qualifier is kept for the same reason: lock() on this builder routes here and
        // must end at super.lock.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.lock();
        BlockTracer2.exit(675);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transformations(@NonNull Transformation<Bitmap>... transformations) {
        BlockTracer2.enter(678);
        // transform(Transformation[]) routes here. An array passed to a varargs parameter is
        // handed over directly, so super.transform receives the same array object the override was
        // given.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.transform(transformations);
        BlockTracer2.exit(678);
        return builder;
    }

    /**
     * thumbnail, thumbnailBuilder and thumbnails forward to super.thumbnail, super.error and
     * the varargs super.thumbnail. The error(RequestBuilder) and varargs overrides route back here.
     */
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder thumbRequest) {
        // This shares its name and erased parameter with the base thumbnail(RequestBuilder), so it
        // overrides that method without @Override. Unlike the methods around it, it carries no
        // @CheckResult.
        BlockTracer2.enter(697);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.thumbnail(thumbRequest);
        BlockTracer2.exit(697);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnailBuilder(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
        BlockTracer2.enter(698);
        // The error(RequestBuilder) override routes here. So error with a builder argument records
        // 724 around 698, a direct thumbnailBuilder call records only 698, and both end at
        // super.error.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.error(thumbRequest);
        BlockTracer2.exit(698);
        return builder;
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> thumbnails(@Nullable RequestBuilder<TranscodeType>... thumbs) {
        BlockTracer2.enter(699);
        // A call with no arguments passes an empty array to super.thumbnail, while an explicit
        // null passes a null array.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.thumbnail(thumbs);
        BlockTracer2.exit(699);
        return builder;
    }

    /**
     * The apply override routes here, so it ends in super.apply.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyOptions(@NonNull BaseRequestOptions<?> options) {
        BlockTracer2.enter(693);
        // downloadOnlyRequest also calls this method, on the new File-typed builder, so apply
        // calls and the DOWNLOAD_ONLY_OPTIONS step share this one super call.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.apply(options);
        BlockTracer2.exit(693);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadBitmap(@Nullable Bitmap bitmap) {
        BlockTracer2.enter(702);
        // Each loadX wrapper pairs with a load override of the same parameter type, and Java picks
        // the override from the argument's static type. A Bitmap held in an Object variable
        // therefore goes to loadModel, not here.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.load(bitmap);
        BlockTracer2.exit(702);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadDrawable(@Nullable Drawable drawable) {
        BlockTracer2.enter(703);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.load(drawable);
        BlockTracer2.exit(703);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadUri(@Nullable Uri uri) {
        BlockTracer2.enter(705);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.load(uri);
        BlockTracer2.exit(705);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadFile(@Nullable File file) {
        BlockTracer2.enter(706);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.load(file);
        BlockTracer2.exit(706);
        return builder;
    }

    /**
     * The id is a boxed Integer, so null is allowed. An int passed to load is boxed and resolves
     * to load(Integer) rather than load(Object), because Integer is the more specific type.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
        BlockTracer2.enter(707);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
        BlockTracer2.exit(707);
        return builder;
    }

    /**
     * The model is passed as Object to super.load. The load(Object) override routes here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadModel(@Nullable Object model) {
        BlockTracer2.enter(701);
        // The static type Object selects super.load(Object), so a String held in an Object
        // variable loads through this overload, not through loadString.
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.load(model);
        BlockTracer2.exit(701);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadString(@Nullable String string) {
        BlockTracer2.enter(704);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.load(string);
        BlockTracer2.exit(704);
        return builder;
    }

    @Deprecated
    @CheckResult
    public ImageRequestBuilder<TranscodeType> loadUrl(@Nullable URL url) {
        BlockTracer2.enter(708);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.load(url);
        BlockTracer2.exit(708);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadBytes(@Nullable byte[] bytes) {
        // The array reference passes to super.load unchanged, and a null array goes through as
        // null.
        BlockTracer2.enter(709);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.load(bytes);
        BlockTracer2.exit(709);
        return builder;
    }

    /**
     * Creates a File-typed builder from this one through the two-argument constructor, then
     * applies RequestBuilder.DOWNLOAD_ONLY_OPTIONS via applyOptions, which forwards to super.apply. The result is
     * File-typed whatever TranscodeType is. The getDownloadOnlyRequest override routes here.
     */
    @CheckResult
    @NonNull
    protected ImageRequestBuilder<File> downloadOnlyRequest() {
        BlockTracer2.enter(612);
        // The constructor receives this builder as other, and applyOptions is then called on the
        // new File-typed builder, not on this one.
        ImageRequestBuilder<File> requestBuilder = new ImageRequestBuilder<>(File.class, this).applyOptions(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
        BlockTracer2.exit(612);
        return requestBuilder;
    }

    // Overrides of the base builder that hand back this builder type.

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalTransform(@NonNull Transformation transformation) {
        BlockTracer2.enter(747);
        // Passing the raw Transformation where Transformation<Bitmap> is expected is an unchecked
        // conversion, so a transformation for another resource type compiles here and reaches
        // super.optionalTransform.
        ImageRequestBuilder<TranscodeType> builder = transformBitmap(transformation);
        BlockTracer2.exit(747);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalTransform(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        BlockTracer2.enter(742);
        // The raw Class and Transformation make this call to the generic transformForType
        // unchecked, so Java erases its result type to raw ImageRequestBuilder, which is why this
        // local is declared raw.
        ImageRequestBuilder builder = transformForType(resourceClass, transformation);
        BlockTracer2.exit(742);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation[] transformations) {
        BlockTracer2.enter(746);
        // The array itself becomes the varargs parameter of transformations, which hands the same
        // array to super.transform.
        ImageRequestBuilder<TranscodeType> builder = transformations(transformations);
        BlockTracer2.exit(746);
        return builder;
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public BaseRequestOptions transforms(@NonNull Transformation[] transformations) {
        // Routes to the deprecated applyTransformations, which forwards to super.transforms.
        BlockTracer2.enter(745);
        ImageRequestBuilder<TranscodeType> builder = applyTransformations(transformations);
        BlockTracer2.exit(745);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder listener(@Nullable RequestListener requestListener) {
        // Routes to addRequestListener, which forwards to super.listener; addListener is the separate
        // wrapper for super.addListener.
        BlockTracer2.enter(726);
        ImageRequestBuilder<TranscodeType> builder = addRequestListener(requestListener);
        BlockTracer2.exit(726);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder apply(@NonNull BaseRequestOptions options) {
        // Reaches super.apply through applyOptions.
        BlockTracer2.enter(729);
        ImageRequestBuilder<TranscodeType> builder = applyOptions(options);
        BlockTracer2.exit(729);
        return builder;
    }

    @Override
    @CheckResult
    public RequestBuilder clone() {
        // Any caller of clone on this builder gets copy(), and copy calls super.clone. A call to
        // clone without the super qualifier inside copy would loop.
        BlockTracer2.enter(712);
        ImageRequestBuilder<TranscodeType> builder = copy();
        BlockTracer2.exit(712);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    protected RequestBuilder getDownloadOnlyRequest() {
        BlockTracer2.enter(711);
        // The File-typed builder is returned as a raw RequestBuilder. A getDownloadOnlyRequest
        // call from base code records 711 around 612.
        ImageRequestBuilder<File> requestBuilder = downloadOnlyRequest();
        BlockTracer2.exit(711);
        return requestBuilder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions useUnlimitedSourceGeneratorsPool(boolean skipMemoryCache) {
        // Must route to skipMemoryCacheFlag, whose super call ends the chain.
        BlockTracer2.enter(780);
        ImageRequestBuilder<TranscodeType> builder = skipMemoryCacheFlag(skipMemoryCache);
        BlockTracer2.exit(780);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Bitmap bitmap) {
        BlockTracer2.enter(720);
        // A Bitmap argument to load on this builder ends here by way of loadBitmap. Each load
        // overload below follows the same path: the override, then the named wrapper, then the
        // super call.
        ImageRequestBuilder<TranscodeType> builder = loadBitmap(bitmap);
        BlockTracer2.exit(720);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions autoClone() {
        // Routes to cloneUnlocked, which uses super.autoClone rather than the copy path.
        BlockTracer2.enter(750);
        ImageRequestBuilder<TranscodeType> builder = cloneUnlocked();
        BlockTracer2.exit(750);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Drawable drawable) {
        BlockTracer2.enter(719);
        ImageRequestBuilder<TranscodeType> builder = loadDrawable(drawable);
        BlockTracer2.exit(719);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions lock() {
        BlockTracer2.enter(748);
        // The declared return type is BaseRequestOptions, but the object is this builder type, so
        // callers can cast the result back.
        ImageRequestBuilder<TranscodeType> builder = lockOptions();
        BlockTracer2.exit(748);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Uri uri) {
        BlockTracer2.enter(717);
        ImageRequestBuilder<TranscodeType> builder = loadUri(uri);
        BlockTracer2.exit(717);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable File file) {
        BlockTracer2.enter(716);
        ImageRequestBuilder<TranscodeType> builder = loadFile(file);
        BlockTracer2.exit(716);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class resourceClass) {
        BlockTracer2.enter(763);
        // The raw Class goes to setResourceClass, whose Class<?> parameter accepts it without a
        // warning.
        ImageRequestBuilder<TranscodeType> builder = setResourceClass(resourceClass);
        BlockTracer2.exit(763);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        BlockTracer2.enter(715);
        // Both a boxed Integer and a null typed as Integer reach loadResource through this
        // override.
        ImageRequestBuilder<TranscodeType> builder = loadResource(resourceId);
        BlockTracer2.exit(715);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions disallowHardwareConfig() {
        BlockTracer2.enter(758);
        // disallowHardwareConfig routes to dontTransition rather than to a wrapper named after the
        // base method, so changing dontTransition changes both entry points.
        ImageRequestBuilder<TranscodeType> builder = dontTransition();
        BlockTracer2.exit(758);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model) {
        BlockTracer2.enter(721);
        // This override is reached when the argument's static type is Object, or any type for
        // which no more specific load overload applies.
        ImageRequestBuilder<TranscodeType> builder = loadModel(model);
        BlockTracer2.exit(721);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String string) {
        BlockTracer2.enter(718);
        ImageRequestBuilder<TranscodeType> builder = loadString(string);
        BlockTracer2.exit(718);
        return builder;
    }

    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder load(@Nullable URL url) {
        BlockTracer2.enter(714);
        ImageRequestBuilder<TranscodeType> builder = loadUrl(url);
        BlockTracer2.exit(714);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        // Held raw for the same reason as in optionalTransform; routes to transformForClass, which
        // forwards to super.transform.
        BlockTracer2.enter(743);
        ImageRequestBuilder builder = transformForClass(resourceClass, transformation);
        BlockTracer2.exit(743);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable byte[] bytes) {
        BlockTracer2.enter(713);
        ImageRequestBuilder<TranscodeType> builder = loadBytes(bytes);
        BlockTracer2.exit(713);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int width, int height) {
        BlockTracer2.enter(769);
        // The two override overloads are told apart only by their number of int arguments. This
        // two-argument form goes to overrideSize.
        ImageRequestBuilder<TranscodeType> builder = overrideSize(width, height);
        BlockTracer2.exit(769);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fallback(@DrawableRes int resourceId) {
        BlockTracer2.enter(776);
        // The int overload routes to fallbackRes. fallback(Drawable) is handled by the wrapper of
        // that name and has no @Override method here.
        ImageRequestBuilder<TranscodeType> builder = fallbackRes(resourceId);
        BlockTracer2.exit(776);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@DrawableRes int resourceId) {
        BlockTracer2.enter(772);
        // Only the int form of placeholder passes through an override; the Drawable form reaches
        // its wrapper directly.
        ImageRequestBuilder<TranscodeType> builder = placeholderRes(resourceId);
        BlockTracer2.exit(772);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@DrawableRes int resourceId) {
        BlockTracer2.enter(774);
        // The int form routes to errorRes. The Drawable and RequestBuilder forms of error take
        // other paths.
        ImageRequestBuilder<TranscodeType> builder = errorRes(resourceId);
        BlockTracer2.exit(774);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder thumbnail(float sizeMultiplier) {
        BlockTracer2.enter(722);
        // A float argument such as 0.25f selects this overload, and the value reaches
        // super.thumbnail through thumbnailSizeMultiplier.
        ImageRequestBuilder<TranscodeType> builder = thumbnailSizeMultiplier(sizeMultiplier);
        BlockTracer2.exit(722);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder error(@Nullable RequestBuilder thumbRequest) {
        BlockTracer2.enter(724);
        // error with a builder argument goes to thumbnailBuilder, which passes it to super.error.
        // error(int) and error(Drawable) take other routes.
        ImageRequestBuilder<TranscodeType> builder = thumbnailBuilder(thumbRequest);
        BlockTracer2.exit(724);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions format(@NonNull DecodeFormat decodeFormat) {
        BlockTracer2.enter(759);
        ImageRequestBuilder<TranscodeType> builder = decodeFormat(decodeFormat);
        BlockTracer2.exit(759);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder thumbnail(@Nullable RequestBuilder[] thumbs) {
        BlockTracer2.enter(723);
        // The raw array from this override becomes the thumbs varargs array of thumbnails without
        // being copied.
        ImageRequestBuilder<TranscodeType> builder = thumbnails(thumbs);
        BlockTracer2.exit(723);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        BlockTracer2.enter(760);
        ImageRequestBuilder<TranscodeType> builder = videoFrameMicros(frameTimeMicros);
        BlockTracer2.exit(760);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
        BlockTracer2.enter(764);
        // The raw Option and Object make this call to the generic setOption unchecked. Its result
        // type erases to raw ImageRequestBuilder, and this code never matches the value's type
        // against the option.
        ImageRequestBuilder builder = setOption(option, value);
        BlockTracer2.exit(764);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder transition(@NonNull TransitionOptions transitionOptions) {
        BlockTracer2.enter(728);
        // setTransitionOptions accepts the raw TransitionOptions for its wildcard parameter
        // through an unchecked conversion.
        ImageRequestBuilder<TranscodeType> builder = setTransitionOptions(transitionOptions);
        BlockTracer2.exit(728);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        BlockTracer2.enter(783);
        ImageRequestBuilder<TranscodeType> builder = setSizeMultiplier(sizeMultiplier);
        BlockTracer2.exit(783);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions theme(@Nullable Resources.Theme theme) {
        BlockTracer2.enter(771);
        // A null theme passes through setTheme to super.theme unchanged.
        ImageRequestBuilder<TranscodeType> builder = setTheme(theme);
        BlockTracer2.exit(771);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(@IntRange(from = 0) int maxRetries) {
        BlockTracer2.enter(756);
        // override(300) records enter 756 and enter 648 before super.override(300), then records
        // exit 648 and exit 756.
        ImageRequestBuilder<TranscodeType> builder = retry(maxRetries);
        BlockTracer2.exit(756);
        return builder;
    }
}
