/*
 * Holds fixed download settings: how many downloads run at once, the size and number of segments,
 * the target folder, whether integrity is verified, and a progress rate. The constructor is
 * private, so instances come only from Builder. Builder starts from the defaults below, lets each
 * setter override one value, and copies all values into the final fields in build(). Neither the
 * setters nor build() check any value, so zero, negative or null values pass through as given.
 */
package com.dorvinia.cylavik.download;

import android.os.Environment;

import java.io.File;

public class DownloadConfiguration {

    public static final int DEFAULT_MAX_CONCURRENT_NUM = 3;
    /**
     * 1024 * 1024 * 40 = 41,943,040, which is 40 MiB if read as bytes.
     */
    public static final int DEFAULT_MAX_SEGMENT_SIZE = 1024 * 1024 * 40;
    public static final int DEFAULT_MAX_SEGMENT_NUM = 3;

    private final int maxConcurrentNum;
    private final int maxSegmentSize;
    private final int maxSegmentNum;
    private final File downloadFolder;
    private final boolean integrityVerification;
    private final int progressRate;


    private DownloadConfiguration(int maxConcurrentNum, int maxSegmentSize, int maxSegmentNum, File downloadFolder,
                                  boolean integrityVerification, int progressRate) {
        this.maxConcurrentNum = maxConcurrentNum;
        this.maxSegmentSize = maxSegmentSize;
        this.maxSegmentNum = maxSegmentNum;
        this.downloadFolder = downloadFolder;
        this.integrityVerification = integrityVerification;
        this.progressRate = progressRate;
    }

    public File getDownloadFolder() {
        return downloadFolder;
    }

    public int getMaxConcurrentNum() {
        return maxConcurrentNum;
    }

    public int getMaxSegmentNum() {
        return maxSegmentNum;
    }

    public int getMaxSegmentSize() {
        return maxSegmentSize;
    }

    public int getProgressRate() {
        return progressRate;
    }

    public boolean isIntegrityVerification() {
        return integrityVerification;
    }

    @Override
    public String toString() {
        return "DownloadConfiguration{" +
                "maxSegmentSize=" + maxSegmentSize +
                ", maxSegmentNum=" + maxSegmentNum +
                ", downloadFolder=" + downloadFolder +
                ", integrityVerification=" + integrityVerification +
                ", progressRate=" + progressRate +
                ", maxConcurrentNum=" + maxConcurrentNum +
                '}';
    }

    /**
     * Each setter returns the builder so calls can be chained. build() may be called more than
     * once, and each call gives a new configuration from the current values.
     */
    public static class Builder {

        private int maxConcurrentNum = DEFAULT_MAX_CONCURRENT_NUM;
        private int maxSegmentSize = DEFAULT_MAX_SEGMENT_SIZE;
        private int maxSegmentNum = DEFAULT_MAX_SEGMENT_NUM;
        /**
         * Evaluated when the Builder is created, so the public downloads directory is looked up
         * even if setDownloadFolder later replaces it.
         */
        private File downloadFolder = Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_DOWNLOADS);
        private boolean integrityVerification = false;
        /**
         * Has no default constant and stays 0 unless setProgressRate is called.
         */
        private int progressRate;


        /**
         * 最大负载分片的数量
         */
        public Builder setMaxSegmentNum(int maxSegmentNum) {
            this.maxSegmentNum = maxSegmentNum;
            return this;
        }

        /**
         * 负载分片的最大值
         */
        public Builder setMaxSegmentSize(int maxSegmentSize) {
            this.maxSegmentSize = maxSegmentSize;
            return this;
        }

        /**
         * 下载本地路径
         */
        public Builder setDownloadFolder(File downloadFolder) {
            this.downloadFolder = downloadFolder;
            return this;
        }

        /**
         * 是否需要完整性校验
         */
        public Builder setIntegrityVerification(boolean integrityVerification) {
            this.integrityVerification = integrityVerification;
            return this;
        }

        /**
         * 并发地可以下载的最大数目
         */
        public Builder setMaxConcurrentNum(int maxConcurrentNum) {
            this.maxConcurrentNum = maxConcurrentNum;
            return this;
        }

        public Builder setProgressRate(int progressRate) {
            this.progressRate = progressRate;
            return this;
        }

        public DownloadConfiguration build() {

            return new DownloadConfiguration(maxConcurrentNum,
                    maxSegmentSize,
                    maxSegmentNum,
                    downloadFolder,
                    integrityVerification,
                    progressRate);
        }
    }


}
