/*
 * Carries one image request's settings, such as caching, placeholders, size, decode format, GIF or
 * bitmap mode, Glide bitmap transformations, rounded corners and cropping. Values are set on
 * Builder and frozen by build, since ImageLoaderOptions has getters only. Some Builder calls
 * change more than one flag: enableCache and disableCache clear each other's flag, asGif and
 * asBitmap exclude each other, and rounding, centerCrop and setDecodeFormat also switch caching
 * on. The later of two conflicting calls wins.
 */
package com.dorvinia.cylavik.library;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;

import com.bumptech.glide.load.Transformation;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.library.glide.transformation.RoundedCornersTransformation;

public class ImageLoaderOptions {

    /**
     * These name the two bitmap layouts: ARGB_8888 with 4 bytes per pixel and alpha, RGB_565 with
     * 2 bytes per pixel and no alpha.
     */
    public static enum DecodeFormat {
        ARGB_8888,
        RGB_565
    }

    /**
     * The options only carry the chosen value; it stays DEFAULT unless setDiskCacheStrategy is
     * called.
     */
    public static enum DiskCacheStrategy {
        All, NONE, SOURCE, RESULT, DEFAULT
    }

    /**
     * Plain width and height pair with no range check; zero or negative values are kept as given.
     */
    public static final class ImageSize {
        private int width;
        private int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }

    public static final class Builder {
        public Builder() {

        }

        /**
         * These Builder defaults are the ones that reach the built options, because the
         * constructor copies every field; cacheEnabled therefore starts false even though the
         * outer field's initializer says true.
         */
        private boolean cacheEnabled = false; //是否开启缓存
        private boolean skipMemoryCache = false; // 是否禁用内存缓存

        /**
         * -1 is the unset value for this and the other resource-id fields.
         */
        private int placeholderResId = -1;

        @Deprecated
        private Animation animation = null;

        private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DEFAULT;

        private boolean crossFade = false;

        private int errorResId = -1;
        private Drawable placeholder = null;
        private ImageSize size = null;
        private int fallbackResId = -1;
        private Drawable fallbackDrawable = null;

        private boolean preload = false;
        private DecodeFormat decodeFormat = DecodeFormat.RGB_565;//默认使用RGB565来解码
        private boolean asBitmap = false;
        private boolean asGif = false;//设置加载的资源为Gif

        /**
         * Stays null unless setTransformations is called.
         */
        private Transformation<Bitmap>[] transformations;

        private boolean roundedCorners = false;//是否让请求到的图片圆角显示
        private boolean centerCrop = false;//是否让图片从中心裁切
        private int radius = -1;//圆角半径
        private RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.ALL;

        private boolean forceDownload = false;//是否强制下载

        public Builder enableCrossFade() {
            this.crossFade = true;
            return this;
        }

        public Builder setErrorResId(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        public Builder setPlaceholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /**
         * Each call replaces the size with a new ImageSize.
         */
        public Builder setSize(int width, int height) {
            BlockTracer2.enter(64539);
            this.size = new ImageSize(width, height);
            BlockTracer2.exit(64539);
            return this;
        }

        /**
         * Writes only fallbackResId; errorResId is left unchanged.
         */
        public Builder setFallbackResId(int errorResId) {
            this.fallbackResId = errorResId;
            return this;
        }

        public Builder setFallbackDrawable(Drawable fallbackDrawable) {
            this.fallbackDrawable = fallbackDrawable;
            return this;
        }

        /**
         * 禁用内存缓存
         */
        public Builder disableCache() {
            // Clearing cacheEnabled keeps the two flags from both being true; for example,
            // enableCache().disableCache() leaves cacheEnabled false and skipMemoryCache true.
            this.skipMemoryCache = true;
            if (this.cacheEnabled) {
                this.cacheEnabled = false;
            }
            return this;
        }

        /**
         * Mirror of disableCache: sets cacheEnabled and clears skipMemoryCache, so
         * disableCache().enableCache() ends with caching on.
         */
        public Builder enableCache() {
            this.cacheEnabled = true;
            if (this.skipMemoryCache) {
                this.skipMemoryCache = false;
            }
            return this;
        }

        public Builder setForceDownload(boolean forceDownload) {
            this.forceDownload = forceDownload;
            return this;
        }

        public Builder setPlaceholderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        public ImageLoaderOptions build() {
            BlockTracer2.enter(64538);
            ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions(this);
            BlockTracer2.exit(64538);
            return imageLoaderOptions;
        }

        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        /**
         * Java packs the varargs into an array that is stored as passed; a call with no arguments
         * stores an empty array, not null.
         */
        public Builder setTransformations(Transformation<Bitmap>... transformations) {
            this.transformations = transformations;
            return this;
        }

        /**
         * asGif and asBitmap each clear the other flag, so only the later call stays in effect.
         */
        public Builder asGif() {
            this.asGif = true;
            this.asBitmap = false;
            return this;
        }

        public Builder asBitmap() {
            this.asBitmap = true;
            this.asGif = false;
            return this;
        }

        //仅有圆角指定，不指定裁剪方式
        public Builder roundedCorners(int radius) {
            // Leaves cornerType as it was, ALL unless the two-argument overload set it earlier.
            this.cacheEnabled = true;
            this.roundedCorners = true;
            this.radius = radius;
            return this;
        }

        public Builder roundedCorners(RoundedCornersTransformation.CornerType type, int radius) {
            this.cacheEnabled = true;
            this.roundedCorners = true;
            this.radius = radius;
            this.cornerType = type;
            return this;
        }

        public Builder centerCrop() {
            // centerCrop turns caching on, while centerInside only clears centerCrop and leaves
            // cacheEnabled as it is.
            this.cacheEnabled = true;
            this.centerCrop = true;
            return this;
        }

        /**
         * Shows the whole image uncropped: undoes centerCrop.
         */
        public Builder centerInside() {
            this.centerCrop = false;
            return this;
        }

        public Builder setDecodeFormat(DecodeFormat decodeFormat) {
            this.decodeFormat = decodeFormat;
            // Caching is switched on even when the format passed is the default RGB_565.
            this.cacheEnabled = true;
            return this;
        }

        public Builder setDiskCacheStrategy(DiskCacheStrategy strategy) {
            this.diskCacheStrategy = strategy;
            return this;
        }

        @Deprecated
        public Builder setAnimation(Animation animation) {
            this.animation = animation;
            return this;
        }
    }

