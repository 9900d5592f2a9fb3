/*
 * Wraps Glide's RequestOptions so that every builder call returns an ImageRequestOptions, letting
 * callers chain this class's own method names without casting. Each instance method delegates to
 * one RequestOptions method, often under a different name, and casts the result. The static
 * factories start from a new instance and apply one such method, except six of them, which build a
 * shared preset once, lock it and return that same object on every later call. Every method opens
 * and closes a BlockTracer2 block with one matching id around its work, so each begin must keep
 * its paired end.
 */
package com.zentezo.zalnera;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

/**
 * 返回自身类型的 Glide 请求选项，每个方法调用前后打点。
 */
public final class ImageRequestOptions extends RequestOptions implements Cloneable  {

    /**
     * Lazily built preset for flatCopyOptions, which applies optionalCenterInside; it stays null
     * until that factory first runs and is then reused for every later call.
     */
    private static ImageRequestOptions flatCopyInstance;
    /**
     * Preset for centerInsideOptions, holding the required centerInside transformation once built.
     */
    private static ImageRequestOptions centerInsideInstance;
    /**
     * Preset for transformCopyOptions, which applies optionalCircleCrop rather than any copying.
     */
    private static ImageRequestOptions transformCopyInstance;
    /**
     * Preset for baseOptions, holding a required centerCrop.
     */
    private static ImageRequestOptions baseInstance;
    /**
     * Preset for plainOptions, which applies optionalCenterCrop.
     */
    private static ImageRequestOptions plainInstance;
    /**
     * Preset for altOptions, the only cached preset with Glide's autoClone turned on.
     */
    private static ImageRequestOptions altInstance;

