/*
 * Glide request manager whose builders come back as ImageRequestBuilder and whose stored default
 * options are always ImageRequestOptions. Each public RequestManager override forwards to a named
 * method with the same job, which calls the superclass version and casts the result to the
 * narrower type, so callers need no casts of their own. The inherited methods build their builders
 * through as(Class), and this class overrides as(Class) to create an ImageRequestBuilder; the
 * casts rely on that. Every method body except the constructor is bracketed by BlockTracer2.enter
 * and exit calls that carry the same id.
 */
package com.zentezo.zalnera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.File;
import java.net.URL;

/**
 * Request manager that hands out {@link ImageRequestBuilder} instances and applies {@link ImageRequestOptions}.
 */
public class GlideRequests extends RequestManager {
    /**
     * Passes all four arguments unchanged to RequestManager; asBuilder later reads the inherited
     * glide and context fields from there.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode,
                  @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Receives the option set the manager keeps as its defaults. A value that is already an
     * ImageRequestOptions is stored as is. Anything else is copied into a fresh
     * ImageRequestOptions through applyOptions, so the stored options always have the subclass
     * type. For example, a plain RequestOptions carrying centerCrop is stored as an
     * ImageRequestOptions carrying centerCrop.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        BlockTracer2.enter(950);
        if (toSet instanceof ImageRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new ImageRequestOptions().applyOptions(toSet));
        }
        BlockTracer2.exit(950);
    }

    /**
     * The nine load overloads only narrow the return type and delegate to the matching loadX
     * method. Java picks the overload by the argument's static type, so a bare null literal is
     * ambiguous and must be cast to choose one. A model that fits no specific overload goes
     * through load(Object).
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        BlockTracer2.enter(978);
        ImageRequestBuilder<Drawable> request = loadBitmap(bitmap);
        BlockTracer2.exit(978);
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        BlockTracer2.enter(977);
        ImageRequestBuilder<Drawable> request = loadDrawable(drawable);
        BlockTracer2.exit(977);
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Uri uri) {
        BlockTracer2.enter(975);
        ImageRequestBuilder<Drawable> request = loadUri(uri);
        BlockTracer2.exit(975);
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable File file) {
        BlockTracer2.enter(974);
        ImageRequestBuilder<Drawable> request = loadFile(file);
        BlockTracer2.exit(974);
        return request;
    }

    /**
     * The boxed id stays boxed all the way to super.load, so a null id is never unboxed here; the
     * two annotations allow either a drawable or a raw resource.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        BlockTracer2.enter(973);
        ImageRequestBuilder<Drawable> request = loadResource(resourceId);
        BlockTracer2.exit(973);
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable Object model) {
        BlockTracer2.enter(970);
        ImageRequestBuilder<Drawable> request = loadObject(model);
        BlockTracer2.exit(970);
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable String string) {
        BlockTracer2.enter(976);
        ImageRequestBuilder<Drawable> request = loadString(string);
        BlockTracer2.exit(976);
        return request;
    }

    /**
     * Stays deprecated like the method it overrides, so callers still get the warning, but it
     * forwards to loadUrl like the other overloads.
     */
    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder<Drawable> load(@Nullable URL url) {
        BlockTracer2.enter(972);
        ImageRequestBuilder<Drawable> request = loadUrl(url);
        BlockTracer2.exit(972);
        return request;
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Drawable> load(@Nullable byte[] model) {
        BlockTracer2.enter(971);
        ImageRequestBuilder<Drawable> request = loadBytes(model);
        BlockTracer2.exit(971);
        return request;
    }

    /**
     * applyDefaultRequestOptions, setDefaultRequestOptions and addDefaultRequestListener forward to named methods, and those call the superclass
     * version. Going through super there is what stops each pair from calling each other without
     * end.
     */
    @NonNull
    @Override
    public RequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        BlockTracer2.enter(968);
        GlideRequests requests = applyDefaultOptions(options);
        BlockTracer2.exit(968);
        return requests;
    }

    /**
     * @see RequestManager#addDefaultRequestListener(RequestListener)
     */
    @NonNull
    public GlideRequests addRequestListener(RequestListener<Object> listener) {
        // Adds a listener for every request this manager starts. The cast assumes the superclass
        // returns this manager, which keeps the call chainable.
        BlockTracer2.enter(927);
        GlideRequests requests = (GlideRequests) super.addDefaultRequestListener(listener);
        BlockTracer2.exit(927);
        return requests;
    }

