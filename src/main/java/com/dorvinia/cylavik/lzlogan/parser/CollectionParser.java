/*
 * Renders a collection as its class name and size on one line, then one line per element as
 * "[index]:value", with each value formatted by LogFormatter.format.
 */
package com.dorvinia.cylavik.lzlogan.parser;

import com.dorvinia.cylavik.lzlogan.common.LogFormatter;
import com.dorvinia.cylavik.lzlogan.common.LogzConstant;

import java.util.Collection;

public class CollectionParser implements IParser<Collection> {


    @Override
    public String parseString(Collection result) {
        String data = result.getClass().getName();

        data = String.format("%s size = %d" + LogzConstant.LINE_SEPARATOR, data, result.size());

        if (!result.isEmpty()) {
            int index = 0;
            for (Object temp : result) {
                // Every element line except the last ends with a comma before the line separator.
                // An empty collection yields only the header line.
                data += String.format("[%d]:%s%s", index, LogFormatter.format(temp, 1),
                        index < result.size() - 1 ? "," + LogzConstant.LINE_SEPARATOR : LogzConstant.LINE_SEPARATOR);
                index += 1;
            }
        }

        return data;
    }
}
