/*
 * Data-binding adapter that loads a picked media item's image into an ImageView with Glide,
 * centre-cropped, with a placeholder. On Android Q and later it loads by file path only when the
 * path is app-private, and otherwise through the content Uri of a UriBaseMedia. Older versions
 * always load the path. Errors are logged rather than thrown.
 */
package imagebinding;

import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.bean.UriBaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImagePickerFileUtils;

/**
 * 选择图片的图片加载
 */
public class MediaImageBinding {
    /**
     * Layouts bind a BaseMedia to the "path" attribute to invoke this method.
     */
    @BindingAdapter({"path"})
    public static void loadMediaImage(ImageView imageView, BaseMedia baseMedia) {
        BlockTracer2.begin(6979);
        // Null media or a null originPath leaves the view untouched. The tracer block must still
        // be ended before returning.
        if (baseMedia == null || baseMedia.originPath == null) {
            BlockTracer2.end(6979);
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ImagePickerFileUtils.isAppPrivatePath(baseMedia.getPath())) {
                    // Decodes to a fixed 200 by 200 size. The same placeholder shows while loading
                    // and on failure.
                    Glide.with(imageView.getContext())
                            .load(baseMedia.getPath())
                            .centerCrop()
                            .placeholder(R.drawable.image_placeholder)
                            .error(R.drawable.image_placeholder)
                            .override(200, 200)
                            .dontAnimate()
                            .into(imageView);
                } else if (baseMedia instanceof UriBaseMedia) {
                    Uri contentUri = ((UriBaseMedia) baseMedia).contentUri;
                    // If the media is not a UriBaseMedia or its Uri is null, nothing is loaded and
                    // the view keeps its current drawable.
                    if (contentUri != null) {
                        Glide.with(imageView.getContext())
                                .load(contentUri)
                                .centerCrop()
                                .placeholder(R.drawable.image_placeholder)
                                .error(R.drawable.image_placeholder)
                                .override(200, 200)
                                .dontAnimate()
                                .into(imageView);
                    }
                }
            } else {
                // Below Q there is no size override, so Glide sizes the image to the view.
                Glide.with(imageView.getContext())
                        .load(baseMedia.getPath())
                        .centerCrop()
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .dontAnimate()
                        .into(imageView);
            }
        } catch (Exception e) {
            // Exceptions are swallowed after logging, and the tracer end below still runs.
            Logz.tag("ViewDataBindAdapter").e(e);
        }
        BlockTracer2.end(6979);
    }
}
