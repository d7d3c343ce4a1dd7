/*
 * Stand-in for io.agora.rtc2.ChannelMediaOptions (Agora RTC SDK): how the app joins a channel.
 */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer channelProfile;
    public Integer clientRoleType;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean publishMicrophoneTrack;
    public Boolean publishCameraTrack;
}
