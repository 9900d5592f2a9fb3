package com.zentezo.component.quasafen.probe.module;

import org.json.JSONObject;

/** A probe result that writes itself as the JSON that the probe report carries. */
public interface JsonSerializable {
    JSONObject toJson();
}
