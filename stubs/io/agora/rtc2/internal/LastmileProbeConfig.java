/*
 * Stand-in for io.agora.rtc2.internal.LastmileProbeConfig (Agora RTC SDK): the last-mile probe
 * settings.
 */
package io.agora.rtc2.internal;

public class LastmileProbeConfig {
    public boolean probeUplink;
    public boolean probeDownlink;
    public int expectedUplinkBitrate;
    public int expectedDownlinkBitrate;
}
