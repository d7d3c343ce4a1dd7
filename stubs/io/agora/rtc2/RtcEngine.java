/*
 * Stand-in for io.agora.rtc2.RtcEngine (Agora RTC SDK; its native engine can't run under
 * Robolectric). Joining a channel succeeds and is reported to the handlers; no media flows and
 * video views stay plain views. A run or test lets a remote user join or leave the joined channel
 * with simulateRemoteJoin / simulateRemoteLeave; the last-mile probe reports an excellent network.
 * Callbacks run on the calling thread.
 */
package io.agora.rtc2;

import io.agora.rtc2.internal.LastmileProbeConfig;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RtcEngine {

    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_INITIALIZED = -7;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    /** Network quality "excellent". */
    private static final int QUALITY_EXCELLENT = 1;

    private static volatile RtcEngine current;

    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private final Set<Integer> remoteUsers = new LinkedHashSet<>();
    private String channel;
    private int localUid;
    private int nextStreamId = 1;

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (config == null || config.mContext == null || config.mAppId == null || config.mAppId.isEmpty()) {
            throw new IllegalArgumentException("RtcEngineConfig needs a context and an app id");
        }
        RtcEngine engine = new RtcEngineEx() {
        };
        if (config.mEventHandler != null) engine.handlers.add(config.mEventHandler);
        current = engine;
        return engine;
    }

    /** Lets remote user uid join the channel the engine is in; returns false when it is in none. */
    public static boolean simulateRemoteJoin(int uid) {
        RtcEngine engine = current;
        if (engine == null) return false;
        synchronized (engine) {
            if (engine.channel == null || !engine.remoteUsers.add(uid)) return false;
        }
        for (IRtcEngineEventHandler handler : engine.handlers) handler.onUserJoined(uid, 0);
        return true;
    }

    /** Remote user uid leaves (reason 0: quit); returns false when it was not in the channel. */
    public static boolean simulateRemoteLeave(int uid) {
        RtcEngine engine = current;
        if (engine == null) return false;
        synchronized (engine) {
            if (!engine.remoteUsers.remove(uid)) return false;
        }
        for (IRtcEngineEventHandler handler : engine.handlers) handler.onUserOffline(uid, 0);
        return true;
    }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return ERR_INVALID_ARGUMENT;
        synchronized (this) {
            if (channel != null) return ERR_JOIN_CHANNEL_REJECTED;
            channel = channelId;
            localUid = uid != 0 ? uid : (int) (System.nanoTime() & 0x7fffffff);
            remoteUsers.clear();
        }
        for (IRtcEngineEventHandler handler : handlers) handler.onJoinChannelSuccess(channelId, localUid, 0);
        return 0;
    }

    public int leaveChannel() {
        synchronized (this) {
            channel = null;
            remoteUsers.clear();
        }
        return 0;
    }

    public int renewToken(String token) {
        return token == null || token.isEmpty() ? ERR_INVALID_ARGUMENT : 0;
    }

    public int createDataStream(boolean reliable, boolean ordered) {
        synchronized (this) {
            return channel == null ? ERR_NOT_INITIALIZED : nextStreamId++;
        }
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public int enableVideo() {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setExtensionProperty(String provider, String extension, String key, String value) {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    public int enableFaceDetection(boolean enabled) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) {
        return 0;
    }

    /** The (absent) camera reports capturing without error. */
    public int startPreview() {
        for (IRtcEngineEventHandler handler : handlers) {
            handler.onLocalVideoStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY, 1, 0);
        }
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    /** Reports the last-mile quality and then the probe result. */
    public int startLastmileProbeTest(LastmileProbeConfig config) {
        if (config == null) return ERR_INVALID_ARGUMENT;
        IRtcEngineEventHandler.LastmileProbeResult result = new IRtcEngineEventHandler.LastmileProbeResult();
        result.state = 1;
        for (IRtcEngineEventHandler handler : handlers) handler.onLastmileQuality(QUALITY_EXCELLENT);
        for (IRtcEngineEventHandler handler : handlers) handler.onLastmileProbeResult(result);
        return 0;
    }

    public int stopLastmileProbeTest() {
        return 0;
    }
}
