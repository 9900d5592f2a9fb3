// Stand-in for Agora RTC's IRtcEngineEventHandler (io.agora.rtc, not served by Maven Central in this package): the
// engine's callbacks; the RTC engine is not rebuilt, so none is called.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
}
