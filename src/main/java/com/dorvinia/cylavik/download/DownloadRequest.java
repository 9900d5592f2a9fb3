/*
 * Holds one download's settings, immutable once built and made only through Builder. build()
 * checks the required fields and copies everything into final fields. DownloadManager takes
 * getFile as the target, getDestination as the folder to create, allowResume together with
 * rangeSupported to decide on resuming, md5 for the check, and unzip with unzipPath for unpacking.
 */
package com.dorvinia.cylavik.download;

import java.io.File;

/**
 * One file to fetch: from url into destination/fileName, checked against md5 when one is given.
 * With allowResume and a server that takes ranges, a partial file left by a pause is continued.
 * taskId names the request for whoever handles the finished file. With unzip, the finished file is
 * unpacked into unzipPath.
 */
public class DownloadRequest {
    private final String url;
    private final String fileName;
    private final File destination;
    private final String md5;
    private final String taskId;
    private final boolean rangeSupported;
    private final boolean allowResume;
    private final boolean unzip;
    private final String unzipPath;

    /**
     * The builder's values are copied, so changing the builder afterwards does not affect this
     * request.
     */
    private DownloadRequest(Builder builder) {
        url = builder.url;
        fileName = builder.fileName;
        destination = builder.destination;
        md5 = builder.md5;
        taskId = builder.taskId;
        rangeSupported = builder.rangeSupported;
        allowResume = builder.allowResume;
        unzip = builder.unzip;
        unzipPath = builder.unzipPath;
    }

    public boolean isUnzip() {
        return unzip;
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public File getDestination() {
        return destination;
    }

    /**
     * Builds a new File on each call: destination "/sdcard/dl" and fileName "a.zip" give
     * "/sdcard/dl/a.zip".
     */
    public File getFile() {
        return new File(destination, fileName);
    }

    /**
     * Null or empty means the finished file is not checked.
     */
    public String getMd5() {
        return md5;
    }

    public String getTaskId() {
        return taskId;
    }

    /**
     * Defaults to false, so without setRangeSupported(true) a download never resumes, whatever
     * allowResume says.
     */
    public boolean isRangeSupported() {
        return rangeSupported;
    }

    public boolean isAllowResume() {
        return allowResume;
    }

    public static class Builder {
        private String url;
        private String fileName;
        private File destination;
        private String md5;
        private String taskId;
        private boolean rangeSupported;
        /**
         * The only setting that defaults to true.
         */
        private boolean allowResume = true;
        private boolean unzip;
        private String unzipPath;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setDestination(File destination) {
            this.destination = destination;
            return this;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setRangeSupported(boolean rangeSupported) {
            this.rangeSupported = rangeSupported;
            return this;
        }

        public Builder setUnzip(boolean unzip) {
            this.unzip = unzip;
            return this;
        }

        public Builder setUnzipPath(String unzipPath) {
            this.unzipPath = unzipPath;
            return this;
        }

        public boolean getAllowResume() {
            return allowResume;
        }

        /**
         * Returns nothing, so it is called as its own statement rather than in a setter chain.
         */
        public void setAllowResume(boolean allowResume) {
            this.allowResume = allowResume;
        }

        public DownloadRequest build() {
            // A request missing url, fileName or destination throws here instead of failing later
            // in the download.
            if (url == null || fileName == null || destination == null) {
                throw new IllegalArgumentException("url, fileName and destination are required");
            }
            // unzipPath is checked only when unzip is set; otherwise it is ignored.
            if (unzip && unzipPath == null) {
                throw new IllegalArgumentException("unzipPath is required to unzip");
            }
            return new DownloadRequest(this);
        }
    }
}
