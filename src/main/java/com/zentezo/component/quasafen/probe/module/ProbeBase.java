/*
 * Base for probe results that holds a TaskStatus and writes it into JSON as the enum name;
 * subclasses extend toJson by calling super.toJson().
 */
package com.zentezo.component.quasafen.probe.module;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 探测返回的数据结构体
 */
public abstract class ProbeBase implements JsonSerializable {

    protected TaskStatus status;

    public TaskStatus getStatus() {
        return status;
    }

    @Override
    public JSONObject toJson() {
        BlockTracer2.methodEnter(63357);
        JSONObject json = new JSONObject();
        try {
            // org.json's put removes the key for a null value, so an unset status leaves no status
            // key.
            json.put("status", status == null ? null : status.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BlockTracer2.methodExit(63357);
        return json;
    }


}
