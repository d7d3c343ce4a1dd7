/*
 * Registration step event: moves registration from the verify-video step to the photo step.
 */
package com.tb.live.viewmodel

object UploadPhotosEvent : ViewModelAction()
