package pd;

import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;

/**
 * One page of the image preview: the media shown and how far its loading has come (the preview
 * drawn, resized, the original being downloaded with its percentage, downloaded), whether it is
 * selected, and whether it is shown as a large image.
 */
public class PreviewItem {
    public BaseMedia media;
    public boolean selected;
    public boolean isLarge;
    public String originalPath;
    public boolean previewLoaded;
    public boolean resized;
    public boolean done;
    public boolean downloading;
    public boolean downloaded;
    public int progress;
    /** The original is already in the picker's cache, so its page shows it. */
    public boolean originalCached;
    /** The page may offer the original ("look original"). */
    public boolean originEnabled;

    /** The original came in: the page shows it afresh from its new address. */
    public void refresh() {
        downloading = false;
        downloaded = true;
        progress = 100;
        previewLoaded = false;
        resized = false;
        done = false;
    }

    /** The original's download failed: the page goes back to offering it. */
    public void markFailed() {
        downloading = false;
        downloaded = false;
        progress = 0;
    }
}
