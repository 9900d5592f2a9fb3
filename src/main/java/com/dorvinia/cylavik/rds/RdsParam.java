/*
 * Builds a string-keyed map of mixed-type values for rds calls. Each static create overload makes
 * a new instance with a fresh map holding the first entry, and each put overload adds one more
 * entry and returns this so calls chain. The constructor is private, so instances come only from
 * create, which means params is non-null unless a caller replaces the public field. Values are
 * stored boxed as String, Integer, Long, Double or Boolean, and a repeated key replaces the
 * earlier value.
 */
package com.dorvinia.cylavik.rds;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.HashMap;

public class RdsParam {
    /**
     * Public and mutable, so callers can read or replace the map directly.
     */
    public HashMap<String, Object> params;

    public static RdsParam create(String key, String value) {
        BlockTracer2.enter(77900);
        RdsParam rdsParam = new RdsParam();
        rdsParam.params = new HashMap<>();
        rdsParam.params.put(key, value);
        BlockTracer2.exit(77900);
        return rdsParam;
    }

    /**
     * Relies on params being non-null, which create guarantees for every instance it returns.
     */
    public RdsParam put(String key, String value) {
        BlockTracer2.enter(77905);
        this.params.put(key, value);
        BlockTracer2.exit(77905);
        return this;
    }

    /**
     * The int is autoboxed to Integer, so the stored type matches what put(String, int) stores.
     */
    public static RdsParam create(String key, int value) {
        BlockTracer2.enter(77901);
        RdsParam rdsParam = new RdsParam();
        rdsParam.params = new HashMap<>();
        rdsParam.params.put(key, value);
        BlockTracer2.exit(77901);
        return rdsParam;
    }

    public RdsParam put(String key, int value) {
        BlockTracer2.enter(77906);
        this.params.put(key, Integer.valueOf(value));
        BlockTracer2.exit(77906);
        return this;
    }

    public static RdsParam create(String key, long value) {
        BlockTracer2.enter(77902);
        RdsParam rdsParam = new RdsParam();
        rdsParam.params = new HashMap<>();
        rdsParam.params.put(key, value);
        BlockTracer2.exit(77902);
        return rdsParam;
    }

    public RdsParam put(String key, long value) {
        BlockTracer2.enter(77907);
        this.params.put(key, Long.valueOf(value));
        BlockTracer2.exit(77907);
        return this;
    }

    public RdsParam put(String key, boolean value) {
        BlockTracer2.enter(77909);
        this.params.put(key, Boolean.valueOf(value));
        BlockTracer2.exit(77909);
        return this;
    }

    private RdsParam() {
    }

    public static RdsParam create(String key, double value) {
        BlockTracer2.enter(77903);
        RdsParam rdsParam = new RdsParam();
        rdsParam.params = new HashMap<>();
        rdsParam.params.put(key, value);
        BlockTracer2.exit(77903);
        return rdsParam;
    }

    public static RdsParam create(String key, boolean value) {
        BlockTracer2.enter(77904);
        RdsParam rdsParam = new RdsParam();
        rdsParam.params = new HashMap<>();
        rdsParam.params.put(key, value);
        BlockTracer2.exit(77904);
        return rdsParam;
    }

    /**
     * A primitive double argument resolves to this overload by boxing, since no put takes double
     * directly. A null Double is stored as a null value.
     */
    public RdsParam put(String key, Double value) {
        BlockTracer2.enter(77910);
        this.params.put(key, value);
        BlockTracer2.exit(77910);
        return this;
    }
}
