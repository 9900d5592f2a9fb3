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
 * Wraps each builder call so it hands back ImageRequestBuilder<TranscodeType>, which keeps chained
 * calls on this type. The superclass is used raw, so every super call yields a raw type. Each
 * wrapper casts that result back; the cast is unchecked and holds only if the super call returns
 * an instance of this class, otherwise it throws ClassCastException. The public wrappers call
 * super.<name>, and the overrides further down call the wrappers. A wrapper must therefore never
 * call the unqualified name, or the override would call the wrapper again until the stack
 * overflows.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {
    /**
     * Package-private. Builds a builder for transcodeClass from an existing builder;
     * downloadOnlyRequest uses it with File.class and this builder.
     */
    ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Package-private, so only code in this package can create one directly.
     */
    ImageRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    /**
     * The copy path. The O0, f and clone overrides all route here, and this method reaches
     * super.O0 through the super qualifier, which is what stops O0 from looping.
     */
    @CheckResult
    public ImageRequestBuilder<TranscodeType> copy() {
        // Every method brackets its body with BlockTracer2.enter and exit using the same number,
        // and each method has its own number. Keep the pair matched and the number unique when
        // adding a method. A call through an override records two nested pairs; for example, H0
        // records 781 around 616.
        BlockTracer2.enter(710);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.O0();
        BlockTracer2.exit(710);
        return builder;
    }

    /**
     * The 0 to 1 range is only a lint annotation; the value goes to super.w0 unchanged. The w0
     * override routes here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        BlockTracer2.enter(613);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.w0(sizeMultiplier);
        BlockTracer2.exit(613);
        return builder;
    }

    /**
     * Takes the same flag as skipMemoryCacheFlag but forwards to super.H0, not super.c0, so the
     * two are not interchangeable. The H0 override routes here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        BlockTracer2.enter(616);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.H0(skipMemoryCache);
        BlockTracer2.exit(616);
        return builder;
    }

    /**
     * Forwards to super.c0; the c0 override routes here. Keep it separate from skipMemoryCache,
     * which uses super.H0.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipMemoryCacheFlag(boolean skipMemoryCache) {
        BlockTracer2.enter(617);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.c0(skipMemoryCache);
        BlockTracer2.exit(617);
        return builder;
    }

    /**
     * The I0 override routes here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        BlockTracer2.enter(615);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.I0(onlyRetrieveFromCache);
        BlockTracer2.exit(615);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        BlockTracer2.enter(619);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.i(diskCacheStrategy);
        BlockTracer2.exit(619);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        BlockTracer2.enter(621);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.p0(priority);
        BlockTracer2.exit(621);
        return builder;
    }

    /**
     * placeholder and placeholderRes forward to different super methods (p and o). A drawable and
     * a resource id are set through separate paths.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        BlockTracer2.enter(626);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.p(drawable);
        BlockTracer2.exit(626);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholderRes(@DrawableRes int resourceId) {
        BlockTracer2.enter(627);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.o(resourceId);
        BlockTracer2.exit(627);
        return builder;
    }

    /**
     * fallback and fallbackRes forward to super.o0 and super.n0. The o0 and n0 overrides route
     * back to them.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        BlockTracer2.enter(622);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.o0(drawable);
        BlockTracer2.exit(622);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fallbackRes(@DrawableRes int resourceId) {
        BlockTracer2.enter(623);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.n0(resourceId);
        BlockTracer2.exit(623);
        return builder;
    }

    /**
     * error and errorRes forward to super.r and super.q; the r and q overrides route back to them.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> error(@Nullable Drawable drawable) {
        BlockTracer2.enter(624);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.r(drawable);
        BlockTracer2.exit(624);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> errorRes(@DrawableRes int resourceId) {
        BlockTracer2.enter(625);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.q(resourceId);
        BlockTracer2.exit(625);
        return builder;
    }

    /**
     * Width and height pass to super.m0 unchanged; nothing here checks their sign or size.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        BlockTracer2.enter(630);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.m0(width, height);
        BlockTracer2.exit(630);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        BlockTracer2.enter(629);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.x0(useAnimationPool);
        BlockTracer2.exit(629);
        return builder;
    }

    /**
     * The value passes to super.l0 unchanged; the l0 override routes here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> timeout(int value) {
        BlockTracer2.enter(631);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.l0(value);
        BlockTracer2.exit(631);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setTheme(@Nullable Resources.Theme theme) {
        BlockTracer2.enter(628);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.y0(theme);
        BlockTracer2.exit(628);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> signature(@NonNull Key signature) {
        BlockTracer2.enter(632);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.v0(signature);
        BlockTracer2.exit(632);
        return builder;
    }

    /**
     * The value goes to super.u0 unchanged; nothing here checks it against the option's type Y.
     */
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> setOption(@NonNull Option<Y> option, @NonNull Y value) {
        BlockTracer2.enter(633);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.u0(option, value);
        BlockTracer2.exit(633);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setResourceClass(@NonNull Class<?> resourceClass) {
        BlockTracer2.enter(634);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.g(resourceClass);
        BlockTracer2.exit(634);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        BlockTracer2.enter(635);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.m(format);
        BlockTracer2.exit(635);
        return builder;
    }

    /**
     * The 0 to 100 range is only a lint annotation; this method does not clamp or reject other
     * values.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        BlockTracer2.enter(636);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.n(quality);
        BlockTracer2.exit(636);
        return builder;
    }

    /**
     * The lower bound of 0 is only a lint annotation; negative values pass through to super.u
     * unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> videoFrameMicros(@IntRange(from = 0) long frameTimeMicros) {
        BlockTracer2.enter(637);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.u(frameTimeMicros);
        BlockTracer2.exit(637);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> decodeFormat(@NonNull DecodeFormat decodeFormat) {
        BlockTracer2.enter(638);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.t(decodeFormat);
        BlockTracer2.exit(638);
        return builder;
    }

    /**
     * dontTransition, dontAnimate and dontTransform forward to three different super methods (h, j
     * and k). Each has its own override routing back here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontTransition() {
        BlockTracer2.enter(643);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.h();
        BlockTracer2.exit(643);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontAnimate() {
        BlockTracer2.enter(692);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.j();
        BlockTracer2.exit(692);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontTransform() {
        BlockTracer2.enter(691);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.k();
        BlockTracer2.exit(691);
        return builder;
    }

    /**
     * The lower bound of 0 is only a lint annotation; maxRetries goes to super.z0 unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> retry(@IntRange(from = 0) int maxRetries) {
        BlockTracer2.enter(648);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.z0(maxRetries);
        BlockTracer2.exit(648);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        BlockTracer2.enter(647);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.l(strategy);
        BlockTracer2.exit(647);
        return builder;
    }

    /**
     * centerCrop, centerInside, circleCrop and fitCenter each forward to their own super method
     * (c, d0, e0 and s). The matching overrides below route back to them.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        BlockTracer2.enter(657);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.c();
        BlockTracer2.exit(657);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerInside() {
        BlockTracer2.enter(649);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.d0();
        BlockTracer2.exit(649);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> circleCrop() {
        BlockTracer2.enter(666);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.e0();
        BlockTracer2.exit(666);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> fitCenter() {
        BlockTracer2.enter(663);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.s();
        BlockTracer2.exit(663);
        return builder;
    }

    /**
     * The optional variants forward to super.g0 and super.f0, which differ from the calls used by
     * centerCrop and fitCenter.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        BlockTracer2.enter(658);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.g0();
        BlockTracer2.exit(658);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        BlockTracer2.enter(673);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.f0();
        BlockTracer2.exit(673);
        return builder;
    }

    /**
     * addListener forwards to super.b1 and addRequestListener to super.J0. They are separate paths
     * even though both take a RequestListener.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        BlockTracer2.enter(695);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.b1(requestListener);
        BlockTracer2.exit(695);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> addRequestListener(@Nullable RequestListener<TranscodeType> requestListener) {
        BlockTracer2.enter(696);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.J0(requestListener);
        BlockTracer2.exit(696);
        return builder;
    }

    /**
     * No range annotation here, unlike setSizeMultiplier; the value goes to super.r1 unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnailSizeMultiplier(float sizeMultiplier) {
        BlockTracer2.enter(700);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.r1(sizeMultiplier);
        BlockTracer2.exit(700);
        return builder;
    }

    /**
     * Deprecated, but still reachable through the G0 override.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyTransformations(@NonNull Transformation<Bitmap>... transformations) {
        BlockTracer2.enter(685);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.G0(transformations);
        BlockTracer2.exit(685);
        return builder;
    }

    /**
     * transformForClass and transformForType take the same arguments but forward to super.k0 and
     * super.D0 respectively.
     */
    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> transformForClass(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        BlockTracer2.enter(689);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.k0(resourceClass, transformation);
        BlockTracer2.exit(689);
        return builder;
    }

    @CheckResult
    @NonNull
    public <Y> ImageRequestBuilder<TranscodeType> transformForType(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        BlockTracer2.enter(690);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.D0(resourceClass, transformation);
        BlockTracer2.exit(690);
        return builder;
    }

    /**
     * transform, transformBitmap and transformations forward to super.i0, super.A0 and super.F0.
     * Each of the matching overrides routes back here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        BlockTracer2.enter(687);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.i0(transformation);
        BlockTracer2.exit(687);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transformBitmap(@NonNull Transformation<Bitmap> strategy) {
        BlockTracer2.enter(677);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.A0(strategy);
        BlockTracer2.exit(677);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> setTransitionOptions(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        BlockTracer2.enter(694);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.u1(transitionOptions);
        BlockTracer2.exit(694);
        return builder;
    }

    /**
     * cloneUnlocked forwards to super.d, a different path from copy, which uses super.O0. The d
     * override routes here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> cloneUnlocked() {
        BlockTracer2.enter(670);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.d();
        BlockTracer2.exit(670);
        return builder;
    }

    /**
     * The e override routes here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> lockOptions() {
        BlockTracer2.enter(675);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.e();
        BlockTracer2.exit(675);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> transformations(@NonNull Transformation<Bitmap>... transformations) {
        BlockTracer2.enter(678);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.F0(transformations);
        BlockTracer2.exit(678);
        return builder;
    }

    /**
     * thumbnail, thumbnailBuilder and thumbnails forward to three different super methods (R0, s1
     * and t1). Each has its own override routing back here.
     */
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
        BlockTracer2.enter(697);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.R0(thumbRequest);
        BlockTracer2.exit(697);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> thumbnailBuilder(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
        BlockTracer2.enter(698);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.s1(thumbRequest);
        BlockTracer2.exit(698);
        return builder;
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestBuilder<TranscodeType> thumbnails(@Nullable RequestBuilder<TranscodeType>... thumbs) {
        BlockTracer2.enter(699);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.t1(thumbs);
        BlockTracer2.exit(699);
        return builder;
    }

    /**
     * Both the K0 and the a overrides route here, so both end in super.K0.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyOptions(@NonNull BaseRequestOptions<?> options) {
        BlockTracer2.enter(693);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.K0(options);
        BlockTracer2.exit(693);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadBitmap(@Nullable Bitmap bitmap) {
        BlockTracer2.enter(702);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.c1(bitmap);
        BlockTracer2.exit(702);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadDrawable(@Nullable Drawable drawable) {
        BlockTracer2.enter(703);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.d1(drawable);
        BlockTracer2.exit(703);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadUri(@Nullable Uri uri) {
        BlockTracer2.enter(705);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.e1(uri);
        BlockTracer2.exit(705);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadFile(@Nullable File file) {
        BlockTracer2.enter(706);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.f1(file);
        BlockTracer2.exit(706);
        return builder;
    }

    /**
     * The id may be null and is annotated as either a drawable or a raw resource.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
        BlockTracer2.enter(707);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.g1(resourceId);
        BlockTracer2.exit(707);
        return builder;
    }

    /**
     * The model is passed as Object to super.h1. Both the h1 override and load(Object) route here.
     */
    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadModel(@Nullable Object model) {
        BlockTracer2.enter(701);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.h1(model);
        BlockTracer2.exit(701);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadString(@Nullable String string) {
        BlockTracer2.enter(704);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.i1(string);
        BlockTracer2.exit(704);
        return builder;
    }

    @Deprecated
    @CheckResult
    public ImageRequestBuilder<TranscodeType> loadUrl(@Nullable URL url) {
        BlockTracer2.enter(708);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.j1(url);
        BlockTracer2.exit(708);
        return builder;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> loadBytes(@Nullable byte[] bytes) {
        BlockTracer2.enter(709);
        ImageRequestBuilder<TranscodeType> builder = (ImageRequestBuilder<TranscodeType>) super.k1(bytes);
        BlockTracer2.exit(709);
        return builder;
    }

    /**
     * Creates a File-typed builder from this one through the two-argument constructor, then
     * applies RequestBuilder.D1 via applyOptions, which forwards to super.K0. The result is
     * File-typed whatever TranscodeType is. The S0 override routes here.
     */
    @CheckResult
    @NonNull
    protected ImageRequestBuilder<File> downloadOnlyRequest() {
        BlockTracer2.enter(612);
        ImageRequestBuilder<File> requestBuilder = new ImageRequestBuilder<>(File.class, this).applyOptions(RequestBuilder.D1);
        BlockTracer2.exit(612);
        return requestBuilder;
    }

    // Overrides of the base builder that hand back this builder type.

    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable Bitmap bitmap) {
        // The load overloads return Object because that is the return type of the base methods
        // they override. The value handed back is the ImageRequestBuilder from the matching load*
        // wrapper, so callers can cast to keep chaining.
        BlockTracer2.enter(738);
        ImageRequestBuilder<TranscodeType> builder = loadBitmap(bitmap);
        BlockTracer2.exit(738);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable Drawable drawable) {
        BlockTracer2.enter(737);
        ImageRequestBuilder<TranscodeType> builder = loadDrawable(drawable);
        BlockTracer2.exit(737);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable Uri uri) {
        BlockTracer2.enter(735);
        ImageRequestBuilder<TranscodeType> builder = loadUri(uri);
        BlockTracer2.exit(735);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable File file) {
        BlockTracer2.enter(734);
        ImageRequestBuilder<TranscodeType> builder = loadFile(file);
        BlockTracer2.exit(734);
        return builder;
    }

    /**
     * Routes to loadResource, the same wrapper the g1 override uses.
     */
    @Override
    @CheckResult
    @NonNull
    public Object load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        BlockTracer2.enter(733);
        ImageRequestBuilder<TranscodeType> builder = loadResource(resourceId);
        BlockTracer2.exit(733);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable Object model) {
        BlockTracer2.enter(730);
        ImageRequestBuilder<TranscodeType> builder = loadModel(model);
        BlockTracer2.exit(730);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable String string) {
        BlockTracer2.enter(736);
        ImageRequestBuilder<TranscodeType> builder = loadString(string);
        BlockTracer2.exit(736);
        return builder;
    }

    /**
     * Deprecated like loadUrl, which it routes to.
     */
    @Override
    @Deprecated
    @CheckResult
    public Object load(@Nullable URL url) {
        BlockTracer2.enter(732);
        ImageRequestBuilder<TranscodeType> builder = loadUrl(url);
        BlockTracer2.exit(732);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable byte[] bytes) {
        BlockTracer2.enter(731);
        ImageRequestBuilder<TranscodeType> builder = loadBytes(bytes);
        BlockTracer2.exit(731);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions A0(@NonNull Transformation transformation) {
        // The raw Transformation from the base signature is passed to transformBitmap without a
        // type check.
        BlockTracer2.enter(747);
        ImageRequestBuilder<TranscodeType> builder = transformBitmap(transformation);
        BlockTracer2.exit(747);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions D0(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        // Held as a raw ImageRequestBuilder because the raw Class and Transformation leave Y
        // unresolved; the call is unchecked.
        BlockTracer2.enter(742);
        ImageRequestBuilder builder = transformForType(resourceClass, transformation);
        BlockTracer2.exit(742);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions F0(@NonNull Transformation[] transformations) {
        // The raw array is handed to transformations without a type check on its elements.
        BlockTracer2.enter(746);
        ImageRequestBuilder<TranscodeType> builder = transformations(transformations);
        BlockTracer2.exit(746);
        return builder;
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public BaseRequestOptions G0(@NonNull Transformation[] transformations) {
        // Routes to the deprecated applyTransformations, which forwards to super.G0.
        BlockTracer2.enter(745);
        ImageRequestBuilder<TranscodeType> builder = applyTransformations(transformations);
        BlockTracer2.exit(745);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions H0(boolean skipMemoryCache) {
        // Must route to skipMemoryCache, whose super.H0 call ends the chain; routing to
        // skipMemoryCacheFlag would reach super.c0 instead.
        BlockTracer2.enter(781);
        ImageRequestBuilder<TranscodeType> builder = skipMemoryCache(skipMemoryCache);
        BlockTracer2.exit(781);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions I0(boolean onlyRetrieveFromCache) {
        BlockTracer2.enter(782);
        ImageRequestBuilder<TranscodeType> builder = onlyRetrieveFromCache(onlyRetrieveFromCache);
        BlockTracer2.exit(782);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder J0(@Nullable RequestListener requestListener) {
        // Routes to addRequestListener, which forwards to super.J0; b1 is the separate override
        // for addListener.
        BlockTracer2.enter(726);
        ImageRequestBuilder<TranscodeType> builder = addRequestListener(requestListener);
        BlockTracer2.exit(726);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder K0(@NonNull BaseRequestOptions options) {
        // Same path as the a override below; both reach super.K0 through applyOptions.
        BlockTracer2.enter(729);
        ImageRequestBuilder<TranscodeType> builder = applyOptions(options);
        BlockTracer2.exit(729);
        return builder;
    }

    @Override
    @CheckResult
    public RequestBuilder O0() {
        // Any caller of O0 on this builder gets copy(), and copy calls super.O0. A call to O0
        // without the super qualifier inside copy would loop.
        BlockTracer2.enter(712);
        ImageRequestBuilder<TranscodeType> builder = copy();
        BlockTracer2.exit(712);
        return builder;
    }

    @Override
    @NonNull
    public RequestBuilder R0(@Nullable RequestBuilder thumbRequest) {
        // Routes to thumbnail, which forwards to super.R0.
        BlockTracer2.enter(725);
        ImageRequestBuilder<TranscodeType> builder = thumbnail(thumbRequest);
        BlockTracer2.exit(725);
        return builder;
    }

    /**
     * Protected. Returns the File-typed builder from downloadOnlyRequest whatever this builder's
     * TranscodeType is.
     */
    @Override
    @CheckResult
    @NonNull
    protected RequestBuilder S0() {
        BlockTracer2.enter(711);
        ImageRequestBuilder<File> requestBuilder = downloadOnlyRequest();
        BlockTracer2.exit(711);
        return requestBuilder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions a(@NonNull BaseRequestOptions options) {
        // Routes to applyOptions, so it reaches super.K0, the same as the K0 override; super.a is
        // not called from this class.
        BlockTracer2.enter(739);
        ImageRequestBuilder<TranscodeType> builder = applyOptions(options);
        BlockTracer2.exit(739);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder b1(@Nullable RequestListener requestListener) {
        BlockTracer2.enter(727);
        ImageRequestBuilder<TranscodeType> builder = addListener(requestListener);
        BlockTracer2.exit(727);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions c() {
        BlockTracer2.enter(754);
        ImageRequestBuilder<TranscodeType> builder = centerCrop();
        BlockTracer2.exit(754);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions c0(boolean skipMemoryCache) {
        // Must route to skipMemoryCacheFlag, whose super.c0 call ends the chain.
        BlockTracer2.enter(780);
        ImageRequestBuilder<TranscodeType> builder = skipMemoryCacheFlag(skipMemoryCache);
        BlockTracer2.exit(780);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder c1(@Nullable Bitmap bitmap) {
        BlockTracer2.enter(720);
        ImageRequestBuilder<TranscodeType> builder = loadBitmap(bitmap);
        BlockTracer2.exit(720);
        return builder;
    }

    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Returns copy(), so clone, O0 and f all give the result of super.O0.
        BlockTracer2.enter(784);
        ImageRequestBuilder<TranscodeType> builder = copy();
        BlockTracer2.exit(784);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions d() {
        // Routes to cloneUnlocked, which uses super.d rather than the copy path.
        BlockTracer2.enter(750);
        ImageRequestBuilder<TranscodeType> builder = cloneUnlocked();
        BlockTracer2.exit(750);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions d0() {
        BlockTracer2.enter(755);
        ImageRequestBuilder<TranscodeType> builder = centerInside();
        BlockTracer2.exit(755);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder d1(@Nullable Drawable drawable) {
        BlockTracer2.enter(719);
        ImageRequestBuilder<TranscodeType> builder = loadDrawable(drawable);
        BlockTracer2.exit(719);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions e() {
        BlockTracer2.enter(748);
        ImageRequestBuilder<TranscodeType> builder = lockOptions();
        BlockTracer2.exit(748);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions e0() {
        BlockTracer2.enter(751);
        ImageRequestBuilder<TranscodeType> builder = circleCrop();
        BlockTracer2.exit(751);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder e1(@Nullable Uri uri) {
        BlockTracer2.enter(717);
        ImageRequestBuilder<TranscodeType> builder = loadUri(uri);
        BlockTracer2.exit(717);
        return builder;
    }

    @Override
    @CheckResult
    public BaseRequestOptions f() {
        // Routes to copy, so f, O0 and clone give the same kind of result.
        BlockTracer2.enter(765);
        ImageRequestBuilder<TranscodeType> builder = copy();
        BlockTracer2.exit(765);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions f0() {
        BlockTracer2.enter(749);
        ImageRequestBuilder<TranscodeType> builder = optionalFitCenter();
        BlockTracer2.exit(749);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder f1(@Nullable File file) {
        BlockTracer2.enter(716);
        ImageRequestBuilder<TranscodeType> builder = loadFile(file);
        BlockTracer2.exit(716);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions g(@NonNull Class resourceClass) {
        BlockTracer2.enter(763);
        ImageRequestBuilder<TranscodeType> builder = setResourceClass(resourceClass);
        BlockTracer2.exit(763);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions g0() {
        BlockTracer2.enter(753);
        ImageRequestBuilder<TranscodeType> builder = optionalCenterCrop();
        BlockTracer2.exit(753);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder g1(@DrawableRes @Nullable @RawRes Integer resourceId) {
        BlockTracer2.enter(715);
        ImageRequestBuilder<TranscodeType> builder = loadResource(resourceId);
        BlockTracer2.exit(715);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions h() {
        BlockTracer2.enter(758);
        ImageRequestBuilder<TranscodeType> builder = dontTransition();
        BlockTracer2.exit(758);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder h1(@Nullable Object model) {
        BlockTracer2.enter(721);
        ImageRequestBuilder<TranscodeType> builder = loadModel(model);
        BlockTracer2.exit(721);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions i(@NonNull DiskCacheStrategy diskCacheStrategy) {
        BlockTracer2.enter(779);
        ImageRequestBuilder<TranscodeType> builder = diskCacheStrategy(diskCacheStrategy);
        BlockTracer2.exit(779);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions i0(@NonNull Transformation transformation) {
        BlockTracer2.enter(744);
        ImageRequestBuilder<TranscodeType> builder = transform(transformation);
        BlockTracer2.exit(744);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder i1(@Nullable String string) {
        BlockTracer2.enter(718);
        ImageRequestBuilder<TranscodeType> builder = loadString(string);
        BlockTracer2.exit(718);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions j() {
        BlockTracer2.enter(740);
        ImageRequestBuilder<TranscodeType> builder = dontAnimate();
        BlockTracer2.exit(740);
        return builder;
    }

    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder j1(@Nullable URL url) {
        BlockTracer2.enter(714);
        ImageRequestBuilder<TranscodeType> builder = loadUrl(url);
        BlockTracer2.exit(714);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions k() {
        BlockTracer2.enter(741);
        ImageRequestBuilder<TranscodeType> builder = dontTransform();
        BlockTracer2.exit(741);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions k0(@NonNull Class resourceClass, @NonNull Transformation transformation) {
        // Held raw for the same reason as in D0; routes to transformForClass, which forwards to
        // super.k0.
        BlockTracer2.enter(743);
        ImageRequestBuilder builder = transformForClass(resourceClass, transformation);
        BlockTracer2.exit(743);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder k1(@Nullable byte[] bytes) {
        BlockTracer2.enter(713);
        ImageRequestBuilder<TranscodeType> builder = loadBytes(bytes);
        BlockTracer2.exit(713);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions l(@NonNull DownsampleStrategy strategy) {
        BlockTracer2.enter(757);
        ImageRequestBuilder<TranscodeType> builder = downsample(strategy);
        BlockTracer2.exit(757);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions l0(int value) {
        BlockTracer2.enter(768);
        ImageRequestBuilder<TranscodeType> builder = timeout(value);
        BlockTracer2.exit(768);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions m(@NonNull Bitmap.CompressFormat format) {
        BlockTracer2.enter(762);
        ImageRequestBuilder<TranscodeType> builder = encodeFormat(format);
        BlockTracer2.exit(762);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions m0(int width, int height) {
        BlockTracer2.enter(769);
        ImageRequestBuilder<TranscodeType> builder = overrideSize(width, height);
        BlockTracer2.exit(769);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions n(@IntRange(from = 0, to = 100) int quality) {
        BlockTracer2.enter(761);
        ImageRequestBuilder<TranscodeType> builder = encodeQuality(quality);
        BlockTracer2.exit(761);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions n0(@DrawableRes int resourceId) {
        BlockTracer2.enter(776);
        ImageRequestBuilder<TranscodeType> builder = fallbackRes(resourceId);
        BlockTracer2.exit(776);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions o(@DrawableRes int resourceId) {
        BlockTracer2.enter(772);
        ImageRequestBuilder<TranscodeType> builder = placeholderRes(resourceId);
        BlockTracer2.exit(772);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions o0(@Nullable Drawable drawable) {
        BlockTracer2.enter(777);
        ImageRequestBuilder<TranscodeType> builder = fallback(drawable);
        BlockTracer2.exit(777);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p(@Nullable Drawable drawable) {
        BlockTracer2.enter(773);
        ImageRequestBuilder<TranscodeType> builder = placeholder(drawable);
        BlockTracer2.exit(773);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions p0(@NonNull Priority priority) {
        BlockTracer2.enter(778);
        ImageRequestBuilder<TranscodeType> builder = priority(priority);
        BlockTracer2.exit(778);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions q(@DrawableRes int resourceId) {
        BlockTracer2.enter(774);
        ImageRequestBuilder<TranscodeType> builder = errorRes(resourceId);
        BlockTracer2.exit(774);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions r(@Nullable Drawable drawable) {
        BlockTracer2.enter(775);
        ImageRequestBuilder<TranscodeType> builder = error(drawable);
        BlockTracer2.exit(775);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder r1(float sizeMultiplier) {
        BlockTracer2.enter(722);
        ImageRequestBuilder<TranscodeType> builder = thumbnailSizeMultiplier(sizeMultiplier);
        BlockTracer2.exit(722);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions s() {
        BlockTracer2.enter(752);
        ImageRequestBuilder<TranscodeType> builder = fitCenter();
        BlockTracer2.exit(752);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder s1(@Nullable RequestBuilder thumbRequest) {
        BlockTracer2.enter(724);
        ImageRequestBuilder<TranscodeType> builder = thumbnailBuilder(thumbRequest);
        BlockTracer2.exit(724);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions t(@NonNull DecodeFormat decodeFormat) {
        BlockTracer2.enter(759);
        ImageRequestBuilder<TranscodeType> builder = decodeFormat(decodeFormat);
        BlockTracer2.exit(759);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder t1(@Nullable RequestBuilder[] thumbs) {
        // The raw array goes to thumbnails unchecked; its elements are not checked against
        // TranscodeType here.
        BlockTracer2.enter(723);
        ImageRequestBuilder<TranscodeType> builder = thumbnails(thumbs);
        BlockTracer2.exit(723);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions u(@IntRange(from = 0) long frameTimeMicros) {
        BlockTracer2.enter(760);
        ImageRequestBuilder<TranscodeType> builder = videoFrameMicros(frameTimeMicros);
        BlockTracer2.exit(760);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions u0(@NonNull Option option, @NonNull Object value) {
        // Raw option and value; the call to setOption is unchecked, so a value of the wrong type
        // is not caught here.
        BlockTracer2.enter(764);
        ImageRequestBuilder builder = setOption(option, value);
        BlockTracer2.exit(764);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder u1(@NonNull TransitionOptions transitionOptions) {
        // The raw TransitionOptions goes to setTransitionOptions without a check against
        // TranscodeType.
        BlockTracer2.enter(728);
        ImageRequestBuilder<TranscodeType> builder = setTransitionOptions(transitionOptions);
        BlockTracer2.exit(728);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions v0(@NonNull Key signature) {
        BlockTracer2.enter(766);
        ImageRequestBuilder<TranscodeType> builder = signature(signature);
        BlockTracer2.exit(766);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions w0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        BlockTracer2.enter(783);
        ImageRequestBuilder<TranscodeType> builder = setSizeMultiplier(sizeMultiplier);
        BlockTracer2.exit(783);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions x0(boolean useAnimationPool) {
        BlockTracer2.enter(770);
        ImageRequestBuilder<TranscodeType> builder = useAnimationPool(useAnimationPool);
        BlockTracer2.exit(770);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions y0(@Nullable Resources.Theme theme) {
        BlockTracer2.enter(771);
        ImageRequestBuilder<TranscodeType> builder = setTheme(theme);
        BlockTracer2.exit(771);
        return builder;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions z0(@IntRange(from = 0) int maxRetries) {
        BlockTracer2.enter(756);
        ImageRequestBuilder<TranscodeType> builder = retry(maxRetries);
        BlockTracer2.exit(756);
        return builder;
    }
}
