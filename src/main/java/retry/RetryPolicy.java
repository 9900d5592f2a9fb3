package retry;

import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Decides how a failed image load is retried: a 403 answer goes to the configured base URL, any
 * other failure of a plain-http address is tried again over https, and the rest are not retried.
 */
public final class RetryPolicy {
    public static final int NO_RETRY = 0;
    public static final int RETRY_HTTPS = 1;
    public static final int RETRY_BASE_URL = 2;

    private RetryPolicy() {
    }

    public static int getRetryType(String url, boolean useHttps, GlideException e) {
        if (e != null) {
            for (Throwable cause : e.getRootCauses()) {
                if (cause instanceof HttpException && ((HttpException) cause).getStatusCode() == 403) {
                    return RETRY_BASE_URL;
                }
            }
        }
        if (!useHttps && url != null && url.startsWith("http://")) {
            return RETRY_HTTPS;
        }
        return NO_RETRY;
    }
}
