/*
 * Plugs a size-aware model into Glide. The registry calls build, which wraps the loader already
 * registered for LzGlideUrl. Each request then turns the model and the target's pixel size into a
 * URL that the inner loader fetches. The factory and its loader hold no state beyond that inner
 * loader.
 */
package imagesize;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.dorvinia.cylavik.library.glide.loader.LzGlideUrl;
import com.dorvinia.cylavik.library.glide.model.CustomImageSizeModel;

import java.io.InputStream;

/**
 * Builds the loader for {@link CustomImageSizeModel}: it fetches, as an {@link LzGlideUrl}, the
 * model's address for the size of the target that the image goes into.
 */
public class CustomImageSizeLoaderFactory implements ModelLoaderFactory<CustomImageSizeModel, InputStream> {

    @NonNull
    @Override
    public ModelLoader<CustomImageSizeModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        // The inner loader is whatever the registry holds for LzGlideUrl to InputStream, so
        // fetching and caching follow that loader.
        return new CustomImageSizeLoader(multiFactory.build(LzGlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

    static class CustomImageSizeLoader implements ModelLoader<CustomImageSizeModel, InputStream> {

        private final ModelLoader<LzGlideUrl, InputStream> urlLoader;

        CustomImageSizeLoader(ModelLoader<LzGlideUrl, InputStream> urlLoader) {
            this.urlLoader = urlLoader;
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull CustomImageSizeModel model, int width, int height, @NonNull Options options) {
            // A 300 by 200 target asks the model for its 300 by 200 address.
            return urlLoader.buildLoadData(new LzGlideUrl(model.requestCustomSizeUrl(width, height)), width, height, options);
        }

        @Override
        public boolean handles(@NonNull CustomImageSizeModel model) {
            return true;
        }
    }
}
