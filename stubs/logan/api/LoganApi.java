// Stand-in for the Logan fork's native writer (the CLogan protocol over JNI, not on Maven Central).
// The writing is done in Kotlin by lzlogan's FileController, so this keeps the settings it is given
// (keeps only the debug flag) and reports its status through the listener, with no native library.
package logan.api;

import com.dianping.logan.protocol.OnLoganProtocolStatus;

import java.io.File;

public class LoganApi {
    /** Status codes: init done, init failed (no usable folder). */
    public static final int INIT_SUCCESS = -1010;
    public static final int INIT_FAIL = -1020;

    private static final LoganApi INSTANCE = new LoganApi();

    private volatile OnLoganProtocolStatus statusListener;
    private volatile boolean debug;

    public static LoganApi getInstance() {
        return INSTANCE;
    }

    public void setOnLoganProtocolStatus(OnLoganProtocolStatus listener) {
        statusListener = listener;
    }

    public void logan_init(String cachePath, String dirPath, int maxFileSize, String encryptKey, String encryptIv) {
        File dir = new File(dirPath);
        boolean ok = dir.isDirectory() || dir.mkdirs();
        reportStatus("clogan_init", ok ? INIT_SUCCESS : INIT_FAIL);
    }

    public void logan_debug(boolean debug) {
        this.debug = debug;
    }

    public void reportStatus(String cmd, int code) {
        OnLoganProtocolStatus listener = statusListener;
        if (listener != null) {
            listener.loganProtocolStatus(cmd, code);
        }
    }
}
