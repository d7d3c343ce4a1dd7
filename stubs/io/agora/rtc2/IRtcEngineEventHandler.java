/*
 * Stand-in for io.agora.rtc2.IRtcEngineEventHandler (Agora RTC SDK): the engine's event callbacks,
 * each a no-op until overridden.
 */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    /**
     * Unlike the SDK's class, this stub's probe result has only state and rtt, with no uplink or
     * downlink report.
     */
    public static class LastmileProbeResult {
        /** 1: the probe is complete. */
        public short state;
        public int rtt;
    }

    public static class AgoraFacePositionInfo {
        public int x;
        public int y;
        public int width;
        public int height;
        public int distance;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onConnectionLost() {
    }

    public void onTokenPrivilegeWillExpire(String token) {
    }

    public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
    }

    public void onFacePositionChanged(int imageWidth, int imageHeight, AgoraFacePositionInfo[] faces) {
    }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onLastmileProbeResult(LastmileProbeResult result) {
    }
}
