/*
 * Reads a text file whose path comes from HexCodec.decode, line by line, and turns it into a JSON
 * object of seven text fields plus a count. collectCpuInfo passes every line to parseCpuLine once
 * per field, and parseCpuLine keeps only the first matching value for each key in a shared
 * HashMap. putWithDefault then copies each field into the result and fills absent or empty ones
 * with the string "null". Lines containing "processor" are also counted into cpu_count. A failure
 * while reading is printed, and the partly filled object is still returned.
 */
package com.dorvinia.lizhi.clientdata.intl;

import android.text.TextUtils;

import com.dorvinia.cylavik.lzlogan.Logz;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;

import codec.hex.HexCodec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CPU信息收集器
 * 收集设备的CPU信息
 *
 */
 class CpuInfoCollector {
    /**
     * 收集CPU相关信息
     *
     * @return CPU信息JSON对象
     */
     JSONObject collectCpuInfo() {
         //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(63153);
        JSONObject param = new NullFilteringJsonObject();
        //当前行数据
        String line;
        //开户文件流
        FileReader fr = null;
        //用缓存流读取文件
        BufferedReader bufferedReader = null;
        try {
            //缓存cpu信息
            HashMap<String, String> mapCpuInfo = new HashMap<>();
            // Counted apart from the map: every non-empty line containing lowercase "processor"
            // adds one, so a file with four such lines gives cpu_count 4 while the map still holds
            // only the first value.
            int cpuCount = 0;
            fr = new FileReader(HexCodec.decode("d08f8d909cd09c8f8a96919990"));
            //读取文件流
            bufferedReader = new BufferedReader(fr);
            //过滤cpu相关信息，行数据去读和数次统计
            while ((line = bufferedReader.readLine()) != null) {
                //处理信息
                parseCpuLine(mapCpuInfo, line, "processor", "processor");
                parseCpuLine(mapCpuInfo, line, "vendor_id", "vendor_id");
                parseCpuLine(mapCpuInfo, line, "model_name", "model name");
                parseCpuLine(mapCpuInfo, line, "model", "model");
                parseCpuLine(mapCpuInfo, line, "hardware", "hardware");
                parseCpuLine(mapCpuInfo, line, "revision", "revision");
                parseCpuLine(mapCpuInfo, line, "serial", "serial");
                if (!TextUtils.isEmpty(line)) {
                    //cpu数量统计
                    if (line.contains("processor")) {
                        cpuCount++;
                    }
                }
            }
            //所有信息塞入Json对象中
            putWithDefault(param, mapCpuInfo, "processor");
            putWithDefault(param, mapCpuInfo, "vendor_id");
            putWithDefault(param, mapCpuInfo, "model_name");
            putWithDefault(param, mapCpuInfo, "model");
            putWithDefault(param, mapCpuInfo, "hardware");
            putWithDefault(param, mapCpuInfo, "revision");
            putWithDefault(param, mapCpuInfo, "serial");
            param.put("cpu_count", cpuCount);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //关闭文件流
            try {
                // Only the buffered reader is closed; closing a BufferedReader also closes the
                // FileReader it wraps.
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(63153);
        return param;
    }


    /**
     * 解析CPU行信息
     * @param mapCpuInfo 信息缓存map
     * @param line 当前行
     * @param key 关键字
     * @param keyDes 指定key
     */
    private void parseCpuLine(HashMap<String, String> mapCpuInfo, String line, String key, String keyDes) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(63154);
        if (!TextUtils.isEmpty(line)) {
            // The first match wins, and later lines for a key already in the map are skipped. The
            // test runs on the lowercased line, so keyDes has to be lowercase to match anything.
            if (!mapCpuInfo.containsKey(key) && line.toLowerCase().contains(keyDes)) {
                try {
                    int index = line.indexOf(":");
                    // Everything after the first colon is kept untrimmed, so "processor\t: 0"
                    // stores " 0". A line without a colon gives index -1, and then substring(0)
                    // stores the whole line.
                    String value = line.substring(index + 1);
                    mapCpuInfo.put(key, value);
                } catch (Exception e) {
                    Logz.d(e);
                }
            }
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(63154);
    }

    /**
     * 将值放入JSON对象
     *
     * @param param  JSON对象
     * @param mapDeviceInfo 设备信息
     * @param key  key
     */
    private void putWithDefault(JSONObject param, HashMap<String, String> mapDeviceInfo, String key) {
        //进入方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.enter(63155);
        String item = mapDeviceInfo.get(key);
        // Missing keys and empty values both become the text "null", so each of the seven keys is
        // always written to the JSON.
        if (TextUtils.isEmpty(item)) {
            item = "null";
        }
        try {
            param.put(key, item);
        } catch (JSONException ex) {
            Logz.d(ex);
        }
        //退出方法
        com.zentezo.component.tekiapm.tracer.block.BlockTracer2.exit(63155);
    }
}
