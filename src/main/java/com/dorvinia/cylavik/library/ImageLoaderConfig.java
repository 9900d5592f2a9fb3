/*
 * Holds the app-wide image-loading settings: default, small and maximum dimensions, a CDN switch,
 * a retry count, a CDN host callback, a resize rule and a base URL. getInstance lazily creates one
 * shared instance that starts from the defaults. Callers describe other settings with Builder, and
 * mergeFrom, which only this package can call, copies a built config into an existing one. Builder
 * and instance fields start from the same constants, so a config built with no setters matches the
 * singleton's starting state.
 */
package com.dorvinia.cylavik.library;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

public class ImageLoaderConfig {

    /**
     * The same constants seed both the instance fields and the Builder fields, so changing one
     * here changes both starting states.
     */
    private static final int DEFAULT_SIZE = 40;
    private static final int DEFAULT_SMALL_SIZE = 160;
    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 640;
    private static final int DEFAULT_MAX_WIDTH = 640;
    private static final int DEFAULT_MAX_HEIGHT = 640;
    private static final int DEFAULT_MAX_SIZE = 640;

    /**
     * The config only stores and returns this callback; it takes a URL and a host and returns a
     * string, and can be asked to recheck CDNs.
     */
    public interface ValidCdnHostListener {

        String useValidCdnHost(String url, String host);

        void recheckCdns();

    }

    /**
     * Turns a URL plus a target width and height into a string; the default is a new
     * DefaultResizeRule per instance.
     */
    public interface ResizeRule {
        String resize(String url, int width, int height);
    }

    /**
     * volatile is needed for double-checked locking, so that another thread never sees a partly
     * constructed instance.
     */
    private static volatile ImageLoaderConfig INSTANCE = null;

    /**
     * The first null check skips the lock once the instance exists; the second, under the lock,
     * stops two threads that both saw null from creating two instances. The catch only closes the
     * tracer before rethrowing.
     */
    public static ImageLoaderConfig getInstance() {
        BlockTracer2.enter(64482);
        if (INSTANCE == null) {
            synchronized (ImageLoaderConfig.class) {
                try {
                    if (INSTANCE == null) {
                        INSTANCE = new ImageLoaderConfig();
                    }
                } catch (Throwable e) {
                    BlockTracer2.exit(64482);
                    throw e;
                }
            }
        }
        ImageLoaderConfig t = INSTANCE;
        BlockTracer2.exit(64482);
        return t;
    }

    /**
     * The int and boolean fields always end up equal to the source's values; the != tests only
     * skip writes that would change nothing. The listener, resize rule and base URL are copied
     * only when the source's value is non-null, so a source built without setBaseUrl keeps the
     * current base URL.
     */
    void mergeFrom(ImageLoaderConfig config) {
        BlockTracer2.enter(64483);
        if (defaultSize != config.getDefaultSize()) {
            defaultSize = config.getDefaultSize();
        }
        if (smallSize != config.getSmallSize()) {
            smallSize = config.getSmallSize();
        }
        if (width != config.getWidth()) {
            width = config.getWidth();
        }
        if (height != config.getHeight()) {
            height = config.getHeight();
        }
        if (maxWidth != config.getMaxWidth()) {
            maxWidth = config.getMaxWidth();
        }
        if (maxHeight != config.getMaxHeight()) {
            maxHeight = config.getMaxHeight();
        }
        if (maxSize != config.getMaxSize()) {
            maxSize = config.getMaxSize();
        }
        if (cdnEnabled != config.isCdnEnabled()) {
            cdnEnabled = config.isCdnEnabled();
        }
        if (retryCount != config.getRetryCount()) {
            retryCount = config.getRetryCount();
        }
        if (config.validCdnHostListener != null) {
            validCdnHostListener = config.validCdnHostListener;
        }
        if (config.resizeRule != null) {
            resizeRule = config.resizeRule;
        }
        if (config.baseUrl != null) {
            baseUrl = config.baseUrl;
        }
        BlockTracer2.exit(64483);
    }

