// Stand-in for the Logan fork's (com.dianping.logan) settings, made by its builder a_3: where the
// log files and the cache go, how long files are kept and how large they grow.
package com.dianping.logan.config;

public class a_2 {
    /** Lines held in memory before they are appended to the file. */
    public static final long BUFFER_SIZE = 32 * 1024;

    public String savePath;
    public String cachePath;
    public String sdkZipPath;
    public long saveDay;
    public long maxFileCount;
    public long minSdCardSize;
    public int argMode;
    public boolean debug;
    public int fileCountPerDay;
    public int logFileSize;
    public String appId;
    public boolean privMode;

    public static class a_3 {
        private final a_2 config = new a_2();

        public a_3 j(String savePath) {
            config.savePath = savePath;
            return this;
        }

        public a_3 b(String cachePath) {
            config.cachePath = cachePath;
            return this;
        }

        public a_3 k(String sdkZipPath) {
            config.sdkZipPath = sdkZipPath;
            return this;
        }

        public a_3 c(long saveDay) {
            config.saveDay = saveDay;
            return this;
        }

        public a_3 h(long maxFileCount) {
            config.maxFileCount = maxFileCount;
            return this;
        }

        public a_3 i(long minSdCardSize) {
            config.minSdCardSize = minSdCardSize;
            return this;
        }

        public a_3 d(int argMode) {
            config.argMode = argMode;
            return this;
        }

        public a_3 e(boolean debug) {
            config.debug = debug;
            return this;
        }

        public a_3 l(int fileCountPerDay) {
            config.fileCountPerDay = fileCountPerDay;
            return this;
        }

        public a_3 m(int logFileSize) {
            config.logFileSize = logFileSize;
            return this;
        }

        public a_3 f(String appId) {
            config.appId = appId;
            return this;
        }

        public a_3 g(boolean privMode) {
            config.privMode = privMode;
            return this;
        }

        public a_2 a() {
            return config;
        }
    }
}