    /**
     * The first call builds a centerCrop preset and locks it, and every later call returns that
     * same object. Under Glide's lock rule, a later setter call on it throws unless it is made on
     * a copy from clone() or copyOptions().
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions baseOptions() {
        BlockTracer2.begin(33);
        if (baseInstance == null) {
            baseInstance = new ImageRequestOptions().centerCrop().lock();
        }
        ImageRequestOptions imageRequestOptions = baseInstance;
        BlockTracer2.end(33);
        return imageRequestOptions;
    }

    /**
     * Same lazy, locked pattern as baseOptions, but with a required centerInside, so loads of
     * resource types without a matching transformation fail instead of skipping it.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions centerInsideOptions() {
        BlockTracer2.begin(54);
        if (centerInsideInstance == null) {
            centerInsideInstance = new ImageRequestOptions().centerInside().lock();
        }
        ImageRequestOptions imageRequestOptions = centerInsideInstance;
        BlockTracer2.end(54);
        return imageRequestOptions;
    }

    /**
     * Builds through flatCopy, which applies optionalCenterInside to the new instance, then locks
     * and caches it.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions flatCopyOptions() {
        BlockTracer2.begin(39);
        if (flatCopyInstance == null) {
            flatCopyInstance = new ImageRequestOptions().flatCopy().lock();
        }
        ImageRequestOptions imageRequestOptions = flatCopyInstance;
        BlockTracer2.end(39);
        return imageRequestOptions;
    }

    /**
     * Turns on autoClone and then locks the result. Glide answers any change to a locked,
     * autoClone-enabled object by cloning first instead of throwing, so callers may chain directly
     * onto this shared preset and each chain gets its own copy.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions altOptions() {
        BlockTracer2.begin(35);
        if (altInstance == null) {
            altInstance = new ImageRequestOptions().lockedCopy().lock();
        }
        ImageRequestOptions imageRequestOptions = altInstance;
        BlockTracer2.end(35);
        return imageRequestOptions;
    }

    /**
     * Builds through unlockedCopy, which applies optionalCenterCrop, and then locks the result. A
     * setter call on the cached object therefore throws like the other locked presets.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions plainOptions() {
        BlockTracer2.begin(34);
        if (plainInstance == null) {
            plainInstance = new ImageRequestOptions().unlockedCopy().lock();
        }
        ImageRequestOptions imageRequestOptions = plainInstance;
        BlockTracer2.end(34);
        return imageRequestOptions;
    }

    /**
     * Builds through transformCopy, which applies optionalCircleCrop, then locks and caches the
     * result.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions transformCopyOptions() {
        BlockTracer2.begin(36);
        if (transformCopyInstance == null) {
            transformCopyInstance = new ImageRequestOptions().transformCopy().lock();
        }
        ImageRequestOptions imageRequestOptions = transformCopyInstance;
        BlockTracer2.end(36);
        return imageRequestOptions;
    }

    /**
     * From here the factories create a new, unlocked instance on each call and apply one setting,
     * so their results are never shared and may be chained further.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withDownsample(@NonNull DownsampleStrategy strategy) {
        BlockTracer2.begin(46);
        ImageRequestOptions option = new ImageRequestOptions().downsample(strategy);
        BlockTracer2.end(46);
        return option;
    }

    /**
     * Routes through compressFormat to Glide's encodeFormat, which picks the format used when
     * bitmaps are encoded.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
        BlockTracer2.begin(52);
        ImageRequestOptions option = new ImageRequestOptions().compressFormat(format);
        BlockTracer2.end(52);
        return option;
    }

    /**
     * Routes through quality to encodeQuality. The 0 to 100 range is only an annotation here and
     * is not checked in this class.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withQuality(@IntRange(from = 0, to = 100) int value) {
        BlockTracer2.begin(50);
        ImageRequestOptions option = new ImageRequestOptions().quality(value);
        BlockTracer2.end(50);
        return option;
    }

    /**
     * The resource id goes to Glide's int placeholder overload, while withPlaceholderDrawable uses
     * the Drawable overload.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withPlaceholder(@DrawableRes int resourceId) {
        BlockTracer2.begin(28);
        ImageRequestOptions option = new ImageRequestOptions().placeholder(resourceId);
        BlockTracer2.end(28);
        return option;
    }

    /**
     * A null drawable is accepted and passed on unchanged to Glide's Drawable placeholder
     * overload.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        BlockTracer2.begin(27);
        ImageRequestOptions option = new ImageRequestOptions().placeholderDrawable(drawable);
        BlockTracer2.end(27);
        return option;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withDecodeFormat(@NonNull DecodeFormat format) {
        BlockTracer2.begin(44);
        ImageRequestOptions option = new ImageRequestOptions().decodeFormat(format);
        BlockTracer2.end(44);
        return option;
    }

    /**
     * The time is in microseconds, so 2000000 asks for the frame two seconds into a video.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withFrameTime(@IntRange(from = 0) long frameTimeMicros) {
        BlockTracer2.begin(45);
        ImageRequestOptions option = new ImageRequestOptions().frameTime(frameTimeMicros);
        BlockTracer2.end(45);
        return option;
    }

    /**
     * Sets one arbitrary Glide Option. The type parameter ties the value's type to the option's
     * type at compile time.
     */
    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions withOption(@NonNull Option<T> option, @NonNull T value) {
        BlockTracer2.begin(41);
        ImageRequestOptions imageRequestOptions = new ImageRequestOptions().setOption(option, value);
        BlockTracer2.end(41);
        return imageRequestOptions;
    }

