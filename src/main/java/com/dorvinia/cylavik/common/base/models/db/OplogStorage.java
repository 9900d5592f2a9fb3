/*
 * Keeps a queue of operation records, stored both in memory and in op.log under the files path.
 * takeOplogs hands out the live list and switches to temp mode, in which new records go to op.tem
 * and a second list. commitOplogs(true) replaces the log with the temp records, while
 * commitOplogs(false) appends them back to the main list and file. Each record is stored as a
 * big-endian int cmd, an int length, then the payload, and loadOplogs parses that layout when the
 * instance is built. Calls are expected in the order take then commit, because a take made while
 * in temp mode returns an empty list.
 */
package com.dorvinia.cylavik.common.base.models.db;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.listeners.Oplog;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.StoragePaths;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class OplogStorage {
    /**
     * Joined to file names with plain concatenation and no separator added.
     */
    private String dirPath;
    private List<Oplog> oplogs;
    /**
     * Set by takeOplogs and cleared by commitOplogs; it decides which file and list addOplog uses.
     */
    private boolean isTempMode;
    private List<Oplog> tempOplogs;

    private static class OplogStorageHolder {
        private static final OplogStorage instance = new OplogStorage();
    }

    private OplogStorage() {
        this.tempOplogs = new ArrayList<>();
        this.dirPath = StoragePaths.filesPath;
        // loadOplogs first merges any leftover op.tem, so records of an unfinished batch rejoin
        // the main log.
        this.oplogs = this.loadOplogs();
    }

    public static OplogStorage getInstance() {
        BlockTracer2.enter(37865);
        OplogStorage instance = OplogStorageHolder.instance;
        BlockTracer2.exit(37865);
        return instance;
    }

    private void writeOplog(Oplog op, String fileName) {
        BlockTracer2.enter(37868);
        File file = new File(this.dirPath + fileName);

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            // Opened in append mode, so each record is added after the earlier ones.
            DataOutputStream dos = new DataOutputStream(new FileOutputStream(file, true));

            byte[] data = op.getData();
            int cmd = op.getCmd();
            dos.writeInt(cmd);
            dos.writeInt(data.length);
            dos.write(data);
            dos.close();
        } catch (Exception e) {
            Logz.error(e);
        }
        BlockTracer2.exit(37868);
    }

    private List<Oplog> loadOplogs() {
        BlockTracer2.enter(37872);
        this.mergeTempFile();
        List<Oplog> list = new ArrayList<>();

        try {
            Logz.debug("getOPListFromFiles, file=%s%s", this.dirPath, "op.log");
            File file = new File(this.dirPath + "op.log");
            if (!file.exists()) {
                file.createNewFile();
            }

            FileInputStream fis = new FileInputStream(file);
            // Reads the whole file into memory, with its length cast to int.
            int max = (int) file.length();
            byte[] data = new byte[max];
            fis.read(data);
            fis.close();

            // each record: cmd (int), length (int), payload bytes
            int j = 0;
            // For example, the bytes 00 00 00 05 00 00 00 02 AA BB give cmd 5 and a 2-byte
            // payload, and j moves 4 + 4 + 2 = 10. A truncated last record makes readInt or
            // arraycopy throw; the error is logged and the records parsed so far are kept.
            while (j < max) {
                OplogStorage.OplogRecord op = new OplogStorage.OplogRecord();
                op.cmd = this.readInt(j, data);
                j += 4;
                int len = this.readInt(j, data);
                op.data = new byte[len];
                j += 4;
                System.arraycopy(data, j, op.data, 0, len);
                list.add(op);
                j += len;
            }
        } catch (Exception e) {
            Logz.error(e);
        }

        BlockTracer2.exit(37872);
        return list;
    }

    private void mergeTempFile() {
        BlockTracer2.enter(37866);
        File tempFile = new File(this.dirPath + "op.tem");
        if (tempFile.exists()) {
            boolean copied = true;
            if (tempFile.length() != 0L) {
                try {
                    // Appends the temp file's bytes after the existing op.log content.
                    FileOutputStream fos = new FileOutputStream(this.dirPath + "op.log", true);
                    FileInputStream fis = new FileInputStream(tempFile);
                    byte[] data = new byte[(int) tempFile.length()];
                    fis.read(data);
                    fos.write(data);
                    fis.close();
                    fos.close();
                } catch (Exception e) {
                    copied = false;
                    Logz.error(e);
                }
            }

            // Deleted only when the copy succeeded or the file was empty.
            if (copied) {
                tempFile.delete();
            }
        }
        BlockTracer2.exit(37866);
    }

    public final void addOplog(Oplog op) {
        BlockTracer2.enter(37870);
        if (this.isTempMode) {
            writeOplog(op, "op.tem");
            this.tempOplogs.add(op);
        } else {
            writeOplog(op, "op.log");
            this.oplogs.add(op);
        }
        BlockTracer2.exit(37870);
    }

    public void commitOplogs(boolean success) {
        BlockTracer2.enter(37869);
        if (success) {
            // On success the taken records are dropped. The temp records become the live list, and
            // op.tem replaces op.log on disk.
            this.oplogs = this.tempOplogs;
            this.tempOplogs = new ArrayList<>();
            File file = new File(this.dirPath + "op.log");
            if (file.exists()) {
                file.delete();
            }

            file = new File(this.dirPath + "op.tem");
            if (file.exists()) {
                file.renameTo(new File(this.dirPath + "op.log"));
            }
        } else {
            // The list returned by takeOplogs is this same object, so the caller's list also grows
            // with the temp records.
            this.oplogs.addAll(this.tempOplogs);
            this.tempOplogs.clear();
            this.mergeTempFile();
        }

        this.isTempMode = false;
        BlockTracer2.exit(37869);
    }

    public List<Oplog> takeOplogs() {
        BlockTracer2.enter(37874);
        List<Oplog> ret;
        if (this.isTempMode) {
            ret = new ArrayList<>();
        } else {
            this.isTempMode = true;
            // Returns the live list itself. Records added later go to the temp list until
            // commitOplogs runs.
            ret = this.oplogs;
        }

        BlockTracer2.exit(37874);
        return ret;
    }

    private int readInt(int i, byte[] data) {
        // Big-endian, matching DataOutputStream.writeInt. For example, bytes 00 00 01 02 give 258.
        return (data[i++] & 0xFF) << 24 | (data[i++] & 0xFF) << 16 | (data[i++] & 0xFF) << 8 | (data[i] & 0xFF);
    }

    public int getOplogCount() {
        BlockTracer2.enter(37867);
        // Counts both lists, so records added during temp mode are included.
        int count = this.oplogs.size() + this.tempOplogs.size();
        BlockTracer2.exit(37867);
        return count;
    }

    private static class OplogRecord implements Oplog {
        int cmd;
        byte[] data;

        private OplogRecord() {
        }

        @Override
        public int getCmd() {
            return this.cmd;
        }

        @Override
        public byte[] getData() {
            return this.data;
        }
    }
}
