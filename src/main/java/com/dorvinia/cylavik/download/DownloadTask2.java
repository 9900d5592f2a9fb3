/*
 * Mutable description of one download: its primary and backup URL, target file and name, expected
 * checksum with a verified flag, priority, pause flag, start time and bytes downloaded so far. It
 * holds no logic, and callers set and read each value through the accessors.
 */
package com.dorvinia.cylavik.download;

import java.io.File;

public class DownloadTask2 {

    private String url;
    private String backupUrl;

    private int priority;
    private int state;

    private File file;
    private String name;
    private String checksum;
    private boolean verified;
    /**
     * Volatile, so a count written by one thread is seen by readers on other threads; the other
     * fields have no such guarantee.
     */
    private volatile long downloadedBytes;
    private boolean paused;

    private long startTime;

    /**
     * Leaves priority, downloaded bytes, the pause flag and start time at zero or false.
     */
    public DownloadTask2(String url, String name, File file,
                         boolean verified, String checksum, String backupUrl) {
        this.url = url;
        this.name = name;
        this.file = file;
        this.checksum = checksum;
        this.verified = verified;
        this.backupUrl = backupUrl;
    }

    /**
     * Every field stays null, zero or false until it is set.
     */
    public DownloadTask2() {
    }

    public File getFile() {
        return file;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getPriority() {
        return priority;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getName() {
        return name;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setName(String name) {
        this.name = name;
    }
}
