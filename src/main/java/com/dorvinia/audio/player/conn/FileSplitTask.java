/*
 * Downloads one split of an audio stream into a local temp file through a RandomAccessFile,
 * working with OnlineTempFileUtils, which tracks the cached byte ranges of each url. initSplit
 * asks for the range from rangeStart, opens or creates the file, seeks to the download position
 * and reports that position to the callback listener. writeBytes then stores the received data,
 * and finishSplit records the covered range and closes the file. The bufferFile field is shared by
 * these methods; writeBytes, readHeader, truncateFile and finishSplit skip their file work while
 * it is null.
 */
package com.dorvinia.audio.player.conn;

import android.content.Context;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.audio.player.AudioManager;
import com.dorvinia.audio.player.util.OnlineTempFileUtils;
import com.dorvinia.cylavik.lzlogan.Logz;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileSplitTask extends SplitTask {
    /**
     * Start of the range passed to saveRange; it begins as the constructor offset and moves to
     * downloadPos once initSplit has seeked the file.
     */
    private long rangeStart;
    private final String filePath;
    private RandomAccessFile bufferFile = null;

    protected FileSplitTask(
            Context context,
            RequestMessage msg,
            long offset,
            String filePath,
            SplitCallbackListener listener,
            NeedCheckNetworkInterface needCheckNetworkInterface) {
        super(context, msg, listener, needCheckNetworkInterface);
        this.filePath = filePath;
        rangeStart = offset;
    }

    @Override
    protected boolean finishSplit() {
        BlockTracer2.enter(14265);
        // Saves the range from rangeStart up to downloadPos, capped at endPos unless the end is
        // open (-1). For example,
        // rangeStart 0, downloadPos 5000 and endPos 4095 save 0..4095. The file is closed and
        // cleared afterwards, so a second call returns false.
        if (bufferFile != null) {
            boolean ret = OnlineTempFileUtils.saveRange(url,
                    new OnlineTempFileUtils.ByteRange(rangeStart, (endPos >= 0 && downloadPos > endPos) ? endPos : downloadPos));

            try {
                bufferFile.close();
            } catch (IOException e) {
                Logz.error(e, "CommonSplitTask");
            }
            bufferFile = null;

            BlockTracer2.exit(14265);
            return ret;
        }
        BlockTracer2.exit(14265);
        return false;
    }

    /**
     * Deletes both the .prop record file and the .tmp data file for this url in the temp dir, and
     * returns false whether or not anything was deleted.
     */
    @Override
    protected boolean cleanTempFiles() {
        BlockTracer2.enter(14266);
        String path = OnlineTempFileUtils.getTempFileName(url);
        // record file
        File recordF = new File(OnlineTempFileUtils.getTempDir() + path + ".prop");
        File fileF = new File(OnlineTempFileUtils.getTempDir() + path + ".tmp");

        if (recordF.exists()) {
            recordF.delete();
        }

        if (fileF.exists()) {
            fileF.delete();
        }
        BlockTracer2.exit(14266);
        return false;
    }

    @Override
    protected boolean writeBytes(byte[] array, int offset, int length) throws IOException {
        BlockTracer2.enter(14262);
        // A missing file or array counts as a successful write, so the caller goes on without
        // anything being stored.
        if (bufferFile == null || array == null) {
            BlockTracer2.exit(14262);
            return true;
        }
        boolean flag = true;
        // Retries until the write succeeds. An IOException whose message mentions no space left on
        // the device calls deleteTempFile for this url and tries again, but only while more than
        // one temp file exists. Any other IOException, or that error with one or no temp files
        // left, is rethrown.
        while (flag) {
            try {
                bufferFile.write(array, offset, length);
                flag = false;
            } catch (IOException e) {
                String errorMsg = e.getMessage();
                if (errorMsg == null || !errorMsg.contains("No space left on device")) {
                    BlockTracer2.exit(14262);
                    throw e;
                }
                // write error, not enough space: free a temp file and retry.
                if (OnlineTempFileUtils.getTempFileCount() > 1) {
                    Logz.error("the cached storage is full, delete a tmp file.");
                    OnlineTempFileUtils.deleteTempFile(url);
                } else {
                    BlockTracer2.exit(14262);
                    throw e;
                }
            }
        }
        BlockTracer2.exit(14262);
        return true;
    }

    @Override
    protected byte[] readHeader() {
        BlockTracer2.enter(14267);
        if (bufferFile != null) {
            try {
                // Reads the first 10 bytes and then restores the saved pointer so later writes
                // continue where they were. If the file holds fewer bytes, the rest of the array
                // stays zero. With no open file, or on an IO error, the result is null.
                long pos = bufferFile.getFilePointer();

                bufferFile.seek(0);
                byte[] header = new byte[10];
                bufferFile.read(header);

                bufferFile.seek(pos);
                BlockTracer2.exit(14267);
                return header;
            } catch (IOException e) {
                Logz.error(e);
            }
        }
        BlockTracer2.exit(14267);
        return null;
    }

    @Override
    protected boolean initSplit() {
        BlockTracer2.enter(14263);
        try {
            boolean flag = true;
            // A null range leads to the else branch: with rangeStart 0 the cache is reported
            // finished through notifyFinish, otherwise the listener gets -1 for both positions.
            OnlineTempFileUtils.ByteRange range = OnlineTempFileUtils.getRange(url, rangeStart);
            Logz.info("[initSplit] range = %s", range);
            if (range != null) {
                if (bufferFile == null) {
                    // The directory is everything up to and including the last '/'; a path with no
                    // '/' gives an empty dir.
                    String dir = filePath.substring(0, filePath.lastIndexOf('/') + 1);

                    File fDir = new File(dir);
                    if (!fDir.exists()) {
                        fDir.mkdirs();
                    }
                    Logz.debug("CommonSplitTask prepareDownload");
                    File file = new File(filePath);

                    if (!file.exists()) {
                        // If createNewFile returns false, bufferFile stays null; positions are
                        // still reported and initSplit returns false.
                        flag = file.createNewFile();
                        OnlineTempFileUtils.onTempFileCreated(url);
                    }

                    if (flag) {
                        bufferFile = new RandomAccessFile(file, "rw");
                    } else {
                        bufferFile = null;
                    }
                }

                Logz.info("initSplit: range = %s, bufferFile = %s", range, bufferFile);
                long end;
                // Starts below 10 are reset to 0, so the file is rewritten from its beginning: a
                // start of 6 gives downloadPos 0, while 4096 stays 4096.
                downloadPos = (range.start >= 10) ? range.start : 0;
                // This value marks an open end and becomes -1, which finishSplit treats as
                // uncapped.
                end = (range.end == 9223372036854775806L) ? -1 : range.end;
                endPos = end;
                if (callbackListener != null) {
                    synchronized (callbackListener) {
                        if (callbackListener != null) {
                            callbackListener.notifyBufferPos(this, taskIndex, downloadPos, endPos);
                        }
                    }
                }

                if (bufferFile != null) {
                    bufferFile.seek(downloadPos);
                    rangeStart = downloadPos;
                }

                BlockTracer2.exit(14263);
                return flag;
            } else if (callbackListener != null) {
                synchronized (callbackListener) {
                    if (callbackListener != null) {
                        if (rangeStart == 0) {
                            AudioManager.onCacheFinished(OnlineTempFileUtils.getTempFilePath(url));
                            callbackListener.notifyFinish(this, 0, getContentLength(), taskIndex);
                        } else {
                            callbackListener.notifyBufferPos(this, taskIndex, -1, -1);
                        }
                    }
                }
            }
            BlockTracer2.exit(14263);
            return false;
        } catch (FileNotFoundException e) {
            Logz.error(e, "CommonSplitTask");
        } catch (IOException e) {
            Logz.error(e, "CommonSplitTask");
        } catch (Exception e) {
            Logz.error(e, "CommonSplitTask");
        }

        // Any exception clears bufferFile so the file methods skip their work, and initSplit
        // returns false.
        bufferFile = null;
        BlockTracer2.exit(14263);
        return false;
    }

    @Override
    protected boolean truncateFile(long length) {
        BlockTracer2.enter(14264);
        // Sets the file to the given length; a failure is only logged and true is still returned.
        if (bufferFile != null) {
            try {
                bufferFile.setLength(length);
            } catch (IOException e) {
                Logz.error(e);
            }
        }
        BlockTracer2.exit(14264);
        return true;
    }

}
