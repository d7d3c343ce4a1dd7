/*
 * Receives Agora RTC engine events for a VideoChatActivity and turns them into call-state changes.
 * A remote user going offline or a lost connection reports a call result and then exits the chat.
 * Local camera errors set the view model's camera flags, and a token that is about to expire
 * triggers a refresh. Face detection results set noFaceDetected, and poor local uplink quality can
 * post a one-time reconnect task to the UI thread.
 */
package com.tb.live.ui.activity;

import com.tb.live.bean.CallResultTrack;
import com.tb.live.utils.Logger;
import com.tb.live.viewmodel.VideoChatViewModel;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

public final class VideoChatEventHandler extends IRtcEngineEventHandler {
    public final VideoChatActivity activity;

    public VideoChatEventHandler(VideoChatActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public final void onUserOffline(int uid, int reason) {
        activity.logger.e("[onUserOffline]: 离线人的id -> " + uid + ", reason -> " + reason);

        ((VideoChatViewModel) activity.getViewModel()).reportCallResult(CallResultTrack.Companion.getUSER_HANGUP());

        // The call result is reported first, and only then is the chat exited.
        activity.exitVideoChat();
    }

    @Override
    public final void onLocalVideoStateChanged(Constants.VideoSourceType videoSourceType, int state, int error) {
        super.onLocalVideoStateChanged(videoSourceType, state, error);

        activity.logger.e("[onLocalVideoStateChanged]: state -> " + state + ", error -> " + error);


        VideoChatViewModel viewModel = (VideoChatViewModel) activity.getViewModel();

        Logger logger = viewModel.logger;

        // Error 0 means the local video source is working again, so the occupied flag is cleared;
        // needReportCamera is left as it was.
        if (error == 0) {
            viewModel.cameraOccupied = false;

            logger.e("摄像头恢复正常了");

            return;
        }

        // Errors 3, 4, 8, 14 and 15 all mark the camera as occupied and flag it for reporting; any
        // other nonzero error changes neither flag and only the state line above is logged.
        switch (error) {
            case 3:
                viewModel.needReportCamera = true;

                viewModel.cameraOccupied = true;
                logger.e("摄像头已经被占用了");
                break;
            case 4:
                viewModel.needReportCamera = true;
                viewModel.cameraOccupied = true;
                logger.e("摄像头已经被占用了");
                break;
            case 8:
                viewModel.needReportCamera = true;
                viewModel.cameraOccupied = true;
                logger.e("摄像头已经被占用了");
                break;
            case 14:
                viewModel.needReportCamera = true;
                viewModel.cameraOccupied = true;
                logger.e("摄像头已经被占用了");
                break;
            case 15:
                viewModel.needReportCamera = true;
                viewModel.cameraOccupied = true;
                logger.e("摄像头已经被占用了");
                break;
        }

    }

    @Override
    public final void onTokenPrivilegeWillExpire(String token) {
        super.onTokenPrivilegeWillExpire(token);

        activity.logger.e("[声网token即将过期]: 开始刷新token...");


        VideoChatViewModel viewModel = (VideoChatViewModel) activity.getViewModel();

        // The refresh is requested when the expiry warning arrives, before the current token runs
        // out.
        viewModel.refreshAgoraToken();
    }

    @Override
    public final void onConnectionLost() {
        activity.logger.e("[onConnectionLost]: 服务器连接丢失...");

        ((VideoChatViewModel) activity.getViewModel()).reportCallResult(CallResultTrack.Companion.getOTHERS());

        activity.exitVideoChat();
    }

    @Override
    public final void onFacePositionChanged(int imageWidth, int imageHeight, IRtcEngineEventHandler.AgoraFacePositionInfo[] vFacePositionInfo) {
        String p = "[人脸检测信息]：结果：[";

        boolean noFace = true;

        // A null face array and an empty one both count as no face.
        if (vFacePositionInfo != null && vFacePositionInfo.length != 0) {
            noFace = false;
        }


        VideoChatViewModel viewModel = (VideoChatViewModel) activity.getViewModel();

        viewModel.noFaceDetected = noFace;

        String text = noFace ? "无人脸" : "有人脸";

        viewModel.logger.e(p + text + "]");
    }

    @Override
    public final void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);

        // Agora reports the local user's quality with uid 0, so quality for remote users is
        // ignored.
        if (uid == 0) {
            VideoChatActivity activity = this.activity;

            int zeroValue = VideoChatActivity.ZERO_VALUE;

            // Only an uplink quality of 5 or 6 leads toward a reconnect; every other value does
            // nothing.
            if (txQuality == 5 || txQuality == 6) {

                if (activity.needsReconnect) {

                    // Cleared before posting, so repeated poor-quality callbacks post the task
                    // only once until needsReconnect is set again.
                    activity.needsReconnect = false;

                    // Engine callbacks can arrive off the main thread, so the reconnect task is
                    // posted to the UI thread.
                    activity.runOnUiThread(new VideoChatTask(activity, 1));
                }


            }
        }
    }
}
