/*
 * Holds the timings and outcome of one HTTP probe and adds them to the JSON built by the parent
 * class. HttpProbeTask keeps one live instance that its connection listener fills in. After each
 * request it copies that instance with clone and then calls reset. Each round's copy keeps that
 * round's values, while the live instance starts again from zero.
 */
package com.zentezo.component.quasafen.probe.http;

import com.zentezo.component.quasafen.probe.module.TargetIpProbeModule;
import com.zentezo.component.quasafen.probe.module.TaskStatus;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单次 http 探测的结果
 */
public class HttpProbeResult extends TargetIpProbeModule implements Cloneable {

    // 取得首包时间
    protected long firstByteCost;
    public long totalCost;
    public long socketCost;
    public long dnsCost;
    public long sslCost;
    public boolean sslStatus;
    public String ip;
    protected String message;
    public boolean requestStatus;
    public boolean keepAlive;


    public HttpProbeResult(String remoteIp) {
        super(remoteIp);
    }

    public String getMessage() {
        return message;
    }

    public HttpProbeResult setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Package-private and returns this, so code in this package can set a status in a chain of
     * calls.
     */
    HttpProbeResult setStatus(TaskStatus status) {
        this.status = status;
        return this;
    }

    /**
     * super.clone makes a shallow field-by-field copy; if cloning fails, the stack trace is
     * printed and null is returned.
     */
    @Override
    public Object clone() {
        BlockTracer2.methodEnter(63273);
        HttpProbeResult log = null;
        try {
            log = (HttpProbeResult) super.clone();
        } catch(CloneNotSupportedException e) {
            e.printStackTrace();
        }

        BlockTracer2.methodExit(63273);
        return log;
    }

    @Override
    public JSONObject toJson() {
        BlockTracer2.methodEnter(63272);
        JSONObject json = super.toJson();
        try {
            // message and keepAlive are not written; if a put fails, it is printed and the partly
            // filled object is still returned.
            json.put("firstByteCost", firstByteCost);
            json.put("totalCost", totalCost);
            json.put("socketCost", socketCost);
            json.put("dnsCost", dnsCost);
            json.put("sslCost", sslCost);
            json.put("sslStatus", sslStatus);
            json.put("ip", ip);
            json.put("requestStatus", requestStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BlockTracer2.methodExit(63272);
        return json;
    }

    @Override
    public String toString() {
        BlockTracer2.methodEnter(63271);
        String text = toJson().toString();
        BlockTracer2.methodExit(63271);
        return text;
    }

    /**
     * Leaves keepAlive and the inherited status untouched, so they carry over into later rounds.
     */
    public void reset() {
        firstByteCost = 0;
        totalCost = 0;
        message = null;
        socketCost = 0;
        dnsCost = 0;
        sslCost = 0;
        sslStatus = false;
        ip = null;
        requestStatus = false;
    }


}