    /**
     * One value serves as both width and height, so 200 requests a 200 by 200 target.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withOverrideSize(int overrideSize) {
        BlockTracer2.begin(31);
        ImageRequestOptions option = new ImageRequestOptions().overrideSize(overrideSize);
        BlockTracer2.end(31);
        return option;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withOverrideDimensions(int width, int height) {
        BlockTracer2.begin(30);
        ImageRequestOptions option  = new ImageRequestOptions().overrideDimensions(width, height);
        BlockTracer2.end(30);
        return option;
    }

    /**
     * Sets the drawable resource shown when the load fails; the Drawable form is
     * withErrorDrawable.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withErrorResource(@DrawableRes int resId) {
        BlockTracer2.begin(26);
        ImageRequestOptions option = new ImageRequestOptions().error(resId);
        BlockTracer2.end(26);
        return option;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withErrorDrawable(@Nullable Drawable drawable) {
        BlockTracer2.begin(25);
        ImageRequestOptions option = new ImageRequestOptions().errorDrawable(drawable);
        BlockTracer2.end(25);
        return option;
    }

    /**
     * Goes through transformBitmap, which calls optionalTransform, so resource types without a
     * matching transformation are left untransformed instead of failing the load.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions transformedWith(@NonNull Transformation<Bitmap> transformation) {
        BlockTracer2.begin(38);
        ImageRequestOptions option = new ImageRequestOptions().transformBitmap(transformation);
        BlockTracer2.end(38);
        return option;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions withPriority(@NonNull Priority priority) {
        BlockTracer2.begin(24);
        ImageRequestOptions option = new ImageRequestOptions().priority(priority);
        BlockTracer2.end(24);
        return option;
    }

    /**
     * The key becomes part of Glide's cache key, so changing it makes earlier cached results no
     * longer match.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withSignature(@NonNull Key signature) {
        BlockTracer2.begin(32);
        ImageRequestOptions option = new ImageRequestOptions().signature(signature);
        BlockTracer2.end(32);
        return option;
    }

    /**
     * Glide rejects values outside 0 to 1 with an IllegalArgumentException. For example, 0.5 loads
     * at half the target's width and height.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withSizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        BlockTracer2.begin(22);
        ImageRequestOptions option = new ImageRequestOptions().sizeMultiplier(sizeMultiplier);
        BlockTracer2.end(22);
        return option;
    }

    /**
     * Inverts the flag before passing it on: true gives skipMemoryCache(false), so the memory
     * cache is used, and false skips it. Only the memory cache is affected; the disk strategy
     * stays as set.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withCacheEnabled(boolean cachingEnabled) {
        BlockTracer2.begin(29);
        ImageRequestOptions option = new ImageRequestOptions().setSkipCache(!cachingEnabled);
        BlockTracer2.end(29);
        return option;
    }

    /**
     * Sets the class Glide decodes the resource as, through decode.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withResourceClass(@NonNull Class<?> resourceClass) {
        BlockTracer2.begin(43);
        ImageRequestOptions option = new ImageRequestOptions().decodeType(resourceClass);
        BlockTracer2.end(43);
        return option;
    }

    /**
     * Forwards the value to Glide's timeout option; negative values fall outside the annotated
     * range.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withTimeout(@IntRange(from = 0) int value) {
        BlockTracer2.begin(48);
        ImageRequestOptions option = new ImageRequestOptions().timeout(value);
        BlockTracer2.end(48);
        return option;
    }

    /**
     * Chooses which of source data and transformed resources Glide writes to and reads from disk.
     */
    @CheckResult
    @NonNull
    public static ImageRequestOptions withDiskStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        BlockTracer2.begin(23);
        ImageRequestOptions option = new ImageRequestOptions().diskStrategy(diskCacheStrategy);
        BlockTracer2.end(23);
        return option;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        BlockTracer2.begin(89);
        // The cast holds because Glide's setters return either this instance or, under autoClone,
        // a clone of it, and both are ImageRequestOptions.
        ImageRequestOptions result = (ImageRequestOptions) super.downsample(strategy);
        BlockTracer2.end(89);
        return result;
    }

    /**
     * Delegates to RequestOptions.transforms, the deprecated varargs form. applyTransformsCopy
     * reaches the non-deprecated transform varargs instead.
     */
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions applyTransforms(
            @NonNull Transformation<Bitmap>... transformations) {
        BlockTracer2.begin(102);
        ImageRequestOptions result = (ImageRequestOptions) super.transforms(transformations);
        BlockTracer2.end(102);
        return result;
    }

    /**
     * Passes the flag to onlyRetrieveFromCache. When true, the load is served only from a cache
     * and fails rather than fetching from the source.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions setCacheable(boolean cancelable) {
        BlockTracer2.begin(58);
        ImageRequestOptions result = (ImageRequestOptions) super.onlyRetrieveFromCache(cancelable);
        BlockTracer2.end(58);
        return result;
    }

    /**
     * The instance-level form used by withCompressFormat; it sets the encode format, not the
     * decode format.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions compressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        BlockTracer2.begin(83);
        ImageRequestOptions result = (ImageRequestOptions) super.encodeFormat(compressFormat);
        BlockTracer2.end(83);
        return result;
    }

    /**
     * Passes the flag to useUnlimitedSourceGeneratorsPool, which selects the executor pool used
     * for source loads.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions setAnimated(boolean animated) {
        BlockTracer2.begin(57);
        ImageRequestOptions result = (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(animated);
        BlockTracer2.end(57);
        return result;
    }

    /**
     * Sets encodeQuality, which applies when the chosen compress format is lossy.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions quality(@IntRange(from = 0, to = 100) int value) {
        BlockTracer2.begin(84);
        ImageRequestOptions result = (ImageRequestOptions) super.encodeQuality(value);
        BlockTracer2.end(84);
        return result;
    }

    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        BlockTracer2.begin(72);
        ImageRequestOptions result = (ImageRequestOptions) super.placeholder(resourceId);
        BlockTracer2.end(72);
        return result;
    }

    /**
     * Named differently from placeholder so the int and Drawable forms stay apart for callers.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholderDrawable(@Nullable Drawable drawable) {
        BlockTracer2.begin(71);
        ImageRequestOptions result = (ImageRequestOptions) super.placeholder(drawable);
        BlockTracer2.end(71);
        return result;
    }

    /**
     * Shown when the load fails; the fallback methods cover a null model instead.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions error(@DrawableRes int resourceId) {
        BlockTracer2.begin(69);
        ImageRequestOptions result = (ImageRequestOptions) super.error(resourceId);
        BlockTracer2.end(69);
        return result;
    }

    /**
     * A null drawable is passed on unchanged to Glide's Drawable error overload.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions errorDrawable(@Nullable Drawable drawable) {
        BlockTracer2.begin(68);
        ImageRequestOptions result = (ImageRequestOptions) super.error(drawable);
        BlockTracer2.end(68);
        return result;
    }

    /**
     * A required transformation: a load whose resource type has no centerCrop transformation
     * throws instead of skipping it.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions centerCrop() {
        BlockTracer2.begin(95);
        ImageRequestOptions result = (ImageRequestOptions) super.centerCrop();
        BlockTracer2.end(95);
        return result;
    }

    /**
     * Renamed from format, for example DecodeFormat.PREFER_RGB_565 for smaller bitmaps.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions decodeFormat(@NonNull DecodeFormat format) {
        BlockTracer2.begin(86);
        ImageRequestOptions result = (ImageRequestOptions) super.format(format);
        BlockTracer2.end(86);
        return result;
    }

    /**
     * Forwards to frame, which picks a video frame by its time in microseconds.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions frameTime(@IntRange(from = 0) long frameTimeMicros) {
        BlockTracer2.begin(85);
        ImageRequestOptions result = (ImageRequestOptions) super.frame(frameTimeMicros);
        BlockTracer2.end(85);
        return result;
    }

    /**
     * Calls dontAnimate, so animated sources decode as still images instead of animated drawables.
     */
    @NonNull
    public ImageRequestOptions noAnimate() {
        BlockTracer2.begin(109);
        ImageRequestOptions result = (ImageRequestOptions) super.dontAnimate();
        BlockTracer2.end(109);
        return result;
    }

    /**
     * Passes the flag to useAnimationPool, selecting Glide's animation executor for the load.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions setUseAnimation(boolean animationEnabled) {
        BlockTracer2.begin(60);
        ImageRequestOptions result = (ImageRequestOptions) super.useAnimationPool(animationEnabled);
        BlockTracer2.end(60);
        return result;
    }

    /**
     * Drops all transformations set so far, including any set by the centerCrop or fitCenter
     * presets this copy came from.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions dontTransform() {
        BlockTracer2.begin(92);
        ImageRequestOptions result = (ImageRequestOptions) super.dontTransform();
        BlockTracer2.end(92);
        return result;
    }

    @CheckResult
    @NonNull
    public ImageRequestOptions fitCenter() {
        BlockTracer2.begin(96);
        ImageRequestOptions result = (ImageRequestOptions) super.fitCenter();
        BlockTracer2.end(96);
        return result;
    }

    /**
     * A required circle crop; transformCopy gives the optional form.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions circleCrop() {
        BlockTracer2.begin(98);
        ImageRequestOptions result = (ImageRequestOptions) super.circleCrop();
        BlockTracer2.end(98);
        return result;
    }

    /**
     * Optional fit center, so resource types without a matching transformation load untransformed.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalFitCenter() {
        BlockTracer2.begin(94);
        ImageRequestOptions result = (ImageRequestOptions) super.optionalFitCenter();
        BlockTracer2.end(94);
        return result;
    }

    /**
     * A required Bitmap transformation. It replaces earlier Bitmap transformations rather than
     * stacking with them.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        BlockTracer2.begin(103);
        ImageRequestOptions result = (ImageRequestOptions) super.transform(transformation);
        BlockTracer2.end(103);
        return result;
    }

    /**
     * Required transformation for an explicit resource class, for types other than Bitmap.
     */
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions transformFor(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        BlockTracer2.begin(104);
        ImageRequestOptions result = (ImageRequestOptions) super.transform(resourceClass, transformation);
        BlockTracer2.end(104);
        return result;
    }

    /**
     * Routes through copyOptions so clone and copyOptions share one copy path and one kind of
     * result.
     */
    @CheckResult
    @Override
    public ImageRequestOptions clone() {
        BlockTracer2.begin(157);
        ImageRequestOptions result = copyOptions();
        BlockTracer2.end(157);
        return result;
    }

    /**
     * Glide's single-argument override sets width and height to the same value.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions overrideSize(int size) {
        BlockTracer2.begin(76);
        ImageRequestOptions result = (ImageRequestOptions) super.override(size);
        BlockTracer2.end(76);
        return result;
    }

    /**
     * Asks Glide to load at exactly width by height instead of the target's measured size.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions overrideDimensions(int width, int height) {
        BlockTracer2.begin(75);
        ImageRequestOptions result = (ImageRequestOptions) super.override(width, height);
        BlockTracer2.end(75);
        return result;
    }

    /**
     * Shown when the model is null, unlike the error drawable, which covers a failed load.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions fallback(@DrawableRes int resId) {
        BlockTracer2.begin(66);
        ImageRequestOptions result = (ImageRequestOptions) super.fallback(resId);
        BlockTracer2.end(66);
        return result;
    }

    @CheckResult
    @NonNull
    public ImageRequestOptions fallbackDrawable(@Nullable Drawable drawable) {
        BlockTracer2.begin(65);
        ImageRequestOptions result = (ImageRequestOptions) super.fallback(drawable);
        BlockTracer2.end(65);
        return result;
    }

    /**
     * Merges the other options into this one; settings present in o override the matching ones
     * here.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions applyOptions(@NonNull BaseRequestOptions<?> o) {
        BlockTracer2.begin(108);
        ImageRequestOptions result = (ImageRequestOptions) super.apply(o);
        BlockTracer2.end(108);
        return result;
    }

    /**
     * After this, setter calls on the instance throw unless autoClone was turned on beforehand;
     * the cached presets rely on this.
     */
    @NonNull
    public ImageRequestOptions lock() {
        BlockTracer2.begin(110);
        ImageRequestOptions result = (ImageRequestOptions) super.lock();
        BlockTracer2.end(110);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions priority(@NonNull Priority priority) {
        BlockTracer2.begin(63);
        ImageRequestOptions result = (ImageRequestOptions) super.priority(priority);
        BlockTracer2.end(63);
        return result;
    }

    /**
     * Calls autoClone, which turns on clone-on-change and also locks the instance. The name does
     * not match: no copy is made here.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions lockedCopy() {
        BlockTracer2.begin(93);
        ImageRequestOptions result = (ImageRequestOptions) super.autoClone();
        BlockTracer2.end(93);
        return result;
    }

    /**
     * Typed setter behind withOption; the last value set for an option wins.
     */
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions setOption(@NonNull Option<Y> option, @NonNull Y value) {
        BlockTracer2.begin(81);
        ImageRequestOptions result = (ImageRequestOptions) super.set(option, value);
        BlockTracer2.end(81);
        return result;
    }

    /**
     * Applies optionalCenterCrop to this instance and returns it; no copy is made.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions unlockedCopy() {
        BlockTracer2.begin(97);
        ImageRequestOptions result = (ImageRequestOptions) super.optionalCenterCrop();
        BlockTracer2.end(97);
        return result;
    }

    /**
     * Adds a key to the cache identity. Combine keys before calling this, because a second call
     * replaces the first key.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions signature(@NonNull Key key) {
        BlockTracer2.begin(78);
        ImageRequestOptions result = (ImageRequestOptions) super.signature(key);
        BlockTracer2.end(78);
        return result;
    }

    /**
     * Applies optionalCircleCrop to this instance; no copy is made.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions transformCopy() {
        BlockTracer2.begin(99);
        ImageRequestOptions result = (ImageRequestOptions) super.optionalCircleCrop();
        BlockTracer2.end(99);
        return result;
    }

    /**
     * Same 0 to 1 check as withSizeMultiplier, applied to an existing instance.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        BlockTracer2.begin(56);
        ImageRequestOptions result = (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
        BlockTracer2.end(56);
        return result;
    }

    /**
     * Object-level cloning keeps the runtime class, so the cast holds. The copy starts unlocked,
     * which is how callers get a modifiable version of a cached preset.
     */
    @CheckResult
    public ImageRequestOptions copyOptions() {
        BlockTracer2.begin(79);
        ImageRequestOptions result = (ImageRequestOptions) super.clone();
        BlockTracer2.end(79);
        return result;
    }

    /**
     * Unlike withCacheEnabled, the flag goes through unchanged: true skips the memory cache.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions setSkipCache(boolean skipEnabled) {
        BlockTracer2.begin(74);
        ImageRequestOptions result = (ImageRequestOptions) super.skipMemoryCache(skipEnabled);
        BlockTracer2.end(74);
        return result;
    }

    /**
     * Sets the resource class to decode into, the instance-level form of withResourceClass.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions decodeType(@NonNull Class<?> resourceClass) {
        BlockTracer2.begin(82);
        ImageRequestOptions result = (ImageRequestOptions) super.decode(resourceClass);
        BlockTracer2.end(82);
        return result;
    }

    /**
     * The theme is used when Glide resolves drawable resources such as the placeholder and error
     * images.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions themed(@Nullable Resources.Theme theme) {
        BlockTracer2.begin(73);
        ImageRequestOptions result = (ImageRequestOptions) super.theme(theme);
        BlockTracer2.end(73);
        return result;
    }

    /**
     * Calls disallowHardwareConfig, so decoded bitmaps avoid the hardware bitmap config; nothing
     * is copied.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions fallbackCopy() {
        BlockTracer2.begin(87);
        ImageRequestOptions result = (ImageRequestOptions) super.disallowHardwareConfig();
        BlockTracer2.end(87);
        return result;
    }

    /**
     * Instance form of withTimeout, passing the value to Glide's timeout option unchanged.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions timeout(@IntRange(from = 0) int value) {
        BlockTracer2.begin(91);
        ImageRequestOptions result = (ImageRequestOptions) super.timeout(value);
        BlockTracer2.end(91);
        return result;
    }

    /**
     * Renamed from diskCacheStrategy; the last strategy set wins.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions diskStrategy(@NonNull DiskCacheStrategy strategy) {
        BlockTracer2.begin(61);
        ImageRequestOptions result = (ImageRequestOptions) super.diskCacheStrategy(strategy);
        BlockTracer2.end(61);
        return result;
    }

    /**
     * Uses optionalTransform, so it differs from transform only in skipping, rather than failing,
     * resource types the transformation cannot handle.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions transformBitmap(@NonNull Transformation<Bitmap> transformation) {
        BlockTracer2.begin(100);
        ImageRequestOptions result = (ImageRequestOptions) super.optionalTransform(transformation);
        BlockTracer2.end(100);
        return result;
    }

    /**
     * A required centerInside transformation, the form centerInsideOptions caches.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions centerInside() {
        BlockTracer2.begin(107);
        ImageRequestOptions result = (ImageRequestOptions) super.centerInside();
        BlockTracer2.end(107);
        return result;
    }

    /**
     * Optional counterpart of transformFor for an explicit resource class.
     */
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions transformAs(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        BlockTracer2.begin(105);
        ImageRequestOptions result = (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
        BlockTracer2.end(105);
        return result;
    }

    /**
     * Applies optionalCenterInside to this instance and returns it; nothing is copied or
     * flattened.
     */
    @CheckResult
    @NonNull
    public ImageRequestOptions flatCopy() {
        BlockTracer2.begin(106);
        ImageRequestOptions result = (ImageRequestOptions) super.optionalCenterInside();
        BlockTracer2.end(106);
        return result;
    }

    /**
     * Applies the given Bitmap transformations through Glide's transform varargs, which runs them
     * together in the order given.
     */
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions applyTransformsCopy(@NonNull Transformation<Bitmap>... transformations) {
        BlockTracer2.begin(101);
        ImageRequestOptions result = (ImageRequestOptions) super.transform(transformations);
        BlockTracer2.end(101);
        return result;
    }
}
