/*
 * Turns each call state emitted by CallStateHolder into actions on the video chat screen, handling
 * emissions one at a time in arrival order. A null state reports the call as ended and closes the
 * activity. The requesting, rejecting and busy states each open an exception screen, video or
 * audio, with their own message, and the calling state marks the chat as connected. The function
 * suspends for as long as the flow emits, so it must run in a coroutine tied to the activity's
 * lifetime.
 */
package com.tb.live.ui.activity

import callstate.CallState
import callstate.CallStateHolder
import com.tb.live.R

suspend fun VideoChatActivity.collectCallState() {
    CallStateHolder.callState.collect {
        when (it) {
            null -> {
                reportCallState(3, "中断")
                finish()
            }

            CallState.REQUESTING -> {
                // controller.isVideoChat() picks the video or audio exception screen; the
                // rejecting and busy branches repeat this choice with other messages.
                if (controller.isVideoChat()) {
                    VideoChatExceptionActivity.start(
                        context = this,
                        message = getString(R.string.call_chat_only_one),
                        chatInfo = callInfo
                    )
                } else {
                    AudioChatExceptionActivity.start(
                        context = this,
                        message = getString(R.string.call_chat_only_one),
                        chatInfo = callInfo
                    )
                }
            }

            CallState.REJECTING -> {
                if (controller.isVideoChat()) {
                    VideoChatExceptionActivity.start(
                        context = this,
                        message = getString(R.string.call_line_is_break),
                        chatInfo = callInfo
                    )
                } else {
                    AudioChatExceptionActivity.start(
                        context = this,
                        message = getString(R.string.call_line_is_break),
                        chatInfo = callInfo
                    )
                }
            }

            CallState.CONNECTING -> {
            }

            CallState.CALLING -> {
                connectedVideoChat()
                // The heartbeat check reads viewModel.type rather than controller, so only a type
                // other than TYPE_VIDEO starts it, after the connection is marked.
                if (!VideoChatViewModel.TYPE_VIDEO.equals(viewModel.type)) {
                    //非视频通话在通话中启动心跳
                    VideoChatHeartBeatUnit.start()
                }
            }

            CallState.BUSY -> {
                if (controller.isVideoChat()) {
                    VideoChatExceptionActivity.start(
                        context = this,
                        message = getString(R.string.call_chat_huami_only_one),
                        chatInfo = callInfo
                    )
                } else {
                    AudioChatExceptionActivity.start(
                        context = this,
                        message = getString(R.string.call_chat_huami_only_one),
                        chatInfo = callInfo
                    )
                }
            }

            else -> {
            }
        }
    }
}
