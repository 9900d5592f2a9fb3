/*
 * Reads device information in three ways: a system property through reflection on
 * android.os.SystemProperties, a check on whether the baseband property is blank, and the output
 * of a command run in a sh child process. A single shared instance comes from getInstance.
 * execShell hands the process output to readStream, which collects it up to end of stream.
 */
package com.dorvinia.cylavik.liveinteractive.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * 设备信息的系统工具类
 */

public class DeviceSystemUtil {


    private DeviceSystemUtil() {
    }

    /**
     * The holder class is initialised only when this line first touches it, and the JVM's
     * class-initialisation lock creates INSTANCE exactly once even when several threads call at
     * the same time.
     */
    public static final DeviceSystemUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final DeviceSystemUtil INSTANCE = new DeviceSystemUtil();
    }

    /**
     * 通过反射 android.os.SystemProperties 读取系统属性
     */
    public String getSystemProperty(String propName) {
        String line = null;
        try {
            // Off Android, for example on a plain JVM, this lookup throws; the catch below
            // swallows it and the method returns null.
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // get is a static method, so invoke ignores the receiver argument c.
            Object propNameObj = get.invoke(c, propName);
            if (propNameObj != null) {
                line = (String) propNameObj;
            }
        } catch (Exception ignored) {
        } finally {
            // A return inside finally discards any throwable, Errors included, so callers only
            // ever get a string or null.
            return line;
        }


    }

    /**
     * baseband 是否为空
     */
    public boolean isBasebandEmpty() {
        String baseband = getSystemProperty("gsm.version.baseband");
        // A failed reflective lookup (null) and a property with no value (empty string) are both
        // reported as empty.
        if (baseband == null || baseband.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 通过shell执行命令并读取输出
     */
    public String execShell(String command) {
        // Feeds the command to sh on stdin and reads stdout before waiting for the process to exit. Returns
        // null on any exception. The streams and the process are always released in finally.
        Process process = null;
        BufferedInputStream bufInStream = null;
        BufferedOutputStream bufOutStream = null;
        try {
            //打开一个新进程来执行shell命令
            process = Runtime.getRuntime().exec("sh");
            //指向请求命令的流
            bufOutStream = new BufferedOutputStream(process.getOutputStream());
            //指向请求结果的流
            bufInStream = new BufferedInputStream(process.getInputStream());
            //写入请求命令
            bufOutStream.write(command.getBytes());
            // The trailing newline ends the command line so sh runs it.
            bufOutStream.write('\n');
            bufOutStream.flush();
            // Without this EOF, sh would keep waiting for more input and never exit, and
            // readStream would block forever waiting for end of output.
            bufOutStream.close(); //给定命令返回EOF
            //读取请求输出
            String result = "";
            // Output is drained before waitFor so the child cannot stall on a full pipe buffer
            // while this thread waits for it to exit.
            result = readStream(bufInStream);
            //等待命令执行完毕
            process.waitFor();
            return result;
        } catch (Exception e) {
            // Null marks a failure; a command that succeeds but prints nothing yields an empty
            // string instead.
            return null;
        } finally {
            if (bufOutStream != null) {
                try {
                    bufOutStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (bufInStream != null) {
                try {
                    bufInStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                // On the exception path sh may still be running, and destroy ends it; after a
                // normal waitFor the process has already exited.
                process.destroy();
            }

        }
    }

    /**
     * Reads in 512-byte chunks until end of stream. Chunks are decoded with the default charset.
     */
    private static String readStream(BufferedInputStream bufInStream) {
        if (bufInStream == null) {
            return "";
        }
        // read fills at most 512 bytes per call and returns -1 once the child's stdout is closed,
        // which ends the loop.
        int availableLength = 512;
        byte[] inData = new byte[availableLength];
        int length = 0;
        StringBuilder result = new StringBuilder();
        try {
            do {
                length = bufInStream.read(inData);
                if (length > 0) {
                    result.append(new String(inData, 0, length));
                }
            } while (length != -1);
        } catch (Exception e) {
            // On an I/O error the text read up to that point is still returned.
            e.printStackTrace();
        }
        return result.toString();
    }

}
