/*
 * Renders a map as a line with its class name, followed by one "key -> value" line per key in the
 * key set's iteration order, with both sides passed through LogFormatter.format.
 */
package com.dorvinia.cylavik.lzlogan.parser;

import com.dorvinia.cylavik.lzlogan.common.LogFormatter;
import com.dorvinia.cylavik.lzlogan.common.LogzConstant;

import java.util.Iterator;
import java.util.Map;

public class MapParser implements IParser<Map> {


    @Override
    public String parseString(Map result) {

        String data = result.getClass().getName();

        data = data + LogzConstant.LINE_SEPARATOR;

        Iterator iterator = result.keySet().iterator();
        while (iterator.hasNext()) {
            String collection = "%s -> %s" + LogzConstant.LINE_SEPARATOR ;
            Object key = iterator.next();
            Object obj = result.get(key);
            // Only values get quotes before formatting: a String value abc becomes "abc" and a
            // Character x becomes 'x'. Keys and null values pass unchanged.
            if (obj != null) {
                if (obj instanceof String) {
                    obj = "\"" + obj + "\"";
                } else if (obj instanceof Character) {
                    obj = "'" + obj + "'";
                }
            }

            data += String.format(collection, LogFormatter.format(key, 1), LogFormatter.format(obj, 1));
        }

        return data;
    }
}
