/*
 * Holds one upload's mutable state as plain accessors with no logic except get_fileSize and
 * toString. The state covers identity and timestamps, the file, the session, the server path,
 * progress, multipart parts, and retry and timing values. Only status and uploadSize are volatile,
 * partInfos is a CopyOnWriteArrayList and retryCount an AtomicInteger; every other field is plain,
 * and no accessor locks. partInfos, retryCount and speedRecord are final and handed out as the
 * live objects, so callers change them in place; none has a setter.
 */
package com.zentezo.component.quasafen.upload.common;

import com.zentezo.component.quasafen.upload.model.FileInfo;
import com.zentezo.component.quasafen.upload.model.PartInfo;
import com.zentezo.component.quasafen.upload.model.SessionVoucher;
import com.zentezo.component.quasafen.upload.model.UploadAccessControl;
import com.zentezo.component.quasafen.upload.model.UploadStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;

/**
 * One file upload and its state. The upload's parts call the same values by several names
 * (taskId/_id, targetDir/targetDirectory/group, fileInfo/file/_fileInfo, sessionVoucher/voucher/
 * session, uploadPath/path/objectPath, partInfos/parts, uploadCost/cost, totalPart/partCount,
 * accessControl/accessModifier); each pair reads and writes one field.
 */
public class UploadTask2 {
    /**
     * Starts as an empty string, not null, until setTaskId runs.
     */
    private String taskId = "";
    /**
     * Epoch milliseconds taken at construction; setCreateTime replaces it.
     */
    private long createTime = System.currentTimeMillis();
    /**
     * Volatile so a status written on one thread is seen by others without locking; a new task
     * starts WAITING.
     */
    private volatile UploadStatus status = UploadStatus.WAITING;
    /**
     * Null until set; getGroup reads it, but only setTargetDir and setTargetDirectory write it.
     */
    private String targetDir;
    private FileInfo fileInfo;
    private SessionVoucher sessionVoucher;
    private UploadAccessControl accessControl = UploadAccessControl.PUBLIC;
    private String uploadPath;
    /**
     * Bytes uploaded so far; volatile gives visibility of each write, while any compound update is
     * left to callers.
     */
    private volatile long uploadSize;
    private String uploadId;
    private long uploadCost;
    /**
     * Kept apart from partInfos; nothing here ties it to the list's size.
     */
    private int totalPart;
    /**
     * Copy-on-write, so it can be read while parts are added, each add copying the whole array.
     */
    private final List<PartInfo> partInfos = new CopyOnWriteArrayList<>();

    private String appId;
    private String hostApp;
    /**
     * Defaults to UNSIGNED-PAYLOAD, the value S3-style request signing uses when the body is not
     * hashed.
     */
    private String contentSha256 = "UNSIGNED-PAYLOAD";
    private long delay;
    private long startTime;
    private long lastNotifyTime;
    private boolean retrying;
    /**
     * Defaults to true; a plain boolean like retrying, not volatile.
     */
    private boolean canPause = true;
    /**
     * No setter: callers increment or reset this object in place.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /** (time, uploaded bytes) samples for the speed. */
    private final BoundedQueue<Pair<Long, Long>> speedRecord = new BoundedQueue<>(20);

    public String getTaskId() { return taskId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String get_id() { return taskId; }

    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }

    public UploadStatus getStatus() { return status; }
    public void setStatus(UploadStatus status) { this.status = status; }

    public String getTargetDir() { return targetDir; }
    public void setTargetDir(String targetDir) { this.targetDir = targetDir; }
    public String getTargetDirectory() { return targetDir; }
    public void setTargetDirectory(String targetDir) { this.targetDir = targetDir; }
    public String getGroup() { return targetDir; }

    public FileInfo getFileInfo() { return fileInfo; }
    public void setFileInfo(FileInfo fileInfo) { this.fileInfo = fileInfo; }
    public FileInfo getFile() { return fileInfo; }
    public FileInfo get_fileInfo() { return fileInfo; }
    public void set_fileInfo(FileInfo fileInfo) { this.fileInfo = fileInfo; }
    /**
     * Returns 0 while fileInfo is null instead of throwing, so a size of 0 may mean no file.
     */
    public long get_fileSize() { return fileInfo == null ? 0 : fileInfo.getFileSize(); }

    public SessionVoucher getSessionVoucher() { return sessionVoucher; }
    public void setSessionVoucher(SessionVoucher voucher) { this.sessionVoucher = voucher; }
    public SessionVoucher getVoucher() { return sessionVoucher; }
    public SessionVoucher getSession() { return sessionVoucher; }
    public void setSession(SessionVoucher voucher) { this.sessionVoucher = voucher; }

    public UploadAccessControl getAccessControl() { return accessControl; }
    public void setAccessControl(UploadAccessControl accessControl) { this.accessControl = accessControl; }
    public UploadAccessControl getAccessModifier() { return accessControl; }

    /** The object's path on the upload server, as the session named it. */
    public String getUploadPath() { return uploadPath; }
    public void setUploadPath(String uploadPath) { this.uploadPath = uploadPath; }
    public String getPath() { return uploadPath; }
    public String getObjectPath() { return uploadPath; }
    /**
     * Writes uploadPath, the same field as setUploadPath, so whichever of the two runs last wins.
     */
    public void setTargetName(String targetName) { this.uploadPath = targetName; }

    public long getUploadSize() { return uploadSize; }
    public void setUploadSize(long uploadSize) { this.uploadSize = uploadSize; }

    public String getUploadId() { return uploadId; }
    public void setUploadId(String uploadId) { this.uploadId = uploadId; }

    public long getUploadCost() { return uploadCost; }
    public void setUploadCost(long uploadCost) { this.uploadCost = uploadCost; }
    public long getCost() { return uploadCost; }
    public void setCost(long cost) { this.uploadCost = cost; }

    public int getTotalPart() { return totalPart; }
    public void setTotalPart(int totalPart) { this.totalPart = totalPart; }
    public int getPartCount() { return totalPart; }
    public int getPartNum() { return totalPart; }
    public void setPartCount(int partCount) { this.totalPart = partCount; }

    /**
     * Returns the live list, not a copy, so additions through it change the task.
     */
    public List<PartInfo> getPartInfos() { return partInfos; }
    public List<PartInfo> getParts() { return partInfos; }

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getHostApp() { return hostApp; }
    public void setHostApp(String hostApp) { this.hostApp = hostApp; }
    public String getContentSha256() { return contentSha256; }
    public void setContentSha256(String contentSha256) { this.contentSha256 = contentSha256; }

    public long getDelay() { return delay; }
    public void setDelay(long delay) { this.delay = delay; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getLastNotifyTime() { return lastNotifyTime; }
    public void setLastNotifyTime(long lastNotifyTime) { this.lastNotifyTime = lastNotifyTime; }
    public boolean getRetrying() { return retrying; }
    public void setRetrying(boolean retrying) { this.retrying = retrying; }
    public boolean getCanPause() { return canPause; }
    public void setCanPause(boolean canPause) { this.canPause = canPause; }
    public AtomicInteger getRetryCount() { return retryCount; }
    public BoundedQueue<Pair<Long, Long>> getSpeedRecord() { return speedRecord; }

    @Override
    public String toString() {
        // Prints only id, status, uploaded bytes and file, leaving out the session voucher and
        // parts.
        return "UploadTask2(taskId=" + taskId + ", status=" + status + ", uploadSize=" + uploadSize
                + ", fileInfo=" + fileInfo + ")";
    }
}
