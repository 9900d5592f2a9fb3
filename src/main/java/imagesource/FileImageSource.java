package imagesource;

import android.graphics.BitmapRegionDecoder;

import java.io.File;
import java.io.IOException;

/**
 * A picture file that the large-image view decodes piece by piece: its region decoder reads only
 * the part of the file that is shown, at the detail the zoom needs.
 */
public class FileImageSource {
    private final String path;

    public FileImageSource(File file) {
        this(file == null ? null : file.getAbsolutePath());
    }

    public FileImageSource(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** Opens a decoder over the file; fails when the file is missing or is no picture. */
    @SuppressWarnings("deprecation")
    public BitmapRegionDecoder newRegionDecoder() throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new IOException("no picture file at " + path);
        }
        BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(path, false);
        if (decoder == null) {
            throw new IOException("not a picture: " + path);
        }
        return decoder;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FileImageSource && path != null && path.equals(((FileImageSource) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