    /**
     * Replaces the manager's default options outright; the superclass stores the new value through
     * setRequestOptions above, so it ends up as an ImageRequestOptions. The method is synchronized
     * on this manager, the same lock as applyDefaultOptions, so a replace and a merge cannot
     * interleave.
     */
    @NonNull
    public synchronized GlideRequests applyOptions(@NonNull RequestOptions options) {
        BlockTracer2.enter(924);
        GlideRequests requests = (GlideRequests) super.setDefaultRequestOptions(options);
        BlockTracer2.exit(924);
        return requests;
    }

    /**
     * Creates an {@link ImageRequestBuilder} that decodes into the given resource class.
     *
     * @param resourceClass The type of resource to decode ({@link Drawable}, {@link android.graphics.Bitmap}
     *                      or {@link File}).
     */
    @CheckResult
    @NonNull
    public <ResourceType> ImageRequestBuilder<ResourceType> asBuilder(
            @NonNull Class<ResourceType> resourceClass) {
        // Creates a new builder on every call from the inherited glide and context fields and this
        // manager; @CheckResult flags any caller that drops it.
        BlockTracer2.enter(921);
        ImageRequestBuilder<ResourceType> builder = new ImageRequestBuilder<>(
                glide,this,resourceClass,context);
        BlockTracer2.exit(921);
        return builder;
    }

    /**
     * The as*Builder, downloadModel and downloadOnlyFile methods call super explicitly because the
     * matching overrides further down forward to them. An unqualified asBitmap() here would bounce
     * between the two methods until the stack overflows.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public ImageRequestBuilder<Bitmap> asBitmapBuilder() {
        BlockTracer2.enter(929);
        ImageRequestBuilder<Bitmap> request = (ImageRequestBuilder<Bitmap>) super.asBitmap();
        BlockTracer2.exit(929);
        return request;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> asDrawableBuilder() {
        BlockTracer2.enter(933);
        ImageRequestBuilder<Drawable> request = (ImageRequestBuilder<Drawable>) super.asDrawable();
        BlockTracer2.exit(933);
        return request;
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<File> asFileBuilder() {
        BlockTracer2.enter(949);
        // Unlike its neighbours this method carries no unchecked-warning suppression, so the
        // compiler reports this cast.
        ImageRequestBuilder<File> request = (ImageRequestBuilder<File>) super.asFile();
        BlockTracer2.exit(949);
        return request;
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<GifDrawable> asGifBuilder() {
        BlockTracer2.enter(931);
        ImageRequestBuilder<GifDrawable> request = (ImageRequestBuilder<GifDrawable>) super.asGif();
        BlockTracer2.exit(931);
        return request;
    }

    /**
     * Starts from a File builder and loads the model into it in one step, so the result is the
     * downloaded file rather than a decoded image.
     */
    @NonNull
    @CheckResult
    public ImageRequestBuilder<File> downloadModel(@Nullable Object model) {
        BlockTracer2.enter(948);
        ImageRequestBuilder<File> request = (ImageRequestBuilder<File>) super.download(model);
        BlockTracer2.exit(948);
        return request;
    }

    /**
     * Like downloadModel, but the model is left unset; the caller supplies it with a load call on
     * the returned builder.
     */
    @NonNull
    @CheckResult
    public ImageRequestBuilder<File> downloadOnlyFile() {
        BlockTracer2.enter(947);
        ImageRequestBuilder<File> request = (ImageRequestBuilder<File>) super.downloadOnly();
        BlockTracer2.exit(947);
        return request;
    }

