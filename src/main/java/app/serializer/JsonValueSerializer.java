/*
 * fastjson serializer that writes a springfox Json object's value straight into the output. The
 * text is therefore embedded as raw JSON rather than written as a quoted string.
 */
package app.serializer;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

/**
 * JsonValueSerializer
 *
 */
public class JsonValueSerializer implements ObjectSerializer {

    public static final JsonValueSerializer INSTANCE = new JsonValueSerializer();

    public JsonValueSerializer() {
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features)
            throws IOException {
        BlockTracer2.enter(26090);
        // A non-Json object fails this cast with ClassCastException, and a null object fails on
        // value().
        String json = ((Json)object).value();
        serializer.getWriter().write(json);
        BlockTracer2.exit(26090);
    }
}
