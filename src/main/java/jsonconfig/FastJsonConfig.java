package jsonconfig;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.ParseProcess;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.util.IOUtils;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * Holds fastjson settings in one mutable object: charset (UTF-8 by default), parser and serializer
 * configs (the global instances by default), feature and filter arrays, date format, parse
 * process, per-class filters and an enabled flag. Setters store values as given and getters return
 * the same references, so arrays and maps stay shared with the caller. setClassFilters is the only
 * setter with a side effect: it registers each filter on the serializer config held at that
 * moment.
 */
public class FastJsonConfig {

    private Charset charset = IOUtils.UTF8;

    private ParserConfig  parserConfig  = ParserConfig.getGlobalInstance();
    private SerializeConfig serializeConfig = SerializeConfig.getGlobalInstance();

    private Feature[]            parserFeatures    = new Feature[0];
    /**
     * BrowserSecure is the only serializer feature on by default; setSerializerFeatures replaces
     * the whole array, so it must be passed again to keep it.
     */
    private SerializerFeature[]  serializerFeatures = {
         SerializerFeature.BrowserSecure
    };
    private SerializeFilter[]    serializeFilters  = new SerializeFilter[0];

    private String      dateFormat;
    private ParseProcess parseProcess;

    private Map<Class<?>, SerializeFilter> classFilters;

    private boolean featureEnabled = true;

    /**
     * Call order matters. Filters go into the current serializeConfig, which by default is the
     * global instance shared by every fastjson user in the process. A later setSerializeConfig
     * does not carry them over to the new config.
     */
    public void setClassFilters(Map<Class<?>, SerializeFilter> classFilters) {
        BlockTracer2.begin(25394);
        // A null map is ignored, keeping any filters already registered and the previous
        // classFilters value.
        if (classFilters == null) {
            BlockTracer2.end(25394);
            return;
        }
        for (Map.Entry<Class<?>, SerializeFilter> entry : classFilters.entrySet()) {
            serializeConfig.addFilter(entry.getKey(), entry.getValue());
        }
        // The map is kept only for getClassFilters; changing it afterwards neither adds nor
        // removes registered filters.
        this.classFilters = classFilters;
        BlockTracer2.end(25394);
    }

    public Charset getCharset() {
        return charset;
    }

    public Map<Class<?>, SerializeFilter> getClassFilters() {
        return classFilters;
    }


    public String getDateFormat() {
        return dateFormat;
    }

    public Feature[] getParserFeatures() {
        return parserFeatures;
    }

    public ParseProcess getParseProcess() {
        return parseProcess;
    }

    public ParserConfig getParserConfig() {
        return parserConfig;
    }

    public SerializeConfig getSerializeConfig() {
        return serializeConfig;
    }

    public SerializeFilter[] getSerializeFilters() {
        return serializeFilters;
    }

    public SerializerFeature[] getSerializerFeatures() {
        return serializerFeatures;
    }


    public boolean getFeatureEnabled() {
        return featureEnabled;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setParserFeatures(Feature... parserFeatures) {
        this.parserFeatures = parserFeatures;
    }

    public void setParseProcess(ParseProcess parseProcess) {
        this.parseProcess = parseProcess;
    }

    public void setParserConfig(ParserConfig parserConfig) {
        this.parserConfig = parserConfig;
    }

    public void setSerializeConfig(SerializeConfig mapping) {
        this.serializeConfig = mapping;
    }

    public void setSerializeFilters(SerializeFilter... serializeFilters) {
        this.serializeFilters = serializeFilters;
    }

    public void setSerializerFeatures(SerializerFeature... serializerFeatures) {
        this.serializerFeatures = serializerFeatures;
    }

    public void setFeatureEnabled(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
    }

}
