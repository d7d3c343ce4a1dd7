/*
 * Wraps one Agora RtcEngineEx: initRtcEngine builds and configures it once, and the other methods
 * assume it exists. checkJoinChannel joins a broadcast channel, records it in channel and enters
 * the Rong chat room of the same id, while leaveChannel undoes both and clears channel.
 * setUpLocal2EventHandler and setupRemoteVideo bind views and add an extra event handler that end
 * later removes. Because the manager is itself the engine's event handler, testNetworkQuality
 * leads to onLastmileQuality, which stores the quality and either feeds the test dialog or raises
 * a poor-network alert.
 */
package com.tb.live.utils.rtc

import appcontext.AppContextHolder
import com.tb.live.LiveApplication
import com.tb.live.repo.EmptyOperationCallback
import com.tb.live.repo.NoOpOperationCallback
import com.tb.live.ui.activity.MainActivity
import com.tb.live.utils.ActivityManager
import com.tb.live.utils.Logger
import com.tb.live.utils.NotificationHelper
import livebus.CallFlowHolder
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.TextureView
import android.view.View
import androidx.core.app.NotificationCompat
import cn.jalvilia.beauty.core.JalviliaBeautyManager
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.internal.LastmileProbeConfig
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.rong.imlib.chatroom.base.RongChatRoomClient

class RtcManager : IRtcEngineEventHandler(), IRtcView {

    companion object {
        /**
         * Fills a builder that onLastmileQuality sends while the app is in the background;
         * auto-cancel removes the notification once it is tapped.
         */
        internal fun NotificationCompat.Builder.buildPoorNetworkNotification(intent: PendingIntent) = apply {
            setContentTitle("New Message")
            setContentText("Your network status is very poor and you are temporarily unable to make a call, please change your network and re-test within the app.")
            setContentIntent(intent)
            setAutoCancel(true)
        }

        /** The manager's "_IM_Video" logger (the logger lazy; ProviderFactory index 28). */
        fun createLogger(): Logger = Logger("_IM_Video")
    }

    val logger: Logger by lazy { Logger("_IM_Video") }
    /**
     * Set only by initRtcEngine; methods that touch it without runCatching throw if that call
     * never ran or failed.
     */
    private lateinit var rtcEngine: RtcEngineEx
    /**
     * Id of the channel joined through checkJoinChannel; leaveChannel resets it, so it also names
     * the chat room to quit.
     */
    private var channel: String = ""

    private fun destroyBeauty() {
        JalviliaBeautyManager.unInitBeautySDK()
    }

    private fun initializeBeauty(realFaceBeautyMaterialPath: String) {
        runCatching {
            logger.e("Initializing beauty manager with material path: $realFaceBeautyMaterialPath")
            JalviliaBeautyManager.run {
                // Failures are only logged, and runCatching also swallows exceptions, so a call
                // never fails because beauty setup failed.
                if (initBeautySDK(realFaceBeautyMaterialPath, rtcEngine)) {
                    enable(true)
                    logger.e("Beauty Face bind successfully")
                } else {
                    logger.e("Failed to initialize beauty manager")
                }
            }
        }
    }

    /**
     * Returns the join result of the last attempt (0 means success); createDataStream runs
     * afterwards, but its result is discarded.
     */
    private fun joinChannelFromRoomInfo(agoraToken: String, agoraChannel: String): Int =
        ChannelMediaOptions().apply {
            channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
            clientRoleType = Constants.CLIENT_ROLE_BROADCASTER
            autoSubscribeAudio = true
            autoSubscribeVideo = true
            publishMicrophoneTrack = true
            publishCameraTrack = true
        }.let { mediaOption ->
            rtcEngine.enableVideo()
            rtcEngine.setParameters("{\"che.video.android_texture.copy_enable\":false}")
            rtcEngine.joinChannel(
                agoraToken, agoraChannel, LiveApplication.getCurrentUserId(), mediaOption
            ).also {
                logger.e("加入声网频道_1： $it")
            }.let {
                // On failure, leave the previous channel and try once more
                if (it != 0) {
                    leaveChannel()
                    rtcEngine.joinChannel(
                        agoraToken,
                        agoraChannel,
                        LiveApplication.getCurrentUserId(),
                        mediaOption
                    ).also { retry ->
                        logger.e("离开上个房间，再次加入声网频道_2： $retry")
                    }
                } else {
                    it
                }
            }.also {
                rtcEngine.createDataStream(true, true)
            }
        }

