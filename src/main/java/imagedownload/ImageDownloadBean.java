package imagedownload;

import java.io.File;

/** The result of one picture download: the local file, or null when the download failed. */
public class ImageDownloadBean {
    public final String url;
    public File file;

    public ImageDownloadBean(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