    /**
     * Used only by getInstance; the field initializers below supply the defaults.
     */
    private ImageLoaderConfig() {

    }

    /**
     * Field initializers run first and are then overwritten here, so every field takes the
     * Builder's value, nulls included.
     */
    private ImageLoaderConfig(Builder builder) {
        this.defaultSize = builder.defaultSize;
        this.smallSize = builder.smallSize;
        this.width = builder.width;
        this.height = builder.height;
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.maxSize = builder.maxSize;
        this.cdnEnabled = builder.cdnEnabled;
        this.retryCount = builder.retryCount;
        this.validCdnHostListener = builder.validCdnHostListener;
        this.resizeRule = builder.resizeRule;
        this.baseUrl = builder.baseUrl;
    }


    /**
     * Although declared after the constructors, these initializers run before either constructor
     * body.
     */
    private int defaultSize = DEFAULT_SIZE;
    private int smallSize = DEFAULT_SMALL_SIZE;
    private int width = DEFAULT_WIDTH;
    private int height = DEFAULT_HEIGHT;
    private int maxWidth = DEFAULT_MAX_WIDTH;
    private int maxHeight = DEFAULT_MAX_HEIGHT;
    private int maxSize = DEFAULT_MAX_SIZE;
    private boolean cdnEnabled = true;
    private int retryCount = 0;
    private ValidCdnHostListener validCdnHostListener = null;
    private ResizeRule resizeRule = new com.dorvinia.cylavik.library.glide.model.DefaultResizeRule();
    private String baseUrl;

    public int getRetryCount() {
        return retryCount;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getDefaultSize() {
        return defaultSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public ResizeRule getResizeRule() {
        return resizeRule;
    }

    public ValidCdnHostListener getValidCdnHostListener() {
        return validCdnHostListener;
    }

    public int getSmallSize() {
        return smallSize;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public boolean isCdnEnabled() {
        return cdnEnabled;
    }

    /**
     * Each setter returns this for chaining, and nothing checks its value, so zero or negative
     * sizes and counts pass through as given. Every instance field has a setter here.
     */
    public static final class Builder {

        private int defaultSize = DEFAULT_SIZE;
        private int smallSize = DEFAULT_SMALL_SIZE;
        private int width = DEFAULT_WIDTH;
        private int height = DEFAULT_HEIGHT;
        private int maxWidth = DEFAULT_MAX_WIDTH;
        private int maxHeight = DEFAULT_MAX_HEIGHT;
        private int maxSize = DEFAULT_MAX_SIZE;
        private boolean cdnEnabled = true;
        private int retryCount = 0;
        private ValidCdnHostListener validCdnHostListener = null;
        private ResizeRule resizeRule = new com.dorvinia.cylavik.library.glide.model.DefaultResizeRule();
        private String baseUrl;

        public Builder() {

        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setDefaultSize(int defaultSize) {
            this.defaultSize = defaultSize;
            return this;

        }

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;

        }

        public Builder setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }


        public Builder setCdnEnabled(boolean cdnEnabled) {
            this.cdnEnabled = cdnEnabled;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * A null rule yields a config whose getResizeRule returns null, but mergeFrom will not
         * copy that null over an existing rule.
         */
        public Builder setResizeRule(ResizeRule resizeRule) {
            this.resizeRule = resizeRule;
            return this;
        }

        public Builder setValidCdnHostListener(ValidCdnHostListener validCdnHostListener) {
            this.validCdnHostListener = validCdnHostListener;
            return this;
        }

        public Builder setSmallSize(int smallSize) {
            this.smallSize = smallSize;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /**
         * Each call makes a new config from the current Builder values, so later setter calls do
         * not change configs already built; the listener and rule objects are shared by reference.
         */
        public ImageLoaderConfig build() {
            BlockTracer2.enter(64417);
            ImageLoaderConfig imageLoaderConfig = new ImageLoaderConfig(this);
            BlockTracer2.exit(64417);
            return imageLoaderConfig;
        }
    }
}