    /**
     * The loadX methods call super.load explicitly. The load overrides above forward to these
     * methods, so an unqualified call here would recurse until the stack overflows.
     */
    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadBitmap(@Nullable Bitmap bitmap) {
        BlockTracer2.enter(935);
        // The cast relies on super.load going through the overridden asDrawable, which yields an
        // ImageRequestBuilder.
        ImageRequestBuilder<Drawable> request = (ImageRequestBuilder<Drawable>) super.load(bitmap);
        BlockTracer2.exit(935);
        return request;
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadDrawable(@Nullable Drawable drawable) {
        BlockTracer2.enter(936);
        ImageRequestBuilder<Drawable> request = (ImageRequestBuilder<Drawable>) super.load(drawable);
        BlockTracer2.exit(936);
        return request;
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
        BlockTracer2.enter(939);
        ImageRequestBuilder<Drawable> request = (ImageRequestBuilder<Drawable>) super.load(uri);
        BlockTracer2.exit(939);
        return request;
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadFile(@Nullable File file) {
        BlockTracer2.enter(941);
        ImageRequestBuilder<Drawable> request = (ImageRequestBuilder<Drawable>) super.load(file);
        BlockTracer2.exit(941);
        return request;
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadResource(@DrawableRes @Nullable @RawRes Integer resourceId) {
        BlockTracer2.enter(943);
        ImageRequestBuilder<Drawable> request = (ImageRequestBuilder<Drawable>) super.load(resourceId);
        BlockTracer2.exit(943);
        return request;
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadObject(@Nullable Object model) {
        BlockTracer2.enter(946);
        // Any model type Glide has a registered loader for can arrive here; what actually gets
        // fetched depends on those loaders, not on this class.
        ImageRequestBuilder<Drawable> request = (ImageRequestBuilder<Drawable>) super.load(model);
        BlockTracer2.exit(946);
        return request;
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadString(@Nullable String string) {
        BlockTracer2.enter(937);
        ImageRequestBuilder<Drawable> request = (ImageRequestBuilder<Drawable>) super.load(string);
        BlockTracer2.exit(937);
        return request;
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @CheckResult
    public ImageRequestBuilder<Drawable> loadUrl(@Nullable URL url) {
        BlockTracer2.enter(944);
        ImageRequestBuilder<Drawable> request = (ImageRequestBuilder<Drawable>) super.load(url);
        BlockTracer2.exit(944);
        return request;
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadBytes(@Nullable byte[] model) {
        BlockTracer2.enter(945);
        ImageRequestBuilder<Drawable> request = (ImageRequestBuilder<Drawable>) super.load(model);
        BlockTracer2.exit(945);
        return request;
    }

    @Override
    @NonNull
    public RequestManager addDefaultRequestListener(RequestListener listener) {
        BlockTracer2.enter(967);
        RequestManager requests = addRequestListener(listener);
        BlockTracer2.exit(967);
        return requests;
    }

    @Override
    @NonNull
    public RequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
        BlockTracer2.enter(969);
        // This override is not synchronized itself, but applyOptions takes the manager lock for
        // it.
        RequestManager requests = applyOptions(options);
        BlockTracer2.exit(969);
        return requests;
    }

    /**
     * The cast assumes the inherited applyDefaultRequestOptions returns a GlideRequests. This method holds the same lock as
     * applyOptions.
     */
    @NonNull
    public synchronized GlideRequests applyDefaultOptions(@NonNull RequestOptions options) {
        // Merges the given options into the current defaults, whereas applyOptions replaces them.
        BlockTracer2.enter(925);
        GlideRequests requests = (GlideRequests) super.applyDefaultRequestOptions(options);
        BlockTracer2.exit(925);
        return requests;
    }

    /**
     * Raw types let the generic asBuilder accept any class argument while the signature still
     * matches the superclass. For example, as(Bitmap.class) yields an ImageRequestBuilder<Bitmap>.
     */
    @NonNull
    @Override
    @CheckResult
    public RequestBuilder as(@NonNull Class c) {
        BlockTracer2.enter(951);
        ImageRequestBuilder builder = asBuilder(c);
        BlockTracer2.exit(951);
        return builder;
    }

    /**
     * These overrides keep the superclass's raw RequestBuilder return type but hand back the
     * narrower builder from the matching named method.
     */
    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asBitmap() {
        BlockTracer2.enter(966);
        ImageRequestBuilder<Bitmap> request = asBitmapBuilder();
        BlockTracer2.exit(966);
        return request;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asDrawable() {
        BlockTracer2.enter(964);
        ImageRequestBuilder<Drawable> request = asDrawableBuilder();
        BlockTracer2.exit(964);
        return request;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asFile() {
        BlockTracer2.enter(952);
        ImageRequestBuilder<File> request = asFileBuilder();
        BlockTracer2.exit(952);
        return request;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder asGif() {
        BlockTracer2.enter(965);
        ImageRequestBuilder<GifDrawable> request = asGifBuilder();
        BlockTracer2.exit(965);
        return request;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder download(@Nullable Object model) {
        BlockTracer2.enter(953);
        // The model may be null here; it is passed through unchanged to downloadModel and on to
        // the superclass.
        ImageRequestBuilder<File> request = downloadModel(model);
        BlockTracer2.exit(953);
        return request;
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder downloadOnly() {
        BlockTracer2.enter(954);
        ImageRequestBuilder<File> request = downloadOnlyFile();
        BlockTracer2.exit(954);
        return request;
    }
}
