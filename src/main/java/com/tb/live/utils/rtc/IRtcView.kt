/*
 * Declares the operations a real-time video call layer offers, with no implementation: attaching
 * local and remote video views, leaving or ending a session, muting audio, renewing tokens,
 * checking channel joins, testing network quality and toggling face detection.
 */
package com.tb.live.utils.rtc

import android.view.TextureView
import android.view.View

import io.agora.rtc2.IRtcEngineEventHandler

import kotlin.Pair

interface IRtcView {
    fun setUpLocal2EventHandler(
        videoChatLocalContainer: TextureView,
        mRtcEventHandler: IRtcEngineEventHandler
    )

    fun setupRemoteVideo(view: View, uid: Int)

    fun leaveChannel()

    fun end(
        mRtcEventHandler: IRtcEngineEventHandler?,
        hasUseFaceFeature: Boolean,
    )

    fun disableMuteAudio()

    fun enableMuteAudio()

    fun renewToken(token: String)

    /**
     * Answers with a Boolean and an Int together; their meaning is set by each implementation.
     */
    fun checkJoinChannel(agoraToken: String, agoraChannel: String): Pair<Boolean, Int>

    fun testNetworkQuality()

    /**
     * 开启人脸识别
     */
    fun enableFaceDetection(): Int

    fun disableFaceDetection()
}
