// Stand-in for the RTC SDK's engine factory: each create() gives a new engine (the stand-in engine;
// the device engine is not rebuilt), whatever engine type the info names.
package com.dorvinia.cylavik.liveutilities;

import com.dorvinia.cylavik.audio.BaseThirdRTC;

public final class RtcEngineFactory {
    private RtcEngineFactory() {
    }

    public static BaseThirdRTC create(int engineType) {
        return new StandInRtcEngine();
    }
}
