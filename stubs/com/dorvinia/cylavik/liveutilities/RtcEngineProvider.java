// Stand-in for the RTC SDK's engine provider: one shared engine per engine type (the stand-in
// engine; the device engine is not rebuilt).
package com.dorvinia.cylavik.liveutilities;

import com.dorvinia.cylavik.audio.BaseThirdRTC;

import java.util.HashMap;
import java.util.Map;

public final class RtcEngineProvider {
    private static final Map<Integer, BaseThirdRTC> ENGINES = new HashMap<>();

    private RtcEngineProvider() {
    }

    public static synchronized BaseThirdRTC getEngine(int engineType) {
        BaseThirdRTC engine = ENGINES.get(engineType);
        if (engine == null) {
            engine = RtcEngineFactory.create(engineType);
            ENGINES.put(engineType, engine);
        }
        return engine;
    }
}
