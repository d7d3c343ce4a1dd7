/*
 * Video chat event: stop face detection and hide the no-face warning.
 */
package com.tb.live.viewmodel

object FaceDetectionStopEvent : UiEvent()
