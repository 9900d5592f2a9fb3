/*
 * Turns an Android Bundle into readable log text: a header with the Bundle's class name, then one
 * line per key showing the key in quotes and its formatted value, then a closing brace.
 */
package app.logging;

import android.os.Bundle;

import com.dorvinia.cylavik.lzlogan.common.LogFormatter;
import com.dorvinia.cylavik.lzlogan.common.LogzConstant;
import com.dorvinia.cylavik.lzlogan.parser.IParser;

public class BundleParser implements IParser<Bundle> {
    @Override
    public String parseString(Bundle bundle) {
        // A null Bundle yields null rather than text.
        if (bundle == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bundle.getClass().getName() + " {" + LogzConstant.LINE_SEPARATOR);
        for (String str : bundle.keySet()) {
            sb.append(String.format("'%s' => %s " + LogzConstant.LINE_SEPARATOR, str,
                    LogFormatter.objectToString(bundle.get(str), 1)));
        }
        sb.append("}");
        return sb.toString();
    }
}