    /**
     * The first value tells whether the channel was already joined, the second is the join code.
     * For example, a first call for "r1" gives (false, 0) and a repeat gives (true, 0) without
     * touching the engine; a failed join gives (false, code) and leaves channel unchanged.
     */
    override fun checkJoinChannel(agoraToken: String, agoraChannel: String): Pair<Boolean, Int> =
        if (channel == agoraChannel) {
            logger.e("声网频道已经成功加入过了... room= $agoraChannel")
            Pair(true, 0)
        } else {
            joinChannelFromRoomInfo(agoraToken, agoraChannel).also { result ->
                if (result == 0) {
                    channel = agoraChannel
                    // All remote audio stays muted after joining until setupRemoteVideo calls
                    // disableMuteAudio.
                    enableMuteAudio()
                    RongChatRoomClient.getInstance()
                        .joinChatRoom(agoraChannel, -1, EmptyOperationCallback())
                }
                logger.e("声网频道结果... room= $agoraChannel， result = $result")
            }.let { Pair(false, it) }
        }

    override fun disableFaceDetection() {
        rtcEngine.enableFaceDetection(false)
    }

    override fun disableMuteAudio() {
        rtcEngine.muteAllRemoteAudioStreams(false)
    }

    override fun enableFaceDetection(): Int {
        return rtcEngine.enableFaceDetection(true)
    }

    override fun enableMuteAudio() {
        rtcEngine.muteAllRemoteAudioStreams(true)
    }

    /**
     * Beauty teardown and engine teardown sit in separate runCatching blocks, so a beauty failure
     * still lets preview stop, the channel be left and the handler added in
     * setUpLocal2EventHandler be removed.
     */
    override fun end(mRtcEventHandler: IRtcEngineEventHandler?, hasUseFaceFeature: Boolean) {
        runCatching {
            if (hasUseFaceFeature) {
                LiveApplication.rtcManager.destroyBeauty()
            }
        }.onFailure {
            logger.e("destroy_beauty_error $it")
        }
        runCatching {
            rtcEngine.stopPreview()
            leaveChannel()
            mRtcEventHandler?.let {
                rtcEngine.removeHandler(it)
            }
            rtcEngine.setupLocalVideo(null)
            rtcEngine.setupRemoteVideo(null)
        }.onFailure {
            logger.e("destroy_video_viewModel_error $it")
        }
    }

