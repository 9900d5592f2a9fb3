/*
 * Unpacks a zip file into a recreated directory and inflates gzip bytes in memory. unzipFile
 * streams each entry to disk in 5 KB chunks, stops without error on a "../" path, and throws if
 * the archive has no entries. decompressGzip returns null on any failure.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 打包文件的一些工具： 主要是文件的解压
 *
 */
public class ZipUtils {

    private static final int BUFFER_SIZE = 1024 * 5; // 5K

    /**
     * 解压文件
     *
     * @param file
     *            zip文件
     * @param dest
     *            解压到的目录
     * @throws IOException
     */
    public static void unzipFile(final File file, String dest) throws IOException {

        // A null destination returns without reading the file or throwing.
        if (dest == null) {
            return;
        }

        if (dest.contains("../")) {
            return;
        }
        File dstFile = new File(dest);
        // An existing destination goes to FolderUtils.deleteFile before the directory path is
        // recreated.
        if (dstFile.exists()) {
            FolderUtils.deleteFile(dstFile);
        }
        dstFile.mkdirs();

        ZipInputStream zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
        try {
            ZipEntry e;
            // Counts entries so an archive with none can be rejected after the loop.
            int n = 0;
            byte[] buffer = new byte[BUFFER_SIZE];
            while ((e = zis.getNextEntry()) != null) {
                n++;
                String name = e.getName();
                // Returning here keeps entries already written; the outer finally still closes the
                // stream.
                if (name != null && name.contains("../")) {
                    return;
                }
                File desFile = new File(dstFile, name);
                File dir = null;
                // File entries need their parent created because an archive may list files without
                // separate directory entries.
                if (e.isDirectory()) {
                    dir = desFile;
                } else {
                    dir = desFile.getParentFile();
                }
                // The empty branches mean the directory already exists or was just made; only a
                // failed mkdirs throws.
                if (dir.isDirectory()) {
                } else if (dir.mkdirs()) {
                } else {
                    throw new FileNotFoundException("Failed to ensure directory: " + dir.getAbsolutePath());
                }
                if (e.isDirectory()) {
                    continue;
                }
                FileOutputStream fos = new FileOutputStream(desFile);
                try {
                    int count;
                    // read returns -1 at the end of the current entry, so this loop copies exactly
                    // one entry.
                    while ((count = zis.read(buffer)) != -1)
                        fos.write(buffer, 0, count);

                } catch (Exception e2) {
                    e2.printStackTrace();
                    throw new IOException("Failed to unzip file", e2);
                } finally {
                    fos.close();
                }

            }
            // An empty or non-zip stream yields no entries and is reported as an IOException
            // subclass.
            if (n == 0) {
                throw new UnsupportedEncodingException("file is not zip encode");
            }
        } finally {
            zis.close();
        }
    }

    /**
     * Returns the inflated bytes, or null if the header is bad or reading fails.
     */
    public static byte[] decompressGzip(byte[] data) {
        byte[] b = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            GZIPInputStream gis = new GZIPInputStream(bis);
            byte[] buf = new byte[5 * 1024];
            int num = -1;
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                while ((num = gis.read(buf, 0, buf.length)) != -1) {
                    baos.write(buf, 0, num);
                }
                b = baos.toByteArray();
                baos.flush();
            } catch (Exception e) {
                // This wraps read failures for the outer catch, which prints them and leaves the
                // result null.
                throw new IOException("Failed to unzip file");
            } finally {
                baos.close();
                gis.close();
                bis.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }
}
