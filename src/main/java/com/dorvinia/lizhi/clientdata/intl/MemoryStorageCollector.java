/*
 * Builds a JSON snapshot of the device's total RAM and of the size and free space of the data
 * partition. collectMemoryAndStorage gets total RAM from getTotalMemory. It then reads block
 * figures from a StatFs on the data directory and converts them to KB and MB by integer division.
 * readProcValue and parseFirstInt form a separate path: the first finds a line in a stream that
 * begins with a given entry name, and the second parses the first run of digits after it. Every
 * method pairs a BlockTracer2 enter and exit with the same id on each return path.
 */
package com.dorvinia.lizhi.clientdata.intl;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

import java.io.FileInputStream;

import org.json.JSONObject;

/**
 * 内存存储信息收集器
 * 收集设备的内存和存储信息
 *
 */
 class MemoryStorageCollector {


    /**
     * 收集内存和存储信息
     *
     * @return 内存存储信息JSON对象
     */
     JSONObject collectMemoryAndStorage() {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(63216);
        // Created outside the try so the keys put before any exception are still returned, which
        // leaves a partial object on failure.
        JSONObject param = new NullFilteringJsonObject();
        //异常处理
        try {
            //获取内存相关数据
            long memoryTotalSize = getTotalMemory();
            param.put("ram_total_size", memoryTotalSize);
            // totalMem is in bytes, so ram_total is in KB, truncated: 4,294,967,296 bytes gives
            // 4,194,304. When getTotalMemory fails, both keys are 0.
            param.put("ram_total", memoryTotalSize / 1024);
            //获取磁盘相关数据
            StatFs sf = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = sf.getBlockSizeLong();
            param.put("rom_block_size", blockSize);
            // The block size is truncated to whole KB before it is multiplied, so a block size
            // under 1024 bytes makes rom_total and rom_available both 0.
            long blockSizeKbps = blockSize / 1024;
            long availCount = sf.getAvailableBlocksLong();
            long blockCount = sf.getBlockCountLong();
            // Blocks times KB per block, divided by 1024, gives MB: 1,000,000 blocks of 4096 bytes
            // is 4,000,000 KB, stored as 3906.
            param.put("rom_total", (blockCount * blockSizeKbps) / 1024);
            param.put("rom_available", (blockSizeKbps * availCount) / 1024);
            param.put("rom_available_block_cnt", availCount);
            param.put("rom_block_cnt", blockCount);
        } catch (Exception e) {
            // Logged at debug level only; the caller still gets the object with whatever was put
            // before the failure.
            Logz.d(e);
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(63216);
        return param;
    }


    /**
     * 解析第一个整数
     * @param buffer 字节缓冲区
     * @param index 位置记录
     * @return 整数
     */
    private int parseFirstInt(byte[] buffer, int index) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(63219);
        // Scans forward from index only to the end of the current line, skipping non-digit bytes
        // until the first digit is reached.
        while (index < buffer.length && buffer[index] != '\n') {
            if (Character.isDigit(buffer[index])) {
                int start = index;
                index++;
                while (index < buffer.length && Character.isDigit(buffer[index])) {
                    index++;
                }
                // This String constructor turns each byte into a char with high byte 0, so the
                // string holds just the digit run from start to index.
                String digits = new String(buffer, 0, start, index-start);
                //退出方法
                com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(63219);
                // A digit run too long for an int throws NumberFormatException, which is not
                // caught here.
                return Integer.parseInt(digits);
            }
            index++;
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(63219);
        // -1 means no digit appeared before the newline or the buffer end.
        return -1;
    }


    /**
     * 读取proc值
     * @param entry 条目
     * @param inputStream 输入流
     * @return 值
     */
    private int readProcValue(String entry, FileInputStream inputStream) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(63218);
        // Only one read of at most 1024 bytes is done, so an entry lying beyond the first 1024
        // bytes is not found.
        byte[] buffer = new byte[1024];
        try {
            // len is -1 at end of stream; the loop is then skipped and -1 is returned.
            int len = inputStream.read(buffer);
            int i;
            for (i = 0; i < len; i++) {
                // Matching starts only at the buffer start or right after a newline, so the entry
                // must begin a line; i is moved past the newline first.
                if (buffer[i] == '\n' || i == 0) {
                    if (buffer[i] == '\n')
                        i++;
                    int j;
                    for (j = i; j < len; j++) {
                        int k = j - i;
                        // A mismatch abandons this line, and matching resumes at the next newline.
                        if (buffer[j] != entry.charAt(k)) {
                            break;
                        }
                        // Once every character of entry has matched, parsing starts at the last
                        // matched byte and runs on to the first number on that line.
                        if (k == entry.length() - 1) {
                            //退出方法
                            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(63218);
                            return parseFirstInt(buffer, j);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Read errors are logged and give -1. An empty entry, whose charAt(0) throws, also
            // ends up here.
            Logz.e(e);
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(63218);
        return -1;
    }

    /**
     * 获取总内存
     * @return 总内存大小
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public long getTotalMemory() {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(63217);
        try {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            // getMemoryInfo fills mi in place; totalMem is the total RAM in bytes.
            activityManager.getMemoryInfo(mi);
            //退出方法
            long result = mi.totalMem;
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(63217);
            return result;
        } catch (Exception e) {
            // Any exception is logged and falls through to return 0.
            Logz.e(e);
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(63217);
        return 0;
}

}