    fun initRtcEngine(context: Context) {
        // Makes the call idempotent; if RtcEngine.create threw earlier, the field is still unset
        // and a later call tries again.
        if (::rtcEngine.isInitialized) return
        runCatching {
            rtcEngine = RtcEngine.create(
                RtcEngineConfig().apply {
                    mContext = context
                    mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
                    mAppId = "YOUR_AGORA_APP_ID"
                    addExtension("agora_ai_echo_cancellation_extension")
                    addExtension("agora_ai_noise_suppression_extension")
                    // Registering this manager is what routes the last-mile callbacks below to
                    // onLastmileProbeResult and onLastmileQuality.
                    mEventHandler = this@RtcManager
                }
            ) as RtcEngineEx
            rtcEngine.setParameters("{\"rtc.camera_rotation\":270}") // 校正设备摄像头的设备方向
            rtcEngine.setParameters("{\"che.video.android_texture.copy_enable\":false}")
            rtcEngine.setExtensionProperty(
                "agora_video_filters_clear_vision",
                "clear_vision",
                "lowlight_enhance_option",
                "1,0,0"
            )
            rtcEngine.setDefaultAudioRoutetoSpeakerphone(true)
            // Encodes 960x720 at 24 fps with the orientation fixed to portrait.
            rtcEngine.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_960x720,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                )
            )
            logger.e("Agora初始化成功。。。")
        }.onFailure {
            logger.e("初始化全局rtcEngine异常：$it")
        }
    }

    override fun leaveChannel() {
        runCatching {
            // channel is cleared and the chat room quit whatever code leaveChannel returns; only a
            // thrown exception skips that, leaving channel as it was.
            rtcEngine.leaveChannel().also {
                logger.e("离开声网频道结果： $it")
                RongChatRoomClient.getInstance().quitChatRoom(channel, NoOpOperationCallback())
                channel = ""
            }
        }
    }

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {
        super.onLastmileProbeResult(result)
        // Stops the probe as soon as its single result arrives, so each testNetworkQuality call
        // runs one probe.
        rtcEngine.stopLastmileProbeTest()
    }

    override fun onLastmileQuality(quality: Int) {
        super.onLastmileQuality(quality)
        logger.e("【onLastMileQuality】检测到当前网络质量 : $quality")
        // Stored before any branch, so the latest quality is saved even while the test dialog
        // consumes it.
        AppContextHolder.getDataStore().putInt("network_quality", quality)
        if (LiveApplication.callStatusManager.isTestNetworkDialogShowing) {
            // While the test dialog is open the value only goes to that dialog, and the return
            // skips the poor-network alerts below.
            CallFlowHolder.getNetworkTestQuality().postValue(quality)
            return
        }
        // Only the codes 0, 4, 5 and 6 raise an alert; any other value is stored and nothing more.
        if (quality == 0 || quality == 4 || quality == 5 || quality == 6) {
            if (LiveApplication.instance.inBackground) {
                val intent = Intent(AppContextHolder.getContext(), MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                val pendingIntent = PendingIntent.getActivity(
                    ActivityManager.getCurrentActivity(),
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // A fixed id of 100 means a newer alert replaces an earlier one instead of
                // stacking.
                NotificationHelper.send(100) {
                    buildPoorNetworkNotification(pendingIntent)
                }
            } else {
                // In the foreground the quality is posted for the UI instead of sending a system
                // notification.
                CallFlowHolder.getPoorNetworkNotificationNumber().postValue(quality)
            }
        }
    }

    override fun renewToken(token: String) {
        rtcEngine.renewToken(token)
    }

    override fun setUpLocal2EventHandler(
        videoChatLocalContainer: TextureView,
        mRtcEventHandler: IRtcEngineEventHandler
    ) {
        // Beauty is set up before the local canvas and preview start, and only when a face cache
        // path exists.
        LiveApplication.callStatusManager.faceCachePath?.let {
            LiveApplication.rtcManager.initializeBeauty(it)
        }
        rtcEngine.setupLocalVideo(
            VideoCanvas(
                videoChatLocalContainer,
                VideoCanvas.RENDER_MODE_HIDDEN,
                0
            )
        )
        // end removes this handler again; calling this twice without end would register the same
        // handler twice.
        rtcEngine.addHandler(mRtcEventHandler)
        rtcEngine.startPreview()
    }

    override fun setupRemoteVideo(view: View, uid: Int) {
        rtcEngine.setupRemoteVideo(VideoCanvas(view, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        rtcEngine.setRemoteRenderMode(
            uid,
            Constants.RENDER_MODE_HIDDEN,
            Constants.VIDEO_MIRROR_MODE_ENABLED
        )
        // Undoes the mute applied in checkJoinChannel once a remote view is bound.
        disableMuteAudio()
    }

    override fun testNetworkQuality() {
        // Probes both directions with an expected 100000 bps each; results come back through
        // onLastmileQuality and onLastmileProbeResult.
        rtcEngine.startLastmileProbeTest(
            LastmileProbeConfig().apply {
                probeUplink = true
                probeDownlink = true
                expectedUplinkBitrate = 100000
                expectedDownlinkBitrate = 100000
            }
        )
    }

}