    /**
     * These initializers are always overwritten by the constructor, so the Builder's defaults are
     * the ones that take effect.
     */
    private boolean cacheEnabled = true;
    private boolean skipMemoryCache = false;

    private int placeholderResId = -1;

    @Deprecated
    private Animation animation = null;

    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.DEFAULT;

    private boolean crossFade = false;

    private int errorResId = -1;
    private Drawable placeholder = null;
    private ImageSize size = null;
    private int fallbackResId = -1;
    private Drawable fallbackDrawable = null;

    private boolean preload = false;
    private DecodeFormat decodeFormat = DecodeFormat.RGB_565;//默认使用RGB565来解码
    private boolean asBitmap = false;
    private boolean asGif = false;//设置加载的资源为Gif

    private Transformation<Bitmap>[] transformations;

    private boolean roundedCorners = false;//是否让请求到的图片圆角显示
    private boolean centerCrop = false;//是否让图片从中心裁切
    private int radius = -1;//圆角半径
    private RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.ALL;

    private boolean forceDownload = false;//是否强制下载

    /**
     * The transformations array and the Drawables are shared by reference with the Builder, so two
     * builds from one Builder share them.
     */
    private ImageLoaderOptions(Builder builder) {
        this.cacheEnabled = builder.cacheEnabled;
        this.skipMemoryCache = builder.skipMemoryCache;
        this.placeholderResId = builder.placeholderResId;
        this.animation = builder.animation;
        this.diskCacheStrategy = builder.diskCacheStrategy;
        this.crossFade = builder.crossFade;
        this.errorResId = builder.errorResId;
        this.placeholder = builder.placeholder;
        this.size = builder.size;
        this.fallbackResId = builder.fallbackResId;
        this.fallbackDrawable = builder.fallbackDrawable;
        this.preload = builder.preload;
        this.decodeFormat = builder.decodeFormat;
        this.asBitmap = builder.asBitmap;
        this.asGif = builder.asGif;
        this.transformations = builder.transformations;
        this.roundedCorners = builder.roundedCorners;
        this.centerCrop = builder.centerCrop;
        this.radius = builder.radius;
        this.cornerType = builder.cornerType;
        this.forceDownload = builder.forceDownload;
    }

    @Deprecated
    public Animation getAnimation() {
        return animation;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public RoundedCornersTransformation.CornerType getCornerType() {
        return cornerType;
    }

    public DecodeFormat getDecodeFormat() {
        return decodeFormat;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public ImageSize getSize() {
        return size;
    }

    public Drawable getFallbackDrawable() {
        return fallbackDrawable;
    }

    public int getFallbackResId() {
        return fallbackResId;
    }

    public int getRadius() {
        return radius;
    }

    public Transformation<Bitmap>[] getTransformations() {
        return transformations;
    }

    public boolean isForceDownload() {
        return forceDownload;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }

    public boolean isAsGif() {
        return asGif;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isAsBitmap() {
        return asBitmap;
    }

    public boolean isRoundedCorners() {
        return roundedCorners;
    }

    public boolean isPreload() {
        return preload;
    }
}
