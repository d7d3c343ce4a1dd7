/*
 * Carries the capture type into VideoCaptureContract.createIntent for one launch.
 */
package com.tb.live.utils

class VideoCaptureOption(val type: VideoCaptureType)
