/*
 * Registration step event: moves registration from the avatar step to the verify-video step.
 */
package com.tb.live.viewmodel

object UploadVideoEvent : ViewModelAction()
