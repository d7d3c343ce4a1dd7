/*
 * Stand-in for io.agora.rtc2.RtcEngineEx (Agora RTC SDK): the engine type RtcEngine.create gives.
 */
package io.agora.rtc2;

public abstract class RtcEngineEx extends RtcEngine {
}
